package app.text;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Colours given as text by the server ("#RRGGBB"), with a fallback when the text is no colour.
 */
public class ColorUtils {

    private static Integer tryParse(String color) {
        if (TextUtils.isEmpty(color)) {
            return null;
        }
        try {
            return Color.parseColor(color.trim());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** The colour, else the fallback colour, else black. */
    public static int parseColor(String color, String fallback) {
        Integer value = tryParse(color);
        if (value == null) {
            value = tryParse(fallback);
        }
        return value == null ? Color.BLACK : value;
    }

    public static int parseColorOrDefault(String color, String fallback) {
        return parseColor(color, fallback);
    }

    /** The colour, else the colour resource. */
    public static int parseColor(Context context, String color, int fallbackRes) {
        Integer value = tryParse(color);
        return value == null ? ContextCompat.getColor(context, fallbackRes) : value;
    }

    public static int getColor(Context context, String color, int fallbackRes) {
        return parseColor(context, color, fallbackRes);
    }

    public static int resolveColor(Context context, String color, int fallbackRes) {
        return parseColor(context, color, fallbackRes);
    }

    /** Shows the text with the first occurrence of highlight in the given colour. */
    public static void setHighlightText(String highlight, String text, int color, TextView view) {
        if (text == null) {
            text = "";
        }
        SpannableString span = new SpannableString(text);
        int start = TextUtils.isEmpty(highlight) ? -1 : text.indexOf(highlight);
        if (start >= 0) {
            span.setSpan(new ForegroundColorSpan(color), start, start + highlight.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(span);
    }
}
