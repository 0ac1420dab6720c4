/*
 * Clickable text span that forwards taps to an optional listener and draws its range in a chosen
 * color, with or without an underline.
 */
package app.span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.ColorInt;

public class ColoredClickableSpan extends ClickableSpan {
    public View.OnClickListener listener;
    public int color;
    public final boolean underlined;

    public ColoredClickableSpan(@ColorInt int color, boolean underlined, View.OnClickListener listener) {
        this.listener = listener;
        this.color = color;
        this.underlined = underlined;
    }

    @Override
    public void onClick(View widget) {
        if (listener != null) {
            listener.onClick(widget);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // A color of 0 is treated as unset, so the link color applied by the base updateDrawState
        // stays in place.
        if (color != 0) {
            ds.setColor(color);
        }
        ds.setUnderlineText(underlined);      //是否显示下划线
    }
}
