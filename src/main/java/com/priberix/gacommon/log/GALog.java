package com.priberix.gacommon.log;

import android.util.Log;

/**
 * A logger tagged with a class's simple name.
 */
public class GALog {

    private final String mTag;

    public GALog(Class<?> cls) {
        mTag = cls.getSimpleName();
    }

    public void debug(String message) {
        Log.d(mTag, String.valueOf(message));
    }
}
