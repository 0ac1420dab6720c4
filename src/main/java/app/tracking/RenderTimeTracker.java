/*
 * Sends one act_render event under the app_act scene, carrying page timing values that are passed
 * in as strings.
 */
package app.tracking;

import android.content.Context;

import app.track.BaseTracker;

/**
 * 页面渲染时间统计
 */
public class RenderTimeTracker extends BaseTracker {

    public RenderTimeTracker(Context context) {
        super(context);
        event.scene = "app_act";
        event.event = "act_render";
    }

    public void sendRenderTime(String startTime, String endTime) {
        event.extras.put("page_init_time", startTime);
        event.extras.put("client_time", startTime);
        // Both strings are parsed as longs, so a null or non-numeric value throws
        // NumberFormatException before report() runs.
        long start = Long.valueOf(startTime);
        long end = Long.valueOf(endTime);
        event.extras.put("page_rendered_time", String.valueOf(start + end));
        report();
    }
}
