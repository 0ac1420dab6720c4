/*
 * Implements NavigationBridge for web pages, mostly by forwarding each call to a helper.
 * WebCookies handles cookie work, WebCacheConfig handles WebView setup and cache,
 * CommonWebViewPage opens pages, EventBus broadcasts state changes, and Main supplies the tab bar.
 * The class has no fields of its own.
 */
package app.webbridge;

import android.content.Context;
import android.webkit.WebView;

import app.bridge2.NavigationBridge;
import app.web.WebCacheConfig;
import app.web.WebCookies;

import com.df.framework.BasePage;
import com.df.framework.module.bean.address.AddrBean;
import com.df.framework.module.event.web.H5ScrollEvent;
import com.df.framework.module.event.web.UpdateFreeShipFlagEvent;
import com.df.framework.web.BaseCommonWebViewPage;
import com.df.module.web.pages.CommonWebViewPage;
import com.df.module.web.pages.DFAccountCleanPage;
import com.df.framework.views.MainNavBarView;
import com.wm.priberix.main.Main;
import com.priberix.garouter.navigator.GANavigator;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class WebBridgeImpl implements NavigationBridge {

    /**
     * Appends the web page class to the caller's list without clearing it, so calling this twice
     * adds the class twice.
     */
    @Override
    public void setActivityClasses(ArrayList<Class> activityClassList) {
        activityClassList.add(CommonWebViewPage.class);
    }

    @Override
    public void openPage(BasePage currentActivity, String fromUrl, String floorModelId, String floorName, String floorTabId) {
        WebCookies.setCookies(currentActivity, fromUrl, floorModelId, floorName, floorTabId);
    }

    /**
     * Posts the position on the default EventBus, where any H5ScrollEvent subscriber receives it;
     * nothing here waits for a reply.
     */
    @Override
    public void setPageIndex(int transparentPosition) {
        EventBus.getDefault().post(new H5ScrollEvent(transparentPosition));
    }

    /**
     * Shows or hides the main tab bar, animated; nothing happens before the main page is built.
     */
    @Override
    public void setNavVisible(boolean visible) {
        if (Main.getInstance() != null) {
            MainNavBarView navBarView = Main.getInstance().getNavBarView();
            if (navBarView != null) {
                navBarView.setVisibility(visible);
            }
        }
    }

    @Override
    public void openTabPage(GANavigator currentActivity, String homeUrl, int currentTabIndex, String tabName, String openSourceFlag) {
        CommonWebViewPage.actionToHomePageAct(currentActivity, homeUrl, currentTabIndex, tabName, openSourceFlag);
    }

    @Override
    public String getAddressResult(BasePage currentActivity, AddrBean addrBean, String checkFamilyBuyUrl, String currentUrl) {
        return WebCookies.buildPreSellCookie(currentActivity, addrBean, checkFamilyBuyUrl, currentUrl);
    }

    @Override
    public void actionToPreMiaoShaSellPay(GANavigator navigator, String fromUrl, String sellUrl, String zhimaResult, String zhimaCertify) {
        CommonWebViewPage.actionToPreMiaoShaSellPayAct(navigator, fromUrl, sellUrl, zhimaResult, zhimaCertify);
    }

    /**
     * Broadcasts the flag as an UpdateFreeShipFlagEvent on the default EventBus rather than
     * calling any page directly.
     */
    @Override
    public void postFreeShipFlag(boolean isFreeShip) {
        EventBus.getDefault().post(new UpdateFreeShipFlagEvent(isFreeShip));
    }

    /**
     * Only clears web cookies; no page is closed in this method.
     */
    @Override
    public void finishAll() {
        WebCookies.clearCookies();
    }

    /**
     * Hands the script text to WebCacheConfig.updateWhiteList; nothing is evaluated in a WebView
     * here.
     */
    @Override
    public void handleScript(String script) {
        WebCacheConfig.updateWhiteList(script);
    }

    /**
     * Opens the account clean page rather than reloading the current one.
     */
    @Override
    public void reloadPage() {
        DFAccountCleanPage.actionTo();
    }

    /**
     * Passes the script to WebCacheConfig.updateCacheMode for this WebView; this method evaluates
     * no JavaScript itself.
     */
    @Override
    public void injectScript(WebView webView, String script) {
        WebCacheConfig.updateCacheMode(webView, script);
    }

    @Override
    public String getAddressJson(BasePage currentActivity, AddrBean addrBean) {
        return WebCookies.buildDefaultCookie(currentActivity, addrBean);
    }

    @Override
    public void configureWebView(WebView webView, BasePage activity, int flag) {
        WebCacheConfig.setupWebView(webView, activity, flag);
    }

    /**
     * Builds a new page on each call, so callers never share an instance returned from here.
     */
    @Override
    public BaseCommonWebViewPage createWebPage(Context context) {
        return new CommonWebViewPage(context);
    }

    /**
     * Only syncs cookies for the url; this method opens no page.
     */
    @Override
    public void openLink(BasePage activity, String url, String name) {
        WebCookies.syncCookies(activity, url, name);
    }

}
