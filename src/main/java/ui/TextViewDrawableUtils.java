package ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Puts an icon after a TextView's text, keeping its other compound drawables; a resource id of -1
 * takes the icon away.
 */
public class TextViewDrawableUtils {

    /** The icon at the end of the text (right in left-to-right layouts). */
    public static void setEndDrawable(Context context, TextView textView, int resId) {
        Drawable[] drawables = textView.getCompoundDrawablesRelative();
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1],
                drawable(context, resId), drawables[3]);
    }

    /** The icon on the right of the text. */
    public static void setRightDrawable(Context context, TextView textView, int resId) {
        Drawable[] drawables = textView.getCompoundDrawables();
        textView.setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1],
                drawable(context, resId), drawables[3]);
    }

    private static Drawable drawable(Context context, int resId) {
        return resId == -1 ? null : ContextCompat.getDrawable(context, resId);
    }
}
