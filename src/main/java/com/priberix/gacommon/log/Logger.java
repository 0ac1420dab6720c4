/*
 * Writes debug lines to the Android log, a null message as "null"; dTag only forwards to d.
 */
package com.priberix.gacommon.log;

import android.util.Log;

/**
 * Debug logging under a tag.
 */
public class Logger {

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void dTag(String tag, String msg) {
        d(tag, msg);
    }
}
