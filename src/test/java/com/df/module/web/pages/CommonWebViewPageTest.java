package com.df.module.web.pages;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.df.module.garvovo.page.GarvoVoPage;
import com.df.module.web.js.PriberixAMS;
import com.priberix.garouter.navigator.GANavigator;
import com.wm.priberix.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.ShopServer;

/** J1: from the start, an http link opens the web page, which loads it; its bridge opens a ware's detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class CommonWebViewPageTest {

    private static String server;

    @BeforeClass
    public static void startServer() {
        server = ShopServer.startOnce();
    }

    @Test
    public void httpLinkLoadsInWebPageWhoseBridgeOpensAWare() {
        Start.launchToMain();
        String url = server + "/h5/page?name=userProtocol";
        GANavigator.getInstance().forward(url);
        View[] page = new View[1];
        assertTrue(Start.waitFor(() -> (page[0] = GANavigator.getInstance().getTopPage()) instanceof CommonWebViewPage));
        CommonWebViewPage web = (CommonWebViewPage) page[0];
        assertTrue(Start.waitFor(() -> url.equals(shadowOf(web.mWebView).getLastLoadedUrl())));

        ((PriberixAMS) shadowOf(web.mWebView).getJavascriptInterface("PriberixAMS")).productDetail("1002");
        assertTrue(Start.waitFor(() -> (page[0] = GANavigator.getInstance().getTopPage()) instanceof GarvoVoPage
                && Start.visibleTexts(page[0]).contains("Korean pears")));
    }
}
