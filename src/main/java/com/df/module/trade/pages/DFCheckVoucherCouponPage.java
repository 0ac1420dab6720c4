/*
 * Hosts two tabs in a pager, coupon selection at position 0 and voucher codes at position 1, and
 * keeps one of them as the shown page while the other is treated as hidden. On init it registers
 * for bus events, takes the request parameter out of the checkout cache, builds both sub-pages
 * with it and wires the tab strip, the pager and the action-bar menu. Switching tabs recomputes
 * showPage and hidePages, fires hide callbacks on the old page and show callbacks on the new one,
 * shows a loading dialog and asks CartManager to query the cart again. The CartUpdateEvent reply
 * closes the dialog and pushes the matching store's valid coupon and voucher lists into the
 * sub-pages, while CartErrorEvent only closes it. Lifecycle overrides go through the current
 * showPage.
 */
package com.df.module.trade.pages;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.df.framework.BasePage;
import com.df.framework.module.bean.trade.cart.resp.RespCartData;
import com.df.framework.module.bean.trade.cart.resp.RespCartStore;
import com.df.framework.module.bean.trade.cart.resp.RespCartStoreGroup;
import com.df.framework.module.event.cart.CartErrorEvent;
import com.df.framework.module.event.cart.CartUpdateEvent;
import com.df.framework.views.CustomActionBar;
import com.df.framework.views.PagerSlidingTabStrip;
import com.df.framework.views.VoucherPagerAdapter;
import com.df.framework.views.ViewPagerSetScroll;
import com.df.module.trade.R;
import com.df.module.trade.bean.req.ReqVoucherAndCouponParam;
import com.df.module.trade.event.UpdateVoucherOrCouponEvent;
import com.priberix.gacommon.base.GAReflectUtils;
import com.priberix.gacommon.base.UrlInfo;
import com.priberix.garouter.navigator.GANavigator;

import app.model2.CheckoutCache;

import app.util.ClickUtils;
import app.util.DensityUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import cart2.CartManager;

