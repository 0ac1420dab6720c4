/*
 * Reports bottom tab events as "bottom_tab_click" under "app_bottom". The constructor replaces the
 * store pair with the current store. Both methods record the page name, the default tab's business
 * code and a current-page value, then report.
 */
package app.track;

import android.content.Context;

import com.df.framework.BasePage;
import com.df.framework.module.bean.cms.BusinessInfo;

import store.StoreManager;

public class BottomTabTracker extends BaseTracker {
    public BottomTabTracker(Context context, BasePage page) {
        super(context, page);
        event.scene = "app_bottom";
        event.event = "bottom_tab_click";
        String storeId = StoreManager.getInstance().getStoreId();
        String venderId = StoreManager.getInstance().getVenderId();
        event.extras.put("vender_id", venderId);
        event.extras.put("store_id", storeId);
    }

    /**
     * 底tab点击
     */
    public void trackBottomTabClick(String title, BusinessInfo businessInfo) {
        BusinessInfo defaultBusinessInfo = StoreManager.getInstance().getDefaultBusinessInfo();
        event.extras.put("page_name", title);
        // Appending the business code to "" turns it into a string; a missing default business
        // info gives "".
        event.extras.put("default_page", defaultBusinessInfo == null ? "" : defaultBusinessInfo.businessCode + "");
        event.extras.put("current_page", businessInfo == null ? "" : businessInfo.businessCode + "");
        report();
    }

    public void trackBottomTabSwitch(String label, boolean isOfflineMode) {
        BusinessInfo defaultBusinessInfo = StoreManager.getInstance().getDefaultBusinessInfo();
        event.extras.put("page_name", label);
        event.extras.put("default_page", defaultBusinessInfo == null ? "" : defaultBusinessInfo.businessCode + "");
        // The switch variant records the offline or online direction as text in place of a
        // business code.
        event.extras.put("current_page", isOfflineMode ? "去线下" : "回线上");
        report();
    }
}
