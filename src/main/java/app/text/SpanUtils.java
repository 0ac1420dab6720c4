/*
 * Builds SpannableString values for styled text: a whole-string color, underline and
 * strike-through spans, and price strings split into prefix, amount and suffix with a separate
 * TextAppearanceSpan style for each part. appearanceSpan and appearanceSpanWithDecimal join the
 * three parts and leave out any that StringHelper.isBlank reports as blank. They then work out
 * span offsets from the lengths of the parts. moneySpan wraps appearanceSpan with fixed styles and
 * one overall color. Each method returns null instead of an empty string when there is nothing to
 * show, so callers must handle null.
 */
package app.text;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.TextAppearanceSpan;
import android.text.style.UnderlineSpan;

import com.df.framework.R;

/**
 * SpannableString的样式工具类
 */


public class SpanUtils {

    /**
     * 给字符串设置自定义颜色
     */
    public static SpannableString foregroundColorSpan(Context context, String spanText, int colorResId) {
        // Null or empty text yields null, not an empty SpannableString.
        if (TextUtils.isEmpty(spanText)) {
            return null;
        }
        SpannableString ssb = new SpannableString(spanText);
        // colorResId is a color resource ID, resolved through the context's resources; the span
        // covers the whole text.
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(colorResId));
        ssb.setSpan(colorSpan, 0, spanText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    /**
     * 给字符串加下划线、中划线 颜色自定义
     */
    public static SpannableString underlineStrikeSpan(Context context, String spanText, int colorResId) {
        if (TextUtils.isEmpty(spanText)) {
            return null;
        }
        SpannableString ssb = new SpannableString(spanText);
        UnderlineSpan underlineSpan = new UnderlineSpan();
        StrikethroughSpan strikeSpan = new StrikethroughSpan();
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(colorResId));
        // All three spans cover the full range, so underline, strike-through and color apply to
        // every character.
        ssb.setSpan(underlineSpan, 0, spanText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(strikeSpan, 0, spanText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(colorSpan, 0, spanText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        return ssb;
    }

    /**
     * 给字符串加下划线 颜色自定义
     */
    public static SpannableString underlineColorSpan(Context context, String spanText, int colorResId) {
        if (TextUtils.isEmpty(spanText)) {
            return null;
        }
        SpannableString ssb = new SpannableString(spanText);
        UnderlineSpan underlineSpan = new UnderlineSpan();
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(colorResId));
        ssb.setSpan(underlineSpan, 0, spanText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(colorSpan, 0, spanText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return ssb;
    }

    /**
     * 价格设置前后缀，中间部分带有样式
     *
     * @param prefix  前缀
     * @param money   中间显示部分
     * @param subfix  后缀
     * @param context context
     * @param color   整体文字颜色
     */
    public static SpannableString moneySpan(String prefix, String money, String subfix, Context context, int color) {
        // Style resources in the order appearanceSpan expects: [0] for the prefix and for the part
        // from the decimal point on, [1] for the amount before the point, [2] for the suffix.
        int[] textSize = new int[3];
        textSize[0] = R.style.offline_coupon_text_money_pre;
        textSize[1] = R.style.offline_coupon_text_money_mid;
        textSize[2] = R.style.offline_coupon_text_money_suf;
        SpannableString spannableString = SpanUtils.appearanceSpan(prefix, money, subfix, context, textSize);
        int colorLength = 0;
        // appearanceSpan returns null when all three parts are blank, and TextUtils.isEmpty treats
        // null as empty. In that case the color step is skipped and null is returned.
        if (!TextUtils.isEmpty(spannableString)){
            colorLength = spannableString.length();
        }
        if (colorLength > 0) {
            // Unlike the other methods, color here is an already resolved color value, not a
            // resource ID; it is added after the appearance spans and covers the whole string.
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
            spannableString.setSpan(colorSpan, 0, colorLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * @param prefix      前缀
     * @param decimalText 接小数点的中间部分，含小数点  eg:"1.22"
     * @param subfix      后缀
     * @param context     context
     * @param textSize    样式：[0] 前缀及小数点起的部分，[1] 小数点前的部分，[2] 后缀
     */
    public static SpannableString appearanceSpanWithDecimal(String prefix, String decimalText, String subfix, Context context, int... textSize) {
        // Blank parts add nothing; e.g. prefix "$", decimalText "1.22" and subfix "up" give
        // "$1.22up", length 7.
        String strAll = (StringHelper.isBlank(prefix) ? "" : prefix) + (StringHelper.isBlank(decimalText) ? "" : decimalText) + (StringHelper.isBlank(subfix) ? "" : subfix);
        if (StringHelper.isBlank(strAll)) {
            return null;
        }
        SpannableString ss = new SpannableString(strAll);

        // The offsets below rely on the prefix sitting at the start of strAll, so a blank prefix
        // gives 0.
        int prefixLength = StringHelper.isBlank(prefix) ? 0 : prefix.length();

        // textSize[0] styles [0, prefixLength). textSize must also have index 1 whenever
        // decimalText is present and index 2 whenever subfix is present.
        ss.setSpan(new TextAppearanceSpan(context, textSize[0]), 0, prefixLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (!StringHelper.isBlank(decimalText)) {
            if (decimalText.contains(".")) {
                //有小数点 ，按照小数点前后分点
                int decimalPos1 = decimalText.indexOf(".") + prefixLength;

                int decimalPos2 = decimalText.indexOf(".");

                int decimalPos3 = (decimalText.length() - decimalPos2) + decimalPos1;

                ss.setSpan(new TextAppearanceSpan(context, textSize[1]), prefixLength, decimalPos1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                ss.setSpan(new TextAppearanceSpan(context, textSize[0]), decimalPos1, decimalPos3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                // Without a point the whole middle part gets textSize[1]; e.g. "12" after "$"
                // covers [1, 3).
                int decimalPos3 = decimalText.length() + prefixLength;
                ss.setSpan(new TextAppearanceSpan(context, textSize[1]), prefixLength, decimalPos3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        // The suffix is the tail of strAll; in the example subfixPos = 7 - 2 = 5, so textSize[2]
        // covers [5, 7).
        int subfixPos = StringHelper.isBlank(subfix) ? strAll.length() : (strAll.length() - subfix.length());
        if (!StringHelper.isBlank(subfix)) {
            ss.setSpan(new TextAppearanceSpan(context, textSize[2]), subfixPos, strAll.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }


    /**
     * 价格设置前后缀，中间部分带有样式
     *
     * @param prefix   前缀
     * @param money    中间显示部分
     * @param suffix   后缀
     * @param context  context
     * @param textSize 样式：[0] 前缀及中间部分结束后的部分，[1] 中间部分，[2] 后缀
     */
    public static SpannableString appearanceSpan(String prefix, String money, String suffix, Context context, int... textSize) {
        // Joins the parts as appearanceSpanWithDecimal does, but here everything after the integer
        // part of the amount, up to the suffix, gets textSize[0]. Example: "$", "12.50" and "ea"
        // give "$12.50ea", length 8.
        String strAll = (StringHelper.isBlank(prefix) ? "" : prefix) + (StringHelper.isBlank(money) ? "" : money) + (StringHelper.isBlank(suffix) ? "" : suffix);
        if (StringHelper.isBlank(strAll)) {
            return null;
        }
        int secondBeginPos = StringHelper.isBlank(prefix) ? 0 : prefix.length();

        int secondEndPos = secondBeginPos;
        if (!StringHelper.isBlank(money)) {
            // The middle style stops at the first "."; in the example secondEndPos = 2 + 1 = 3, so
            // it covers "12". Without a point it covers the whole amount, and a blank amount
            // leaves the range empty.
            secondEndPos = money.contains(".") ? money.indexOf(".") + secondBeginPos : money.length() + secondBeginPos;
        }

        // thirdEndPos is where the suffix begins: 8 - 2 = 6 in the example, or the end of the text
        // when the suffix is blank.
        int thirdEndPos = StringHelper.isBlank(suffix) ? strAll.length() : (strAll.length() - suffix.length());

        SpannableString ss = new SpannableString(strAll);

        ss.setSpan(new TextAppearanceSpan(context, textSize[0]), 0, secondBeginPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ss.setSpan(new TextAppearanceSpan(context, textSize[1]), secondBeginPos, secondEndPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Covers the decimal part, ".50" over [3, 6) in the example; the range is empty when the
        // amount has no point.
        ss.setSpan(new TextAppearanceSpan(context, textSize[0]), secondEndPos, thirdEndPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // textSize[2] is read only here, so two styles are enough when there is no suffix;
        // textSize[1] is always read.
        if (!StringHelper.isBlank(suffix))
            ss.setSpan(new TextAppearanceSpan(context, textSize[2]), thirdEndPos, strAll.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }
}
