package com.priberix.garouter.view;

import android.content.res.Resources;

/**
 * Size conversions on the device's display metrics.
 */
public class DMViewUtil {

    /** dp to px, rounded: at density 3, 15 dp gives 45 px. */
    public static int dip2px(float dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
