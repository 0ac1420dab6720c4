/*
 * Hosts a single coupon-selection sub-page inside a pager and passes this page's lifecycle
 * callbacks on to it. On init it takes the voucher/coupon request parameter out of the checkout
 * cache, builds the sub-page with that parameter, gives it its URL and name, and runs the
 * sub-page's own init. It then sets the pager's bottom margin, installs the adapter and fires the
 * show callbacks on the sub-page directly. The lifecycle overrides all go through showPage, which
 * is only set during onPageInit. Going back posts an UpdateVoucherOrCouponEvent before leaving.
 */
package com.df.module.trade.pages;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.df.framework.BasePage;
import com.df.framework.views.CustomActionBar;
import com.df.framework.views.VoucherPagerAdapter;
import com.df.framework.views.ViewPagerSetScroll;
import com.df.module.trade.R;
import com.df.module.trade.bean.req.ReqVoucherAndCouponParam;
import com.df.module.trade.event.UpdateVoucherOrCouponEvent;
import com.priberix.gacommon.base.GAReflectUtils;
import com.priberix.gacommon.base.UrlInfo;
import com.priberix.garouter.navigator.GANavigator;

import org.greenrobot.eventbus.EventBus;

import app.model2.CheckoutCache;

import app.util.DensityUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import config.AppConfigHolder;

public class DFCheckCouponPage extends BasePage implements CustomActionBar.BackListener{
    private static final String TAG = DFCheckCouponPage.class.getSimpleName();
    /**
     * Pager positions; this page fills only position TYPE_COUPON.
     */
    public static final int TYPE_COUPON = 0;
    private static final int VIEWS_SIZE = 2;
    public static final int TYPE_VOUCHER =1;

    private Context mContext;
    private String venderId;
    private String storeId;
    private int shipmentType;
    private String tradeConfId;

    public ReqVoucherAndCouponParam mVoucherAndCouponParam;
    public String saleType;
    public boolean hideBack;
    private ViewPagerSetScroll mViewPager;
    private VoucherPagerAdapter simplePagerAdapter;
    private CouponSelectPage myCouponPage;
    private CustomActionBar mCustomActionBar;
    private ArrayList<View> mViewList;
    private BasePage showPage;

    //tab
    private String[] mTabs;

    /**
     * Passed to the pager as its current item; 0 is the only item this page holds.
     */
    private int tabIndex = 0;

    /**
     * Opens this page through the router with tabIndex=0 in the URL, the single coupon tab.
     */
    public static void actionToCheckCouponPage(){
        GANavigator.getInstance().forward("app://DFCheckCouponPage?tabIndex=0");
    }

    /**
     * Tab titles are read from resources here; the context is kept for building the sub-page
     * later.
     */
    public DFCheckCouponPage(Context context) {
        super(context);
        this.mContext = context;
        mTabs = getContext().getResources().getStringArray(R.array.voucher_coupon_tab);
    }
    /**
     * The sub-page gets this page as its host plus mVoucherAndCouponParam, so it must run after
     * onPageInit has read the parameter from the cache.
     */
    private void initCouponSelectPage() {
        myCouponPage = new  CouponSelectPage(mContext, this, mVoucherAndCouponParam);
        UrlInfo info = new UrlInfo();
        info.url = "app://CouponSelectPage";
        info.pageName = "CouponSelectPage";
        initPageInfo(myCouponPage, info);
    }
    /**
     * Copies URL, name and params onto the sub-page, then writes each param onto the page's
     * property of the same name by reflection, and only then runs the page's init, so init sees
     * the reflected values.
     */
    private void initPageInfo(BasePage page, UrlInfo info) {
        if (page == null || info == null) {
            return;
        }
        page.setPageUrl(info.url);
        page.setPageName(info.pageName);
        page.setPageParams(info.params);
        Map<String, String> params = info.params;
        if (params != null && params.size() > 0) {
            Iterator<Map.Entry<String, String>> entries = info.params.entrySet().iterator();
            while (entries.hasNext()) {
                Map.Entry<String, String> entry = entries.next();
                String key = entry.getKey();
                String value = entry.getValue();
                // Values that are empty or the text "null" in any case are skipped: "NULL" and ""
                // are dropped, "5" is written.
                if (!TextUtils.isEmpty(value) && !"null".equalsIgnoreCase(value)) {
                    GAReflectUtils.setBasicPropertyValue(page, key, value);
                }
            }
        }
        page.onPageInit();
        page.setSubViewPage();
    }

    private void initViews() {
        mViewList = new ArrayList<>(VIEWS_SIZE);
        initCouponSelectPage();
        mViewList.add(myCouponPage);
        simplePagerAdapter = new VoucherPagerAdapter(mViewList);
        // The cast requires the pager's layout params to be LinearLayout params; the bottom margin
        // comes from the cart page config only when hideBack is true, otherwise it is 0.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mViewPager.getLayoutParams();
        layoutParams.bottomMargin = hideBack ? AppConfigHolder.getInstance().getCartPageView().getBottomMargin() : 0;
        mViewPager.setLayoutParams(layoutParams);
        mViewPager.setAdapter(simplePagerAdapter);
        mViewPager.setCurrentItem(tabIndex);
        // The pager does not fire page callbacks, so the shown page is recorded and its show
        // sequence is driven by hand.
        this.showPage = myCouponPage;
        this.mCustomActionBar.getIconMenuOne().setVisibility(View.GONE);
        pageShow(showPage);

    }
    private void pageHidden(List<BasePage> hidePages){
        if(hidePages == null || hidePages.isEmpty()) {
            return;
        }
        for (BasePage el:hidePages) {
            el.onPageWillBeHidden();
            el.onPageWillForwardFromMe();
            el.onPageDidHidden();
            el.onPageDidForwardFromMe();
        }
    }
    /**
     * Runs the show sequence in order: will-be-shown, will-forward-to, did-shown, did-forward-to;
     * a null page is ignored.
     */
    private void pageShow(BasePage showPage){
        if(showPage == null) {
            return;
        }
        showPage.onPageWillBeShown();
        showPage.onPageWillForwardToMe();
        showPage.onPageDidShown();
        showPage.onPageDidForwardToMe();
    }
    private void setListener() {
       mCustomActionBar.setBackListener(this);
    }

    @Override
    public View getActionBarView() {
        return this.mCustomActionBar;
    }
    /**
     * This and the following lifecycle overrides forward to showPage, which is set in initViews,
     * so they rely on onPageInit having run.
     */
    @Override
    public void onPageDidForwardToMe() {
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
        int padding = DensityUtils.dpToPx(getContext(), 8);
        mCustomActionBar.getIconMenuOne().setPadding(padding,padding,padding,padding);
        // remove consumes the cached entry, so a second read of the same key yields null.
        this.mVoucherAndCouponParam = (ReqVoucherAndCouponParam) CheckoutCache.remove("key_checkout_voucher_coupon_param");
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

    /**
     * Posts the update event on the default bus first, then leaves through backward.
     */
    @Override
    public void back() {
        EventBus.getDefault().post(new  UpdateVoucherOrCouponEvent());
        backward();
    }

    /**
     * Hardware back goes through the same back path, then false is returned.
     */
    @Override
    public boolean onEnableBackPressed() {
        this.back();
        return false;
    }

    /**
     * The sub-page is destroyed before this page's own teardown.
     */
    @Override
    public void onPageDestroy() {
        myCouponPage.onPageDestroy();
        super.onPageDestroy();
    }
}
