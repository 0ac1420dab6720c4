package com.df.module.pay.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.df.module.pay.R;

/**
 * Horizontal bar of the pay-confirm steps: a grey track filled from the left up to the progress,
 * 0 to 1. setProgress can animate the fill from one value to another.
 */
public class DPayConfirmProgress extends View {

    /**
     * Told of the fill animation: the animator events, and onProgress with the share of the run
     * done so far (0 to 1), whatever the from and to values.
     */
    public interface ProgressAnimationListener extends Animator.AnimatorListener {
        void onProgress(float progress);
    }

    private static final long DURATION = 600;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;
    private ValueAnimator animator;

    public DPayConfirmProgress(Context context) {
        this(context, null);
    }

    public DPayConfirmProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(getResources().getColor(R.color.color_shape_gray));
        fillPaint.setColor(getResources().getColor(R.color.color_app_main));
    }

    /**
     * Shows from and then moves to to: over a short animation when animate is set, at once when
     * not (the listener is then not called).
     */
    public void setProgress(float from, float to, boolean animate, final ProgressAnimationListener listener) {
        if (animator != null) {
            animator.cancel();
        }
        if (!animate) {
            progress = to;
            invalidate();
            return;
        }
        animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                invalidate();
                if (listener != null) {
                    listener.onProgress(animation.getAnimatedFraction());
                }
            }
        });
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = getHeight() / 2f;
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), radius, radius, trackPaint);
        canvas.drawRoundRect(0, 0, getWidth() * progress, getHeight(), radius, radius, fillPaint);
    }
}
