package com.df.module.cms.views;

import android.content.Context;
import android.util.AttributeSet;

import com.df.framework.views.NetImageView;

/**
 * A network image with rounded corners, used for banners, store covers and activity pictures.
 */
public class RoundImageView extends NetImageView {

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Rounds every corner by radius pixels. */
    public void setRadius(int radius) {
        setCornersRadius(radius);
    }
}
