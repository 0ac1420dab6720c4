package com.df.module.order.pages;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.df.framework.module.bean.order.FrontOrderVO;
import com.priberix.garouter.navigator.GANavigator;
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
        // Robolectric's legacy graphics lay the list out scrolled to its end: back to its top, as the screen shows it.
        scrollToTop(GANavigator.getInstance().getTopPage());
        Start.idleFor(500);
        return main;
    }

    private static void scrollToTop(View view) {
        if (view instanceof ListView) {
            ((ListView) view).setSelection(0);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scrollToTop(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Scrolls the order list that holds the order, as a finger would, until the order is at its top. */
    public static void scrollToOrder(String orderId) {
        scrollToOrder(GANavigator.getInstance().getTopPage(), orderId);
        Start.idleFor(500);
    }

    private static void scrollToOrder(View view, String orderId) {
        if (view instanceof ListView) {
            ListView list = (ListView) view;
            for (int i = 0; i < list.getCount(); i++) {
                Object item = list.getItemAtPosition(i);
                if (item instanceof FrontOrderVO && orderId.equals(((FrontOrderVO) item).orderId)) {
                    list.setSelection(i);
                }
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scrollToOrder(((ViewGroup) view).getChildAt(i), orderId);
            }
        }
    }
}
