package app.text;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * String checks, joining, URL query, price and date formatting helpers shared by the whole app.
 */
public class StringHelper {

    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    private static final Pattern WORD_CHINESE_SPACE = Pattern.compile("^[\\w\\u4e00-\\u9fa5 ]+$");
    private static final Pattern LETTER_CHINESE_SPACE = Pattern.compile("^[a-zA-Z\\u4e00-\\u9fa5 ]+$");
    private static final String ALPHANUMERIC = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    /** True when null, empty or only whitespace. */
    public static boolean isBlank(CharSequence s) {
        return s == null || s.toString().trim().length() == 0;
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence s) {
        return !isEmpty(s);
    }

    /** True when the two differ, two nulls counting as equal. */
    public static boolean isStringDifferent(String a, String b) {
        return !TextUtils.equals(a, b);
    }

    public static boolean isValidEmail(String s) {
        return s != null && EMAIL.matcher(s).matches();
    }

    /** True when the text holds only letters, digits, underscores, Chinese characters and spaces. */
    public static boolean isChineseWordOrSpace(String s) {
        return s != null && WORD_CHINESE_SPACE.matcher(s).matches();
    }

    /** True when the text holds only letters, Chinese characters and spaces. */
    public static boolean isLetterOrChineseOrSpace(String s) {
        return s != null && LETTER_CHINESE_SPACE.matcher(s).matches();
    }

    /** Joins the items with the separator; null or empty list gives "". */
    public static String joinList(List<String> list, String separator) {
        if (list == null || list.isEmpty()) {
            return "";
        }
        return TextUtils.join(separator, list);
    }

    public static String join(List<String> list, String separator) {
        return joinList(list, separator);
    }

    /** Appends the value to the builder, a comma before it when the builder is not empty. */
    public static StringBuilder appendCommaSeparated(StringBuilder builder, Object value) {
        if (builder == null) {
            builder = new StringBuilder();
        }
        if (builder.length() > 0) {
            builder.append(',');
        }
        builder.append(value);
        return builder;
    }

    public static String padLeftWith(String s, int length, String pad) {
        StringBuilder sb = new StringBuilder(s == null ? "" : s);
        while (sb.length() < length) {
            sb.insert(0, pad);
        }
        return sb.toString();
    }

    /** Masks the middle digits of a phone number: "13812345678" gives "138****5678". */
    public static String maskSensitiveDigits(String s) {
        if (s == null) {
            return "";
        }
        String digits = s.replace(" ", "");
        if (digits.length() < 7) {
            return digits;
        }
        int keepEnd = 4;
        int keepStart = Math.min(3, digits.length() - keepEnd - 1);
        StringBuilder sb = new StringBuilder(digits.substring(0, keepStart));
        for (int i = keepStart; i < digits.length() - keepEnd; i++) {
            sb.append('*');
        }
        return sb.append(digits.substring(digits.length() - keepEnd)).toString();
    }

    public static String randomAlphanumeric(int count) {
        StringBuilder sb = new StringBuilder(count);
        for (int i = 0; i < count; i++) {
            sb.append(ALPHANUMERIC.charAt(RANDOM.nextInt(ALPHANUMERIC.length())));
        }
        return sb.toString();
    }

    public static int parseIntOrNegative(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return -1;
        }
    }

    public static long parseLongOrNegative(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (Exception e) {
            return -1;
        }
    }

    public static double parseDoubleOrZero(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    // ---- URLs ----

    public static String urlDecode(String s) {
        if (s == null) {
            return null;
        }
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    /** The query parameters of the URL, decoded; an empty map when it has none. */
    public static HashMap<String, String> parseQueryString(String url) {
        HashMap<String, String> params = new HashMap<>();
        if (TextUtils.isEmpty(url)) {
            return params;
        }
        int q = url.indexOf('?');
        String query = q >= 0 ? url.substring(q + 1) : url;
        int hash = query.indexOf('#');
        if (hash >= 0) {
            query = query.substring(0, hash);
        }
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            if (eq < 0) {
                params.put(urlDecode(pair), "");
            } else {
                params.put(urlDecode(pair.substring(0, eq)), urlDecode(pair.substring(eq + 1)));
            }
        }
        return params;
    }

    /** Adds key=value (encoded) to the URL's query. */
    public static String appendQueryParam(String url, String key, String value) {
        if (url == null) {
            url = "";
        }
        String sep = url.contains("?") ? (url.endsWith("?") || url.endsWith("&") ? "" : "&") : "?";
        return url + sep + key + "=" + Uri.encode(value == null ? "" : value);
    }

    /** Adds every entry of the map to the URL's query; null values are skipped. */
    public static String appendUrlParams(String url, Map<String, ?> params) {
        if (params == null) {
            return url;
        }
        String result = url;
        for (Map.Entry<String, ?> e : params.entrySet()) {
            if (e.getValue() != null) {
                result = appendQueryParam(result, e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return result;
    }

    // ---- prices ----

    /** A price in yuan with two decimals: 12.5 gives "12.50". */
    public static String formatPrice(double price) {
        return new DecimalFormat("0.00").format(price);
    }

    /** A price given as text, with two decimals ("12.5" gives "12.50"); text that is no number comes back as it is. */
    public static String formatPrice(String price) {
        try {
            return formatPrice(Double.parseDouble(price));
        } catch (NumberFormatException | NullPointerException e) {
            return price;
        }
    }

    /** Cents as a yuan string with two decimals: 1234 gives "12.34". */
    public static String fenToYuanString(long fen) {
        return BigDecimal.valueOf(fen).movePointLeft(2).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    public static String fenToYuanString(String fen) {
        try {
            return new BigDecimal(fen.trim()).movePointLeft(2).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (Exception e) {
            return "";
        }
    }

    /** Cents as dollars with the sign: "1234" gives "$12.34"; a blank or bad value gives "". */
    public static String formatCentsAsDollars(String cents) {
        if (isBlank(cents)) {
            return "";
        }
        String yuan = fenToYuanString(cents);
        return yuan.isEmpty() ? "" : "$" + yuan;
    }

    public static String formatCentsAsDollars(long cents) {
        return "$" + fenToYuanString(cents);
    }

    // ---- dates ----

    /** Millis as "MM-dd HH:mm". */
    public static String formatMonthDayTime(long millis) {
        return new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date(millis));
    }

    /** Millis as "MMM dd, HH:mm" in English month names. */
    public static String formatEnglishDateTime(long millis) {
        return new SimpleDateFormat("MMM dd, HH:mm", Locale.ENGLISH).format(new Date(millis));
    }

    /** Millis as "yyyy-MM-dd HH:mm:ss". */
    public static String formatDateTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(millis));
    }

    /** Millis given as text; text that is no number is returned as it is. */
    public static String formatDateTime(String millis) {
        if (isBlank(millis)) {
            return "";
        }
        try {
            return formatDateTime(Long.parseLong(millis.trim()));
        } catch (NumberFormatException e) {
            return millis;
        }
    }

    // ---- clipboard ----

    public static void copyToClipboard(Context context, String label, String text) {
        if (context == null) {
            return;
        }
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText(label, text == null ? "" : text));
        }
    }
}
