// Stand-in for the mPaaS scan service (not served by any registry): the scan service's log.
package com.alipay.mobile.bqcscanservice;

import android.util.Log;

/**
 * Log of the scan service: written to the trace logger set on the service, else to the system
 * log.
 */
public final class MPaasLogger {

    /** Receives the scan service's log lines. */
    public interface TraceLogger {
        void v(String tag, String message);

        void d(String tag, String message);

        void i(String tag, String message);

        void w(String tag, String message);

        void e(String tag, String message);

        void e(String tag, String message, Throwable e);
    }

    private static volatile TraceLogger sTraceLogger;

    private MPaasLogger() {
    }

    static void setTraceLogger(TraceLogger logger) {
        sTraceLogger = logger;
    }

    public static void e(String tag, String message) {
        TraceLogger logger = sTraceLogger;
        if (logger != null) {
            logger.e(tag, message);
        } else {
            Log.e(tag, String.valueOf(message));
        }
    }
}
