/*
 * Reports page analytics events. Each method sets the event name and extras on the inherited event
 * field and then calls report().
 */
package app.analytics3;

import android.content.Context;

import app.track.BaseTracker;

public class PageEventTracker extends BaseTracker {


    public PageEventTracker(Context context) {
        super(context);
    }

    public void trackPageEnter(String pageTitle) {
        event.event = "page_enter";
        event.extras.put("page_title", pageTitle);
        report();
    }

    /**
     * method is sent under scene and status as its decimal string, so status 2 becomes "2".
     */
    public void trackCreditInfoClick(String method, int status, String reason) {
        // element_click + element_id + element_name + scene + result + failed_reason
        event.event = "element_click";
        event.extras.put("element_id", "CreditInfoInput");
        event.extras.put("element_name", "CreditInfoInput");
        event.extras.put("scene", method);
        event.extras.put("result", String.valueOf(status));
        event.extras.put("failed_reason", reason);
        report();
    }

    public void trackPageView(String pageTitle) {
        event.event = "page_view";
        event.extras.put("page_title", pageTitle);
        report();
    }
}
