/*
 * Creates a tracker from a Context alone and fixes its event scene to app_crop; the two static
 * strings hold tag values.
 */
package app.tracking;

import android.content.Context;

import app.track.BaseTracker;

public class CropTracker extends BaseTracker {
    public static String shareTag = "share";
    public static String feedbackTag = "feedback";

    public CropTracker(Context context) {
        super(context);
        event.scene = "app_crop";
    }

    public void trackCrop(String tag) {
    }
}
