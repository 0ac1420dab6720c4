/*
 * Shows coupons and vouchers as two swipeable tabs, each backed by a child page that this page
 * creates and whose lifecycle it drives. The onPageInit override wires the action bar, builds both
 * child pages and the pager, then attaches the tab listener. The shared field type holds the
 * current tab index and decides showPage and hidePages. Lifecycle callbacks reaching this page go
 * to showPage only. On a tab switch, pageHidden and pageShow replay full hide and show sequences
 * on the child pages.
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

import org.greenrobot.eventbus.EventBus;

import app.util.ClickUtils;
import app.util.DensityUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import config.AppConfigHolder;

public class DFVoucherCouponPage extends BasePage {

    private static final String TAG = "DFVoucherCouponPage";

    /**
     * Each constant is also the pager index of its tab, so the order in which pages are added to
     * mViewList must match these values.
     */
    public static final int TYPE_COUPON = 0;
    public static final int TYPE_VOUCHER = 1;

    private static final int VIEWS_SIZE = 2;

    private ArrayList<View> mViewList;

    private List<BasePage> hidePages;

    private PagerSlidingTabStrip mSlidingTabStrip;

    private ViewPagerSetScroll mViewPager;

    private Context mContext;

    private VoucherPagerAdapter simplePagerAdapter;

    public boolean hideBack;

    private CustomActionBar mCustomActionBar;

    private String[] mTabs;

    private int type;

    private DFMyVoucherPage voucherPage;

    private DMCouponPage myCouponPage;

    private BasePage showPage;

    /**
     * The type value travels as a query parameter of the app route; the router opens this page
     * from that route.
     */
    public static void actionToVoucherCouponPage(int type) {
        GANavigator.getInstance().forward("app://DFVoucherCouponPage?type=" + type);
    }

    public DFVoucherCouponPage(Context context) {
        super(context);
        mContext = context;
        mTabs = getResources().getStringArray(R.array.voucher_coupon_tab);
    }

    private void initDFVoucherPage() {
        voucherPage = new DFMyVoucherPage(mContext);
        UrlInfo info = new UrlInfo();
        info.url = "app://DFVoucherPage";
        info.pageName = "DFVoucherPage";
        initPageInfo(voucherPage, info);
    }

    private void initDMCouponPage() {
        myCouponPage = new DMCouponPage(mContext);
        UrlInfo info = new UrlInfo();
        info.url = "app://DMCouponPage";
        info.pageName = "DMCouponPage";
        initPageInfo(myCouponPage, info);
    }

    /**
     * Copies url, name and params onto a child page, then runs its init steps in place of routing.
     * Param values that are null, empty or the text "null" (any case) are skipped, so they do not
     * overwrite the page's own property values. A null page or info does nothing.
     */
    private void initPageInfo(BasePage page, UrlInfo info) {
        if (page != null && info != null) {
            page.setPageUrl(info.url);
            page.setPageName(info.pageName);
            page.setPageParams(info.params);
            if (info.params != null && info.params.size() > 0) {
                Set<Map.Entry<String, String>> sets = info.params.entrySet();
                String key = null;
                String value = null;
                for (Map.Entry<String, String> entry : sets) {
                    key = entry.getKey();
                    value = entry.getValue();
                    if (value != null && !TextUtils.isEmpty(value) && !"null".equalsIgnoreCase(value)) {
                        GAReflectUtils.setBasicPropertyValue(page, key, value);
                    }
                }
            }
            // Init runs only after the properties are set, so the child page can read them during
            // init.
            page.onPageInit();
            page.setSubViewPage();
        }
    }

    private void initViews() {
        // VIEWS_SIZE is only the starting capacity of the list.
        mViewList = new ArrayList<>(VIEWS_SIZE);
        hidePages = new ArrayList<>();
        initDMCouponPage();
        initDFVoucherPage();
        // Adding coupon first and voucher second puts them at indices 0 and 1, matching
        // TYPE_COUPON and TYPE_VOUCHER and the tab titles.
        mViewList.add(myCouponPage);
        mViewList.add(voucherPage);
        simplePagerAdapter = new VoucherPagerAdapter(mViewList);
        LinearLayout.LayoutParams viewpagerLayoutParams = (LinearLayout.LayoutParams) mViewPager.getLayoutParams();
        // With hideBack true, the pager keeps clear of the bottom bar by taking its height as a
        // bottom margin; otherwise the margin is 0.
        viewpagerLayoutParams.bottomMargin = hideBack ? AppConfigHolder.getInstance().getCartPageView().getBottomBarHeight() : 0;
        mViewPager.setLayoutParams(viewpagerLayoutParams);
        mViewPager.setAdapter(simplePagerAdapter);
        mSlidingTabStrip.setViewPager(mViewPager);
        mSlidingTabStrip.setIndicatorWrap(true);
        mSlidingTabStrip.setTextList(Arrays.asList(mTabs));
        // type is used directly as a pager index, so it must be 0 or 1 here.
        mViewPager.setCurrentItem(type);
        // Sets showPage before any lifecycle callback forwards to it.
        updateShowPage();
    }

    private void processDiff() {
        mCustomActionBar.setIconBackHidden(hideBack);
    }

    @Override
    public void onPageInit() {
        super.onPageInit();
        int padding = DensityUtils.dp2px(getContext(), 8);
        mCustomActionBar.getIconMenuOne().setPadding(padding, padding, padding, padding);
        mCustomActionBar.setMenuListener(new CustomActionBar.MenuListener() {
            @Override
            public void clickMenuOne() {
                // Taps that come within 1000 ms of the last one are ignored.
                if (ClickUtils.isFastClick(1000L)) {
                    return;
                }
                // Only the voucher tab reacts to this icon, and updateShowPage hides the icon on
                // the coupon tab.
                if (type == TYPE_VOUCHER) {
                    voucherPage.showTipDialog();
                }
            }

            @Override
            public void clickMenuTwo() {
            }
        });
        initViews();
        setListener();
    }

    private void setListener() {
        mCustomActionBar.setBackListener(this::backward);

        mSlidingTabStrip.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The tab position becomes the new type, so later lifecycle calls go to the newly
                // chosen child.
                type = position;
                updateShowPage();
                // The old page is hidden before the new one is shown, so the two pages' callbacks
                // never interleave.
                pageHidden(hidePages);
                pageShow(showPage);
            }
        });

    }

    /**
     * Clearing hidePages first keeps it from growing on each switch. Any type other than 0 or 1
     * hides both children and leaves showPage unchanged.
     */
    private void updateShowPage() {
        if (type == TYPE_COUPON) {
            showPage = myCouponPage;
            hidePages.clear();
            hidePages.add(voucherPage);
            mCustomActionBar.getIconMenuOne().setVisibility(View.GONE);
        } else if (type == TYPE_VOUCHER) {
            showPage = voucherPage;
            hidePages.clear();
            hidePages.add(myCouponPage);
            mCustomActionBar.getIconMenuOne().setVisibility(View.VISIBLE);
        } else {
            hidePages.clear();
            hidePages.add(voucherPage);
            hidePages.add(myCouponPage);
        }
    }

    @Override
    public View getActionBarView() {
        return mCustomActionBar;
    }

    /**
     * The back icon's visibility is applied on each show, so a change to hideBack after init still
     * takes effect.
     */
    @Override
    public void onPageWillBeShown() {
        processDiff();
        showPage.onPageWillBeShown();
    }

    @Override
    public void onPageWillForwardToMe() {
        showPage.onPageWillForwardToMe();
    }

    @Override
    public void onPageWillBackwardToMe() {
        showPage.onPageWillBackwardToMe();
    }

    @Override
    public void onPageDidForwardToMe() {
        showPage.onPageDidForwardToMe();
    }

    @Override
    public void pageReload() {
        showPage.pageReload();
    }

    @Override
    public void onPageWillBeHidden() {
        showPage.onPageWillBeHidden();
    }

    @Override
    public void onPageDidHidden() {
        // This page finishes hiding itself before the visible child receives the same callback.
        super.onPageDidHidden();
        showPage.onPageDidHidden();
    }

    /**
     * Replays the full leave sequence (will hide, will forward away, did hide, did forward away)
     * on each page. A null or empty list does nothing.
     */
    private void pageHidden(List<BasePage> pages) {
        if (pages != null && !pages.isEmpty()) {
            for (BasePage page : pages) {
                page.onPageWillBeHidden();
                page.onPageWillForwardFromMe();
                page.onPageDidHidden();
                page.onPageDidForwardFromMe();
            }
        }
    }

    /**
     * Replays the full arrive sequence on a single page. Null is ignored.
     */
    private void pageShow(BasePage page) {
        if (page != null) {
            page.onPageWillBeShown();
            page.onPageWillForwardToMe();
            page.onPageDidShown();
            page.onPageDidForwardToMe();
        }
    }

    @Override
    public void onPageDestroy() {
        // Both child pages are destroyed, not just the visible one, before this page's own
        // teardown runs.
        voucherPage.onPageDestroy();
        myCouponPage.onPageDestroy();
        super.onPageDestroy();
        EventBus.getDefault().unregister(this);
    }
}
