package report;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.priberix.gacommon.baseapplication.BaseApplication;

/**
 * Reports to Firebase an event that an H5 page asked for, with the parameters name it gave.
 */
public class FirebaseEventReporter {

    public static void reportEvent(String eventName, String parametersName) {
        Bundle params = new Bundle();
        params.putString("ParametersName", parametersName);
        FirebaseAnalytics.getInstance(BaseApplication.getContext()).logEvent(eventName, params);
    }
}
