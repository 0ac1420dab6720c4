/*
 * Hosts two child pages in a swipeable pager with a tab strip: stamp earn history at index 0 and
 * voucher redemption at index 1. This class creates and initializes both children itself, then
 * relays every lifecycle callback it receives to the child that is currently shown. The type field
 * picks the starting tab and then tracks the selected one. updateShowPage turns type into showPage
 * and hidePages, and a tab change sends the hide sequence to the other child and the show sequence
 * to the new one. taskId must be set before onPageInit, because both children copy it when they
 * are built.
 */
package com.df.module.mine.pages;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.df.framework.BasePage;
import com.df.framework.views.CustomActionBar;
import com.df.framework.views.PagerSlidingTabStrip;
import com.df.framework.views.ViewPagerSetScroll;
import com.df.framework.views.VoucherPagerAdapter;
import com.df.module.mine.R;
import com.priberix.gacommon.base.GAReflectUtils;
import com.priberix.gacommon.base.UrlInfo;
import com.priberix.garouter.navigator.GANavigator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import config.AppConfigHolder;

public class DFStampAndVoucherPage extends BasePage implements CustomActionBar.BackListener {
    private static final String TAG = "DFStampAndVoucherPage";
    /**
     * These values double as pager indices, so they match the order in which the children are
     * added to mViewList.
     */
    public static final int TYPE_STAMP = 0;
    public static final int TYPE_VOUCHER = 1;
    private static final int VIEWS_SIZE = 2;

    private String taskId;

    /**
     * The starting tab, read by initViews; after that it follows the selected pager position.
     */
    private int type = TYPE_STAMP;
    /**
     * When true, the pager gets a bottom margin equal to the nav bar height; otherwise the margin
     * is 0.
     */
    public boolean hideBack;
    private ArrayList<View> mViewList;
    private Context mContext;
    /**
     * Holds the children that are not selected; updateShowPage refills it on every call.
     */
    private List<BasePage> hidePages;
    private String[] mTabs;
    private CustomActionBar mCustomActionBar;
    private PagerSlidingTabStrip mSlidingTabStrip;
    private ViewPagerSetScroll mViewPager;

    private VoucherPagerAdapter simplePagerAdapter;
    private DFStampHistoryPage myStampPage;
    private DFVoucherRedeemPage voucherPage;
    /**
     * The child that receives relayed lifecycle calls; it stays null until updateShowPage first
     * runs with type 0 or 1.
     */
    private BasePage showPage;

    public DFStampAndVoucherPage(Context context) {
        super(context);
        mContext = context;
        // Loads the tab titles from the resource array; the strip shows them in array order over
        // pages 0 and 1.
        mTabs = getContext().getResources().getStringArray(R.array.stamp_voucher_tab);
    }

    @Override
    public View getActionBarView() {
        return mCustomActionBar;
    }

    @Override
    public void back() {
        backward();
    }


    /**
     * Builds the voucher child with the current taskId and registers it under its own route path
     * and page name.
     */
    private void initCheckVoucherPage() {
        voucherPage = new DFVoucherRedeemPage(getContext(), taskId);
        UrlInfo urlInfo = new UrlInfo();
        urlInfo.url = "app://DFVoucherRedeemPage";
        urlInfo.pageName = "DFVoucherRedeemPage";
        initPageInfo(voucherPage, urlInfo);
    }

    private void initStampHistoryPage() {
        myStampPage = new DFStampHistoryPage(getContext(), taskId);
        UrlInfo urlInfo = new UrlInfo();
        urlInfo.url = "app://DFStampHistoryPage";
        urlInfo.pageName = "DFStampHistoryPage";
        initPageInfo(myStampPage, urlInfo);
    }

    /**
     * Sets the url, name and params on a child page. Each param whose value is non-empty and not
     * the text "null" is copied onto a same-named property by reflection. The method then runs
     * onPageInit and marks the page as a sub-view page. It does nothing when either argument is
     * null.
     */
    private void initPageInfo(BasePage basePage, UrlInfo urlInfo) {

        if (basePage == null || urlInfo == null) {
            return;
        }
        basePage.setPageUrl(urlInfo.url);
        basePage.setPageName(urlInfo.pageName);
        basePage.setPageParams(urlInfo.params);
        if (urlInfo.params != null && urlInfo.params.size() > 0) {
            for (Map.Entry<String, String> item : urlInfo.params.entrySet()) {
                String key = item.getKey();
                String value = item.getValue();
                if (!TextUtils.isEmpty(value) && !"null".equalsIgnoreCase(value)) {
                    GAReflectUtils.setBasicPropertyValue(basePage, key, value);
                }
            }
        }
        basePage.onPageInit();
        basePage.setSubViewPage();
    }

