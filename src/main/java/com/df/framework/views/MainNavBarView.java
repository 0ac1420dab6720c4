/*
 * Drives the app's bottom tab bar: it builds tab views either from a fixed online or offline set
 * or from a server menu (MainNavInfo), keeps one selected tab, and forwards taps to the tab's URL
 * through GANavigator. Showing and hiding slide the bar along translationY with ObjectAnimator,
 * using the first tab's content height as the hidden offset. Page changes and outgoing URLs
 * (onPageChanged, interceptUrl) decide whether the bar is shown and which tab is marked. The
 * methods share selectedTab, tabViews, hiddenByUser, forceHomeJump, deliveryTabPending and
 * lastHomeTapTime. Store-change events arrive on the main thread through EventBus, which initView
 * registers and onDetachedFromWindow unregisters.
 */
package com.df.framework.views;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.df.framework.AppConfig;
import com.df.framework.BasePage;
import com.df.framework.FrameworkConfig;
import com.df.framework.MainBasePage;
import com.df.framework.R;
import com.df.framework.module.bean.cms.StoreInfo;
import com.df.framework.module.bean.cms.resp.MainNavInfo;
import com.df.framework.module.bean.cms.resp.MainNavTabInfo;
import com.df.framework.module.event.cms.StoreBusinessEvent;
import com.df.framework.module.event.mine.MineAnchorEvent;
import com.df.framework.network.http.ApiUrls;
import com.priberix.gabridge.page.Page;
import com.priberix.gacommon.base.UrlDecoder;
import com.priberix.gacommon.base.UrlEncoder;
import com.priberix.gacommon.base.UrlInfo;
import com.priberix.garouter.navigator.GANavigator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.UserSessionManager;
import config.AppConfigHolder;
import app.databinding.ViewNavBarBinding;
import app.dialog3.QrCodeDialog;
import org.greenrobot.eventbus.EventBus;
import image.ImageLoader;
import store.StoreManager;
import app.text.ColorUtils;
import app.util.DensityUtils;
import ads.DotManager;

/**
 * The container for every MainNavBarTabView it creates; each tab is built with this view as its
 * click listener, so taps come back through onTabClicked and onSelectedTabClicked.
 */
public class MainNavBarView extends FrameLayout implements MainNavBarTabView.TabClickListener {

    public static final String TAG = MainNavBarView.class.getSimpleName();

    public static final String ONLINE_NAV_BAR_INFO = "OnlineNavBarInfo";
    public static final String OFFLINE_NAV_BAR_INFO = "OfflineNavBarInfo";
    /**
     * The animation duration, in milliseconds
     */
    public static final int ANIMATION_DURATION = 300;

    /**
     * Inflated in initView and attached to this view; its container holds the tabs, and its
     * navBottomCoverView and navDividerView carry the bar's background and top line.
     */
    public ViewNavBarBinding binding;
    /**
     * Tabs in display order. getTabAt(0) falls back to the first entry, and getNavBarItemHeight
     * measures it, so an empty list means no fallback tab and a height of zero.
     */
    public List<MainNavBarTabView> tabViews = new ArrayList<>();
    /**
     * A snapshot of the tabs that applyNavInfo held before it replaced them, so isUrlOnTabs still
     * treats URLs of the previous menu as tab pages.
     */
    public List<MainNavBarTabView> cachedTabViews = new ArrayList<>();
    /**
     * Compared by identity with entries of tabViews. Several flows set it to null so that the next
     * selectTabByType runs its full select-and-forward path.
     */
    public MainNavBarTabView selectedTab;
    /**
     * The last menu given to setNavInfo. setNavInfo compares it with listEquals to skip a rebuild,
     * rebuildTabs sets it to null so the next menu always rebuilds, and updateBackground reads it.
     */
    public MainNavInfo navInfo;
    /**
     * Kept even when no mine tab exists, so setNavInfo and the fixed tab builders can apply the
     * badge again to a freshly built mine tab.
     */
    public int mineCount;

    public boolean navReady = false;
    public boolean animating = false;
    /**
     * 是否是第一次点击该tab
     */
    public boolean firstTabTap = true;
    /**
     * 首页是否是强制展示的
     */
    public boolean hiddenByUser = false;
    /**
     * 是否处于配送运单状态
     */
    public boolean deliveryTabPending = false;
    /**
     * Set from the isShowExpress query parameter when a delivery URL is seen, and read through
     * isExpressShown; it goes back to false when a delivery starts or on a fromCartPage home URL.
     */
    public boolean showExpress = false;


