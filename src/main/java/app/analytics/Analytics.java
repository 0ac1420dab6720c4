/*
 * Wraps FbPointManager reporting calls in static helpers and turns comma-separated key-value
 * strings into a TextHolder whose text carries the keys and whose hint carries the values. The two
 * parsers differ in how they treat items that are not exactly one key and one value.
 */
package app.analytics;

import android.os.Bundle;
import android.text.TextUtils;

import app.model2.TextHolder;

public class Analytics {

    /**
     * Logs a "button_click" event whose "button_text" parameter is the label.
     */
    public static void trackButtonClick(String label) {
        Bundle params = new Bundle();
        params.putString("button_text", label);
        logEvent("button_click", params);
    }

    public static void logEvent(String eventName, Bundle params) {
        FbPointManager.getInstance().logEventWithUser(eventName, params);
    }

    /**
     * count is only compared with -1, which, like an empty raw, gives empty keys and values.
     * String.split drops trailing empty items, so "a-1," is one item. E.g. "a-1,b,c-3-x" gives
     * keys "a,b,c" and values "1,,3"; every item is kept, so both lists always line up.
     */
    public static TextHolder parsePairs(int count, String raw) {
        String keys = "";
        String values = "";
        if (count != -1 && !TextUtils.isEmpty(raw)) {
            String[] pairs = raw.split(",");
            for (int i = 0; i < pairs.length; i++) {
                // An item with nothing after its '-', or with no '-' at all, gives an empty value.
                // Anything after a second '-' is dropped.
                String[] kv = pairs[i].split("-", -1);
                String value = kv.length > 1 ? kv[1] : "";
                if (i == pairs.length - 1) {
                    keys += kv[0];
                    values += value;
                } else {
                    keys += kv[0] + ",";
                    values += value + ",";
                }
            }
        }
        TextHolder holder = new TextHolder();
        holder.text = keys;
        holder.hint = values;
        return holder;
    }

    /**
     * Keeps only items that split into exactly two parts. split without a limit drops a trailing
     * empty part, so "b-" is skipped while "-2" is kept with an empty key. E.g. "a-1,b,c-3-x,d-4"
     * gives keys "a,d" and values "1,4".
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

    public static void logPairEvent(String screenName, String screenCategory) {
        FbPointManager.getInstance().reportScreenViewWithCategory(screenName, screenCategory);
    }

    public static void logQuadEvent(String serviceType, String vendorId, String storeId, String screenCategory) {
        FbPointManager.getInstance().reportServiceScreenView(serviceType, vendorId, storeId, screenCategory);
    }

    public static void logSextEvent(String serviceType, String venderId, String storeId, String screenName, String promoTab, String searchType) {
        FbPointManager.getInstance().reportSearchBannerScreenView(serviceType, venderId, storeId, screenName, promoTab, searchType);
    }
}
