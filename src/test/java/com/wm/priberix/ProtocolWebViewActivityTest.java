package com.wm.priberix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.df.framework.BasePage;
import com.df.module.mine.pages.DMAboutPage;
import com.df.module.mine.pages.IntroduceWebViewPage;
import com.priberix.garouter.navigator.GANavigator;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import config.AppConfigHolder;
import server.ShopServer;

/** A legal link (as the privacy dialog's links open it) shows the user agreement the server names, under its title; the help centre's link its help page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class ProtocolWebViewActivityTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void userAgreementLinkShowsTheServersPage() {
        Activity main = Start.launchToMain();
        AppConfigHolder.getInstance().getCartPageView().openProtocolPage(IntroduceWebViewPage.TYPE_USER_PROTOCOL, "");
        Intent next = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(ProtocolWebViewActivity.class.getName(), next.getComponent().getClassName());

        ProtocolWebViewActivity protocol = Robolectric.buildActivity(ProtocolWebViewActivity.class, next).setup().get();
        Start.idleFor(500);
        assertTrue(Start.visibleTexts(protocol.actionBar).contains("User agreement"));
        WebView web = findWebView(protocol.rootLayout);
        assertEquals(System.getProperty(ShopServer.PROPERTY) + "/h5/page?name=userProtocol", shadowOf(web).getLastLoadedUrl());
    }

    /** The help centre's link (type 1) asks the server where its page is and loads it. */
    @Test
    public void helpCentreLinkLoadsTheServersHelpPage() {
        View page = Start.open("app://IntroduceWebViewPage?mType=1");
        assertTrue(page instanceof IntroduceWebViewPage);
        WebView web = findWebView(page);
        assertTrue(Start.waitFor(() -> (System.getProperty(ShopServer.PROPERTY) + "/h5/page?name=help").equals(shadowOf(web).getLastLoadedUrl())));
    }

    /** About us' licence row opens its page under a loading dialog, which goes once the browser has loaded the page. */
    @Test
    public void loadedPageLeavesNoLoadingDialog() {
        View mine = Start.launchToMeTab(false);
        mine.findViewById(com.df.module.mine.R.id.settings_about_icon).performClick();
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DMAboutPage));
        Start.tap(GANavigator.getInstance().getTopPage(), "Licences and permits");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof IntroduceWebViewPage));
        BasePage licence = (BasePage) GANavigator.getInstance().getTopPage();
        assertTrue(BasePage.getLoadingDialog(licence).isShowing());
        WebView web = findWebView(licence);
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        Start.idleFor(500);
        assertFalse(BasePage.getLoadingDialog(licence).isShowing());
        assertTrue(web.isShown());
    }

    private static WebView findWebView(android.view.View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
