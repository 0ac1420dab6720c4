/*
 * A text view that, on each measure, tells an optional PushListener whether its text needs more
 * than one line at the measured width. It reports true when the text contains a newline or its
 * single-line width exceeds the space inside the padding, and false otherwise. isTextOverflowing
 * runs the same width check against the current laid-out width.
 */
package com.df.framework.views;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CustomTextView extends AppCompatTextView {

    public PushListener pushListener;

    public CustomTextView(Context context) {
        super(context);
    }


    private int getAvailableWidth() {
        return this.getWidth() - this.getPaddingLeft() - this.getPaddingRight();
    }

    public boolean isTextOverflowing() {
        String text = this.getText().toString();
        TextPaint textPaint = this.getPaint();
        float textWidth = textPaint.measureText(text);
        int availableWidth = getAvailableWidth();
        return textWidth > availableWidth;
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int availableWidth = width - (getPaddingLeft() + getPaddingRight());

        String text = this.getText().toString();
        TextPaint textPaint = this.getPaint();
        // Measures the whole text as one line with the current paint and truncates the result to
        // int.
        int textWidth = (int) textPaint.measureText(text);
        if (pushListener != null) {
            if (text.contains("\n")) {
                pushListener.onPush(true);
            } else {
                // An available width of 0 or less, as with an unspecified measure spec, sends no
                // callback at all.
                if (availableWidth > 0) {
                    if (textWidth > availableWidth) {
                        pushListener.onPush(true);
                    } else {
                        pushListener.onPush(false);
                    }
                }
            }
        }

    }


    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnPushListener(PushListener listener) {
        pushListener = listener;
    }

    public interface PushListener {
        void onPush(boolean isExceed);
    }
}