    /**
     * Runs initView straight away, so the binding, the first tabs and the EventBus registration
     * all exist before the view is attached.
     */
    public MainNavBarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context);
    }

    @Override
    public void onTabClicked(MainNavBarTabView tab) {
        // Each tab type has its own pre-step: category records the first tap on the user once,
        // scan requires a login and opens the QR dialog, and any other type clears
        // FrameworkConfig's isPending flag.
        if (tab.getCurrentType() == MainNavBarTabView.TYPE_CATEGORY) {
            if (firstTabTap) {
                UserSessionManager.getInstance().getUser().setFirstTabClicked(true);
                firstTabTap = false;
            }
        } else if (tab.getCurrentType() == MainNavBarTabView.TYPE_SCAN) {
            // A logged-out user starts the login flow here, and the method returns before the
            // selection changes.
            if (!UserSessionManager.getInstance().getUser().isLoggedIn()) {
                UserSessionManager.getInstance().getUser().login();
                return;
            }
            new QrCodeDialog(getContext()).show();
        } else {
            //其它情况，点击tab，重置pending状态
            FrameworkConfig.getInstance().isPending = false;
        }
        // A repeat tap on the tab that is already selected, while the top page is named "home", is
        // checked against lastHomeTapTime so that a quick double tap on home scrolls the page back
        // up.
        if (selectedTab == tab) {//点击选中tab
            GANavigator navigator = GANavigator.getInstance();
            if (null != navigator) {
                Page page = (Page) navigator.getTopPage();
                if (page.getPageName().toLowerCase().equals("home")) {
                    new StringBuilder().append("time=").append(System.currentTimeMillis() - lastHomeTapTime);
                    // Example: lastHomeTapTime is 5000 and a repeat tap comes at 5600. The
                    // difference of 600 is under 1000, so a home tab rolls up and returns. A tap
                    // at 6200 instead restamps the time to 6200 and falls through. After a rollup
                    // the stamp is not refreshed.
                    if (System.currentTimeMillis() - lastHomeTapTime < 1000) {//判断是否在1s内
                        if (tab.getCurrentType() == MainNavBarTabView.TYPE_HOME) {//是首页，回滚到首屏
                            page.onRollup();
                            return;
                        }
                    } else {//没在1s内，更新上一次点击tab的时间
                        lastHomeTapTime = System.currentTimeMillis();
                    }
                }
            }
        }

        // A logged-in scan tap becomes the selected tab here after its dialog opened. The return
        // below skips both the redraw of select states and any navigation.
        selectedTab = tab;
        //点击扫码, 不进行后续操作
        if(tab.getCurrentType() == MainNavBarTabView.TYPE_SCAN) {
            return;
        }
        updateSelectState();

        // getTabUrl may replace the home tab's URL with the ecomHome URL while hiddenByUser is
        // set. An empty URL skips navigation. A failing forward is printed and swallowed, and the
        // new selection stays in place.
        String url = getTabUrl(selectedTab);
        if (!TextUtils.isEmpty(url)) {
            try {
                GANavigator.getInstance().forward(url);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Static pass-throughs that the anonymous callbacks below call with MainNavBarView.this.
     */
    public static ViewNavBarBinding getBinding(MainNavBarView mainNavBarView) {
        return mainNavBarView.binding;
    }

    public static void animateWithHeight(MainNavBarView mainNavBarView, boolean isVisible, float startY, AnimationCallback animationCallback) {
        mainNavBarView.animateTranslation(isVisible, startY, animationCallback);
    }

    public static void updateTabTagsStatic(MainNavBarView mainNavBarView, boolean force) {
        mainNavBarView.updateTabTags(force);
    }

    public static String getLogTag() {
        return TAG;
    }



    /**
     * 选中对应的tab
     */
    public final void selectTabByType(int type) {
        // Does nothing when the wanted type is already selected and the top page is its home. The
        // || chain short-circuits on a null selectedTab, so isNotOnHome, which reads selectedTab,
        // runs only when one exists.
        if (null == selectedTab || selectedTab.getCurrentType() != type || isNotOnHome()) {
            MainNavBarTabView tab = findTabByType(type);
            // Falls back to the first tab when no tab has the type. getTabAt returns null only for
            // an empty list, and then nothing changes.
            if (null == tab) {
                tab = getTabAt(0);
            }
            if (null == tab) {
                return;
            }
            new StringBuilder().append("set current tab to ").append(tab.getCurrentType());
            selectedTab = tab;
            updateSelectState();

            // A tab with no URL only gets the visual selection.
            if (selectedTab.getCurrentNavUrl() != null) {
                new StringBuilder().append("forward to ").append(selectedTab.getCurrentNavUrl());
                if (forceHomeJump) {
                    forceHomeJump = false;
                    String url = getTabUrl(selectedTab);
                    if (url.contains("app://home")) {
                        url = "app://home?@animate=popright&@jump=true";
                    } else if (url.contains("app://DMOfflineHomePage")) {
                        url = "app://DMOfflineHomePage?@animate=popright&@jump=true";
                    } else if (url.contains("app://ecomHome")) {
                        url = "app://ecomHome?@animate=popright&@jump=false";
                    }

                    try {
                        GANavigator.getInstance().forward(url);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else if (isNotOnHome() || isHiddenFor(selectedTab)) {
                    String url = getTabUrl(selectedTab);
                    try {
                        GANavigator.getInstance().forward(url);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        }
    }

    public final boolean isNotOnHome() {
        GANavigator navigator = GANavigator.getInstance();
        if (null == navigator) {
            return false;
        }
        Page page = (Page) navigator.getTopPage();
        boolean isOnlineHomePage = StoreManager.getInstance().isOnlineHomePage(page)
                && selectedTab.getCurrentType() == MainNavBarTabView.TYPE_HOME
                && selectedTab.getCurrentNavUrl().contains("app://home");
        boolean isOfflineHomePage = StoreManager.getInstance().isOfflineHomePage(page)
                && selectedTab.getCurrentType() == MainNavBarTabView.TYPE_HOME
                && selectedTab.getCurrentNavUrl().contains("app://DMOfflineHomePage");
        return !isOnlineHomePage && !isOfflineHomePage;
    }

    /**
     * The URL is unescaped first, because tab URLs are compared by their unescaped path. The first
     * tab whose path matches shows the bar with animation and takes the selection; no match hides
     * the bar with animation.
     */
    public void onPageChanged(String curUrl) {
        curUrl = UrlEncoder.unescape(curUrl);
        boolean isOnTabPage = false;
        for (int i = 0; i < tabViews.size(); i++) {
            MainNavBarTabView tab = tabViews.get(i);
            String tabUrl = getTabUrl(tab);
            // getTabUrl is used here, so while hiddenByUser is set the home tab matches ecomHome
            // pages instead of its own URL.
            if (urlsMatch(curUrl, tabUrl)) {
                isOnTabPage = true;
                new StringBuilder().append("onPageChangeTo url:").append(curUrl);
                setVisibility(true, true);
                if (selectedTab != tab) {
                    selectedTab = tab;
                    updateSelectState();
                }
                break;
            }
        }
        if (!isOnTabPage) {
            setVisibility(false, true);
        }
    }

    /**
     * The next selectTabByType sees no selection and a pending forced jump, so it selects a tab
     * again and forwards with the rewritten jump URL.
     */
    public void resetSelection() {
        forceHomeJump = true;
        selectedTab = null;
    }

    /**
     * Only acts while the view is VISIBLE. When the slide out finishes or is cancelled, the
     * callback updates the tags, makes the view visible again and slides it back to 0 in
     * ANIMATION_DURATION / 2 (150 ms). A bar that isn't VISIBLE only gets its tags updated.
     */
    public void startVisibilityAnimation(final boolean isVisible, final boolean force) {
        if (getVisibility() == VISIBLE) {
            animateWithCallback(isVisible, new AnimationCallback() {
                @Override
                public void onTranslationSet(float startY) {
                    getLogTag();
                    updateTabTagsStatic(MainNavBarView.this, force);
                    float y = getTranslationY();
                    if (getVisibility() != View.VISIBLE) {
                        setVisibility(View.VISIBLE);
                    }
                    // Starts from wherever the cancelled slide stopped.
                    ObjectAnimator animator = ObjectAnimator.ofFloat(MainNavBarView.this, "translationY", y, 0);
                    animator.setDuration(ANIMATION_DURATION / 2);
                    animator.start();
                }

                // Also runs at once, with no slide out, when the bar was already at its hidden
                // offset.
                @Override
                public void onAnimationEnd() {
                    updateTabTagsStatic(MainNavBarView.this, force);
                    float y = getTranslationY();
                    getLogTag();
                    StringBuilder sb = new StringBuilder();
                    sb.append("startAnimation: isVisible=");
                    sb.append(y);
                    sb.append(",==");
                    sb.append(getVisibility());
                    if (getVisibility() != View.VISIBLE) {
                        setVisibility(View.VISIBLE);
                    }
                    ObjectAnimator animator = ObjectAnimator.ofFloat(MainNavBarView.this, "translationY", y, 0);
                    animator.setDuration(ANIMATION_DURATION / 2);
                    animator.start();
                }
            });
        } else {
            updateTabTags(force);
        }
    }

    /**
     * Only home, ecomHome, mine, order, member-life and offline-home URLs are examined; every
     * other URL returns true untouched. A listed URL that matches no tab is handled here, and the
     * method returns false.
     */
    public boolean interceptUrl(String url) {
        //是否是底部tab的按钮跳转
        if (url.startsWith("app://home") || url.startsWith("app://ecomHome") || url.startsWith("app://mine")
                || url.startsWith("app://DFOrderPage") || url.startsWith("app://DMMemberLifePage")
                || url.startsWith("app://DMOfflineHomePage")) {
            // The escaped form is kept for UrlDecoder, while the substring checks below use the
            // unescaped form.
            String rawUrl = url;
            url = UrlEncoder.unescape(url);
            boolean onTab = false;
            for (int i = 0; i < tabViews.size(); i++) {
                MainNavBarTabView tab = tabViews.get(i);
                String tabUrl = getTabUrl(tab);
                if (urlsMatch(url, tabUrl)) {
                    onTab = true;
                    if (!TextUtils.isEmpty(tabUrl) && tabUrl.startsWith("app://home")) {
                        // Delivery mode starts here. Boolean.parseBoolean gives false for a
                        // missing parameter or any value other than "true", ignoring case, so
                        // showExpress ends false unless the URL says otherwise.
                        if (!TextUtils.isEmpty(url) && url.contains("isShowDeliveryTab=true")) {//配送运单
                            deliveryTabPending = true;
                            showExpress = false;
                            UrlInfo info = UrlDecoder.decodeUrl(rawUrl);
                            if (null != info) {
                                Map<String, String> extras = info.params;
                                if (null != extras && extras.size() > 0) {
                                    showExpress = Boolean.parseBoolean(info.params.get("isShowExpress"));
                                }
                            }
                        } else if (!TextUtils.isEmpty(url) && url.contains("fromCartPage=true")) {
                            if (deliveryTabPending) {
                                deliveryTabPending = false;
                                if (null != StoreManager.getInstance().getStoreInfo()) {
                                    FrameworkConfig.getInstance().isInitialized = true;
                                }
                            }
                            deliveryTabPending = false;
                            showExpress = false;
                        }
                    }
                    break;
                }
            }

            if (!onTab) {

                if (!TextUtils.isEmpty(url) && url.contains("isShowDeliveryTab=true")) {
                    forwardToUrl(url);
                }else{
                    hideNavBar(); //非底部tab跳转，收起底栏
                }
                return false;
            }
        }

        return true;
    }

    /**
     * Puts the cover back on the home tab; refreshHomeTab removes it.
     */
    public void resetTabOne(){
        MainNavBarTabView tab = findTabByType(MainNavBarTabView.TYPE_HOME);
        if (tab != null) {
            tab.showCover();
        }
    }


    /**
     * startY is the hidden offset, normally the tab height. Hiding slides from 0 to startY, and
     * showing slides from startY to 0, over ANIMATION_DURATION (300 ms). The start point is fixed,
     * not the current translation, so a bar caught mid-slide jumps before it moves.
     */
    public final void animateTranslation(boolean isVisible, float startY, AnimationCallback callback) {
        StringBuilder sb = new StringBuilder();
        sb.append("startAnimation: isVisible=");
        sb.append(isVisible);
        sb.append(",start=");
        sb.append(startY);
        sb.append(",y=");
        sb.append(getTranslationY());
        final float y = getTranslationY();
        if (!isVisible) {
            // Exact float match: with a height of 120 and translationY already at 120, no slide
            // runs. The view becomes INVISIBLE and the callback ends at once.
            if (y == startY) {
                if (getVisibility() != View.INVISIBLE) {
                    setVisibility(View.INVISIBLE);
                }
                if (callback != null) {
                    callback.onAnimationEnd();
                }
                return;
            }
            ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationY", 0, startY);
            animator.setDuration(ANIMATION_DURATION);
            if (callback != null) {
                // The listener only relays events. Making the view INVISIBLE after the slide is up
                // to the callback, so a hide with a null callback leaves the view VISIBLE, only
                // moved down.
                animator.addListener(new Animator.AnimatorListener()   {

                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (callback != null) {
                            callback.onAnimationEnd();
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        if (callback != null) {
                            callback.onTranslationSet(startY);
                        }
                    }
                });
            }
            animator.start();
        } else {
            if (getVisibility() != View.VISIBLE) {
                setVisibility(View.VISIBLE);
            }
            // Already at rest in the shown position, so no slide is started and any callback is
            // never used on this branch.
            if (y == 0) {
                return;
            }
            ObjectAnimator translationYAnimator = ObjectAnimator.ofFloat(this, "translationY", startY, 0);
            translationYAnimator.setDuration(ANIMATION_DURATION);
            translationYAnimator.start();
        }
    }


    /**
     * 强制跳转首页
     */
    public boolean forceHomeJump;
    /**
     * Shared by onTabClicked and onHomeTapped as the time of the last counted home tap, in
     * milliseconds.
     */
    public long lastHomeTapTime;

    public boolean tabSwitchable = true;

    /**
     * A tap within 1000 ms of the stamp only restamps and is ignored. Otherwise the selection is
     * reset for a forced jump and the store cache is cleared; this path leaves the stamp alone.
     * Example: stamp 10000, tap at 10400, restamped and ignored; tap at 11500, accepted.
     */
    public void onHomeTapped() {
        // 防止双击
        if (System.currentTimeMillis() - lastHomeTapTime < 1000) {
            lastHomeTapTime = System.currentTimeMillis();
            return;
        }

        resetSelection();

        StoreManager.getInstance().clearCache();
    }

    /**
     * Old tabs are copied before replacement. forceHomeJump becomes true when the top page is the
     * home page of the other mode; it is never cleared here. mustJumpToHome is used only when the
     * menu is null or empty. Always ends with showOnMainPage.
     */
    public final void applyNavInfo(MainNavInfo mainNavInfo, boolean mustJumpToHome) {
        // The old tabs are snapshotted only when some exist, so applying to an empty bar keeps the
        // previous snapshot.
        if (tabViews.size() > 0) {
            cachedTabViews.clear();
            cachedTabViews.addAll(tabViews);
        }
        GANavigator navigator = GANavigator.getInstance();
        BasePage topPage = null;
        List<MainNavTabInfo> list;
        if (mainNavInfo != null && (list = mainNavInfo.menuList) != null && list.size() > 0) {
            StringBuilder sb = new StringBuilder();
            sb.append("icons.size:");
            sb.append(mainNavInfo.menuList.size());
            if (navigator != null) {
                topPage = (BasePage) navigator.getTopPage();
            }
            // A mode mismatch, such as the top page being the online home while the store is now
            // offline, forces a jump home.
            if (StoreManager.getInstance().isOnlineHomePage(topPage) && !StoreManager.getInstance().isOnline()) {
                forceHomeJump = true;
            } else if (StoreManager.getInstance().isOfflineHomePage(topPage) && StoreManager.getInstance().isOnline()) {
                forceHomeJump = true;
            }
            // The forceHomeJump field is passed, so a forced jump still pending from an earlier
            // call also triggers the home selection.
            setNavInfo(mainNavInfo, forceHomeJump);
        } else {
            if (navigator != null) {
                topPage = (BasePage) navigator.getTopPage();
            }
            // An empty menu clears every tab; a jump home is requested on the same mode mismatch
            // or when mustJumpToHome is set.
            rebuildTabs(StoreManager.getInstance().isOnlineHomePage(topPage) && !StoreManager.getInstance().isOnline()
                    || StoreManager.getInstance().isOfflineHomePage(topPage) && StoreManager.getInstance().isOnline()
                    || mustJumpToHome);
        }
        showOnMainPage();
    }

    /**
     * A height of 0 means the tabs have no layout yet, so the height is read again in a posted
     * runnable. If it is still 0, animateTranslation sees y equal to startY (0) and ends at once.
     */
    public final void animateWithCallback(final boolean isVisible, final AnimationCallback callback) {
        float height = getNavBarItemHeight();
        if (height == 0) {
            post(new Runnable() {
                @Override
                public void run() {
                    float realHeight = getNavBarItemHeight();
                    animateWithHeight(MainNavBarView.this, isVisible, realHeight, callback);
                }
            });
        } else {
            animateTranslation(isVisible, height, callback);
        }
    }

    /**
     * A rebuild happens only with no selection, no previous menu, or a menu list that differs.
     * Otherwise the tabs stay, but navInfo, the background and the mine badge are still refreshed.
     */
    public final synchronized void setNavInfo(MainNavInfo mainNavInfo, boolean mustJumpToHome) {
        if (mainNavInfo != null && mainNavInfo.menuList != null) {
            if (!mainNavInfo.menuList.isEmpty()) {
                boolean isFindCurrentTab = false;
                if (selectedTab == null || navInfo == null || !mainNavInfo.listEquals(navInfo.menuList)) {
                    tabViews.clear();
                    this.binding.container.removeAllViews();
                    // In this path the spacer is the container's first child, so container indices
                    // run one ahead of tabViews.
                    addSpacerView();
                    for (MainNavTabInfo mainNavTabInfo : mainNavInfo.menuList) {
                        MainNavBarTabView tab = new MainNavBarTabView(getContext(), this);
                        tab.setData(mainNavTabInfo);
                        tabViews.add(tab);
                        this.binding.container.addView(tab);
                        // selectedTab still points at the old view here, so the selection moves by
                        // type to the new view. If several tabs share the type, each is marked
                        // selected and the last becomes selectedTab.
                        if (selectedTab == null || selectedTab.getCurrentType() != tab.getCurrentType()) {
                            tab.setSelectState(false);
                        } else {
                            tab.setSelectState(true);
                            selectedTab = tab;
                            isFindCurrentTab = true;
                        }
                    }
                    onTabsRebuilt();

                    StringBuilder sb = new StringBuilder();
                    sb.append("isFindCurrentTab=");
                    sb.append(isFindCurrentTab);
                    sb.append(", mustJumpToHome=");
                    sb.append(mustJumpToHome);
                    //之前选中的tab不在新的tabs中，或者必须跳转首页时，选中首页
                    if (selectedTab != null && !isFindCurrentTab || mustJumpToHome) {
                        selectTabByType(MainNavBarTabView.TYPE_HOME);
                    }
                }
                navInfo = mainNavInfo;
                updateBackground();
                setMineCount(mineCount);
            }
        }
    }

    public void setTabSwitchable(boolean tabSwitchable) {
        this.tabSwitchable = tabSwitchable;
    }

    /**
     * Cached category, DMFavorPage and promotionPage pages are destroyed and evicted so they are
     * built anew. With force, home gets the "ecom_home" tag and types 2, 9 and 6 are shown or
     * hidden per isTabVisible. Without force, tags are cleared and those types are forced visible.
     * The mine tab's tag is cleared only for multi-tenant.
     */
    public final void updateTabTags(boolean force) {
        GANavigator navigator = GANavigator.getInstance();
        if (navigator != null) {
            // instanceof is also false for a missing entry, so only cached MainBasePage instances
            // are destroyed and evicted.
            if (navigator.getPageCache().get("category") instanceof MainBasePage) {
                ((MainBasePage) navigator.getPageCache().get("category")).onPageDestroy();
                navigator.getPageCache().remove("category");
            }
            if (navigator.getPageCache().get("DMFavorPage") instanceof MainBasePage) {
                ((MainBasePage) navigator.getPageCache().get("DMFavorPage")).onPageDestroy();
                navigator.getPageCache().remove("DMFavorPage");
            }
            if (navigator.getPageCache().get("promotionPage") instanceof MainBasePage) {
                ((MainBasePage) navigator.getPageCache().get("promotionPage")).onPageDestroy();
                navigator.getPageCache().remove("promotionPage");
            }
        }

        if (force) {
            MainNavBarTabView tab = findTabByType(MainNavBarTabView.TYPE_HOME);
            if (tab != null) {
                tab.setTag("ecom_home");
                tab.refreshTabState();
            }
            // In force mode these three tabs get the "multi_vender_store" tag, and only their
            // visibility is refreshed; refreshTabState is called only for the home tab.
            MainNavBarTabView categoryTab = findTabByType(MainNavBarTabView.TYPE_CATEGORY);
            if (categoryTab != null) {
                categoryTab.setTag("multi_vender_store");
                if (categoryTab.isTabVisible()) {
                    if (categoryTab.getVisibility() != View.VISIBLE) {
                        categoryTab.setVisibility(View.VISIBLE);
                    }
                } else if (categoryTab.getVisibility() != View.GONE) {
                    categoryTab.setVisibility(View.GONE);
                }
            }
            MainNavBarTabView typeNineTab = findTabByType(MainNavBarTabView.TYPE_NINE);
            if (typeNineTab != null) {
                typeNineTab.setTag("multi_vender_store");
                if (typeNineTab.isTabVisible()) {
                    if (typeNineTab.getVisibility() != View.VISIBLE) {
                        typeNineTab.setVisibility(View.VISIBLE);
                    }
                } else if (typeNineTab.getVisibility() != View.GONE) {
                    typeNineTab.setVisibility(View.GONE);
                }
            }
            MainNavBarTabView typeSixTab = findTabByType(MainNavBarTabView.TYPE_SIX);
            if (typeSixTab != null) {
                typeSixTab.setTag("multi_vender_store");
                if (typeSixTab.isTabVisible()) {
                    if (typeSixTab.getVisibility() != View.VISIBLE) {
                        typeSixTab.setVisibility(View.VISIBLE);
                    }
                } else if (typeSixTab.getVisibility() != View.GONE) {
                    typeSixTab.setVisibility(View.GONE);
                }
            }
        } else {
            if (AppConfig.isMultiTenant()) {
                MainNavBarTabView mineTab = findTabByType(MainNavBarTabView.TYPE_MINE);
                if (mineTab != null) {
                    mineTab.setTag(null);
                    mineTab.refreshTabState();
                }
            }
            MainNavBarTabView homeTab = findTabByType(MainNavBarTabView.TYPE_HOME);
            if (homeTab != null) {
                homeTab.setTag(null);
                homeTab.refreshTabState();
            }

            MainNavBarTabView categoryTab = findTabByType(MainNavBarTabView.TYPE_CATEGORY);
            if (categoryTab != null) {
                categoryTab.setTag(null);
                if (categoryTab.getVisibility() != View.VISIBLE) {
                    categoryTab.setVisibility(View.VISIBLE);
                }
            }
            MainNavBarTabView typeNineTab = findTabByType(MainNavBarTabView.TYPE_NINE);
            if (typeNineTab != null) {
                typeNineTab.setTag(null);
                if (typeNineTab.getVisibility() != View.VISIBLE) {
                    typeNineTab.setVisibility(View.VISIBLE);
                }
            }
            MainNavBarTabView typeSixTab = findTabByType(MainNavBarTabView.TYPE_SIX);
            if (typeSixTab != null) {
                typeSixTab.setTag(null);
                if (typeSixTab.getVisibility() != View.VISIBLE) {
                    typeSixTab.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Needs navInfo to be set; setNavInfo assigns it just before calling this. With an image,
     * bgImageShown turns true before the bitmap loads. A failed load leaves the old background,
     * and a recycled bitmap is ignored.
     */
    public final void updateBackground() {
        MainNavInfo info = navInfo;
        if (info.showBgImg && !TextUtils.isEmpty(info.bgImgUrl)) {
            ImageLoader.getInstance().loadBitmap(navInfo.bgImgUrl, new ImageLoader.ImageLoadCallback<Bitmap>() {
                @Override
                public void onFailure() {
                }

                @Override
                public void onSuccess(Bitmap bitmap) {
                    if (bitmap != null && !bitmap.isRecycled()) {
                        getBinding(MainNavBarView.this).navBottomCoverView.setBackground(new BitmapDrawable(bitmap));
                    }
                }
            });
            bgImageShown = true;
        } else {
            if (TextUtils.isEmpty(navInfo.bgColor)) {
                // An empty color string gives white, and an unparsable one falls back to the
                // color_white resource through ColorUtils.
                this.binding.navBottomCoverView.setBackgroundColor(Color.parseColor("#FFFFFF"));
            } else {
                this.binding.navBottomCoverView.setBackgroundColor(ColorUtils.parseColor(getContext(), navInfo.bgColor, R.color.color_white));
            }
            bgImageShown = false;
        }
        if (navInfo.showSplitLine) {
            this.binding.navDividerView.setVisibility(VISIBLE);
        } else {
            this.binding.navDividerView.setVisibility(GONE);
        }
    }

    /**
     * Identity comparison: a null selection, or one no longer in tabViews, leaves every tab
     * unselected.
     */
    public final void updateSelectState() {
        for (int i = 0; i < tabViews.size(); i++) {
            MainNavBarTabView tab = tabViews.get(i);
            if (selectedTab == tab) {
                tab.setSelectState(true);
            } else {
                tab.setSelectState(false);
            }
        }
    }

    public final void onTabsRebuilt() {
    }

    public void onNavUrlSet(String str) {
    }

    /**
     * Default look used after the fixed tab builders: divider shown, white cover, each tab's style
     * reset, and no background image.
     */
    public final void resetBar() {
        this.binding.navDividerView.setVisibility(VISIBLE);
        this.binding.navBottomCoverView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        bgImageShown = false;
        for (int i = 0; i < tabViews.size(); i++) {
            tabViews.get(i).resetStyle();
        }
    }

    /**
     * Two fixed tabs, home (offline home page) and mine. No spacer is added here, unlike
     * setNavInfo, so tabViews and container children line up.
     */
    public final void buildOfflineTabs(Context context) {
        MainNavBarTabView offlineHomeBarTabView = new MainNavBarTabView(context, this);
        offlineHomeBarTabView.updateTab(MainNavBarTabView.TYPE_HOME, getResources().getString(R.string.main_nav_bar_home), "app://DMOfflineHomePage?@animate=null&@jump=true");
        tabViews.add(offlineHomeBarTabView);
        binding.container.addView(offlineHomeBarTabView);

        MainNavBarTabView offlineMineBarTabView = new MainNavBarTabView(context, this);
        offlineMineBarTabView.updateTab(MainNavBarTabView.TYPE_MINE, getResources().getString(R.string.main_nav_bar_me), "app://mine?@animate=null&@jump=true");
        tabViews.add(offlineMineBarTabView);
        binding.container.addView(offlineMineBarTabView);
        resetBar();
        setMineCount(mineCount);
    }

    /**
     * Five fixed tabs: home, cart, scan, order and mine. The scan tab has empty text and URL and
     * shows only its special icon, so taps on it never navigate.
     */
    public final void buildOnlineTabs(Context context) {
        MainNavBarTabView onlineHomeTabView = new MainNavBarTabView(context, this);
        onlineHomeTabView.updateTab(MainNavBarTabView.TYPE_HOME, getResources().getString(R.string.main_nav_bar_home), "app://home?@animate=null&@jump=true");
        tabViews.add(onlineHomeTabView);
        binding.container.addView(onlineHomeTabView);

        MainNavBarTabView onlineShopcartTabView = new MainNavBarTabView(context, this);
        onlineShopcartTabView.updateTab(MainNavBarTabView.TYPE_SHOPCART, getResources().getString(R.string.main_nav_bar_cart), "app://shopcart?@animate=null&@jump=false&selectedBusinessCode=0");
        tabViews.add(onlineShopcartTabView);
        binding.container.addView(onlineShopcartTabView);

        MainNavBarTabView onlineScanpayTabView = new MainNavBarTabView(context, this);
        onlineScanpayTabView.updateTab(MainNavBarTabView.TYPE_SCAN, "", "");
        onlineScanpayTabView.showSpecialIconOnly();
        tabViews.add(onlineScanpayTabView);
        binding.container.addView(onlineScanpayTabView);

        // The order URL carries the H5 host from ApiUrls, placed between the escaped prefix of the
        // refundHistoryUrl parameter and its escaped path.
        StringBuilder orderBuilder = new StringBuilder();
        orderBuilder.append("app://DFOrderPage?@animate=null&@jump=true&tabIndex=0&hideBack=true&orderListUrl=app%3A%2F%2FDMOrderListPage%3FtabIndex%3D0&refundHistoryUrl=");
        orderBuilder.append(ApiUrls.getH5Host());
        orderBuilder.append("%2Fkayak-project%2FhybridDf%2Fhtml%2FhybridDf.html%3FhideCustomNavigationBar%3Dyes%26hideCustomNavigationBar%3Dtrue%26dmNeedLogin%3Dtrue%26bounces%3Dfalse%26hideNavBar%3Dtrue%26isMainPage%3Dtrue%23hybridDf%2Fview%2FafterSale%2Faftersalelist");

        MainNavBarTabView onlineOrderTabView = new MainNavBarTabView(context, this);
        onlineOrderTabView.updateTab(MainNavBarTabView.TYPE_ORDER, getResources().getString(R.string.main_nav_bar_order), orderBuilder.toString());
        tabViews.add(onlineOrderTabView);
        binding.container.addView(onlineOrderTabView);

        MainNavBarTabView onlineMineTabView = new MainNavBarTabView(context, this);
        onlineMineTabView.updateTab(MainNavBarTabView.TYPE_MINE, getResources().getString(R.string.main_nav_bar_me), "app://mine?@animate=null&@jump=true");
        tabViews.add(onlineMineTabView);
        binding.container.addView(onlineMineTabView);
        resetBar();
        setMineCount(mineCount);
    }

    /**
     * Repeat taps reach here only for an online mine tab that shows a special icon, and they post
     * MineAnchorEvent.
     */
    @Override
    public void onSelectedTabClicked(MainNavBarTabView mainNavBarTabView) {
        if (mainNavBarTabView.getCurrentType() == MainNavBarTabView.TYPE_MINE &&
                StoreManager.getInstance().isOnline() && mainNavBarTabView.hasSpecialIcon()) {
            EventBus.getDefault().post(new MineAnchorEvent());
        }
    }

    /**
     * A 1×1 transparent view that can take focus in touch mode; setNavInfo places it ahead of the
     * tabs.
     */
    public final void addSpacerView() {
        View spacerView = new View(getContext());
        spacerView.setBackgroundColor(Color.TRANSPARENT);
        spacerView.setFocusable(true);
        spacerView.setFocusableInTouchMode(true);
        binding.container.addView(spacerView, new LinearLayout.LayoutParams(1, 1));
    }

    public View getCoverView() {
        return this.binding.navBottomCoverView;
    }

    /**
     * Before layout the height is 0, so 48 dp converted to pixels is returned; at a density of 3
     * that is 144.
     */
    public int getCoverViewHeight() {
        int height = this.binding.navBottomCoverView.getHeight();
        return height <= 0 ? DensityUtils.dp2px(getContext(), 48) : height;
    }

    /**
     * Returns -1 when no mine tab exists.
     */
    public int getMinePageTabCenterX() {
        MainNavBarTabView mineTab = findTabByType(MainNavBarTabView.TYPE_MINE);
        if (mineTab != null) {
            return mineTab.getTabCenterX();
        }
        return -1;
    }

    /**
     * The first tab's content height is the distance the bar slides. Zero, with no tabs or before
     * layout, sends callers to their posted retry.
     */
    public int getNavBarItemHeight() {
        return tabViews.size() > 0 ? tabViews.get(0).getContentLayoutHeight() : 0;
    }

    public String getNavBarMemberLifeUrl() {
        return "";
    }

    /**
     * Removes every tab and child view without adding any. The parameter shadows the field of the
     * same name, which stays untouched. navInfo becomes null, so the next setNavInfo always
     * rebuilds.
     */
    public final void rebuildTabs(boolean forceHomeJump) {
        tabViews.clear();
        this.binding.container.removeAllViews();
        navInfo = null;
        onTabsRebuilt();
        if (forceHomeJump) {
            selectedTab = null;
            selectTabByType(MainNavBarTabView.TYPE_HOME);
        }
    }

    /**
     * isHiddenFor ignores its argument and returns hiddenByUser. While it is set, only the home
     * tab's URL is replaced, by the ecomHome URL; other tabs keep theirs.
     */
    public final String getTabUrl(MainNavBarTabView view) {
        String url = view.getCurrentNavUrl();
        if (isHiddenFor(view)) {
            if (view.getCurrentType() == MainNavBarTabView.TYPE_HOME) {
                url = "app://ecomHome?@animate=null&@jump=false";
            }
        }
        return url;
    }

    /**
     * Callers here pass only 0, and an empty list gives null.
     */
    public final MainNavBarTabView getTabAt(int index) {
        if (null != tabViews && tabViews.size() > 0) {
            return tabViews.get(index);
        }
        return null;
    }

    /**
     * 根据类型找tab
     */
    public final MainNavBarTabView findTabByType(int type) {
        for (MainNavBarTabView tab : tabViews) {
            if (tab.getCurrentType() == type) {
                return tab;
            }
        }
        return null;
    }

    public void refreshHomeTab() {
        MainNavBarTabView tab = findTabByType(MainNavBarTabView.TYPE_HOME);
        if (tab != null) {
            tab.hideCover();
        }
    }

    /**
     * Closes the order tab's cover (the menu its tap opens), if that tab is shown.
     */
    public void closeOrderMenu() {
        MainNavBarTabView tab = findTabByType(MainNavBarTabView.TYPE_ORDER);
        if (tab != null) {
            tab.hideCover();
        }
    }

    public final void initView(Context context) {
        // The third argument attaches the inflated layout to this FrameLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_nav_bar, this, true);

        //订阅通知
        EventBus.getDefault().register(this);

        setAlpha(0.98f);
        buildTabs(context);
        onTabsRebuilt();
        // A bar made while a store is known (the activity made again) takes that store's bottom menu.
        StoreInfo storeInfo = StoreManager.getInstance().getStoreInfo();
        if (storeInfo != null) {
            applyNavInfo(storeInfo.bottomMenu, false);
        }
        //初始状态为隐藏
        setVisibility(false, false);
        if (DotManager.getInstance().hasAnyDot()) {
            setMineCount(-1);
        } else {
            setMineCount(0);
        }

    }

    /**
     * 创建底部tabs
     */
    public final void buildTabs(Context context) {
        if (StoreManager.getInstance().isOnline()) {
            buildOnlineTabs(context);
        } else {
            buildOfflineTabs(context);
        }
    }


    /**
     * Set by updateBackground and cleared by resetBar; read through isBgImageShown.
     */
    public boolean bgImageShown = false;

    public boolean isBgImageShown() {
        return bgImageShown;
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, so the tab views can be changed directly.
     * Events that aren't store changes do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StoreBusinessEvent event) {
        new StringBuilder().append("onEventMainThread_StoreBusinessEvent=").append(event.type);
        StoreInfo storeInfo = StoreManager.getInstance().getStoreInfo();
        // Tabs are cleared on a store change with no store info, else set from the store's bottom
        // menu. Home is forced when the top page is the home page of the other mode.
        if (StoreBusinessEvent.isStoreChange(event) && storeInfo == null) {
            GANavigator mGANavigator = GANavigator.getInstance();
            BasePage newTopPage = mGANavigator == null ? null : (BasePage) mGANavigator.getTopPage();
            rebuildTabs(StoreManager.getInstance().isOnlineHomePage(newTopPage) && !StoreManager.getInstance().isOnline() || StoreManager.getInstance().isOfflineHomePage(newTopPage) && StoreManager.getInstance().isOnline());
        } else if (StoreBusinessEvent.isStoreChange(event)) {
            // The new store's info brings its bottom menu (the server's tab config).
            applyNavInfo(storeInfo.bottomMenu, false);
        }
    }

    public final boolean isHiddenFor(MainNavBarTabView tabView) {
        return hiddenByUser;
    }


    /**
     * 是否是导航页的某个页面
     */
    public boolean isUrlOnTabs(String url) {
        url = UrlEncoder.unescape(url);
        new StringBuilder().append("decodeUrl:").append(url);
        for (int i = 0; i < tabViews.size(); i++) {
            MainNavBarTabView tab = tabViews.get(i);
            if (urlsMatch(url, getTabUrl(tab))) {
                return true;
            }
        }

        for (int i = 0; i < cachedTabViews.size(); i++) {
            MainNavBarTabView tab = cachedTabViews.get(i);
            if (urlsMatch(url, getTabUrl(tab))) {
                return true;
            }
        }
        return false;
    }

    public boolean isReady() {
        return navReady;
    }

    /**
     * 底栏当前是否可见
     */
    public boolean isNavBarVisible() {
        return getVisibility() == VISIBLE;
    }


    /**
     * No-op without a cart tab, as in the offline set.
     */
    public void setCartCount(int count) {
        MainNavBarTabView tab = findTabByType(MainNavBarTabView.TYPE_SHOPCART);
        if (tab != null) {
            tab.setCount(count);
        }
    }

    /**
     * Stored first so a later rebuild can apply it again, even when no mine tab exists now.
     */
    public void setMineCount(int count) {
        mineCount = count;
        MainNavBarTabView tab = findTabByType(MainNavBarTabView.TYPE_MINE);
        if (tab != null) {
            tab.setCount(count);
        }
    }

    /**
     * 设置个人页面的特殊图标
     *
     * @param iconImageUrl    图标URL
     * @param miniProgramCode 特殊文字
     */
    public void setMinePageSpecialIcon(String iconImageUrl, String miniProgramCode) {
        // The icon and the text are set or cleared independently: an empty value clears only its
        // own part.
        MainNavBarTabView tab = findTabByType(MainNavBarTabView.TYPE_MINE);
        if (tab != null) {
            if (!TextUtils.isEmpty(iconImageUrl)) {
                tab.setSpecialIcon(iconImageUrl);
            } else {
                tab.clearSpecialIcon();
            }

            if (!TextUtils.isEmpty(miniProgramCode)) {
                tab.setSpecialText(miniProgramCode);
            } else {
                tab.clearSpecialText();
            }
        }
    }

    /**
     * Toggles the visibility of this bar view, with animation.
     */
    public void setVisibility(boolean visible) {
        // Boolean overload, separate from View.setVisibility(int). It uses the same deferred
        // height lookup as animateWithCallback, with no callback.
        float height = getNavBarItemHeight();
        if (height == 0) {
            post(new Runnable() {
                public void run() {
                    float realHeight = getNavBarItemHeight();
                    animateWithHeight(MainNavBarView.this, visible, realHeight, null);
                }
            });
        } else {
            animateTranslation(visible, height, null);
        }
    }

    /**
     * Toggles the visibility of this bar view.
     */
    public void setVisibility(boolean visible, boolean animated) {
        // The home tab takes focus on every show. A non-animated show only makes the view VISIBLE
        // and leaves translationY where it is.
        if (visible) {
            MainNavBarTabView tab = findTabByType(MainNavBarTabView.TYPE_HOME);
            if (tab != null) {
                tab.setFocus();
            }
            if (getVisibility() != VISIBLE) {
                // Calls View.setVisibility(int), not the boolean overloads.
                setVisibility(VISIBLE);
            }
            if (animated) {
                setVisibility(visible);
            }
        } else {
            if (animated) {
                if (getVisibility() == VISIBLE) {
                    // An animated hide runs only while VISIBLE. The callback makes the view
                    // INVISIBLE once the slide ends, and a cancelled slide first jumps to the full
                    // offset.
                    animateWithCallback(visible, new AnimationCallback() {
                        public void onTranslationSet(float maxHeight) {
                            setTranslationY(maxHeight);
                            MainNavBarView.this.setVisibility(View.INVISIBLE);
                        }

                        public void onAnimationEnd() {
                            MainNavBarView.this.setVisibility(View.INVISIBLE);
                        }
                    });
                }
            } else {
                // An immediate hide changes only visibility and leaves translationY untouched.
                if (getVisibility() != View.INVISIBLE) {
                    setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * 当前是否处于配送运单状态
     */
    public boolean isDeliveryPending() {
        return deliveryTabPending;
    }

    public boolean isExpressShown() {
        return showExpress;
    }

    public final boolean urlsMatch(String url1, String url2) {
        if (TextUtils.isEmpty(url1) || TextUtils.isEmpty(url2)) {
            return false;
        }

        int index1 = url1.indexOf("?");
        if (index1 > 0) {
            url1 = url1.substring(0, index1);
        }

        int index2 = url2.indexOf("?");
        if (index2 > 0) {
            url2 = url2.substring(0, index2);
        }

        if (TextUtils.isEmpty(url1) || TextUtils.isEmpty(url2)) {
            return false;
        }

        return TextUtils.equals(url1, url2);
    }

    /**
     * 跳转首页，并强行显示首页
     */
    public void forceShowHome() {
        //清理配送生命周期
        deliveryTabPending = false;
        startVisibilityAnimation(false, true);
        selectedTab = null;
        hiddenByUser = true;
        selectTabByType(MainNavBarTabView.TYPE_HOME);
    }

    public boolean isUserHidden() {
        return hiddenByUser;
    }

    /**
     * 直接收起底部tabs
     */
    public void hideNavBar() {
        //清理配送生命周期
        deliveryTabPending = false;
        // Despite the name, the bar slides out and back with its tags cleared. hiddenByUser is
        // turned off, so home uses its own URL again, and the home tab is then selected, which may
        // navigate.
        startVisibilityAnimation(false, false);
        hiddenByUser = false;
        GANavigator mGANavigator = GANavigator.getInstance();
        Page newTopPage = mGANavigator == null ? null : (Page) mGANavigator.getTopPage();
        //当前首页与线上/线下状态不一致时重置选中
        if (StoreManager.getInstance().isOnlineHomePage(newTopPage) && !StoreManager.getInstance().isOnline()) {
            //reset
            selectedTab = null;
        } else if (StoreManager.getInstance().isOfflineHomePage(newTopPage) && StoreManager.getInstance().isOnline()) {
            //reset
            selectedTab = null;
        }
        selectTabByType(MainNavBarTabView.TYPE_HOME);
    }

    /**
     * Only shows the bar, when the cart page view reports the top page's URL as a main page; it
     * never hides it.
     */
    public final void showOnMainPage() {
        GANavigator mGANavigator = GANavigator.getInstance();
        Page currentPage = mGANavigator == null ? null : (Page) mGANavigator.getTopPage();
        if (currentPage instanceof BasePage) {
            if (AppConfigHolder.getInstance().getCartPageView().isMainPage(currentPage.getPageUrl())) {
                setVisibility(true, true);
            }
        }
    }

    /**
     * 执行跳转并进入配送运单状态
     */
    public void forwardToUrl(String url) {
        // Parses isShowExpress the same way interceptUrl does, then runs the same checks as
        // selectTabByType(TYPE_HOME). The given URL is forwarded instead of the tab's, and only
        // when those checks pass; if the home tab is selected and its home page is on top, nothing
        // is forwarded.
        deliveryTabPending = true;
        showExpress = false;
        UrlInfo info = UrlDecoder.decodeUrl(url);
        if (null != info) {
            Map<String, String> extras = info.params;
            if (null != extras && extras.size() > 0) {
                showExpress = Boolean.parseBoolean(info.params.get("isShowExpress"));
            }
        }
        startVisibilityAnimation(false, false);
        hiddenByUser = false;
        GANavigator mGANavigator = GANavigator.getInstance();
        Page newTopPage = mGANavigator == null ? null : (Page) mGANavigator.getTopPage();
        //当前首页与线上/线下状态不一致时重置选中
        if (StoreManager.getInstance().isOnlineHomePage(newTopPage) && !StoreManager.getInstance().isOnline()) {
            //reset
            selectedTab = null;
        } else if (StoreManager.getInstance().isOfflineHomePage(newTopPage) && StoreManager.getInstance().isOnline()) {
            //reset
            selectedTab = null;
        }

        if (selectedTab == null || selectedTab.getCurrentType() != MainNavBarTabView.TYPE_HOME || isNotOnHome()) {
            MainNavBarTabView tab = findTabByType(MainNavBarTabView.TYPE_HOME);
            if (null == tab) {
                tab = getTabAt(0);
            }
            if (null == tab) {
                return;
            }
            new StringBuilder().append("set current tab to ").append(tab.getCurrentType());
            selectedTab = tab;
            updateSelectState();

            try {
                GANavigator.getInstance().forward(url);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * onAnimationEnd runs when a hide slide finishes or needs no slide; onTranslationSet receives
     * the hidden offset when a hide slide is cancelled.
     */
    public interface AnimationCallback {
        void onAnimationEnd();

        void onTranslationSet(float maxHeight);
    }
}
