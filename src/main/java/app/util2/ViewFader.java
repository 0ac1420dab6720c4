/*
 * Shows and hides views with a combined fade and scale animation, using one shared interpolator
 * and a default duration of 300 ms. Every overload ends in one of the two three-argument methods.
 * Those start a ViewCompat animation and pass its end and cancel events to an optional
 * FadeListener; the start event is ignored.
 */
package app.util2;

import android.view.View;
import android.view.animation.Interpolator;

import androidx.core.view.ViewCompat;

import androidx.core.view.ViewPropertyAnimatorListener;

public class ViewFader {

    /**
     * One interpolator instance is shared by every animation.
     */
    public static final Interpolator INTERPOLATOR = new androidx.interpolator.view.animation.FastOutSlowInInterpolator();
    public static final long DURATION = 300;

    /**
     * 淡入
     */
    public static void show(View view) {
        show(view, DURATION, null);
    }

    /**
     * 淡入
     *
     * @param duration 动画时长
     */
    public static void show(View view, long duration) {
        show(view, duration, null);
    }

    /**
     * 淡入
     *
     * @param duration 动画时长
     * @param listener 动画回调，可为null
     */
    public static void show(View view, long duration, final FadeListener listener) {
        // The view is made visible first, so it animates from its current alpha and scale up to 1;
        // a view hidden earlier with hide starts from 0 and grows in.
        view.setVisibility(View.VISIBLE);
        // withLayer draws the view through a hardware layer only while the animation runs.
        ViewCompat.animate(view)
                .scaleX(1f)
                .scaleY(1f)
                .alpha(1f)
                .setDuration(duration)
                .setInterpolator(INTERPOLATOR)
                .withLayer()
                .setListener(new ViewPropertyAnimatorListener() {
                    @Override
                    public void onAnimationStart(View v) {

                    }

                    @Override
                    public void onAnimationEnd(View v) {
                        // The listener is captured when the animation is set up; if it is null,
                        // end and cancel are ignored.
                        if (listener != null) {
                            listener.onAnimationEnd();
                        }
                    }

                    @Override
                    public void onAnimationCancel(View v) {
                        if (listener != null) {
                            listener.onAnimationCancel();
                        }
                    }
                })
                .start();
    }

    /**
     * 淡入
     *
     * @param listener 动画回调，可为null
     */
    public static void show(View view, FadeListener listener) {
        show(view, DURATION, listener);
    }

    /**
     * 淡出
     */
    public static void hide(View view) {
        hide(view, DURATION, null);
    }

    /**
     * 淡出
     *
     * @param duration 动画时长
     * @param listener 动画回调，可为null
     */
    public static void hide(View view, long duration, final FadeListener listener) {
        // Unlike show, this never changes visibility, so the view stays VISIBLE at zero scale and
        // alpha and keeps its place in the layout.
        ViewCompat.animate(view)
                .scaleX(0f)
                .scaleY(0f)
                .alpha(0f)
                .setInterpolator(INTERPOLATOR)
                .setDuration(duration)
                .withLayer()
                .setListener(new ViewPropertyAnimatorListener() {
                    @Override
                    public void onAnimationStart(View v) {

                    }

                    @Override
                    public void onAnimationEnd(View v) {
                        if (listener != null) {
                            listener.onAnimationEnd();
                        }
                    }

                    @Override
                    public void onAnimationCancel(View v) {
                        if (listener != null) {
                            listener.onAnimationCancel();
                        }
                    }
                })
                .start();
    }

    /**
     * 淡出
     *
     * @param listener 动画回调，可为null
     */
    public static void hide(View view, FadeListener listener) {
        hide(view, DURATION, listener);
    }

    public interface FadeListener {
        /**
         * 动画取消
         */
        void onAnimationCancel();

        /**
         * 动画结束
         */
        void onAnimationEnd();
    }
}
