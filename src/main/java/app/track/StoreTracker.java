/*
 * Reports store selection page events under "app_store". Three methods send "choose_store_click"
 * with different keys, and trackStorePv sends "choose_store_pv". Path and order values both go
 * under layer_first_order_no. No store is passed, so BaseTracker uses the current store. Extras
 * persist, so a click_flag set earlier stays on later reports from the same instance.
 */
package app.track;

import android.content.Context;

import com.df.framework.BasePage;

public class StoreTracker extends BaseTracker {
    public StoreTracker(Context context, BasePage page) {
        super(context, page);
        event.scene = "app_store";
    }

    /**
     * 选择门店页面点击
     */
    public void trackStoreClick(String flag) {
        event.event = "choose_store_click";
        event.extras.put("click_flag", flag);
        report();
    }

    /**
     * 选择门店页面点击
     */
    public void trackStoreOrderClick(String firstOrderNo) {
        event.event = "choose_store_click";
        event.extras.put("layer_first_order_no", firstOrderNo);
        report();
    }

    /**
     * 选择门店页面曝光
     */
    public void trackStorePv(String path) {
        event.event = "choose_store_pv";
        event.extras.put("layer_first_order_no", path);
        report();
    }

    /**
     * 选择门店页面标题点击
     */
    public void trackStoreTitleClick(String pageName, String value) {
        event.event = "choose_store_click";
        // The title click fills both page_title and layer_first_order_no, so one event carries the
        // page name and the value.
        event.extras.put("page_title", pageName);
        event.extras.put("layer_first_order_no", value);
        report();
    }

}
