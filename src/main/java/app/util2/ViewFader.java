package app.util2;

import android.view.View;
import android.view.animation.Interpolator;

import androidx.core.view.ViewCompat;

import x0.s1_2;

public class ViewFader {

    public static final Interpolator INTERPOLATOR = new n1.b_2();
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
        view.setVisibility(View.VISIBLE);
        ViewCompat.g(view)
                .o(1f)
                .q(1f)
                .b(1f)
                .s(duration)
                .t(INTERPOLATOR)
                .G()
                .u(new s1_2() {
                    @Override
                    public void a(View v) {

                    }

                    @Override
                    public void b(View v) {
                        if (listener != null) {
                            listener.onAnimationEnd();
                        }
                    }

                    @Override
                    public void c(View v) {
                        if (listener != null) {
                            listener.onAnimationCancel();
                        }
                    }
                })
                .y();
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
        ViewCompat.g(view)
                .o(0f)
                .q(0f)
                .b(0f)
                .t(INTERPOLATOR)
                .s(duration)
                .G()
                .u(new s1_2() {
                    @Override
                    public void a(View v) {

                    }

                    @Override
                    public void b(View v) {
                        if (listener != null) {
                            listener.onAnimationEnd();
                        }
                    }

                    @Override
                    public void c(View v) {
                        if (listener != null) {
                            listener.onAnimationCancel();
                        }
                    }
                })
                .y();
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
