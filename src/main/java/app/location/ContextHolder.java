/*
 * Keeps the application context and a weak reference to an Activity in one instance, created
 * through the static field of the nested InstanceHolder.
 */
package app.location;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

public class ContextHolder {

    public Context appContext;
    public WeakReference<Activity> activityRef;

    public static class InstanceHolder {
        public static ContextHolder instance = new ContextHolder();

        public static ContextHolder getInstance() {
            return instance;
        }
    }

    public static ContextHolder getInstance() {
        return InstanceHolder.getInstance();
    }


    public Context getAppContext() {
        return appContext;
    }

    @Nullable
    public Activity getActivity() {
        // Returns null if no activity was set or the referenced one has been garbage-collected.
        if (activityRef != null)
            return activityRef.get();
        return null;
    }

    public void setAppContext(Context context) {
        // Storing the application context instead of the given one keeps no Activity alive through
        // this field.
        appContext = context.getApplicationContext();

    }

    public void setActivity(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }



}
