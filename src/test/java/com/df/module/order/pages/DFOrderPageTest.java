package com.df.module.order.pages;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.priberix.garouter.navigator.GANavigator;
import com.wm.priberix.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import address2.AppStorage;

import app.config2.ApiEndpoints;
import app.member.UserManager;
import app.net.HttpRequestManager;
import app.network.ApiCallback;
import server.ShopServer;

/** The Orders tab of a logged-in user: its order tabs, and the server's order list asked with the user's session. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class DFOrderPageTest {

    private static final String PHONE = "51234567";

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void ordersTabAsksForTheUsersOrders() {
        Activity main = Start.launchToMain();
        post(ApiEndpoints.ValidCodeUrls.validCode, "{\"mobile\":\"" + PHONE + "\"}");
        UserManager.getInstance().loginByPhone(PHONE, ShopServer.get().smsCode(PHONE), "");
        assertTrue(Start.waitFor(() -> UserManager.getInstance().isLoggedIn()));
        order("1001");
        order("1002");

        tap(main.findViewById(com.wm.priberix.R.id.mNavBarView), "Orders");
        Start.idleFor(3000);
        View top = GANavigator.getInstance().getTopPage();
        assertTrue(top instanceof DFOrderPage);
        assertTrue(Start.visibleTexts(top).containsAll(Arrays.asList("My orders", "Processing", "Completed", "Refunds")));
        // The processing tab asks the server for the user's unpaid orders, with the session's token.
        ShopServer.Req list = ShopServer.get().lastRequest("/order/list");
        assertTrue(list != null && list.header("token").equals(AppStorage.getUserToken()));
        assertTrue(list.param.toString(), list.form.get("param").contains("\"orderStatus\":1"));
    }

    /** Taps the view showing text (its nearest clickable ancestor), as a finger would. */
    private static void tap(View root, String text) {
        View v = find(root, text);
        assertTrue("no " + text + " on screen", v != null);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) {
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

    private static void order(String sku) {
        String base = System.getProperty(ShopServer.PROPERTY);
        post(base + "/cart/addToCart", "{\"storeGroup\":[{\"storeId\":\"101\",\"wares\":[{\"sku\":\"" + sku + "\",\"count\":1}]}]}");
        post(base + "/order/orderSubmit", "{\"storeId\":\"101\"}");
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
