package com.priberix.garouter.animation;

import android.view.animation.Transformation;

/**
 * Scales the view it runs on about its centre through the keyframe values (0 is gone, 1 full
 * size): keyframes {0, 1} grow it in, {1, 0} shrink it away.
 */
public class GrowAnimation extends KeyframeAnimation {

    private float mPivotX;
    private float mPivotY;

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        mPivotX = width / 2f;
        mPivotY = height / 2f;
    }

    @Override
    public void applyKeyframe(float curKeyframeProgress, float value) {
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        float value = valueAt(interpolatedTime)[1];
        t.getMatrix().setScale(value, value, mPivotX, mPivotY);
    }
}
