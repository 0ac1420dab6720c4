/*
 * Reports analytics events for the order detail page through BaseTracker. Each event is tagged
 * with the scene "app_order" in the constructor. Each method sets the event name and extras on the
 * shared event object, then calls report().
 */
package app.order3;

import android.content.Context;
import android.text.TextUtils;

import com.df.framework.BasePage;

import app.track.BaseTracker;

/**
 * 订单详情页相关打点
 */
public class OrderTrackingPage extends BaseTracker {


    public static final String orderShareTitle = "订单分享";

    public OrderTrackingPage(Context context, BasePage page) {
        super(context, page);
        event.scene = "app_order";
    }


    /**
     *  订单详情点击埋点上报
     * @param c_business 点击标识
     */
    public void trackDetailClick(String c_business){
        event.event = "order_detail_click";
        // The flag is stored under "click_flag" for the "order_detail_click" event.
        event.extras.put("click_flag", c_business);
        report();
    }


    /**
     * @param d_business 业务类型
     */
    public void trackDetailPv(String d_business){
        event.event = "detail_pv";
        // d_business is added only when non-empty, so a null or blank type sends the page view
        // without it.
        if(!TextUtils.isEmpty(d_business)) {
            event.extras.put("d_business", d_business);
        }
        report();
    }


}
