package app.util;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;

/**
 * Scale animations: a press bounce and a repeating pulse for guide bubbles.
 */
public class ScaleAnimHelper {

    /** Scales the view from "from" to "to" around its centre, overshooting with the given tension. */
    public static void startScaleAnimation(View view, float from, float to, float tension, long duration) {
        ScaleAnimation anim = new ScaleAnimation(from, to, from, to,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setInterpolator(new OvershootInterpolator(tension));
        anim.setDuration(duration);
        view.startAnimation(anim);
    }

    /** Pulses the view (100% to 105% and back) until it is cleared. */
    public static void startScaleAnim(Context context, View view) {
        ScaleAnimation anim = new ScaleAnimation(1f, 1.05f, 1f, 1.05f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(600);
        anim.setRepeatMode(Animation.REVERSE);
        anim.setRepeatCount(Animation.INFINITE);
        view.startAnimation(anim);
    }
}
