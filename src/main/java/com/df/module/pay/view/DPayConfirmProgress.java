package com.df.module.pay.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.df.module.pay.R;

/**
 * The bar under the payment confirmation steps: a grey track filled in the app colour up to the
 * current progress (0 to 1 of the width), moved from one step to the next.
 */
public class DPayConfirmProgress extends View {

    /** Duration of one move of the bar. */
    public static final long DURATION_MILLIS = 500;

    /**
     * Told how far a move has run (its animated fraction, 0 to 1) besides the animator's start and
     * end.
     */
    public interface ProgressAnimationListener extends Animator.AnimatorListener {
        void onProgress(float progress);
    }

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;
    private ValueAnimator animator;

    public DPayConfirmProgress(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(ContextCompat.getColor(context, R.color.color_divider_dock));
        barPaint.setColor(ContextCompat.getColor(context, R.color.color_app_main));
    }

    /**
     * Moves the bar from one progress to another; with animate false it is set at once and the
     * listener is not called.
     */
    public void setProgress(float from, float to, boolean animate, @Nullable final ProgressAnimationListener listener) {
        if (animator != null) {
            animator.cancel();
        }
        if (!animate) {
            progress = to;
            invalidate();
            return;
        }
        animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(DURATION_MILLIS);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
            if (listener != null) {
                listener.onProgress(a.getAnimatedFraction());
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
        canvas.drawRoundRect(0, 0, getWidth() * progress, getHeight(), radius, radius, barPaint);
    }
}
