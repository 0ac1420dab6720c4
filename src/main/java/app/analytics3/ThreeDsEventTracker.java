/*
 * Reports analytics events for a 3-D Secure authentication page: entering and viewing the page, a
 * retry element being shown or clicked, and a return click. Each method sets the event name and
 * extras on the inherited event field, then calls report(). The three page-name constants supply
 * the page title and the element names.
 */
package app.analytics3;

import android.content.Context;

import app.track.BaseTracker;

import java.util.HashMap;
import java.util.Map;

public class ThreeDsEventTracker extends BaseTracker {

    public final String authPageName = "3DsAuth";
    public final String retryPageName = "3DsAuthRetry";
    public final String returnPageName = "3DsAuthReturn";

    public ThreeDsEventTracker(Context context) {
        super(context);
    }

    public void trackPageEnter(String href) {
        event.event = "page_enter";
        event.extras.put("page_title", authPageName);
        event.extras.put("page_url", href);
        report();
    }

    public void trackReturnClick() {
        event.event = "element_click";
        event.extras.put("element_id", "");
        event.extras.put("element_name", returnPageName);
        report();
    }


    /**
     * Uses the same element_name as trackRetryClick, so only the event name tells an impression
     * from a click.
     */
    public void trackRetryImpression() {
        event.event = "element_impression";
        event.extras.put("element_id", "");
        event.extras.put("element_name", retryPageName);
        report();
    }


    /**
     * page_params holds a nested map. For example, success false gives {loadSuccess=fail}.
     */
    public void trackPageView(String href, boolean success) {
        event.event = "page_view";
        event.extras.put("page_title", authPageName);
        event.extras.put("page_url", href);
        // 页面加载成功与否：success、fail
        Map<String, Object> params = new HashMap<>();
        params.put("loadSuccess", success ? "success" : "fail");
        event.extras.put("page_params", params);
        report();
    }

    public void trackRetryClick() {
        event.event = "element_click";
        event.extras.put("element_id", "");
        event.extras.put("element_name", retryPageName);
        report();
    }
}
