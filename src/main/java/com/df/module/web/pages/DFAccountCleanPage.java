/*
 * A web page that loads the account deletion URL with its cache mode, reports page views under a
 * fixed title and that URL, and keeps an input helper attached from page init to page destroy.
 * Going back checks a stored flag: when it is "true" the flag is cleared and the user is sent to
 * the mine route with logout, otherwise normal back navigation runs.
 */
package com.df.module.web.pages;

import android.content.Context;
import android.text.TextUtils;

import com.priberix.garouter.navigator.GANavigator;
import com.priberix.gastorage.GAStorage;

import assist.AssistInputHelper;
import constants.Urls;
import app.web.WebCacheConfig;

/**
 * 账户注销页面
 */
public class DFAccountCleanPage extends CommonWebViewPage {
    public DFAccountCleanPage(Context context) {
        super(context);
    }

    public static void actionTo() {
        GANavigator.getInstance().forward("app://DFAccountCleanPage");
    }

    @Override
    public void onReportPageEnterPV() {
        // Set before the super call so the title and URL are in place when the parent reports.
        webPageTitle = "Account Deletion";
        pageUrl = Urls.AccountClean.DELETE_URL;
        super.onReportPageEnterPV();
    }

    @Override
    public void onReportPagePV(boolean finish) {
        webPageTitle = "Account Deletion";
        pageUrl = Urls.AccountClean.DELETE_URL;
        super.onReportPagePV(finish);
    }

    @Override
    public void initWebData() {
        // Does not call super; the URL and its cache mode are set here.
        mUrl = Urls.AccountClean.DELETE_URL;
        WebCacheConfig.updateCacheMode(mWebView, mUrl);
    }

    @Override
    public void onPageDestroy() {
        super.onPageDestroy();
        // Released after super so it pairs with the attach done in onPageInit.
        AssistInputHelper.getInstance().release();
    }

    @Override
    public void onPageInit() {
        super.onPageInit();
        AssistInputHelper.getInstance().attach(baseActivity);
    }

    @Override
    public void backward() {
        // Only the exact value "true" takes the logout route.
        String clearAccount = GAStorage.getInstance().get("clearAccountInfo");
        if (!TextUtils.isEmpty(clearAccount) && "true".equals(clearAccount)) {
            // Cleared before forwarding so a later back press navigates normally.
            GAStorage.getInstance().set("clearAccountInfo", "");
            navigator.forward("app://mine?@animate=null&@jump=true&islogout=true");
        } else {
            super.backward();
        }
    }
}
