package tracking;

import android.content.Context;

import app.track.BaseTracker;

/**
 * Reports a tap on a named button of the page on top.
 */
public class ClickTracker extends BaseTracker {

    public ClickTracker(Context context) {
        super(context);
        event.scene = "app_click";
    }

    public void trackClick(String label) {
        event.event = "button_click";
        event.extras.put("click_flag", label);
        report();
    }
}
