/*
 * Tracks how many voucher uses remain today for the logged-in user, starting from 10 each day and
 * mirroring every change to VoucherStorage under the user id. The count and last reset time are
 * static and shared by all callers. getInstance reloads them from storage after markNeedRefresh. A
 * count read or consumed on a later day than the last reset is first reset to the default.
 */
package com.df.module.mine.view;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

import app.UserSessionManager;
import storage.VoucherStorage;

public class VoucherUsageCounter {
    public static final int DEFAULT_COUNT = 10;
    public static AtomicInteger remainingCount;
    public static long lastResetTime;
    public static boolean needRefresh;

    public static VoucherUsageCounter getInstance() {
        if (needRefresh) {
            needRefresh = false;
            restoreState();
        }
        return InstanceHolder.getInstance();
    }

    /**
     * Besides the count, this creates the static date formats that startOfDay uses, so the
     * singleton must be built before any day check runs.
     */
    public VoucherUsageCounter() {
        remainingCount = new AtomicInteger(DEFAULT_COUNT);
        lastResetTime = System.currentTimeMillis();
        dayFormat = new SimpleDateFormat("yyyyMMdd");
        timeFormat = new SimpleDateFormat("yyyyMMddhhmmss");
    }

    public void markNeedRefresh() {
        needRefresh = true;
    }

    public int getRemainCount(long now) {
        if (isSameDay(lastResetTime, now)) {
            return remainingCount.intValue() > 0 ? remainingCount.intValue() : 0;
        } else {
            resetCount();
            return remainingCount.intValue();
        }
    }

    /**
     * On the same day it decrements, saves, and returns negative results as 0. On a later day it
     * resets to 10 first, so it returns 9 without clamping. The time saved alongside the count is
     * now.
     */
    public int consumeCount(long now) {
        if (isSameDay(lastResetTime, now)) {
            int value = remainingCount.decrementAndGet();
            getInstance().saveCount(value, now);
            return value > 0 ? value : 0;
        } else {
            resetCount();
            int value = remainingCount.decrementAndGet();
            getInstance().saveCount(value, now);
            return value;
        }
    }

    public void resetNow() {
        resetCount();
    }

    /**
     * Writes the default to storage before updating memory, stamping both with the current time.
     */
    public static void resetCount() {
        getInstance().saveCount(DEFAULT_COUNT, System.currentTimeMillis());
        remainingCount.set(DEFAULT_COUNT);
        lastResetTime = System.currentTimeMillis();
    }

    /**
     * Does nothing when no user is logged in. A stored reset time from an earlier day resets the
     * count instead of loading it.
     */
    public static void restoreState() {

        if (UserSessionManager.getInstance().getUser().getUserInfo() != null) {

            String userId = UserSessionManager.getInstance().getUser().getUserInfo().id;
            lastResetTime = VoucherStorage.getInstance().getLastResetTime(userId);
            if (isSameDay(lastResetTime, System.currentTimeMillis())) {
                int countSaved = VoucherStorage.getInstance().getRemainCount(userId);
                remainingCount.set(countSaved);
            } else {
                resetCount();
            }
        }
    }

    public final void saveCount(int newCount, long lastResetTime) {

        if (UserSessionManager.getInstance().getUser().getUserInfo() != null) {

            String userId = UserSessionManager.getInstance().getUser().getUserInfo().id;
            VoucherStorage.getInstance().saveCount(userId, newCount, lastResetTime);
        }
    }

    public static class InstanceHolder {
        public static VoucherUsageCounter INSTANCE = new VoucherUsageCounter();

        public static VoucherUsageCounter getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Formats the day, appends zeros and parses the result back, giving local midnight of that
     * day. On a parse failure it returns the input unchanged.
     */
    public static long startOfDay(long millis) {
        String dayString = dayFormat.format(new Date(millis));
        try {
            return timeFormat.parse(dayString + "000000").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return millis;
        }
    }

    public static final int ONE_DAY_MILLIS = 24 * 60 * 60 * 1000;

    public static SimpleDateFormat dayFormat;
    public static SimpleDateFormat timeFormat;

    /**
     * Two times are the same day when their midnights differ by less than 24 hours. For example,
     * 23:59 and 00:01 the next day have midnights 24 h apart, so the result is false.
     */
    public static boolean isSameDay(long oldTimeMillis, long nowTimeMillis) {
        long oldDayLong = startOfDay(oldTimeMillis);
        long nowDayLong = startOfDay(nowTimeMillis);
        return Math.abs(oldDayLong - nowDayLong) < ONE_DAY_MILLIS;
    }
}
