package com.df.module.order.pages;

import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wm.priberix.Start;

import java.time.Duration;

import app.config2.ApiEndpoints;
import app.member.UserManager;
import app.util.ClickUtils;
import app.net.HttpRequestManager;
import app.network.ApiCallback;
import server.ShopServer;

/** Steps the order and pay tests share: the seed's user logs in by SMS, taps the Orders tab, taps a text. */
public final class OrderSteps {

    private static final String PHONE = "51234567";

    private OrderSteps() {
    }

    /** Starts the app, logs the seed's user in and taps the Orders tab; returns the main activity. */
    public static Activity openOrdersTab() {
        Activity main = Start.launchToMain();
        // The tap guard's last tap time is static: a test before this one in the JVM left it set.
        ClickUtils.resetClickGuard(main);
        post(ApiEndpoints.ValidCodeUrls.validCode, "{\"mobile\":\"" + PHONE + "\"}");
        UserManager.getInstance().loginByPhone(PHONE, ShopServer.get().smsCode(PHONE), "");
        assertTrue(Start.waitFor(() -> UserManager.getInstance().isLoggedIn()));
        tap(main.findViewById(com.wm.priberix.R.id.mNavBarView), "Orders");
        Start.idleFor(3000);
        return main;
    }

    /**
     * Taps the view showing text (its nearest clickable ancestor), as a finger would: a second
     * after the last tap, so that the app's double-tap guards let it through.
     */
    public static void tap(View root, String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        View v = find(root, text);
        assertTrue("no " + text + " on screen", v != null);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** The shown TextView with text under v, or null. */
    public static View find(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void post(String url, String json) {
        boolean[] done = new boolean[1];
        HttpRequestManager.getInstance().postObject(url, json, Object.class, new ApiCallback<Object>() {
            @Override public void onLoading() { }
            @Override public void onSuccess(Object data) { done[0] = true; }
            @Override public void onError(String code, String message) { throw new AssertionError(url + ": " + code + " " + message); }
        });
        assertTrue(Start.waitFor(() -> done[0]));
    }
}
