package marketing;

import java.util.HashMap;
import java.util.Map;

import analytics.Analytics;

/**
 * Marketing events of the order flow: what an order about to be submitted holds.
 */
public class MpjTracker {

    private static final MpjTracker INSTANCE = new MpjTracker();

    public static MpjTracker getInstance() {
        return INSTANCE;
    }

    /**
     * items is the JSON list of the order's wares (id, quantity, item_price); orderPrice in cents.
     */
    public void trackSubmitInfo(String items, int quantity, long orderPrice) {
        Map<String, Object> params = new HashMap<>();
        params.put("items", items);
        params.put("quantity", quantity);
        params.put("order_price", orderPrice);
        Analytics.trackEvent("", "submit_order", "submit_order", params);
    }
}
