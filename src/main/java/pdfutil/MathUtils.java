/*
 * Float-to-int rounding and clamping helpers; the rounding pair avoids Math calls by shifting the
 * value positive and truncating with a cast.
 */
package pdfutil;

public class MathUtils {

    public static final int OFFSET_INT=16384;
    public static final double OFFSET_DOUBLE=16384.0;
    public static final double OFFSET_DOUBLE_ADJUST=16384.999999999996;

    // Some cheap replacements.
    public static int ceilToInt(float x) {
        // Adding 16384 keeps the sum positive so the cast acts as floor, and the extra
        // just-under-one lifts any fraction to the next integer: 2.3 gives 16387.29 then 3, while
        // 2.0 gives 16386.99 then 2. Inputs at or below -16384 fall outside this.
        return (int) (x + OFFSET_DOUBLE_ADJUST) - OFFSET_INT;
    }

    public static int roundToInt(float x) {
        // Rounds half up: 2.5 gives 3 and -2.5 gives -2.
        return (int)(x + OFFSET_DOUBLE + 0.5) - OFFSET_INT;
    }

    public static float clampFloat(float x, float min, float max) {
        if (x <= min) {
            return min;
        } else if (x >= max) {
            return max;
        } else {
            return x;
        }

    }
    public static int clampInt(int x, int min, int max) {
        if (x <= min) {
            return min;
        } else if (x >= max) {
            return max;
        } else {
            return x;
        }
    }
    public static float minFloat(float a, float b) {
        return a > b ? b : a;
    }
    public static int minInt(int a, int b) {
        return a > b ? b : a;
    }

    public static float maxFloat(float a, float b) {
        return a < b ? b : a;
    }
    public static int maxInt(int a, int b) {
        return a < b ? b : a;
    }
}
