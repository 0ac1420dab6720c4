/*
 * Replaces a span's text with a pill: a rounded rectangle in the background color with the stored
 * label text centered on it in the text color, optionally outlined. getSize reserves the measured
 * text width plus 15dp. draw fills a box 10dp wider than the text and inset 2dp from the line's
 * top and bottom, then restores the paint color.
 */
package app.span;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import app.util.DensityUtils;

public class RoundedBackgroundSpan extends ReplacementSpan {

    public int backgroundColor;
    public int textColor;
    /**
     * Pixel text size for the label; 0 keeps the paint's current size.
     */
    public int textSize;
    /**
     * Corner radius in dp, converted to pixels at draw time; the four-argument constructor fixes
     * it at 4.
     */
    public int radius = 4;
    public String text;


    public boolean bordered;
    public Context context;


    public RoundedBackgroundSpan(Context context, int backgroundColor, int textColor, String text) {
        super();
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.context = context;
        this.text = text;
        this.radius = 4;
    }

    public RoundedBackgroundSpan(Context context, int backgroundColor, int textColor, int radius, String text) {
        this(context,backgroundColor,textColor,radius,text,false);
    }

    public void setTextSize(int size){
        this.textSize = size;
    }

    public RoundedBackgroundSpan(Context context, int backgroundColor, int textColor, int radius, String text, boolean bordered) {
        super();
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.context = context;
        this.text = text;
        this.radius = radius;
        this.bordered = bordered;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // When the label equals the spanned text, at density 2 a 60px-wide label reserves 60 + 30
        // = 90px while draw's box spans 60 + 20 = 80px. That leaves 10px of gap after the pill.
        return ((int) paint.measureText(text, start, end)) + DensityUtils.dpToPx(context, 15);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {

        int paintColor = paint.getColor();
        paint.setColor(backgroundColor);
        RectF rect = new RectF(x, top + DensityUtils.dpToPx(context, 2), ((int) paint.measureText(this.text, start, end)) + DensityUtils.dpToPx(context, 10) + x, bottom - DensityUtils.dpToPx(context, 2));
        canvas.drawRoundRect(rect, DensityUtils.dpToPx(context, radius), DensityUtils.dpToPx(context, radius), paint);
        paint.setColor(textColor);
        if (textSize>0){
            paint.setTextSize(textSize);
        }
        // 计算文本画到画布的位置坐标
        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
        // Centers the glyph box inside the rectangle by subtracting the midpoint of the font's top
        // and bottom offsets from the rectangle's midpoint. Example: rect 4 to 36 with font top
        // -30 and bottom 8 gives (40 - 8 + 30) / 2 = 31.
        int baseline = (int) ((rect.bottom + rect.top - fontMetrics.bottom - fontMetrics.top) / 2);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(this.text.toString(), rect.centerX(), baseline, paint);
        // The outline is stroked in the text color, since the paint was switched to it above.
        if (bordered) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(1);
            canvas.drawRoundRect(rect, DensityUtils.dpToPx(context, radius), DensityUtils.dpToPx(context, radius), paint);
        }
        paint.setColor(paintColor);
    }
}
