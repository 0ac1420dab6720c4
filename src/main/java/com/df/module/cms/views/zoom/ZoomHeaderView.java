package com.df.module.cms.views.zoom;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * The picture behind a zooming header. It has its set height at rest and grows while the content
 * is pulled down; once the pull is done it returns to that height.
 */
public class ZoomHeaderView extends FrameLayout {

    private final ImageView mImageView;
    private int mImageHeight;

    public ZoomHeaderView(Context context) {
        super(context);
        mImageView = new ImageView(context);
        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setImageHeight(int height) {
        mImageHeight = height;
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, height);
        setLayoutParams(params);
    }

    public void setImageBitmap(Bitmap bitmap) {
        mImageView.setImageBitmap(bitmap);
    }

    /**
     * True while the header is pulled down; false puts the picture back to its height at rest.
     */
    public void setPullToDown(boolean pullToDown) {
        if (!pullToDown && getLayoutParams() != null && getLayoutParams().height != mImageHeight) {
            getLayoutParams().height = mImageHeight;
            requestLayout();
        }
    }

    /**
     * Lets go of the picture, so that its bitmap can be recycled.
     */
    public void release() {
        mImageView.setImageDrawable(null);
    }
}
