/*
 * One shared instance holds at most one running locator. Each request first stops whatever locator
 * the last request left, then builds a new one on the application context with the caller's
 * callback. Results reach the caller through that callback, not through return values. The hosting
 * activity forwards its activity results through onActivityResult so that the running locator
 * receives them.
 */
package com.df.lib.location;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import app.location.ContextHolder;
import app.location.callback.LocationCallback2;
import app.location2.GoogleLocator;
import app.location2.SystemLocator;

/**
 * Runs one location attempt at a time: with Google's fused provider when Play services are there,
 * else with the system location service.
 */
public class LocationEngine {

    private static final LocationEngine INSTANCE = new LocationEngine();

    private GoogleLocator mGoogleLocator;
    private SystemLocator mSystemLocator;

    public static LocationEngine getInstance() {
        return INSTANCE;
    }

    public void requestLocation(LocationCallback2 callback) {
        stop();
        Context context = ContextHolder.getInstance().getAppContext();
        // Any Play services status other than SUCCESS, such as missing or needing an update, falls
        // back to the system locator.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS) {
            mGoogleLocator = new GoogleLocator(context, callback);
            mGoogleLocator.requestLastLocation();
        } else {
            mSystemLocator = new SystemLocator(context, callback);
            mSystemLocator.start();
        }
    }

    /**
     * Does nothing when no locator is running; afterwards both fields are null.
     */
    public void stop() {
        if (mGoogleLocator != null) {
            mGoogleLocator.stopLocating();
            mGoogleLocator = null;
        }
        if (mSystemLocator != null) {
            mSystemLocator.stopLocating();
            mSystemLocator = null;
        }
    }

    /**
     * Goes to whichever locator is running; with none running, the result is dropped.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (mGoogleLocator != null) {
            mGoogleLocator.onActivityResult(requestCode, resultCode, data);
        }
        if (mSystemLocator != null) {
            mSystemLocator.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * The message shown for a locator's error code.
     */
    public String getErrorMessage(int code) {
        Context context = ContextHolder.getInstance().getAppContext();
        // Any code not listed here, including zero, gets the generic unavailable message.
        switch (code) {
            case 101:
                return context.getString(R.string.location_error_network);
            case 102:
                return context.getString(R.string.location_error_gps);
            case 104:
                return context.getString(R.string.location_error_off);
            case 106:
                return context.getString(R.string.location_error_high_accuracy);
            default:
                return context.getString(R.string.location_error_unavailable);
        }
    }
}