import config.AppConfigHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DFCheckVoucherCouponPage extends BasePage implements CustomActionBar.BackListener{
    private static final String TAG = DFCheckVoucherCouponPage.class.getSimpleName();
    /**
     * These equal the pager positions only because initViews adds the coupon page first and the
     * voucher page second.
     */
    public static final int TYPE_COUPON = 0;
    private static final int VIEWS_SIZE = 2;
    public static final int TYPE_VOUCHER =1;

    private Context mContext;
    private String venderId;
    private String storeId;
    private int shipmentType;
    public ReqVoucherAndCouponParam mVoucherAndCouponParam;
    private String tradeConfId;
    public String saleType;
    public boolean hideBack;
    private ViewPagerSetScroll mViewPager;
    private VoucherPagerAdapter simplePagerAdapter;
    private CouponSelectPage myCouponPage;
    private DFCheckVoucherPage voucherPage;
    private CustomActionBar mCustomActionBar;
    private ArrayList<View> mViewList;
    private PagerSlidingTabStrip mSlidingTabStrip;
    /**
     * Pages not currently shown; refilled by updateShowPage on every tab change.
     */
    private List<BasePage> hidePages;
    private BasePage showPage;
    //tab
    private String[] mTabs;

    /**
     * Current tab position, compared against TYPE_COUPON and TYPE_VOUCHER; it starts at 0.
     */
    private int tabIndex = 0;

    public static void actionToCheckVoucherCouponPage(int tabIndex){
        GANavigator.getInstance().forward("app://DFCheckVoucherCouponPage?tabIndex="+tabIndex);
    }

    public DFCheckVoucherCouponPage(Context context) {
        super(context);
        this.mContext = context;
        mTabs = getContext().getResources().getStringArray(R.array.voucher_coupon_tab);
    }
    /**
     * Unlike the coupon page, the voucher page is built without a reference to this host page.
     */
    private void initCheckVoucherPage() {
        voucherPage = new  DFCheckVoucherPage(mContext,mVoucherAndCouponParam);
        UrlInfo info = new UrlInfo();
        info.url = "app://DFCheckVoucherPage";
        info.pageName = "DFCheckVoucherPage";
        initPageInfo(voucherPage, info);
    }
    private void initCouponSelectPage() {
        myCouponPage = new  CouponSelectPage(mContext,this,mVoucherAndCouponParam);
        UrlInfo info = new UrlInfo();
        info.url = "app://CouponSelectPage";
        info.pageName = "CouponSelectPage";
        initPageInfo(myCouponPage, info);
    }
    /**
     * Copies URL, name and params onto the sub-page, writes each non-empty param value that is not
     * the text "null" in any case onto the page's property of that name by reflection, then runs
     * init and setSubViewPage so init sees those values.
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
                if (!TextUtils.isEmpty(value) && !"null".equalsIgnoreCase(value)) {
                    GAReflectUtils.setBasicPropertyValue(page, key, value);
                }
            }
        }
        page.onPageInit();
        page.setSubViewPage();
    }

    /**
     * Both sub-pages must be built from the cached parameter before they are added, and their add
     * order fixes which position each tab has.
     */
    private void initViews() {
        mViewList = new ArrayList<>(VIEWS_SIZE);
        hidePages = new ArrayList<>();
        initCouponSelectPage();
        initCheckVoucherPage();
        //默认显示优惠券
        mViewList.add(myCouponPage);
        mViewList.add(voucherPage);
        simplePagerAdapter = new VoucherPagerAdapter(mViewList);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mViewPager.getLayoutParams();
        layoutParams.bottomMargin = hideBack ? AppConfigHolder.getInstance().getCartPageView().getBottomMargin() : 0;
        mViewPager.setLayoutParams(layoutParams);
        mViewPager.setAdapter(simplePagerAdapter);
        mSlidingTabStrip.setViewPager(mViewPager);
        mSlidingTabStrip.setIndicatorWrap(true);
        mSlidingTabStrip.setTextList(Arrays.asList(mTabs));
        // Selects the starting tab, then derives showPage and hidePages from tabIndex; no show
        // callbacks are fired here, as they arrive through this page's own delegating lifecycle
        // methods.
        mViewPager.setCurrentItem(tabIndex);
        updateShowPage();
    }
    /**
     * For each page, runs will-hide, will-forward-from, did-hide and did-forward-from in that
     * order; a null or empty list does nothing.
     */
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

       // Example: on the coupon tab the user picks position 1, so tabIndex becomes 1, showPage
       // becomes voucherPage, the coupon page gets the hide callbacks, the voucher page gets the
       // show callbacks, and a cart query starts; selecting the tab already marked as current does
       // nothing.
       mSlidingTabStrip.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
           @Override
           public void onPageSelected(int position) {
               super.onPageSelected(position);
               if (position != tabIndex) {
                   tabIndex = position;
                   updateShowPage();
                   pageHidden(hidePages);
                   pageShow(showPage);
                   // The loading dialog stays up until a CartUpdateEvent or CartErrorEvent handler
                   // dismisses it.
                   showLoadingDialog();
                   //切换时刷新优惠码有效性
                   CartManager.getInstance().queryCart(false);
               }
           }
       });
    }

    /**
     * The first menu icon is shown only on the voucher tab, where clickMenuOne opens the voucher
     * tip dialog. Any other index puts both pages in hidePages and leaves showPage unchanged.
     */
    private void updateShowPage() {
        if (tabIndex == TYPE_COUPON) {
            showPage = myCouponPage;
            hidePages.clear();
            hidePages.add(voucherPage);
            this.mCustomActionBar.getIconMenuOne().setVisibility(View.GONE);
        }else if (tabIndex == TYPE_VOUCHER) {
            showPage = voucherPage;
            hidePages.clear();
            hidePages.add(myCouponPage);
            this.mCustomActionBar.getIconMenuOne().setVisibility(View.VISIBLE);
        }else {
            hidePages.clear();
            hidePages.add(voucherPage);
            hidePages.add(myCouponPage);
        }
    }

    @Override
    public View getActionBarView() {
        return this.mCustomActionBar;
    }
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
        // The check is there because EventBus throws if the same subscriber is registered twice.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mCustomActionBar.setMenuListener(new CustomActionBar.MenuListener() {
            @Override
            public void clickMenuOne() {
                // Clicks that ClickUtils reports as fast within a 1000 ms window are dropped.
                if (ClickUtils.isFastClick(1000L)){
                    return;
                }
                if (tabIndex == TYPE_VOUCHER) {
                    voucherPage.showTipDialog();
                }
            }

            @Override
            public void clickMenuTwo() {

            }
        });
        // The cached parameter is consumed once here, before initViews passes it to both
        // sub-pages.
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

    @Override
    public void back() {
        EventBus.getDefault().post(new  UpdateVoucherOrCouponEvent());

        backward();
    }

    @Override
    public boolean onEnableBackPressed() {
        this.back();
        return false;
    }

    @Override
    public void onPageDestroy() {
        // Both sub-pages are destroyed first; unregistering afterwards stops cart events from
        // reaching this page.
        voucherPage.onPageDestroy();
        myCouponPage.onPageDestroy();
        super.onPageDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread and dismisses the loading dialog before any check, so every cart
     * reply ends the spinner, even one that is then ignored. Nothing changes without a parameter
     * with a store ID or without store groups.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CartUpdateEvent event) {
        RespCartData respCartData = event.respCartData;
        dismissLoadingDialog();
        try {
            if (mVoucherAndCouponParam == null || TextUtils.isEmpty(mVoucherAndCouponParam.storeId) || respCartData == null ||
                    respCartData.storeGroupList == null || respCartData.storeGroupList.isEmpty()) {
                return;
            }
            String targetStoreId = this.mVoucherAndCouponParam.storeId;
            RespCartStore targetStore = null;
            // Only groups with rangeFlag 1 and a non-empty store list are searched; the inner and
            // outer breaks stop at the first store whose ID equals the parameter's storeId.
            for (RespCartStoreGroup storeGroup : respCartData.storeGroupList) {
                if(storeGroup.rangeFlag!=1 || storeGroup.storeList == null || storeGroup.storeList.isEmpty()){
                    continue;
                }
                for (RespCartStore selectedStore : storeGroup.storeList) {
                    if (selectedStore.storeId.equals(targetStoreId)) {
                        targetStore = selectedStore;
                        break;
                    }
                }
                if(targetStore!=null){
                    break;
                }
            }
            // Without the matching store, its check info or its coupon module, neither list is
            // touched.
            if(targetStore==null || targetStore.checkInfoVO == null || targetStore.checkInfoVO.couponModule == null){
                return;
            }
            //优惠券
            if (targetStore.checkInfoVO.couponModule.coupon != null && targetStore.checkInfoVO.couponModule.coupon.valid != null
                    && !targetStore.checkInfoVO.couponModule.coupon.valid.isEmpty()) {
                // Only a non-empty valid coupon list is passed on; an empty or missing one leaves
                // the coupon page as it is.
                if (myCouponPage != null) {
                    myCouponPage.updateValidList(targetStore.checkInfoVO.couponModule.coupon.valid);
                }
            }
            //优惠码
            if (targetStore.checkInfoVO.couponModule.voucher != null && targetStore.checkInfoVO.couponModule.voucher.validCodeList != null
                    && !targetStore.checkInfoVO.couponModule.voucher.validCodeList.isEmpty()) {
                // The same rule holds for voucher codes: the voucher page is updated only with a
                // non-empty validCodeList.
                if (voucherPage != null) {
                    voucherPage.updateValidList(targetStore.checkInfoVO.couponModule.voucher.validCodeList);
                }
            }
        } catch (Exception e) {
            // Any exception in this handler is rethrown wrapped in a RuntimeException.
            throw new RuntimeException(e);
        }
    }

    /**
     * A failed cart query only closes the loading dialog opened on tab switch; the lists stay as
     * they are.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CartErrorEvent event) {
        dismissLoadingDialog();
    }
}
