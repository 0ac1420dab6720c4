/*
 * Converts dp and sp to float pixels with TypedValue.applyDimension, using DensityUtils' display
 * metrics, so callers keep the fraction that DensityUtils' int conversions round away.
 */
package app.util;

import android.content.Context;
import android.util.TypedValue;

/**
 * Unit conversions that keep the fraction: dp and sp to pixels as float.
 */
public class DensityUtil {

    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, DensityUtils.getDisplayMetrics(context));
    }

    public static float dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static float spToPx(Context context, float sp) {
        // Unlike dp, sp also scales by the user's font size setting.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, DensityUtils.getDisplayMetrics(context));
    }

    public static float sp2px(Context context, float sp) {
        return spToPx(context, sp);
    }
}
