package com.df.module.order.pages;

import android.app.Activity;

import com.wm.priberix.Start;

import app.util.ClickUtils;

/** The order and pay tests' first steps: the seed's user logs in and taps the Orders tab. */
public final class OrderSteps {

    private OrderSteps() {
    }

    /** Starts the app, logs the seed's user in and taps the Orders tab; returns the main activity. */
    public static Activity openOrdersTab() {
        Activity main = Start.launchToMain();
        // The tap guard's last tap time is static: a test before this one in the JVM left it set.
        ClickUtils.resetClickGuard(main);
        Start.login();
        Start.tap(main.findViewById(com.wm.priberix.R.id.mNavBarView), "Orders");
        Start.idleFor(3000);
        return main;
    }
}
