/*
 * Base class for the trackers in this package. It holds the context and the TrackData event that
 * subclasses fill and that report() sends. The constructors create the event with an empty extras
 * map and use the given page, or else the navigator's top page when that is a BasePage. They then
 * add the user's login_id and resolve a store_id and vender_id pair. report() sends the same event
 * to two sinks, so subclasses must set event.event and extras before calling it.
 */
package app.track;

import android.content.Context;
import android.text.TextUtils;

import com.df.framework.BasePage;
import com.priberix.garouter.navigator.GANavigator;

import app.UserSessionManager;
import app.analytics2.EventTracker;
import app.analytics2.TrackData;
import store.StoreManager;
import analytics.Analytics;

import java.util.HashMap;

public class BaseTracker {

    public Context context;
    /**
     * Shared, mutable event; report() does not clear it, so extras build up across reports from
     * one instance.
     */
    public TrackData event;

    public BaseTracker(Context context) {
        // Passing null for both ids makes the constructor use the current store.
        this(context, null, null, null);
    }

    public BaseTracker(Context context, BasePage page) {
        this(context, page, null, null);
    }

    public BaseTracker(Context context, BasePage page, String storeId, String venderId) {
        this.context = context;
        event = new TrackData();
        event.extras = new HashMap<>();
        event.page = page;
        // The top page is used only when no page was passed and the navigator has a top page that
        // is a BasePage.
        if (page == null && GANavigator.getInstance() != null && GANavigator.getInstance().getTopPage() != null && GANavigator.getInstance().getTopPage() instanceof BasePage) {
            event.page = (BasePage) GANavigator.getInstance().getTopPage();
        }
        String loginId = UserSessionManager.getInstance().getUser().getLoginId();
        event.extras.put("login_id", loginId);
        //未指定门店或找不到商家时，使用当前门店
        if (TextUtils.isEmpty(storeId)) {
            storeId = StoreManager.getInstance().getStoreId();
            venderId = StoreManager.getInstance().getVenderId();
        } else if (!TextUtils.isEmpty(storeId) && TextUtils.isEmpty(venderId)) {
            venderId = StoreManager.getInstance().getVenderIdByStoreId(storeId);
            if (TextUtils.isEmpty(venderId)) {
                storeId = StoreManager.getInstance().getStoreId();
                venderId = StoreManager.getInstance().getVenderId();
            }
        }
        event.extras.put("vender_id", venderId);
        event.extras.put("store_id", storeId);
    }

    /**
     * Fills the event in the same way as the four-argument constructor.
     */
    public BaseTracker(Context context, BasePage page, boolean isServerData, String storeId, String venderId) {
        this.context = context;
        event = new TrackData();
        event.extras = new HashMap<>();
        event.page = page;
        if (page == null && GANavigator.getInstance().getTopPage() instanceof BasePage) {
            event.page = (BasePage) GANavigator.getInstance().getTopPage();
        }
        String loginId = UserSessionManager.getInstance().getUser().getLoginId();
        event.extras.put("login_id", loginId);
        if (TextUtils.isEmpty(storeId)) {
            storeId = StoreManager.getInstance().getStoreId();
            venderId = StoreManager.getInstance().getVenderId();
        } else if (!TextUtils.isEmpty(storeId) && TextUtils.isEmpty(venderId)) {
            venderId = StoreManager.getInstance().getVenderIdByStoreId(storeId);
            if (TextUtils.isEmpty(venderId)) {
                storeId = StoreManager.getInstance().getStoreId();
                venderId = StoreManager.getInstance().getVenderId();
            }
        }
        event.extras.put("vender_id", venderId);
        event.extras.put("store_id", storeId);
    }

    /**
     * EventTracker receives the whole TrackData, while Analytics gets only the event name and
     * extras, so fields such as page or data reach only the first sink.
     */
    public void report() {
        EventTracker.send(context, event);
        Analytics.sendEvent(event.event, event.extras);
    }
}
