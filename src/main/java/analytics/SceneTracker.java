/*
 * Reports scene page clicks through BaseTracker, tagging its event with the app_scene scene and
 * filling in the click fields before report().
 */
package analytics;

import android.content.Context;

import com.df.framework.BasePage;
import com.priberix.garouter.navigator.GANavigator;

import app.track.BaseTracker;

public class SceneTracker extends BaseTracker {

    public static final String VALUE_FIRST = "1";

    public static final String VALUE_SECOND = "2";

    public SceneTracker(Context context) {
        // The page is GANavigator's current top page cast to BasePage, so a top page of any other
        // type throws ClassCastException here.
        super(context,(BasePage) GANavigator.getInstance().getTopPage());
        event.scene = "app_scene";
    }

    /**
     * @param category_id 分类ID
     * @param actionType 点击类型的
     * @param skuId 商品Id
     * @param pageFLag 第几页的ID
     */
    public void trackSceneClick(String category_id, String actionType, String skuId, int pageFLag) {
        event.event = "scene_click";
        event.extras.put("category_id", category_id);
        event.extras.put("page_flag", "" + pageFLag);
        event.extras.put("sku_id", skuId);
        event.extras.put("action_type", actionType);
        report();
    }

}
