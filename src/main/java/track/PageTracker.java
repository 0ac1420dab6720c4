package track;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.priberix.gabridge.page.Page;
import com.priberix.gacommon.baseapplication.BaseApplication;

/**
 * Logs that a page was shown: its title and the page class's name; an instance logs clicks and
 * exposures of one page's items (position and name).
 */
public class PageTracker {

    public final Page page;

    public PageTracker(Page page) {
        this.page = page;
    }

    public void trackClick(String position, String name) {
        logItem("page_item_click", position, name);
    }

    public void trackExposure(String position, String name) {
        logItem("page_item_exposure", position, name);
    }

    private void logItem(String event, String position, String name) {
        Bundle params = new Bundle();
        params.putString("page_name", page == null ? "" : page.getClass().getSimpleName());
        params.putString("position", position);
        params.putString("name", name);
        FirebaseAnalytics.getInstance(BaseApplication.getContext()).logEvent(event, params);
    }

    public static void trackPage(String pageTitle, String pageName) {
        Bundle params = new Bundle();
        params.putString("page_title", pageTitle);
        params.putString("page_name", pageName);
        FirebaseAnalytics.getInstance(BaseApplication.getContext()).logEvent("page_view", params);
    }
}
