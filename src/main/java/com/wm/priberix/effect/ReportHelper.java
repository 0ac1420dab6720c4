package com.wm.priberix.effect;

import analytics.Analytics;

/**
 * Reports that a falling effect was shown.
 */
public class ReportHelper {

    public static void report() {
        Analytics.track("effect");
    }
}
