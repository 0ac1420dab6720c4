package analytics;

import android.os.Bundle;
import android.text.TextUtils;

import com.df.framework.BasePage;

import java.util.Map;

import app.analytics.FbPointManager;
import app.model2.TextHolder;
import model.IdPair;

/**
 * Thin static entry points for the app's analytics events: every logging method builds the event's
 * parameters and forwards them to the FbPointManager singleton, which adds the user and store and
 * logs the event.
 */
public class Analytics extends app.analytics.Analytics {

    public static final String KEY_PAGE = "page";
    public static final String KEY_EVENT_NAME = "event_name";
    public static final String KEY_EVENT_TYPE = "event_type";

    /**
     * Parses "venderId-storeId" pairs like parsePairsSkipEmpty: first gets the vender ids and
     * second the store ids. Example: "1-11,2-22" gives "1,2" and "11,22".
     */
    public static IdPair parseVenderStoredIds(String venderStoreIds) {
        TextHolder holder = parsePairsSkipEmpty(venderStoreIds);
        IdPair idPair = new IdPair();
        idPair.first = holder.text;
        idPair.second = holder.hint;
        return idPair;
    }

    /**
     * Logs eventId with the page (an app:// URL or "") and the readable event name. The params'
     * values go in as strings; a null map adds nothing. A blank eventId drops the event.
     */
    public static void trackEvent(String page, String eventId, String eventName, Map<String, ?> params) {
        logTyped("event", page, eventId, eventName, params);
    }

    public static void trackEvent(String page, String eventId, String eventName) {
        trackEvent(page, eventId, eventName, null);
    }

    public static void trackClick(String page, String eventId, String eventName) {
        logTyped("click", page, eventId, eventName, null);
    }

    public static void trackClickWithParams(String page, String eventId, String eventName, Map<String, ?> params) {
        logTyped("click", page, eventId, eventName, params);
    }

    public static void trackPageClick(String page, String eventId, String eventName) {
        trackClick(page, eventId, eventName);
    }

    public static void trackButtonClick(String page, String eventId, String eventName) {
        trackClick(page, eventId, eventName);
    }

    public static void reportClick(String page, String eventId, String eventName) {
        trackClick(page, eventId, eventName);
    }

    public static void trackExposure(String page, String eventId, String eventName) {
        logTyped("exposure", page, eventId, eventName, null);
    }

    public static void logTaggedEventShown(String page, String eventId, String eventName) {
        trackExposure(page, eventId, eventName);
    }

    public static void logCheckoutExposure(String page, String eventId, String eventName, Map<String, ?> params) {
        logTyped("exposure", page, eventId, eventName, params);
    }

    public static void trackPage(String page, String eventId, String eventName) {
        logTyped("page", page, eventId, eventName, null);
    }

    public static void logPageEvent(String page, String eventId, String eventName, Map<String, ?> params) {
        logTyped("page", page, eventId, eventName, params);
    }

    public static void track(String page, String eventId, String eventName, Map<String, ?> params) {
        trackEvent(page, eventId, eventName, params);
    }

    /**
     * A timed step of a device flow: category, step, result ("0" success, "1" failure) and the
     * time it took in ms.
     */
    public static void track(String category, String step, String result, long time) {
        Bundle params = new Bundle();
        params.putString("step", step);
        params.putString("result", result);
        params.putLong("time", time);
        logEvent(category, params);
    }

    /**
     * App start: "cold" from the Application.
     */
    public static void track(String launchType) {
        trackLaunch(launchType);
    }

    /**
     * App start of the given type: "cold" or "hot".
     */
    public static void trackLaunch(String launchType) {
        Bundle params = new Bundle();
        params.putString("launch_type", launchType);
        logEvent("app_launch", params);
    }

    /**
     * The app's state: "background", or "kill" when the user closes the container.
     */
    public static void trackAppState(String state) {
        Bundle params = new Bundle();
        params.putString("app_state", state);
        logEvent("app_state", params);
    }

    public static void report(String state) {
        trackAppState(state);
    }

    public static void reportEvent(String page, String eventId, String eventName) {
        trackEvent(page, eventId, eventName, null);
    }

