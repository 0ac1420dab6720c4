/*
 * A square image slot with a clear button that shows either a local image or a remote one loaded
 * through NetImageView. The constructors inflate the layout and size both image views to the same
 * square from a dp value. Setting a URL shows the remote view and hides the local one, and setting
 * a resource or bitmap does the reverse, so only one is visible at a time. Taps on the clear
 * button are passed to the registered OnClearListener.
 */
package com.df.framework.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.util.DensityUtil;
import com.df.framework.R;

public class ImageClearView extends FrameLayout {

    public ImageView clearButton;
    public ImageView uploadView;
    public NetImageView netImageView;

    public ImageClearView(Context context, int dp) {
        super(context);
        initView(dp);
    }

    public ImageClearView(Context context, AttributeSet attrs, int dp) {
        super(context, attrs);
        initView(dp);
    }

    public ImageClearView(Context context, AttributeSet attrs, int defStyleAttr, int dp) {
        super(context, attrs, defStyleAttr);
        initView(dp);
    }

    /**
     * This must run before any setter, because it assigns the three view fields that the setters
     * use; each constructor calls it right after super.
     */
    public final void initView(int dp) {
        View view = View.inflate(getContext(), R.layout.image_clear_view, this);
        clearButton = view.findViewById(R.id.iv_clear);
        uploadView = view.findViewById(R.id.iv_upload);
        netImageView = view.findViewById(R.id.net_image_view);

        // square size in pixels for both the local and the remote image
        int width = (int) DensityUtil.dp2px(getContext(), dp);
        // The layout params come from the inflated XML and are changed in place, so both image
        // views get the same pixel side as width and height.
        ViewGroup.LayoutParams layoutParams = uploadView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = width;
        layoutParams = netImageView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = width;

        clearButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps made before a listener is registered do nothing.
                if (clearListener != null) {
                    clearListener.onClear();
                }
            }
        });
    }

    /**
     * The w and h values go straight to NetImageView and do not change the square size set in
     * initView.
     */
    public void setImageUrl(String url, int w, int h) {
        uploadView.setVisibility(GONE);
        netImageView.setVisibility(VISIBLE);
        netImageView.setImageUrl(url, w, h);
    }

    public void setImageView(int res) {
        uploadView.setVisibility(VISIBLE);
        netImageView.setVisibility(GONE);
        uploadView.setImageResource(res);
    }

    public void setImageView(Bitmap bitmap) {
        uploadView.setVisibility(VISIBLE);
        netImageView.setVisibility(GONE);
        uploadView.setImageBitmap(bitmap);
    }

    public interface OnClearListener {
        void onClear();
    }

    /**
     * This field is read on every click, so replacing it through setOnClearPicListener takes
     * effect on the next tap.
     */
    public OnClearListener clearListener;

    public void setOnClearPicListener(OnClearListener clearPicListener) {
        this.clearListener = clearPicListener;
    }
}
