/*
 * Prepares a "notification_onclick" event under "app_notification" with only the base extras, and
 * leaves sending to the caller through report().
 */
package app.track;

import android.content.Context;

import com.df.framework.BasePage;

public class NotificationTracker extends BaseTracker {


    public NotificationTracker(Context context, BasePage page) {
        super(context, page);
        event.scene = "app_notification";
        event.event = "notification_onclick";

    }


}
