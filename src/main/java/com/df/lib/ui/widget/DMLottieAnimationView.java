package com.df.lib.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The app's Lottie animation view, with a stop that also rewinds to the first frame.
 */
public class DMLottieAnimationView extends LottieAnimationView {

    public DMLottieAnimationView(Context context) {
        super(context);
    }

    public DMLottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DMLottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Stops the animation and shows its first frame. */
    public void stopAnimation() {
        cancelAnimation();
        setProgress(0f);
    }
}
