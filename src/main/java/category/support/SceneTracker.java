/*
 * Reports scene click events for the page at the top of the navigator stack, filling the shared
 * event with the scene, event name and extras before each report call.
 */
package category.support;

import android.content.Context;

import app.track.BaseTracker;

import com.df.framework.BasePage;
import com.priberix.garouter.navigator.GANavigator;

public class SceneTracker extends BaseTracker {

    public static final String CLICK_TYPE_PRIMARY = "1";
    public static final String CLICK_TYPE_SECONDARY = "2";

    public SceneTracker(Context context) {
        super(context, (BasePage) GANavigator.getInstance().getTopPage());
        event.scene = "app_scene";
    }

    /**
     * 场景点击追踪
     */
    public void trackSceneClick(String sceneName, String clickType, String spm, int flag) {
        event.event = "scene_click";
        event.extras.put("category_id", sceneName);
        // Extras go into the same event object on every call, so repeated clicks overwrite these
        // keys rather than accumulate.
        event.extras.put("page_flag", "" + flag);
        event.extras.put("sku_id", spm);
        event.extras.put("action_type", clickType);
        report();
    }
 
}
