package com.priberix.garouter.navigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.priberix.gabridge.page.Page;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Opening pages by app:// URL: the page stack, query values set on fields, results handed back. */
@RunWith(RobolectricTestRunner.class)
public class GANavigatorTest {

    /** A page as the app writes them: fields named as its URL's query keys. */
    public static class OrderDetailPage extends Page {
        public String orderId;
        public int mInType;
        /**
         * Records lifecycle calls so the tests can check their order, such as init carrying the
         * orderId already set from the URL.
         */
        final List<String> events = new ArrayList<>();

        public OrderDetailPage(Context context) {
            super(context);
        }

        @Override
        public void onPageInit() {
            events.add("init " + orderId);
        }

        @Override
        public void onPageDidShown() {
            events.add("shown");
        }

        @Override
        public void onPageDidHidden() {
            events.add("hidden");
        }

        @Override
        public void onPageDestroy() {
            events.add("destroy");
        }
    }

    @Test
    public void forwardSetsQueryValuesAndBackwardReturnsResult() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GANavigator navigator = new GANavigator(activity);
        // Registered without a name, the class is reached by the route OrderDetailPage, as the
        // next forward shows.
        GANavigator.registAppPage(OrderDetailPage.class);

        assertTrue(navigator.forward("app://OrderDetailPage?@animate=null&orderId=A1"));
        OrderDetailPage first = (OrderDetailPage) navigator.getTopPage();

        Map<String, String> result = new HashMap<>();
        // Route names match whatever their case; the values reach the fields before init.
        assertTrue(navigator.forward("app://orderdetailpage?orderId=B%202&mInType=3&@animate=magicmove", result::putAll));
        OrderDetailPage second = (OrderDetailPage) navigator.getTopPage();
        assertEquals("B 2", second.orderId);
        assertEquals(3, second.mInType);
        assertEquals("init B 2", second.events.get(0));
        // The page keeps its URL exactly as given, lower-case route and encoded space included.
        assertEquals("app://orderdetailpage?orderId=B%202&mInType=3&@animate=magicmove", second.getPageUrl());
        assertEquals(first.getPageUrl(), second.getPrePageUrl());
        assertEquals("hidden", first.events.get(first.events.size() - 1));

        assertTrue(second.backward("name=Tom%20Lee&@animate=null"));
        assertSame(first, navigator.getTopPage());
        assertEquals("shown", first.events.get(first.events.size() - 1));
        assertEquals("destroy", second.events.get(second.events.size() - 1));
        // Only name comes back to the callback: the @animate key in the backward query is not
        // handed on.
        assertEquals(1, result.size());
        assertEquals("Tom Lee", result.get("name"));
        // The bottom page stays: there is nothing to go back to.
        assertFalse(navigator.backward());
        // With one page left, getTopPage(1) finds no page.
        assertNull(navigator.getTopPage(1));
    }

    @Test
    public void jumpReturnsToPageInStackAndPopFlowClosesTheFlow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GANavigator navigator = new GANavigator(activity);
        GANavigator.registAppPage("home", OrderDetailPage.class);
        GANavigator.registAppPage(OrderDetailPage.class);

        navigator.forward("app://home?orderId=H");
        View home = navigator.getTopPage();
        navigator.forward("app://OrderDetailPage?orderId=1");
        navigator.forward("app://OrderDetailPage?orderId=2&@pushflow=true");
        navigator.forward("app://OrderDetailPage?orderId=3");
        // Home, page 1, page 2 that starts the flow, and page 3 make four.
        assertEquals(4, navigator.getPageStack().size());

        assertTrue(navigator.popFlow(null));
        // popFlow drops page 2, where the flow began, and page 3 above it, so 4 becomes 2 and page
        // 1 is on top.
        assertEquals(2, navigator.getPageStack().size());
        assertEquals("1", ((OrderDetailPage) navigator.getTopPage()).orderId);
        // A flow pushed before its first page opens, as the search boxes push it, closes the same way.
        navigator.pushFlow();
        navigator.forward("app://OrderDetailPage?orderId=4");
        navigator.forward("app://OrderDetailPage?orderId=5");
        assertTrue(navigator.popFlow(null));
        assertEquals("1", ((OrderDetailPage) navigator.getTopPage()).orderId);

        // Jumping finds the home page in the stack, drops the page above it, and sets the new
        // orderId on the same instance instead of building another.
        assertTrue(navigator.forward("app://home?@jump=true&orderId=H2"));
        assertEquals(1, navigator.getPageStack().size());
        assertSame(home, navigator.getTopPage());
        assertEquals("H2", ((OrderDetailPage) home).orderId);
    }

    @Test
    public void listenerCanStopNavigationAndUnknownPagesAreReported() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GANavigator navigator = new GANavigator(activity);
        List<String> refused = new ArrayList<>();
        navigator.setNavigatorListener(new GANavigator.NavigatorListener() {
            @Override
            public boolean shouldForwardTo(String url, com.priberix.gacommon.base.UrlInfo info) {
                // Refuses any forward whose query has dmNeedLogin=true.
                return !"true".equals(info.params.get("dmNeedLogin"));
            }

            @Override
            public void canNotForward(String url) {
                refused.add(url);
            }
        });
        GANavigator.registAppPage(OrderDetailPage.class);

        assertFalse(navigator.forward("app://OrderDetailPage?dmNeedLogin=true"));
        assertFalse(navigator.forward("app://NoSuchPage"));
        // Two forwards fail, yet canNotForward is called once.
        assertEquals(1, refused.size());
        // Nothing was opened, so the stack is empty and there is no top page.
        assertNull(navigator.getTopPage());
    }
}
