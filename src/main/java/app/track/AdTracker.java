/*
 * Builds and sends ad analytics events under the "app_ad" scene. Both constructors let BaseTracker
 * set up the event and then call putStoreInfo, which replaces the store pair with the current
 * store from StoreManager. Each track method sets event.event, adds keys to event.extras and calls
 * report(). The extras map lives on the instance, so keys from an earlier call on the same tracker
 * are still sent by later calls. trackActivityPv and trackAdClick add activity keys first and then
 * hand off to the URL variant that reports.
 */
package app.track;

import android.content.Context;
import android.text.TextUtils;

import com.df.framework.BasePage;

import store.StoreManager;

import java.util.List;

public class AdTracker extends BaseTracker {

    /**
     * Public type labels for callers; nothing in this class reads them.
     */
    public final static String startType = "start";
    public final static String onEndType = "on_end";
    public final static String offEndType = "off_end";
    public final static String startSkipType = "start_skip";
    public final static String scanType = "scan";
    public final static String vipFloorType = "vip_floor";
    public final static String vipBottomType = "vip_bottom";

    public AdTracker(Context context) {
        super(context);
        event.scene = "app_ad";
        putStoreInfo();
    }

    public AdTracker(Context context, BasePage page) {
        super(context, page);
        event.scene = "app_ad";
        putStoreInfo();
    }


    /**
     * Replaces whatever store_id and vender_id BaseTracker resolved, so both constructors report
     * the current store.
     */
    public final void putStoreInfo() {
        String storeId = StoreManager.getInstance().getStoreId();
        String venderId = StoreManager.getInstance().getVenderId();
        event.extras.put("vender_id", venderId);
        event.extras.put("store_id", storeId);
    }

    //用分号拼接
    public final String joinNames(List<String> items) {
        // Skips null and empty items and puts ";" only between kept items, so ["a", "", null, "b"]
        // gives "a;b"; a null or empty list gives "".
        String names = "";
        if (items != null && items.size() > 0) {
            for (String item : items) {
                if (!TextUtils.isEmpty(item)) {
                    // The separator is added only once names holds an item, so the result never
                    // starts with ";".
                    if (!TextUtils.isEmpty(names)) {
                        names = names + ";";
                    }
                    names = names + item;
                }
            }
        }
        return names;
    }

    /**
     * 活动曝光数据埋点
     */
    public void trackActivityPv(long activeId, String requestUrl, String pageName, int type) {
        // The numbers are stored as decimal strings; trackAdPvUrl then sets the event name and
        // sends.
        event.extras.put("activity_id", activeId + "");
        event.extras.put("layer_second_order_no", type + "");
        trackAdPvUrl(requestUrl, pageName);
    }

    public void trackAdPvUrl(String requestUrl, String pageName) {
        event.event = "ad_pv";
        event.extras.put("ad", pageName);
        event.extras.put("request_url", requestUrl);
        report();
    }

    public void trackAdPvUrls(List<String> requestUrls, String pageName) {
        event.event = "ad_pv";
        event.extras.put("ad", pageName);
        event.extras.put("request_url", joinNames(requestUrls));
        report();
    }

    public void trackAdPvSource(String adName, int source) {
        event.event = "ad_pv";
        // The int source is stored as a string, for example 2 becomes "2".
        event.extras.put("source", source + "");
        event.extras.put("ad", adName);
        report();
    }

    /**
     * 活动点击数据埋点
     */
    public void trackAdClick(long activeId, String requestUrl, String pageName, int type, long skuId) {
        // skuId goes under "properties"; trackAdClickUrl sets the same event name again before
        // reporting.
        event.event = "ad_click";
        event.extras.put("properties", skuId + "");
        event.extras.put("activity_id", activeId + "");
        event.extras.put("layer_second_order_no", type + "");
        trackAdClickUrl(requestUrl, pageName);
    }

    public void trackAdClickUrl(String requestUrl, String pageName) {
        event.event = "ad_click";
        event.extras.put("ad", pageName);
        event.extras.put("request_url", requestUrl);
        report();
    }

    public void trackAdClickSource(String adName, int source) {
        event.event = "ad_click";
        event.extras.put("ad", adName);
        event.extras.put("source", source + "");
        report();
    }
}
