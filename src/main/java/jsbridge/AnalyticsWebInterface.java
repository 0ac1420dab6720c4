/*
 * Turns calls from a web page's scripts into Firebase Analytics calls: logEvent parses the page's
 * JSON text into a Bundle before logging, and setUserProperty passes its name and value straight
 * through. Both methods use the one analytics instance fetched in the constructor.
 */
package jsbridge;

import android.content.Context;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * Lets a web page's scripts log analytics events and user properties ("AnalyticsWebInterface").
 */
public class AnalyticsWebInterface {

    private final FirebaseAnalytics mAnalytics;

    public AnalyticsWebInterface(Context context) {
        mAnalytics = FirebaseAnalytics.getInstance(context);
    }

    /** jsonParams is a JSON object whose values go in as strings. */
    @JavascriptInterface
    public void logEvent(String name, String jsonParams) {
        // When jsonParams is null or not valid JSON, the event is still logged, with an empty
        // Bundle, because the parse error is only printed.
        Bundle params = new Bundle();
        if (jsonParams != null) {
            try {
                JSONObject json = new JSONObject(jsonParams);
                Iterator<String> keys = json.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    // optString hands every value over as text, e.g. {"qty":2} becomes qty = "2",
                    // and a nested object becomes its JSON text.
                    params.putString(key, json.optString(key));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        mAnalytics.logEvent(name, params);
    }

    @JavascriptInterface
    public void setUserProperty(String name, String value) {
        mAnalytics.setUserProperty(name, value);
    }
}
