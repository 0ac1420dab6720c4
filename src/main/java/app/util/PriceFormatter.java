package app.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 货币价格格式化工具类
 * 统一处理价格转换和格式化
 */
public class PriceFormatter {
    /**
     * 格式化为两位小数
     */
    public static DecimalFormat TWO_DECIMAL_FORMAT = new DecimalFormat("0.00");
    /**
     * 格式化为至多两位小数（自动去除末尾的0）
     */
    public static DecimalFormat TRIMMED_DECIMAL_FORMAT = new DecimalFormat("#.##");

    /**
     * 分转元
     * @param fen 价格（分）
     * @return 格式化的价格字符串（元）
     */
    public static String fenToYuan(long fen) {
        // Dividing by 100 always terminates. For example, 12345 gives "123.45", 5 gives "0.05" and
        // -5 gives "-0.05".
        if (fen == 0) {
            return "0.00";
        }
        return BigDecimal.valueOf(fen)
                .divide(BigDecimal.valueOf(100))
                .setScale(2)
                .toString();
    }

    /**
     * 格式化价格为两位小数（通用方法）
     * @param price 元为单位的价格
     * @return 两位小数的价格字符串
     */
    public static String formatPrice(double price) {
        return TWO_DECIMAL_FORMAT.format(price);
    }

    /**
     * 格式化价格（自动去除末尾的0）
     * 例如：123.50 → "123.5"，123.00 → "123"
     * @param price 元为单位的价格
     * @return 格式化后的价格字符串
     */
    public static String formatPriceTrimmed(double price) {
        return TRIMMED_DECIMAL_FORMAT.format(price);
    }

    /**
     * 元转分
     * @param yuan 元为单位的价格字符串
     * @return 价格（分）
     */
    public static long yuanToFen(String yuan) {
        // Rounds half up to cents before scaling. For example, "12.345" gives 1235. Non-numeric
        // text throws NumberFormatException.
        return new BigDecimal(yuan)
                .setScale(2, BigDecimal.ROUND_HALF_UP)
                .multiply(new BigDecimal("100"))
                .longValue();
    }

}
