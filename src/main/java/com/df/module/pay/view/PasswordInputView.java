/*
 * Text view that draws a 2px grey rectangle outline around its padded content area after the
 * normal text drawing.
 */
package com.df.module.pay.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class PasswordInputView extends AppCompatTextView {

    public Paint dividerPaint;

    public PasswordInputView(Context context) {
        this(context, null);
    }

    public PasswordInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PasswordInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setStyle(Paint.Style.STROKE);
        dividerPaint.setStrokeWidth(2);
        dividerPaint.setColor(0xffbfbfbf);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The superclass draws the text first, so the outline lies on top of it; on a 200x48 view
        // with 8px padding the outline runs from (8,8) to (192,40).
        super.onDraw(canvas);

        canvas.drawRect(
                getPaddingLeft(),
                getPaddingTop(),
                getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom(),
                dividerPaint
        );
    }
}
