/*
 * Hosts the order screen as a three-tab pager of child pages: processing orders, completed orders
 * and a refund history web page, all built here during onPageInit. One child is kept in showPage
 * and the other two in hidePages, and both are rebuilt from tabIndex. The parent's own lifecycle
 * callbacks are passed to showPage, while a tab switch sends hide callbacks to hidePages and show
 * callbacks to the new selection. Callers set hideBack and refundHistoryUrl before onPageInit, and
 * showPage is only assigned once onPageInit has run.
 */
package com.df.module.order.pages;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.df.framework.BasePage;
import com.df.framework.module.event.cart.CartUpdateEvent;
import com.df.framework.views.CustomActionBar;
import com.df.framework.views.PagerSlidingTabStrip;
import com.df.framework.views.ViewPagerSetScroll;
import com.df.framework.views.VoucherPagerAdapter;
import com.df.module.order.R;
import com.priberix.gacommon.base.GAReflectUtils;
import com.priberix.gacommon.base.UrlDecoder;
import com.priberix.gacommon.base.UrlInfo;

import org.greenrobot.eventbus.EventBus;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import config.AppConfigHolder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DFOrderPage extends BasePage implements CustomActionBar.BackListener {
    private CustomActionBar mCustomActionBar;
    private Context mContext;
    private ViewPagerSetScroll mViewPager;
    private VoucherPagerAdapter simplePagerAdapter;
    private DMOrderListPage mProcessingOrderPage, mCompletedOrderPage;
    private RefundsWebPage mRefundsPage;
    private PagerSlidingTabStrip mSlidingTabStrip;
    /**
     * Tab titles from resources; index 2 also titles the refunds page, so the array needs at least
     * three entries.
     */
    private String[] mTabs;
    private static final int VIEWS_SIZE = 3;
    /**
     * When true, the back icon is hidden on every show and the pager is lifted above the cart
     * bottom bar.
     */
    public boolean hideBack;
    private ArrayList<View> mViewList;
    private BasePage showPage;
    /**
     * Selected tab: 0 is processing, 1 is completed, and any other value is refunds. initViews
     * opens the pager on it.
     */
    private int tabIndex = 0;
    public String refundHistoryUrl;
    private List<BasePage> hidePages;

    public DFOrderPage(Context context) {
        super(context);
        mContext = context;
        mTabs = this.getResources().getStringArray(R.array.order_list_tab);
    }

    private void initCompletedOrderPage() {

        mCompletedOrderPage = new DMOrderListPage(mContext);

        UrlInfo urlInfo = new UrlInfo();
        urlInfo.url = "app://DMOrderListPage?tabIndex=1";
        urlInfo.pageName = "DMProcessingOrderPage";
        urlInfo.params.put("orderStatus", "2");

        initPageInfo(mCompletedOrderPage, urlInfo);

    }

    /**
     * Sets up a newly built child page from a UrlInfo and then runs its init. A null page or
     * UrlInfo leaves the page untouched and uninitialized.
     */
    private void initPageInfo(BasePage basePage, UrlInfo urlInfo) {
        if (basePage == null || urlInfo == null) {
            return;
        }

        basePage.setPageUrl(urlInfo.url);
        basePage.setPageName(urlInfo.pageName);
        basePage.setPageParams(urlInfo.params);

        if (urlInfo.params != null && urlInfo.params.size() > 0) {
            Iterator<Map.Entry<String, String>> entries = urlInfo.params.entrySet().iterator();
            String key;
            String value;
            Map.Entry<String, String> entry;
            while (entries.hasNext()) {
                entry = entries.next();
                key = entry.getKey();
                value = entry.getValue();

                // Empty values and the literal text null, in any case, are skipped. Other values,
                // such as orderStatus "1", go to GAReflectUtils.setBasicPropertyValue together
                // with the page and key.
                if (!TextUtils.isEmpty(value) && !"null".equalsIgnoreCase(value)) {
                    GAReflectUtils.setBasicPropertyValue(basePage, key, value);
                }
            }
        }

        // Init runs only after the params are applied, so the child's onPageInit already has them.
        basePage.onPageInit();
        basePage.setSubViewPage();
    }

    private void initProcessingOrderPage() {

        mProcessingOrderPage = new DMOrderListPage(mContext);

        UrlInfo urlInfo = new UrlInfo();
        urlInfo.url = "app://DMOrderListPage?tabIndex=0";
        urlInfo.pageName = "DMProcessingOrderPage";
        urlInfo.params.put("orderStatus", "1");

        initPageInfo(mProcessingOrderPage, urlInfo);

    }

    private void initViews() {
        mCustomActionBar.setTitle(getString(R.string.order_title));
        mViewList = new ArrayList<View>(VIEWS_SIZE);
        hidePages = new ArrayList<>();

        // Children are built and added to mViewList in tab order, so pager positions 0, 1 and 2
        // match the tabIndex cases in updateShowPage.
        initProcessingOrderPage();
        initCompletedOrderPage();
        initWebPage();
        mViewList.add(mProcessingOrderPage);
        mViewList.add(mCompletedOrderPage);
        mViewList.add(mRefundsPage);
        simplePagerAdapter = new VoucherPagerAdapter(mViewList);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mViewPager.getLayoutParams();
        // When hideBack is set, the pager's bottom margin is the cart bottom bar height; otherwise
        // it is zero.
        layoutParams.bottomMargin = hideBack ? AppConfigHolder.getInstance().getCartPageView().getBottomBarHeight() : 0;
        mViewPager.setLayoutParams(layoutParams);
        mViewPager.setAdapter(simplePagerAdapter);
        mViewPager.setCanSwitch(false);
        mSlidingTabStrip.setViewPager(mViewPager);
        mSlidingTabStrip.setIndicatorWrap(true);
        mSlidingTabStrip.setTextList(Arrays.asList(mTabs));
        mViewPager.setCurrentItem(tabIndex);
        // Assigns showPage, which the lifecycle forwarders below dereference.
        updateShowPage();
        setStatusBarDarkFont(false);
    }

    private void initWebPage() {

        mRefundsPage = new RefundsWebPage(mContext);
        mRefundsPage.webPageTitle = mTabs[2];

        UrlInfo urlInfo = null;
        try {
            // refundHistoryUrl is URL-decoded as UTF-8 before parsing, so it must be set before
            // onPageInit. If UnsupportedEncodingException is thrown, urlInfo stays null and
            // initPageInfo skips the refunds page.
            urlInfo = UrlDecoder.decodeUrl(URLDecoder.decode(refundHistoryUrl,"UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        initPageInfo(mRefundsPage, urlInfo);
    }

    @Override
    public View getActionBarView() {
        return mCustomActionBar;
    }

    @Override
    public void onPageDestroy() {
        // Each child is destroyed before the parent, and then the EventBus registration from
        // onPageInit is removed.
        mProcessingOrderPage.onPageDestroy();
        mCompletedOrderPage.onPageDestroy();
        mRefundsPage.onPageDestroy();
        super.onPageDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPageDidForwardToMe() {
        showPage.onPageDidForwardToMe();
    }

    @Override
    public void onPageDidHidden() {

        // Resets the first-load flag on all three children whenever the parent is hidden,
        // whichever tab was showing.
        mProcessingOrderPage.isFirstLoad = true;
        mCompletedOrderPage.isFirstLoad = true;
        mRefundsPage.isFirstLoad = true;
        super.onPageDidHidden();
    }

    @Override
    public void onPageInit() {
        super.onPageInit();

        // The isRegistered check stops a repeated onPageInit from registering this subscriber
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initViews();
        setListener();
    }

    @Override
    public void onPageWillBackwardToMe() {
        showPage.onPageWillBackwardToMe();
    }

    @Override
    public void onPageWillBeHidden() {
        showPage.onPageWillBeHidden();
    }

    @Override
    public void onPageWillBeShown() {
        // Back-icon visibility is reapplied from hideBack on every show, so a change to hideBack
        // takes effect the next time the page is shown.
        processDiff();
        showPage.onPageWillBeShown();
    }

    @Override
    public void onPageWillForwardToMe() {
        showPage.onPageWillForwardToMe();
    }

    @Override
    public void back() {
        // The action bar's back is turned into a synthetic back key press on the hosting activity.
        KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        baseActivity.onKeyDown(KeyEvent.KEYCODE_BACK, event);
    }

    @Override
    public void pageReload() {
        showPage.pageReload();
    }

    /** An activity result (a picture the refunds page asked for) goes to the tab in showPage. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        showPage.onActivityResult(requestCode, resultCode, data);
    }

    private void processDiff() {
        mCustomActionBar.setIconBackHidden(hideBack);
    }

    private void setListener() {
        mCustomActionBar.setBackListener(this);

        mSlidingTabStrip.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // The new position becomes tabIndex; the other two pages then get hide callbacks
                // before the selected page gets show callbacks.
                tabIndex = position;
                updateShowPage();
                pageHidden(hidePages);
                pageShow(showPage);

            }
        });
    }

    /**
     * Sends each page the full hide sequence: will-be-hidden, will-forward-from, did-hidden,
     * did-forward-from. A null or empty list does nothing.
     */
    private void pageHidden(List<BasePage> hidePages) {
        if (hidePages == null || hidePages.isEmpty()) return;

        BasePage page;
        for (Iterator iterator = hidePages.iterator(); iterator.hasNext();) {
            page = (BasePage) iterator.next();

            page.onPageWillBeHidden();
            page.onPageWillForwardFromMe();

            page.onPageDidHidden();
            page.onPageDidForwardFromMe();

        }
    }

    /**
     * Mirrors pageHidden for a single page, using the show and forward-to callbacks; null is
     * ignored.
     */
    private void pageShow(BasePage basePage) {

        if (basePage == null) return;

        basePage.onPageWillBeShown();
        basePage.onPageWillForwardToMe();

        basePage.onPageDidShown();
        basePage.onPageDidForwardToMe();
    }

    /**
     * Picks showPage from tabIndex and refills hidePages with the other two. For example, tabIndex
     * 1 shows completed orders and hides processing and refunds.
     */
    private void updateShowPage() {
        if (tabIndex == 0) {
            showPage = mProcessingOrderPage;

            hidePages.clear();
            hidePages.add(mCompletedOrderPage);
            hidePages.add(mRefundsPage);

        } else if (tabIndex == 1) {
            showPage = mCompletedOrderPage;

            hidePages.clear();
            hidePages.add(mProcessingOrderPage);
            hidePages.add(mRefundsPage);
        } else {
            showPage = mRefundsPage;

            hidePages.clear();
            hidePages.add(mProcessingOrderPage);
            hidePages.add(mCompletedOrderPage);
        }
    }
    /**
     * A cart update only dismisses the loading dialog, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CartUpdateEvent event){
        dismissLoadingDialog();
    }
}
