/*
 * Converts between dp and pixels using the system display density. The static methods read the
 * density on each call, while the instance methods use the value captured at construction.
 */
package app.ui.scroll;

import android.content.res.Resources;

public class DensityConverter {
    public float density = Resources.getSystem().getDisplayMetrics().density;

    public static int dpToPx(float dp) {
        // Adding 0.5 before truncating rounds halves up for positive values; for example, 10 dp at
        // density 2.75 gives 28.
        return (int) ((dp * Resources.getSystem().getDisplayMetrics().density) + 0.5f);
    }

    public static float pxToDp(int px) {
        return px / Resources.getSystem().getDisplayMetrics().density;
    }

    public int toPx(float dp) {
        return (int) ((dp * this.density) + 0.5f);
    }

    public float toDp(int px) {
        return px / this.density;
    }
}
