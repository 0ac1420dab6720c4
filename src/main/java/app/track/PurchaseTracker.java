/*
 * Reports steps of the purchase flow as "purchase_process" events under "app_purchase". The
 * constructor fixes click_flag and has_result, and BaseTracker resolves the store pair. Each track
 * method adds its own keys and reports. Extras persist, so a second call on the same tracker still
 * carries the keys from the first. The step and type constants are not read in this class.
 */
package app.track;

import android.content.Context;

import com.df.framework.BasePage;

public class PurchaseTracker extends BaseTracker {
    public final static String stepOne = "1";
    public final static String stepTwo = "2";
    public final static String stepThree = "3";
    public final static String stepFour = "4";
    public final static String orderConfirmType = "order_confirm";
    public final static String payConfirmType = "pay_confirm";
    public final static String accountType = "account";
    public final static String deliveryTimeType = "delivery_time";

    public PurchaseTracker(Context context, BasePage page, String storeId, String venderId, String clickFlag, String result) {
        super(context, page, storeId, venderId);
        event.scene = "app_purchase";
        event.event = "purchase_process";
        event.extras.put("click_flag", clickFlag);
        event.extras.put("has_result", result);

    }

    /**
     * The order numbers are stored as given, including null or empty values.
     */
    public void trackOrderConfirm(String firstOrderNo, String secondOrderNo) {
        event.extras.put("layer_first_order_no", firstOrderNo);
        event.extras.put("layer_second_order_no", secondOrderNo);
        report();
    }

    public void trackDefaultConfig(String value) {
        event.extras.put("default_config", value);
        report();
    }

    public void trackSelectedConfig(String selectedConfig, String ruleLabel) {
        event.extras.put("selected_config", selectedConfig);
        event.extras.put("rule_label", ruleLabel);
        report();
    }

    /**
     * Calling this after another track method also resends that method's keys with order_id.
     */
    public void trackOrderId(String orderId) {
        event.extras.put("order_id", orderId);
        report();
    }
}
