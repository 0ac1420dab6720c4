package com.priberix.garouter.animation;

import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * An animation through a list of values: with keyframes {0.1, 1.1, 1.0} and 300 ms, the value
 * runs 0.1 to 1.1 in the first 150 ms and 1.1 to 1.0 in the next. Subclasses apply each value in
 * {@link #applyKeyframe(float, float)}.
 */
public abstract class KeyframeAnimation extends Animation {

    private float[] mKeyframes = new float[]{0f, 1f};

    public void setKeyframes(float[] keyframes) {
        mKeyframes = keyframes;
    }

    /**
     * @param curKeyframeProgress progress, 0 to 1, between the two keyframes around this moment
     * @param value               the value interpolated between them
     */
    public abstract void applyKeyframe(float curKeyframeProgress, float value);

    /** The value at interpolatedTime (0 to 1) and the progress inside its keyframe segment. */
    float[] valueAt(float interpolatedTime) {
        if (mKeyframes == null || mKeyframes.length == 0) {
            return new float[]{interpolatedTime, 0f};
        }
        if (mKeyframes.length == 1) {
            return new float[]{interpolatedTime, mKeyframes[0]};
        }
        int segments = mKeyframes.length - 1;
        float position = Math.max(0f, Math.min(1f, interpolatedTime)) * segments;
        int index = Math.min((int) position, segments - 1);
        float progress = position - index;
        float value = mKeyframes[index] + (mKeyframes[index + 1] - mKeyframes[index]) * progress;
        return new float[]{progress, value};
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        float[] frame = valueAt(interpolatedTime);
        applyKeyframe(frame[0], frame[1]);
    }
}
