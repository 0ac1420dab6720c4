/*
 * Renders a byte array of wave samples as a row of vertical bars. setWaveData stores the array and
 * asks for a redraw, and onDraw paints it.
 */
package com.priberix.media.picker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws the recorder's latest wave data as bars across the view, each as high as its sample's
 * loudness.
 */
public class AudioView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private byte[] mWaveData;

    public AudioView(Context context) {
        this(context, null);
    }

    public AudioView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.parseColor("#E60012"));
    }

    /** Shows new wave data (signed 8-bit samples). */
    public void setWaveData(byte[] data) {
        mWaveData = data;
        // postInvalidate, so new data may arrive from a thread other than the UI thread.
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mWaveData == null || mWaveData.length == 0 || getWidth() == 0) {
            return;
        }
        // At most 64 bars; with more samples an evenly spaced subset is used, e.g. 1024 samples
        // draws every 16th.
        int bars = Math.min(mWaveData.length, 64);
        float barWidth = getWidth() / (float) bars;
        float centre = getHeight() / 2f;
        for (int i = 0; i < bars; i++) {
            // Uses |sample|/128, so -128 gives 1.0, the full half height.
            float level = Math.abs(mWaveData[i * mWaveData.length / bars]) / 128f;
            // Silence still draws a bar 1 px above and below the centre.
            float half = Math.max(1f, level * centre);
            // Trimming 1 px at each side leaves a gap between bars, e.g. 10 px slots draw 8 px
            // bars.
            canvas.drawRect(i * barWidth + 1, centre - half, (i + 1) * barWidth - 1, centre + half, mPaint);
        }
    }
}
