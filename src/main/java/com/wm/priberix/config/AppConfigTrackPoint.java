package com.wm.priberix.config;

/**
 * The counters the configuration sync brings back for a logged-in user; they drive the red dots.
 */
public class AppConfigTrackPoint {

    public int couponCount;

    public int unReadMessageCount;

    /** Coupons about to expire. */
    public int willoverdue;

    public int waitForPayment;
}
