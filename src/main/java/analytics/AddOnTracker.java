/*
 * Reports add-on page analytics through BaseTracker: the constructor tags the tracker's event with
 * the app_add_on scene, and each track method sets the event name and its extras on that same
 * event before calling report().
 */
package analytics;

import android.content.Context;

import com.df.framework.BasePage;

import app.track.BaseTracker;

public class AddOnTracker extends BaseTracker {

    public AddOnTracker(Context context, BasePage page) {
        super(context,page);
        event.scene = "app_add_on";
    }

    /**
     * 点击
     * @param type 排序类型
     * @param price 价格
     * @param action_type 点击类型
     * @param skuId 商品Id
     */
    public void trackAddOnClick(String type, String price, String action_type,String skuId) {
        event.event = "add_on_click";
        event.extras.put("action_type", action_type);
        event.extras.put("price", price);
        // The type argument is sent under the key sort_type, not type.
        event.extras.put("sort_type", type);
        event.extras.put("sku_id", skuId);
        report();
    }

    /**
     * 浏览
     * @param page_type 页面类型
     */
    public void trackAddOnView(String page_type) {
        event.event = "add_on_pv";
        event.extras.put("page_type", page_type);
        report();
    }

}
