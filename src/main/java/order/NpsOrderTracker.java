/*
 * Sends order analytics events. trackButtonView and trackButtonClick both go through
 * queryAllOrderViewEvent, which builds a Bundle and logs it with Analytics.logEvent under the
 * given event name. trackOrderButtonClick instead builds its own Bundle from the order and hands
 * it to FbPointManager. The three public track methods catch any exception and print its stack
 * trace, so an exception never reaches their caller.
 */
package order;

import android.os.Bundle;

import analytics.Analytics;
import app.analytics.FbPointManager;

import com.df.framework.module.bean.order.FrontOrderVO;

public class NpsOrderTracker extends Analytics {
    /**
     * Resolves to "NpsOrderTracker_moduleOrder", since getSimpleName() returns the class name
     * without its package.
     */
    public final static String MODULE_TAG = NpsOrderTracker.class.getSimpleName() + "_moduleOrder";
    public final static String ORDER_COMPLETE_NAME = "NPSOrderComplete";

    /**
     * 订单曝光埋点
     */
    public static void trackButtonView(FrontOrderVO frontOrderVO, String orderId) {
        try {
            queryAllOrderViewEvent(frontOrderVO, orderId, "button_view");
        } catch (Exception e) {
            e.printStackTrace();
            new StringBuilder().append("NPSOrderComplete BUTTON_VIEW Exception =").append(e.getMessage());
        }
    }

    /**
     * 订单点击埋点
     */
    public static void trackButtonClick(FrontOrderVO frontOrderVO, String orderId) {
        try {
            queryAllOrderViewEvent(frontOrderVO, orderId, "button_click");
        } catch (Exception e) {
            e.printStackTrace();
            new StringBuilder().append("NPSOrderComplete BUTTON_CLICK Exception =").append(e.getMessage());
        }
    }

    /**
     * 订单按钮点击埋点
     */
    public static void trackOrderButtonClick(FrontOrderVO frontOrderVO, String buttonName) {
        try {
            // frontOrderVO is dereferenced without a check, so a null order throws inside the try
            // and no click is reported.
            Bundle params = new Bundle();
            params.putString("vendor_id", frontOrderVO.venderId);
            params.putString("store_id", frontOrderVO.shopId);
            params.putString("button_text", buttonName);
            params.putString("order_id", frontOrderVO.orderId);
            // Sends orderStatus through String.valueOf, whereas queryAllOrderViewEvent sends
            // orderStatusName.
            params.putString("order_status", String.valueOf(frontOrderVO.orderStatus));
            FbPointManager.getInstance().reportButtonClick(params);
        } catch (Exception e) {
            e.printStackTrace();
            new StringBuilder().append("orderButtonClickEvent Exception =").append(e.getMessage());
        }
    }

    public static void queryAllOrderViewEvent(FrontOrderVO fo, String orderId, String eventName) {
        Bundle params = new Bundle();
        params.putString("button_text", ORDER_COMPLETE_NAME);
        // With an order object, its orderId is used and the orderId argument is ignored. Only when
        // fo is null does the argument fill order_id, and order_status is then left out.
        if (fo != null) {
            params.putString("order_id", fo.orderId);
            params.putString("order_status", fo.orderStatusName);//订单状态名
        } else {
            params.putString("order_id", orderId);
        }
        Analytics.logEvent(eventName, params);
    }
}
