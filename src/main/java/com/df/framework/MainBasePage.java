/*
 * Base for main pages, adding EventBus wiring and deferred advert pulls to BasePage. BasePage
 * registers these pages for adverts but does not pull; the pull happens here when the page has
 * finished showing, and the request flag is then cleared. An AdvertReCheckEvent sets the flag
 * again, so the next show pulls once more.
 */
package com.df.framework;

import android.content.Context;

import com.df.framework.module.event.cms.AdvertReCheckEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import analytics.Analytics;
import address2.AppStorage;

/**
 * 主页面基类
 */
public abstract class MainBasePage extends BasePage {

    public MainBasePage(Context context) {
        super(context);
    }

    public void resetMainPageView() {
    }


    @Override
    public void onPageInit() {
        super.onPageInit();
        resetMainPageView();
        // Guards against a second registration, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    //主页面第几个tab
    public int getMainPageIndex() {
        // -1 by default, meaning not a main tab.
        return -1;
    }

    @Override
    public void onPageWillBeShown() {
        super.onPageWillBeShown();
        //重置cart_tracking_process
        AppStorage.setBooleanValue("cart_tracking_process", Boolean.FALSE);
    }

    @Override
    public void onPageDidShown() {
        super.onPageDidShown();
        // Pulls at most once per re-check: clearing the flag stops later shows from pulling until
        // an AdvertReCheckEvent arrives.
        if (!isHomePage() && requestAdvert) {
            requestAdvertInfo();
            requestAdvert = false;
        }
    }

    @Override
    public void onPageDestroy() {
        super.onPageDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AdvertReCheckEvent event) {
        requestAdvert = true;
    }

    public void closeElementClick() {
        // Reports a click on the close button with fixed event labels.
        Analytics.reportClick("", "Yuu_Close", "Yuu\u5bb9\u5668\u5173\u95ed\u6309\u94ae");
    }
}