    private void initViews() {

        mViewList = new ArrayList<>(VIEWS_SIZE);
        hidePages = new ArrayList<>();

        // Both children must exist before they are added, and the add order fixes their pager
        // positions.
        initStampHistoryPage();
        initCheckVoucherPage();
        mViewList.add(myStampPage);
        mViewList.add(voucherPage);

        simplePagerAdapter = new VoucherPagerAdapter(mViewList);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mViewPager.getLayoutParams();
        layoutParams.bottomMargin = hideBack ? AppConfigHolder.getInstance().getCartPageView().getNavBarHeight() : 0;
        mViewPager.setLayoutParams(layoutParams);
        mViewPager.setAdapter(simplePagerAdapter);
        mSlidingTabStrip.setViewPager(mViewPager);
        mSlidingTabStrip.setIndicatorWrap(true);
        mSlidingTabStrip.setTextList(Arrays.asList(mTabs));
        // The start tab is selected before setListener registers the page-change listener, so this
        // does not reach onPageSelected; updateShowPage is called directly instead.
        mViewPager.setCurrentItem(type);
        updateShowPage();
    }

    /**
     * Sends each page the full hide sequence: the two "will" calls first, then the two "did"
     * calls.
     */
    private void pageHidden(List<BasePage> basePages) {
        if (basePages != null && !basePages.isEmpty()) {
            for (BasePage basePage : basePages) {
                basePage.onPageWillBeHidden();
                basePage.onPageWillForwardFromMe();
                basePage.onPageDidHidden();
                basePage.onPageDidForwardFromMe();
            }
        }
    }

    private void pageShow(BasePage basePage) {
        if (basePage != null) {
            basePage.onPageWillBeShown();
            basePage.onPageWillForwardToMe();
            basePage.onPageDidShown();
            basePage.onPageDidForwardToMe();
        }
    }

    private void setListener() {
        mCustomActionBar.setBackListener(this);
        mSlidingTabStrip.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                type = position;
                // showPage and hidePages are updated before the relays so that they reflect the
                // new tab. Example: swiping from 0 to 1 hides the stamp page and then shows the
                // voucher page.
                updateShowPage();
                pageHidden(hidePages);
                pageShow(showPage);

            }
        });
    }

    private void updateShowPage() {
        // Only the voucher tab shows the first action-bar menu icon.
        if (type == TYPE_STAMP) {
            showPage = myStampPage;
            hidePages.clear();
            hidePages.add(voucherPage);
            mCustomActionBar.getIconMenuOne().setVisibility(View.GONE);
        } else if (type == TYPE_VOUCHER) {
            showPage = voucherPage;
            hidePages.clear();
            hidePages.add(myStampPage);
            mCustomActionBar.getIconMenuOne().setVisibility(View.VISIBLE);
        }else {
            hidePages.clear();
            hidePages.add(voucherPage);
            hidePages.add(myStampPage);
        }

    }

    @Override
    public void onPageDestroy() {
        // The children are destroyed first, since this page created them.
        voucherPage.onPageDestroy();
        myStampPage.onPageDestroy();
        super.onPageDestroy();
    }

    @Override
    public void onPageDidForwardToMe() {
        // Relays the call only to the shown child; the hidden child gets nothing.
        showPage.onPageDidForwardToMe();
    }

    @Override
    public void onPageDidHidden() {
        showPage.onPageDidHidden();
    }

    @Override
    public void onPageInit() {
        super.onPageInit();
        setStatusBarDarkFont(false);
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
        showPage.onPageWillBeShown();
    }

    @Override
    public void onPageWillForwardToMe() {
        showPage.onPageWillForwardToMe();
    }

    @Override
    public void pageReload() {
        showPage.pageReload();
    }

    public static void actionToStampVoucherPage(int type, String taskId) {
        GANavigator.getInstance().forward("app://DFStampAndVoucherPage?type=" + type +"&taskId=" + taskId);
    }

}
