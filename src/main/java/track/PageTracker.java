package track;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.priberix.gacommon.baseapplication.BaseApplication;

/**
 * Logs that a page was shown: its title and the page class's name.
 */
public class PageTracker {

    public static void trackPage(String pageTitle, String pageName) {
        Bundle params = new Bundle();
        params.putString("page_title", pageTitle);
        params.putString("page_name", pageName);
        FirebaseAnalytics.getInstance(BaseApplication.getContext()).logEvent("page_view", params);
    }
}
