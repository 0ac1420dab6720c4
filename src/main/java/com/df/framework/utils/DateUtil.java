package com.df.framework.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time formatting, parsing and arithmetic used across the app.
 */
public class DateUtil {
    public static final String DATE_PATTERN = "yyyy-MM-dd";
    public static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    /** Countdown format of hours, minutes and seconds (HH:mm:ss). */
    public static final int FORMAT_HMS = 0;
    /** Countdown format of minutes and seconds (mm:ss). */
    public static final int FORMAT_MS = 4;

    public static Date getCurrentDate() {
        return new Date();
    }

    /** Now as yyyy-MM-dd HH:mm:ss. */
    public static String now() {
        return formatDate(System.currentTimeMillis(), DATE_TIME_PATTERN);
    }

    /** Now as yyyyMMddHHmmss. */
    public static String getNowString() {
        return formatDate(System.currentTimeMillis(), "yyyyMMddHHmmss");
    }

    /** Now in milliseconds, as text. */
    public static String getCurrentTimestamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    public static String formatDate(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(millis));
    }

    /** The day offsetDays after date, as yyyy-MM-dd. */
    public static String formatDate(Date date, int offsetDays) {
        return new SimpleDateFormat(DATE_PATTERN, Locale.US).format(offsetDate(date, offsetDays));
    }

    /** The date shown to users, as MM/dd. */
    public static String formatDisplayDate(Date date) {
        return date == null ? "" : new SimpleDateFormat("MM/dd", Locale.US).format(date);
    }

    public static String formatTime(long millis, String pattern) {
        return formatDate(millis, pattern);
    }

    /**
     * A countdown of remainSec seconds: FORMAT_MS gives mm:ss (05:00), any other format HH:mm:ss.
     */
    public static String formatTime(int remainSec, int format) {
        int seconds = Math.max(0, remainSec);
        int h = seconds / 3600;
        int m = seconds % 3600 / 60;
        int s = seconds % 60;
        if (format == FORMAT_MS) {
            return String.format(Locale.US, "%02d:%02d", h * 60 + m, s);
        }
        return String.format(Locale.US, "%02d:%02d:%02d", h, m, s);
    }

    /** date parsed with pattern, or null when it does not match. */
    public static Date parseDate(String date, String pattern) {
        if (date == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.US).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /** date moved by days (negative goes back). */
    public static Date offsetDate(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    /** Milliseconds from start to end. */
    public static long getTimeDiff(long start, long end) {
        return end - start;
    }

    /**
     * Compares two yyyy-MM-dd HH:mm:ss times: -1 when first is earlier, 1 when later, 0 when equal
     * or either does not parse.
     */
    public static int compareDate(String first, String second) {
        Date a = parseDate(first, DATE_TIME_PATTERN);
        Date b = parseDate(second, DATE_TIME_PATTERN);
        if (a == null || b == null) {
            return 0;
        }
        return Integer.signum(a.compareTo(b));
    }
}
