/*
 * Reports element clicks and impressions under the "app_ad" scene. The constructor replaces the
 * store pair BaseTracker resolved with the current store, as AdTracker does. Clicks record the
 * target URL and title.
 */
package app.track;

import android.content.Context;

import store.StoreManager;

public class ElementTracker extends BaseTracker {

    public ElementTracker(Context context) {
        super(context);
        event.scene = "app_ad";
        putStoreInfo();
    }

    private void putStoreInfo() {
        String storeId = StoreManager.getInstance().getStoreId();
        String venderId = StoreManager.getInstance().getVenderId();
        event.extras.put("vender_id", venderId);
        event.extras.put("store_id", storeId);
    }

    /**
     * 点击埋点
     */
    public void trackElementClick(String url, String title) {
        event.event = "element_click";
        event.extras.put("target_url", url);
        event.extras.put("element_name", title);
        report();
    }

    /**
     * 曝光埋点
     */
    public void trackElementImpression(String name) {
        event.event = "element_impression";
        // The impression uses the same name for both element_id and element_name.
        event.extras.put("element_id", name);
        event.extras.put("element_name", name);
        report();
    }


}