    public static void sendEvent(String page, String eventId, String eventName) {
        trackEvent(page, eventId, eventName, null);
    }

    /**
     * A tracker's event with its extras, as BaseTracker reports it.
     */
    public static void sendEvent(String event, Map<String, ?> extras) {
        if (TextUtils.isEmpty(event)) {
            return;
        }
        logEvent(event, toBundle(extras));
    }

    public static void logEvent(String page, String eventId, String eventName, Map<String, ?> params) {
        trackEvent(page, eventId, eventName, params);
    }

    public static void logEventWithParams(String page, String eventId, String eventName, Map<String, ?> params) {
        trackEvent(page, eventId, eventName, params);
    }

    public static void logTaggedEventWithParams(String page, String eventId, String eventName, Map<String, ?> params) {
        trackEvent(page, eventId, eventName, params);
    }

    public static void logOrderCreated(String page, String eventId, String eventName, Map<String, ?> params) {
        trackEvent(page, eventId, eventName, params);
    }

    public static void logPayEvent(String page, String eventId, String eventName) {
        trackEvent(page, eventId, eventName, null);
    }

    /**
     * A tap on a home floor: the floor's target URL, its position ("order-index") and title.
     */
    public static void trackFloorClick(String url, String sequence, String title) {
        Bundle params = new Bundle();
        params.putString("url", url);
        params.putString("sequence", sequence);
        params.putString("title", title);
        logEvent("floor_click", params);
    }

    /**
     * How long a screen was shown: start time and duration in ms, its URL and name.
     */
    public static void trackPageDuration(String startTime, String duration, String url, String name) {
        Bundle params = new Bundle();
        params.putString("start_time", startTime);
        params.putString("duration", duration);
        params.putString("url", url);
        params.putString("name", name);
        logEvent("page_duration", params);
    }

    /**
     * A page came to the front. backToMe is true when the user came back to it from a later page.
     */
    public static void reportEnterPv(String startTime, boolean backToMe, BasePage page) {
        Bundle params = pageBundle(page, backToMe);
        params.putString("start_time", startTime);
        logEvent("page_enter", params);
    }

    /**
     * A page left the front after dwellTime ms.
     */
    public static void reportPagePv(String startTime, String dwellTime, boolean backToMe, BasePage page) {
        Bundle params = pageBundle(page, backToMe);
        params.putString("start_time", startTime);
        params.putString("dwell_time", dwellTime);
        logEvent("page_view", params);
    }

    public static void reportPushClick(String appId, String taskId, String msgId, String internalType) {
        logEvent("push_click", pushBundle(appId, taskId, msgId, internalType));
    }

    public static void reportPushReach(String accountId, String appId, String taskId, String msgId, String internalType) {
        Bundle params = pushBundle(appId, taskId, msgId, internalType);
        params.putString("account_id", accountId);
        logEvent("push_reach", params);
    }

    private static Bundle pushBundle(String appId, String taskId, String msgId, String internalType) {
        Bundle params = new Bundle();
        params.putString("push_app_id", appId);
        params.putString("push_task_id", taskId);
        params.putString("push_msg_id", msgId);
        params.putString("push_internal_type", internalType);
        return params;
    }

    private static Bundle pageBundle(BasePage page, boolean backToMe) {
        Bundle params = new Bundle();
        params.putString(KEY_PAGE, page == null ? "" : page.getClass().getSimpleName());
        params.putString("back_to_me", String.valueOf(backToMe));
        return params;
    }

    private static void logTyped(String type, String page, String eventId, String eventName, Map<String, ?> params) {
        if (TextUtils.isEmpty(eventId)) {
            return;
        }
        Bundle bundle = toBundle(params);
        bundle.putString(KEY_EVENT_TYPE, type);
        bundle.putString(KEY_PAGE, page == null ? "" : page);
        bundle.putString(KEY_EVENT_NAME, eventName == null ? "" : eventName);
        logEvent(eventId, bundle);
    }

    private static Bundle toBundle(Map<String, ?> params) {
        Bundle bundle = new Bundle();
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue() == null ? "" : String.valueOf(entry.getValue()));
            }
        }
        return bundle;
    }
}
