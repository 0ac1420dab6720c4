package app.text;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.TextAppearanceSpan;
import android.widget.TextView;

import java.math.BigDecimal;

/**
 * Price text: amounts come in cents (long) or as yuan text; shown as "$12.34" with the sign and
 * the decimals in a smaller size than the whole part.
 */
public class PriceUtils {

    public static final String CURRENCY = "$";

    /** Cents as a plain number with two decimals: 1234 gives "12.34". */
    private static String yuanText(long cents) {
        return BigDecimal.valueOf(cents).movePointLeft(2).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /** Cents with the sign: 1234 gives "$12.34". */
    public static String formatPrice(long cents) {
        return CURRENCY + yuanText(cents);
    }

    public static String format(long cents) {
        return formatPrice(cents);
    }

    public static String formatDiscount(long cents) {
        return formatPrice(cents);
    }

    /** Cents as yuan: 1234 gives 12.34. */
    public static double toPrice(long cents) {
        return BigDecimal.valueOf(cents).movePointLeft(2).doubleValue();
    }

    public static double centsToAmount(long cents) {
        return toPrice(cents);
    }

    public static double toYuan(long cents) {
        return toPrice(cents);
    }

    /** Yuan text with the sign added when it starts with a digit; other text is kept. */
    private static String withSign(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        return Character.isDigit(text.charAt(0)) ? CURRENCY + text : text;
    }

    /**
     * Sizes the price text: what stands before the first digit (the sign) at signSize, the whole
     * part at intSize, the decimal point and what follows at decimalSize (sizes in dp).
     */
    private static SpannableString styled(String text, int signSize, int intSize, int decimalSize) {
        SpannableString span = new SpannableString(text);
        int firstDigit = 0;
        while (firstDigit < text.length() && !Character.isDigit(text.charAt(firstDigit))) {
            firstDigit++;
        }
        if (firstDigit == text.length()) {
            span.setSpan(new AbsoluteSizeSpan(intSize, true), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return span;
        }
        int dot = text.indexOf('.', firstDigit);
        int intEnd = dot < 0 ? text.length() : dot;
        if (firstDigit > 0) {
            span.setSpan(new AbsoluteSizeSpan(signSize, true), 0, firstDigit, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        span.setSpan(new AbsoluteSizeSpan(intSize, true), firstDigit, intEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (intEnd < text.length()) {
            span.setSpan(new AbsoluteSizeSpan(decimalSize, true), intEnd, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    /** Price text with the whole part at the larger of the two sizes, the rest at the smaller. */
    public static void setPriceText(TextView view, String text, int sizeA, int sizeB) {
        int small = Math.min(sizeA, sizeB);
        int big = Math.max(sizeA, sizeB);
        view.setText(styled(withSign(text), small, big, small));
    }

    public static void setPriceText(TextView view, String text, int signSize, int intSize, int decimalSize) {
        view.setText(styled(withSign(text), signSize, intSize, decimalSize));
    }

    public static void setPriceText(TextView view, long cents, int signSize, int intSize, int decimalSize) {
        view.setText(styled(formatPrice(cents), signSize, intSize, decimalSize));
    }

    public static void setFormattedPrice(TextView view, String text, int sizeA, int sizeB) {
        setPriceText(view, text, sizeA, sizeB);
    }

    public static void setCentPrice(TextView view, long cents, int signSize, int intSize, int decimalSize) {
        setPriceText(view, cents, signSize, intSize, decimalSize);
    }

    public static void setPrice(TextView view, long cents, int signSize, int intSize, int decimalSize) {
        setPriceText(view, cents, signSize, intSize, decimalSize);
    }

    public static void setPrice(TextView view, String text, int sizeA, int sizeB) {
        setPriceText(view, text, sizeA, sizeB);
    }

    public static void setPromotionPrice(TextView view, String text, int sizeA, int sizeB) {
        setPriceText(view, text, sizeA, sizeB);
    }

    public static void setPromotionPrice(TextView view, long cents, int sizeA, int sizeB) {
        setPriceText(view, formatPrice(cents), sizeA, sizeB);
    }

    public static void setPromotionPriceStyled(TextView view, String text, int signSize, int intSize, int decimalSize) {
        setPriceText(view, text, signSize, intSize, decimalSize);
    }

    /** The original price, struck through; hidden when there is none. */
    public static void setOriginalPrice(TextView view, String text) {
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(TextView.GONE);
            return;
        }
        view.setVisibility(TextView.VISIBLE);
        view.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        view.setText(withSign(text));
    }

    public static void setOriginalPrice(TextView view, long cents) {
        setOriginalPrice(view, formatPrice(cents));
    }

    public static void setOriginPrice(TextView view, String text) {
        setOriginalPrice(view, text);
    }

    public static void setOriginPriceText(TextView view, String text) {
        setOriginalPrice(view, text);
    }

    /**
     * The amount in cents as "$12.34" with the sign and decimals in headStyle and the whole part in
     * intStyle (text appearance styles).
     */
    public static CharSequence formatMoneySpan(long cents, Context context, int intStyle, int headStyle) {
        String text = formatPrice(cents);
        SpannableString span = new SpannableString(text);
        int dot = text.indexOf('.');
        span.setSpan(new TextAppearanceSpan(context, headStyle), 0, CURRENCY.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new TextAppearanceSpan(context, intStyle), CURRENCY.length(), dot, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new TextAppearanceSpan(context, headStyle), dot, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    public static CharSequence getStyledPrice(long cents, Context context, int intStyle, int headStyle) {
        return formatMoneySpan(cents, context, intStyle, headStyle);
    }
}
