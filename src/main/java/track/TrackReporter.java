package track;

import android.content.Context;

import com.df.framework.BasePage;

import app.track.BaseTracker;

/**
 * Reports what the user did with a ware in a list (open its detail, add it to the cart), with the
 * list's page type and the ware's sku.
 */
public class TrackReporter extends BaseTracker {

    public TrackReporter(Context context, BasePage page) {
        super(context, page);
        event.scene = "app_user";
    }

    public void report(String actionType, String pageType, String skuId) {
        event.event = "ware_action_click";
        event.extras.put("action_type", actionType);
        event.extras.put("page_type", pageType);
        event.extras.put("sku_id", skuId);
        report();
    }
}
