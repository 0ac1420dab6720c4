/*
 * Prepares the "boot" event under "app_boot" when the tracker is built. The store pair passed by
 * the caller overwrites the pair BaseTracker resolved, unchanged and even if null. trackBootAction
 * adds action_type and sends through EventTracker.sendInternal with the image URL and boot ad id
 * instead of report(), so Analytics is not called.
 */
package app.track;

import android.content.Context;

import com.df.framework.BasePage;

import app.analytics2.EventTracker;

public class BootTracker extends BaseTracker {
    public final static String bootTypeOne = "1";
    public final static String bootTypeTwo = "2";

    public BootTracker(Context context, BasePage page, String storeId, String venderId) {
        super(context, page);
        event.scene = "app_boot";
        event.event = "boot";
        event.extras.put("vender_id", venderId);
        event.extras.put("store_id", storeId);
        event.extras.put("browse_core", "sys-webkit");
    }

    public void trackBootAction(String actionType, String imageUrl, String bootAdId) {
        event.extras.put("action_type", actionType);
        EventTracker.sendInternal(context, event, imageUrl, bootAdId);
    }
}
