/*
 * Turns animation progress into a cosine swing about 1 whose size shrinks exponentially, starting
 * from 0.
 */
package com.df.module.garvovo.view;

import android.view.animation.Interpolator;

// 阻尼震荡函数
public class DampedOscillationInterpolator implements Interpolator {
    public double damping;
    public double frequency;

    public DampedOscillationInterpolator(double damping, double frequency) {
        this.damping = damping;
        this.frequency = frequency;
    }

    @Override
    public float getInterpolation(float input) {
        // Computes 1 − e^(−t/damping)·cos(frequency·t); at t = 1 this is 1 −
        // e^(−1/damping)·cos(frequency), so the curve need not end exactly at 1.
        return (float) (1 - Math.pow(Math.E, (-input) / damping) * (1 * Math.cos(frequency * input)));
    }
}
