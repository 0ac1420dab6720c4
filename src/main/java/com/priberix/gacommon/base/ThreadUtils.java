/*
 * Runs work either on the main thread, through one Handler bound to the main looper, or on a
 * shared cached thread pool that reuses idle threads and starts new ones when all are busy.
 */
package com.priberix.gacommon.base;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Posts work to the UI thread or to a background thread.
 */
public class ThreadUtils {

    /**
     * Built when the class loads, from any thread, because it is tied to the main looper and not
     * to the caller's.
     */
    private static final Handler sUIHandler = new Handler(Looper.getMainLooper());
    private static final ExecutorService sBackground = Executors.newCachedThreadPool();

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void postOnUIThread(Runnable runnable) {
        sUIHandler.post(runnable);
    }

    public static void postOnUIThread(Runnable runnable, long delayMillis) {
        // The runnable waits in the main queue for delayMillis from now.
        sUIHandler.postDelayed(runnable, delayMillis);
    }

    public static void postOnBackgroundThread(Runnable runnable) {
        sBackground.execute(runnable);
    }
}
