package com.df.framework.wrapper;

import android.view.View;
import android.view.ViewGroup;

/**
 * Gives a view a "height" property (getHeight/setHeight) so that an ObjectAnimator can animate
 * its layout height.
 */
public class ViewHeightWrapper {
    private final View mTarget;

    public ViewHeightWrapper(View target) {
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
