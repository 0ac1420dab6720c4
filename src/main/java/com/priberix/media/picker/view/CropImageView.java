package com.priberix.media.picker.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The image shown on the crop screen.
 */
public class CropImageView extends GAImageView {

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
