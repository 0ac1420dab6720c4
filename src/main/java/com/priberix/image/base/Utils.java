package com.priberix.image.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;
import android.view.View;

/**
 * Checks shared by the image loaders.
 */
public class Utils {

    /** True when the view's activity is finishing or destroyed (a load would be wasted). */
    public static boolean isActivityDestory(View view) {
        if (view == null) {
            return true;
        }
        Context context = view.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isFinishing() || activity.isDestroyed();
        }
        return false;
    }

    /** Logs where a load without a source came from. */
    public static void printStackTrace(String tag) {
        Log.w(tag, "image load without a source", new Throwable());
    }
}
