package stats;

import android.util.Log;

/**
 * Reports wares added to the cart to the statistics log: the ware's name, its SKU and its price.
 */
public class StatTracker {

    private static final String TAG = "StatTracker";

    private static final StatTracker INSTANCE = new StatTracker();

    public static StatTracker getInstance() {
        return INSTANCE;
    }

    /**
     * Records one ware added to the cart.
     */
    public void trackItem(String name, String sku, double price) {
        Log.i(TAG, "addToCart name=" + name + " sku=" + sku + " price=" + price);
    }
}
