package com.df.framework.wrapper;

import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Gives a view a "height" property (getHeight/setHeight) so that an ObjectAnimator can animate
 * its layout height.
 */
public class ViewHeightWrapper {
    private final FrameLayout mTarget;

    public ViewHeightWrapper(FrameLayout target) {
        mTarget = target;
    }

    public int getHeight() {
        ViewGroup.LayoutParams params = mTarget.getLayoutParams();
        return params != null && params.height >= 0 ? params.height : mTarget.getHeight();
    }

    public void setHeight(int height) {
        ViewGroup.LayoutParams params = mTarget.getLayoutParams();
        if (params == null) {
            return;
        }
        params.height = height;
        mTarget.setLayoutParams(params);
    }
}
