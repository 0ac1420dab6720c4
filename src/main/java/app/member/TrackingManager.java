package app.member;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.priberix.gacommon.baseapplication.BaseApplication;

/**
 * Reports a completed registration (the sign-up method and its value) to the analytics service.
 */
public class TrackingManager {

    private static final TrackingManager INSTANCE = new TrackingManager();

    public static TrackingManager getInstance() {
        return INSTANCE;
    }

    /**
     * Logs a sign-up through the given method ("Phone") with the given value.
     */
    public void trackEvent(String method, double value) {
        Context context = BaseApplication.getContext();
        if (context == null) {
            return;
        }
        Bundle params = new Bundle();
        params.putString("method", method);
        params.putDouble("value", value);
        FirebaseAnalytics.getInstance(context).logEvent("sign_up", params);
    }
}
