/*
 * Shows a full-width advert image loaded from a URL, with a close icon, and reports taps through a
 * DismissCallback. The constructor inflates the layout, records the screen size and wires both
 * click listeners. setImageAdvertUrl loads the bitmap, sizes the image view to the screen width at
 * the bitmap's aspect ratio, then makes the image and close icon visible. A tap on the image calls
 * onConfirm; a tap on the close icon hides this whole view and then calls dismiss, and the
 * callback may be left null.
 */
package com.df.module.cms.views.home.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import app.callback2.DismissCallback;
import app.util.DensityUtils;
import image.ImageLoader;
import com.df.module.cms.R;
import cms.databinding.HomepageAdvertViewBinding;
import com.facebook.drawee.drawable.ScalingUtils;

import androidx.databinding.DataBindingUtil;

public class HomeAdvertBottomView extends RelativeLayout {

    private HomepageAdvertViewBinding binding;

    private DismissCallback callback;

    /**
     * Read once at construction, so later changes to the screen size (for example on rotation) are
     * not picked up.
     */
    private int screenWidth;

    private int screenHeight;

    public HomeAdvertBottomView(Context context) {
        super(context);
        initView(context);
    }

    public HomeAdvertBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    private void confirm() {
        if(callback != null){
            callback.onConfirm();
        }
    }

    /**
     * The view is hidden before the callback runs, so the callback already sees it as GONE.
     */
    private void close() {
        setVisibility(View.GONE);
        if(callback != null){
            callback.dismiss();
        }
    }

    private void bindListeners() {
        binding.iconClose.setOnClickListener(this::onCloseClick);
        binding.imageAdvert.setOnClickListener(this::onConfirmClick);
    }

    private void initView(Context context) {
        // With attachToParent set to true, the inflated layout becomes a child of this
        // RelativeLayout, and binding must exist before bindListeners uses it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.homepage_advert_view,this,true);
        screenWidth = DensityUtils.getScreenWidth(context);
        screenHeight = DensityUtils.getScreenHeight(context);
        bindListeners();
    }

    private void onCloseClick(View view) {
        close();
    }

    private void onConfirmClick(View view) {
        confirm();
    }

    public void setCallBack(DismissCallback callback) {
        this.callback = callback;
    }

    public void setImageAdvertUrl(String url) {
        // A null or empty URL returns early without loading, leaving the view as it was.
        if (url == null || url.length() == 0) {
            return;
        }
        ImageLoader.getInstance().load(url, new ImageLoader.ImageLoadCallback<Bitmap>() {
            @Override
            public void onSuccess(Bitmap model) {
                // A null or recycled bitmap is ignored, so nothing becomes visible.
                if(model == null || model.isRecycled()){
                    return;
                }
                // Stretch the advert to the screen width, keeping the bitmap's aspect ratio
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.imageAdvert.getLayoutParams();
                layoutParams.width = screenWidth;
                // Multiplying before dividing keeps integer precision; for a 1080-pixel screen and
                // a 750x300 bitmap the height is 1080*300/750 = 432.
                layoutParams.height = screenWidth * model.getHeight()/ model.getWidth();
                binding.imageAdvert.setLayoutParams(layoutParams);
                // FIT_XY does not distort here because the bounds already match the bitmap's
                // aspect ratio.
                binding.imageAdvert.setScaleType(ScalingUtils.ScaleType.FIT_XY);
                binding.imageAdvert.setVisibility(View.VISIBLE);
                binding.iconClose.setVisibility(View.VISIBLE);
                binding.imageAdvert.setImageBitmap(model);
            }

            // A failed load changes nothing, so the image and close icon keep whatever visibility
            // they had.
            @Override
            public void onFailure() {

            }
        });
    }
}
