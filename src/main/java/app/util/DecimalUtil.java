/*
 * Rounds doubles half-up through a BigDecimal built from the double's string form, then formats
 * the result with a fixed count of decimals; formatDecimal builds on round.
 */
package app.util;

import androidx.annotation.IntRange;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * An utility for decimal operation
 * 处理四舍五入时常见的精度丢失问题，提供更精确的四舍五入和数值处理。
 */
public class DecimalUtil {

    /***
     * 按指定小数位数四舍五入并格式化
     *
     * @param decimalCount 0, 1, 2, 3
     */
    public static String formatDecimal(double value, @IntRange(from = 0) int decimalCount) {
        double result;

        // 通过字符串构造 BigDecimal 四舍五入，避免精度丢失
        result = round(value, decimalCount, BigDecimal.ROUND_HALF_UP);

        // DecimalFormat 格式化
        /*
            0：表示小数位一定要有值，没有值就显示0
            #：表示小数位有值就显示，没有值就不显示
            .：表示小数点
         */
        String s = result + "";

        NumberFormat format;
        // Counts 0 to 3 get a pattern with exactly that many decimals, so 3.0 with 2 prints
        // "3.00". Any other count keeps the double's own toString, so 1.5 with 4 gives "1.5".
        switch (decimalCount) {
            case 0:
                format = new DecimalFormat("#0");
                break;
            case 1:
                format = new DecimalFormat("#0.0");
                break;
            case 2:
                format = new DecimalFormat("#0.00");
                break;
            case 3:
                format = new DecimalFormat("#0.000");
                break;
            default:
                format = null;
                break;
        }

        if (null != format) {
            s = format.format(result);
        }

        return s;
    }

    /**
     * 四舍五入保留 scale 位小数
     */
    public static double roundHalfUp(double value, int scale) {
        // "" + value uses Double.toString, the shortest decimal form, so the rounding sees 2.675
        // rather than its binary expansion.
        BigDecimal b = new BigDecimal("" + value);

        // 对当前数保留scale位小数，四舍五入
        BigDecimal r = b.setScale(scale, BigDecimal.ROUND_HALF_UP);

        return r.doubleValue();
    }

    /** @param roundingMode 舍入模式（BigDecimal.ROUND_HALF_UP为四舍五入）*/
    public static double round(double value, int scale, int roundingMode) {
        BigDecimal b = new BigDecimal("" + value);
        BigDecimal r = b.setScale(scale, roundingMode);
        return r.doubleValue();
    }

}
