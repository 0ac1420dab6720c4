package app.analytics;

import android.os.Bundle;
import android.text.TextUtils;

import app.model2.TextHolder;

/**
 * Thin static entry points: every logging method forwards its arguments unchanged and in order to
 * the FbPointManager singleton.
 */
public class Analytics {

    public static void trackButtonClick(String label) {
        Bundle params = new Bundle();
        params.putString("button_text", label);
        logEvent("button_click", params);
    }

    public static void logEvent(String eventName, Bundle params) {
        FbPointManager.getInstance().logEventWithUser(eventName, params);
    }

    /**
     * Splits "k-v" items on ',' then '-'; keys go to text and values to hint, joined by ','.
     * Example: "a-1,b-2" gives text "a,b" and hint "1,2". Only a count of -1 or empty input
     * returns two empty strings.
     */
    public static TextHolder parsePairs(int count, String raw) {
        String keys = "";
        String values = "";
        if (count != -1 && !TextUtils.isEmpty(raw)) {
            String[] pairs = raw.split(",");
            for (int i = 0; i < pairs.length; i++) {
                // Each item must contain a '-'. Anything after a second '-' is dropped.
                String[] kv = pairs[i].split("-");
                if (i == pairs.length - 1) {
                    keys += kv[0];
                    values += kv[1];
                } else {
                    keys += kv[0] + ",";
                    values += kv[1] + ",";
                }
            }
        }
        TextHolder holder = new TextHolder();
        holder.text = keys;
        holder.hint = values;
        return holder;
    }

    /**
     * Like parsePairs, but empty items and items that don't split into exactly two parts are
     * skipped. Example: "a-1,,c-,b-2" gives text "a,b" and hint "1,2".
     */
    public static TextHolder parsePairsSkipEmpty(String raw) {
        StringBuilder keys = new StringBuilder();
        StringBuilder values = new StringBuilder();
        keys.append("");
        values.append("");

        String[] pairs = null;
        boolean hasPairs = false;
        if (!TextUtils.isEmpty(raw)) {
            pairs = raw.split(",");
            if (pairs != null && pairs.length > 0) {
                hasPairs = true;
            }
        }

        if (hasPairs) {
            boolean kept = false;
            for (int i = 0; i < pairs.length; i++) {
                String item = pairs[i];
                if (!TextUtils.isEmpty(item)) {
                    String[] parts = item.split("-");
                    if (parts != null && parts.length == 2) {
                        // The separator depends on whether an earlier item was kept, not on the
                        // item's position in raw.
                        String separator = kept ? "," : "";
                        keys.append(separator + parts[0]);
                        values.append(separator + parts[1]);
                        kept = true;
                    }
                }
            }
        }

        TextHolder holder = new TextHolder();
        holder.text = keys.toString();
        holder.hint = values.toString();
        return holder;
    }

    public static void logTaggedEvent(String category, String action, String label) {
        FbPointManager.getInstance().reportErrorEvent(category, action, label);
    }

    public static void logPairEvent(String key, String value) {
        FbPointManager.getInstance().reportScreenViewWithCategory(key, value);
    }

    public static void logQuadEvent(String key1, String value1, String key2, String value2) {
        FbPointManager.getInstance().reportServiceScreenView(key1, value1, key2, value2);
    }

    public static void logSextEvent(String key1, String value1, String key2, String value2, String key3, String value3) {
        FbPointManager.getInstance().reportSearchBannerScreenView(key1, value1, key2, value2, key3, value3);
    }
}
