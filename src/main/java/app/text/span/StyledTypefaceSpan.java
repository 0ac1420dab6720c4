/*
 * A span that sets a typeface and a density-scaled text size on both the drawing and the measuring
 * paint, so layout and rendering use the same metrics.
 */
package app.text.span;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import androidx.annotation.NonNull;

/**
 * 设置字体和大小
 */
public class StyledTypefaceSpan extends MetricAffectingSpan {

    public Typeface typeface;
    public int textSize;

    public StyledTypefaceSpan(Typeface typeface, int textSize) {
        this.typeface = typeface;
        this.textSize = textSize;
    }

    public final void applyStyle(TextPaint paint) {

        Typeface old = paint.getTypeface();
        int oldStyle = old == null ? 0 : old.getStyle();
        // need keeps the style bits the current typeface has and the new one lacks. Those are
        // faked: bold by fake-bold text and italic by a -0.25 skew. E.g. an old bold-italic and a
        // new normal typeface fake both.
        int need = oldStyle & ~typeface.getStyle();

        if ((need & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }

        if ((need & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25f);
        }

        paint.setTypeface(typeface);
        // textSize is multiplied by paint.density, so 14 becomes 42 pixels at density 3.
        paint.setTextSize(textSize * paint.density);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        applyStyle(paint);
    }

    @Override
    public void updateMeasureState(@NonNull TextPaint textPaint) {
        applyStyle(textPaint);
    }
}
