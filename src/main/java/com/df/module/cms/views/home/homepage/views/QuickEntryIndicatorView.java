/*
 * Draws a horizontal page indicator. A fixed 40x3dp rounded track in the divider colour is centred
 * in the view, and a 12x3dp thumb in the app main colour slides along it.
 * setHorizontalSlidePercentage stores the progress and invalidates. onDraw then recomputes both
 * rectangles from the current view size on every draw.
 */
package com.df.module.cms.views.home.homepage.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.df.module.cms.R;

import app.util.DensityUtils;

/**
 * 快捷入口页码指示器
 */
public class QuickEntryIndicatorView extends View {

    public Paint paint;
    public RectF backgroundRect;
    public RectF progressRect;
    /**
     * Meant to run from 0 to 1. 0 puts the thumb at the track's left end and 1 at its right end.
     * The value is not clamped, so anything outside that range draws the thumb past the track.
     */
    public float slidePercentage;
    public int indicatorHeight;
    public int indicatorWidth;
    public int progressWidth;
    public int progressHeight;
    public int cornerRadius;
    public int dividerColor;
    public int mainColor;


    public QuickEntryIndicatorView(Context context) {
        super(context);
        initialize();
    }

    public final void initialize() {
        // The paint and both rectangles are made once here and refilled in each onDraw, so drawing
        // allocates nothing.
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        backgroundRect = new RectF();
        progressRect = new RectF();
        dividerColor = getResources().getColor(R.color.color_divider);
        mainColor = getResources().getColor(R.color.color_app_main);
        indicatorWidth = DensityUtils.dpToPx(getContext(), 40);
        indicatorHeight = DensityUtils.dpToPx(getContext(), 3);
        progressWidth = DensityUtils.dpToPx(getContext(), 12);
        progressHeight = DensityUtils.dpToPx(getContext(), 3);
        cornerRadius = DensityUtils.dpToPx(getContext(), 2);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        backgroundRect.left = (float) ((getWidth() - indicatorWidth) * 0.5);
        backgroundRect.top = (float) ((getHeight() - indicatorHeight) * 0.5);
        backgroundRect.right = backgroundRect.left + indicatorWidth;
        backgroundRect.bottom = backgroundRect.top + indicatorHeight;
        paint.setColor(dividerColor);
        canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, paint);

        // The thumb can travel the track width minus its own width. Example: 40dp - 12dp = 28dp,
        // so at 0.5 its left edge is 14dp from the track's left.
        progressRect.left = backgroundRect.left + (slidePercentage * (indicatorWidth - progressWidth));
        // The thumb is centred vertically on its own. With equal heights it lines up exactly with
        // the track.
        progressRect.top = (float) ((getHeight() - progressHeight) * 0.5);
        progressRect.right = progressRect.left + progressWidth;
        progressRect.bottom = progressRect.top + progressHeight;
        paint.setColor(mainColor);
        canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, paint);
    }

    public void setHorizontalSlidePercentage(float percentage) {
        slidePercentage = percentage;
        invalidate();
    }
}
