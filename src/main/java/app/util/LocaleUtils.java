/*
 * Maps the stored language index to one of two locale strings, "zh_HK" or "en_US", and answers the
 * font, alignment and address-style questions from that string alone. The index lives in a static
 * field. getLocalizedContext loads the saved index the first time it runs and builds a context
 * whose resources use the chosen locale. Before that first call, setLanguageIndex only changes
 * memory. That first call then replaces the index with the saved one whenever storage holds one.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * The app's language choice: index 0 follows the system, 1 is Traditional Chinese (zh_HK), 2 is
 * English (en_US); -1 means none was chosen yet. Locales are named as "zh_HK" / "en_US".
 */
public class LocaleUtils {

    public static final String ZH_HK = "zh_HK";
    public static final String EN_US = "en_US";

    private static final String PREFS = "priberix_locale";
    private static final String KEY_INDEX = "language_index";

    /**
     * Only 1 and 2 pick a fixed language; -1, 0 or any other value falls back to the system
     * language in getCurrentLocale.
     */
    private static int sLanguageIndex = -1;
    private static SharedPreferences sPrefs;

    private static void remember(Context context) {
        // Runs once: after sPrefs is set, later contexts are ignored, so the index is loaded from
        // storage only on the first call.
        if (sPrefs == null && context != null) {
            // The application context is preferred so that the static field holds no activity.
            Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            sPrefs = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            // The in-memory index is the default, so with nothing saved the value set earlier is
            // kept.
            sLanguageIndex = sPrefs.getInt(KEY_INDEX, sLanguageIndex);
        }
    }

    public static int getLanguageIndex() {
        return sLanguageIndex;
    }

    public static void setLanguageIndex(int index) {
        sLanguageIndex = index;
        // Until remember has run, a new choice is not written out and does not survive a restart.
        if (sPrefs != null) {
            sPrefs.edit().putInt(KEY_INDEX, index).apply();
        }
    }

    public static void setLanguage(int index) {
        setLanguageIndex(index);
    }

    /** The system's language as one the app offers: English for "en", else zh_HK. */
    public static String getDefaultLocale() {
        // Only the language part counts: a system locale of "en_GB" gives en_US, while "fr" or
        // "ja" gives zh_HK.
        return "en".equals(Locale.getDefault().getLanguage()) ? EN_US : ZH_HK;
    }

    /** The locale in use, as "zh_HK" or "en_US". */
    public static String getCurrentLocale() {
        // For example, index 0 with an English system gives "en_US", and index 2 gives "en_US"
        // whatever the system uses.
        switch (sLanguageIndex) {
            case 1:
                return ZH_HK;
            case 2:
                return EN_US;
            default:
                return getDefaultLocale();
        }
    }

    public static String getLocale() {
        return getCurrentLocale();
    }

    public static String getLocaleString() {
        return getCurrentLocale();
    }

    public static String getLocaleTag() {
        return getCurrentLocale();
    }

    public static String getLanguage() {
        return getCurrentLocale();
    }

    public static String getLanguageTag() {
        return getCurrentLocale();
    }

    /**
     * The is-English and font/alignment/address methods below all return this same answer.
     */
    public static boolean isEnglish() {
        return EN_US.equals(getCurrentLocale());
    }

    public static boolean isEnglishLocale() {
        return isEnglish();
    }

    public static boolean isDefaultLocale() {
        return isEnglish();
    }

    public static boolean isForeignLanguage() {
        return isEnglish();
    }

    public static boolean isLatinLocale() {
        return isEnglish();
    }

    /** English text takes the Latin face (roboto); Chinese the CJK face. */
    public static boolean useLatinFace() {
        return isEnglish();
    }

    public static boolean useRobotoFont() {
        return isEnglish();
    }

    public static boolean isRobotoFont() {
        return isEnglish();
    }

    public static boolean usesSpecialFont() {
        return isEnglish();
    }

    public static boolean isAlignLeft() {
        return isEnglish();
    }

    /** English addresses read "community, area"; Chinese ones run together. */
    public static boolean useCommaSeparatedAddress() {
        return isEnglish();
    }

    public static boolean isChineseLocale() {
        // getCurrentLocale only returns ZH_HK or EN_US, so this is always the opposite of
        // isEnglish.
        return ZH_HK.equals(getCurrentLocale());
    }

    public static boolean isTraditional() {
        return isChineseLocale();
    }

    private static Locale toLocale(String tag) {
        // "zh_HK" splits into Locale("zh", "HK"); a tag without "_" gives a language-only locale.
        String[] parts = tag.split("_");
        return parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
    }

    /** A context whose resources use the app's chosen locale. */
    public static Context getLocalizedContext(Context context) {
        remember(context);
        Locale locale = toLocale(getCurrentLocale());
        // Works on a copy, so the given context's own configuration is left unchanged; callers
        // must use the returned context.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }

    public static Context wrapContext(Context context) {
        return getLocalizedContext(context);
    }
}
