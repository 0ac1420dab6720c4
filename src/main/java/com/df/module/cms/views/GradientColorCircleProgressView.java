/*
 * Draws a full ring stroked 4dp wide, filled with a sweep gradient between two fixed colours
 * around the view's centre, and sized to the view's bounds on every draw.
 */
package com.df.module.cms.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

/**
 * The ring beside a vote option: a circle stroked with a sweep of colours.
 */
public class GradientColorCircleProgressView extends View {

    private static final int START_COLOR = Color.parseColor("#FF8A00");
    private static final int END_COLOR = Color.parseColor("#E60012");

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();

    public GradientColorCircleProgressView(Context context) {
        this(context, null);
    }

    public GradientColorCircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The oval is inset by half the stroke width so that the stroke's outer edge meets the
        // view's edges; at a density of 2 the stroke is 8px and the inset is 4px.
        float half = mPaint.getStrokeWidth() / 2;
        mOval.set(half, half, getWidth() - half, getHeight() - half);
        // The shader is rebuilt from the current size on each draw, so it follows resizes. The
        // sweep starts at the right-hand side of the centre, which is where the two colours meet.
        mPaint.setShader(new SweepGradient(getWidth() / 2f, getHeight() / 2f, START_COLOR, END_COLOR));
        canvas.drawArc(mOval, 0, 360, false, mPaint);
    }
}
