/*
 * Fixes scene app_shake and event shake_pv in the constructor, so every sendShakeView call reports
 * a page view that carries the given URL.
 */
package app.tracking;

import android.content.Context;

import com.df.framework.BasePage;

import app.track.BaseTracker;

/**
 * desc：摇一摇页面数据统计
 */

public class ShakeTracker extends BaseTracker {
    public ShakeTracker(Context context, BasePage basePage) {
        super(context, basePage);
        event.scene = "app_shake";
        event.event = "shake_pv";
    }

    public void sendShakeView(String pageUrl){
        event.extras.put("current_page_url", pageUrl);
        report();
    }
}
