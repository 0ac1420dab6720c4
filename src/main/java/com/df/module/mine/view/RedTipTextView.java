/*
 * TextView that can draw a small red dot at the top of its right padding strip; onLayout reserves
 * that strip and setDotVisibility switches the drawing mode.
 */
package com.df.module.mine.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 红点提示TextView
 */
public class RedTipTextView extends AppCompatTextView {
    public static final int MODE_NONE = 0;
    public static final int MODE_DOT = 1;
    public static final int MODE_BADGE = 2;
    /**
     * Starts in dot mode. Only MODE_DOT draws anything extra; MODE_NONE and MODE_BADGE show plain
     * text.
     */
    public int dotState = MODE_DOT;

    public RedTipTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RedTipTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RedTipTextView(Context context) {
        super(context);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
            if (dotState == MODE_DOT) {
                int canvasW = getWidth();
                int paddingRight = getPaddingRight();
                // With the 16 px padding from onLayout the radius is 8. For example, width 120
                // puts the centre at (112, 8), filling the padding strip from x 104 to 120.
                int radius = (paddingRight > 16) ? 8 : (paddingRight / 2);

                Paint dotPaint = new Paint();
                // 创建一个画笔，并设置画笔的颜色为红色，抗锯齿，防抖动，填充并描边
                dotPaint.setColor(Color.RED);
                dotPaint.setAntiAlias(true);
                dotPaint.setDither(true);
                dotPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                canvas.drawCircle(canvasW - paddingRight + radius, radius, radius, dotPaint);
            }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int padding = 16;

        // Runs on every layout and replaces any padding from XML or code with a raw 16 px on the
        // right only.
        setPadding(0, 0, padding, 0);

        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * 设置小红点的显示状态
     */
    public void setDotVisibility(int state) {
        dotState = state;
        // Schedules a redraw so the new mode takes effect.
        invalidate();
    }
}
