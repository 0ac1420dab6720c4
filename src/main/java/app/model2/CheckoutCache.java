/*
 * Keeps one process-wide map of checkout values under the string keys declared here. All three
 * methods lock on the class. The map is created on the first put and dropped entirely by
 * clearCache.
 */
package app.model2;

import java.util.HashMap;

public class CheckoutCache {
    public static final String COUPON_KEY = "key_checkout_coupon";
    public static final String PAY_PROMOTION_SLOGAN_KEY = "key_pay_promiton_slogan";
    public static final String VOUCHER_KEY = "key_checkout_voucher";
    public static final String VOUCHER_QR_CODE_PARAM_KEY = "key_voucher_qr_code_param";
    public static final String VOUCHER_COUPON_PARAM_KEY = "key_checkout_voucher_coupon_param";
    /**
     * Null until the first put and again after clearCache.
     */
    public static HashMap<String, Object> cache;

    public static synchronized void clearCache() {
        HashMap<String, Object> hashMap = cache;
        if (hashMap != null) {
            hashMap.clear();
            // Dropping the map rather than only emptying it makes the next put start a fresh one.
            cache = null;
        }
    }

    public static synchronized Object remove(String key) {
        HashMap<String, Object> hashMap = cache;
        if (hashMap != null) {
            return hashMap.remove(key);
        }
        // With no map yet, any key reads as absent.
        return null;
    }

    public static synchronized void put(String key, Object value) {
        if (cache == null) {
            cache = new HashMap<>();
        }
        cache.put(key, value);
    }
}
