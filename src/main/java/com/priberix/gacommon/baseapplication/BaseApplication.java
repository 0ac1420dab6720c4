package com.priberix.gacommon.baseapplication;

import android.app.Application;
import android.content.Context;

/**
 * An Application that makes its context reachable from anywhere through {@link #getContext()}.
 */
public class BaseApplication extends Application {

    private static Context sContext;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        sContext = this;
    }

    /** The running application, or null before it is attached. */
    public static Context getContext() {
        return sContext;
    }
}
