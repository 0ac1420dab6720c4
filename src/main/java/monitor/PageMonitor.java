package monitor;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayDeque;
import java.util.Deque;

import analytics.Analytics;

/**
 * Remembers the last screens the app opened, so that when the system reports memory running out
 * the "activity_low_memory" event names them.
 */
public class PageMonitor {

    public static final String EVENT_LOW_MEMORY = "activity_low_memory";
    public static final int MAX_PAGES = 10;

    private static final Deque<String> sPages = new ArrayDeque<>();

    /**
     * Adds pageName as the newest screen; only the last MAX_PAGES are kept.
     */
    public static synchronized void recordPage(String pageName) {
        if (TextUtils.isEmpty(pageName)) {
            return;
        }
        sPages.addLast(pageName);
        while (sPages.size() > MAX_PAGES) {
            sPages.removeFirst();
        }
    }

    /**
     * Logs the low-memory event with the recorded screens, oldest first, joined by ','.
     */
    public static synchronized void onLowMemory() {
        Bundle params = new Bundle();
        params.putString("pages", TextUtils.join(",", sPages));
        Analytics.logEvent(EVENT_LOW_MEMORY, params);
    }
}
