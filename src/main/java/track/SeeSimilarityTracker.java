package track;

import android.content.Context;

import com.df.framework.BasePage;

import app.track.BaseTracker;

/**
 * Reports a tap on "see similar" for a ware, with the list's page type and the ware's sku.
 */
public class SeeSimilarityTracker extends BaseTracker {

    public SeeSimilarityTracker(Context context, BasePage page) {
        super(context, page);
        event.scene = "app_user";
    }

    public void track(String actionType, String pageType, String skuId) {
        event.event = "see_similarity_click";
        event.extras.put("action_type", actionType);
        event.extras.put("page_type", pageType);
        event.extras.put("sku_id", skuId);
        report();
    }
}
