/*
 * Forwards analytics events sent from web pages to the Firebase reporting manager. It parses the
 * JSON parameter string into both a generic string map and a typed event object, and passes both
 * on with the event name.
 */
package web2;

import analytics.Analytics;
import app.analytics.FbPointManager;

import com.df.framework.firebase.point.FireBaseDShopEvent;

import java.util.Map;

import app.text.GsonProvider;

public class DShopEventModule extends Analytics {

    /**
     * Resolves to "DShopEventModule_moduleWeb".
     */
    public final static String MODULE_WEB = DShopEventModule.class.getSimpleName() + "_moduleWeb";

    /**
     * @desc: 收集从H5打点过来的信息
     */
    public static void reportDShopEvent(String eventName, String eventParams) {
        try {

            // The same JSON is parsed twice. Any parse or reporting exception is caught and
            // printed, so callers never see it.
            Map<String, String> thirdEvent = GsonProvider.fromJson(eventParams, Map.class);
            FireBaseDShopEvent builder = GsonProvider.fromJson(eventParams, FireBaseDShopEvent.class);
            FbPointManager.getInstance().reportFirebaseEvent(eventName, builder, thirdEvent);
        } catch (Exception e) {
            e.printStackTrace();
            String message = "dShopPointEvent Exception =" + e.getMessage();
        }
    }
}
