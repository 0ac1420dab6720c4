/*
 * An ImageSpan that draws its drawable vertically centred on the text's ascent-to-descent band
 * rather than sitting on the baseline.
 */
package app.text.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/**
 * DrawableCenterSpan用来居中一个给定的Drawable
 */
public class DrawableCenterSpan extends ImageSpan {
    public DrawableCenterSpan(Drawable d) {
        super(d);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start,
                     int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable b = getDrawable();
        canvas.save();
        int drawableHeight = b.getBounds().bottom;
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // The band's centre is the baseline plus the average of ascent and descent. E.g. y 100,
        // ascent -30 and descent 8 give 89, so a 20-pixel drawable starts at 79. Height is
        // bounds.bottom, which equals the height only when the bounds start at 0.
        int transY = ((y + fm.descent + y + fm.ascent) / 2)
                - drawableHeight / 2;

        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }
}
