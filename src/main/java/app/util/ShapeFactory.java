/*
 * Builds a GradientDrawable with a fill colour, a 1 dp stroke and rounded corners.
 */
package app.util;


import util.ScreenUtils;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;

public class ShapeFactory {

    public static GradientDrawable createShape(Context context, int fillColor, int strokeColor, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(fillColor);
        drawable.setStroke(ScreenUtils.dpToPx(context, 1), strokeColor);
        // radius is applied as given, in pixels, while the stroke width is converted from dp.
        drawable.setCornerRadius(radius);
        return drawable;
    }
}
