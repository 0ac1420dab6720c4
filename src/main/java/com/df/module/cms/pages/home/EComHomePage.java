/*
 * Runs the e-commerce home screen: it picks a delivery address, asks for the store business at
 * that point, keeps the cart page view's free-shipping expense in step with the cart, and shows
 * the one-time address and delivery guide tips. Most of the work happens in onPageDidShown. That
 * method either refreshes the address state or falls back to the configured default location, then
 * recomputes the free-shipping data. Login callbacks and EventBus subscribers react to cart,
 * store, navigation bar and delivery-way events from other screens. FrameworkConfig.titleText is
 * shared state: the methods here treat it as the current store id when matching cart stores and
 * items. onPageInit registers this page with EventBus and as a login callback, and onPageDestroy
 * removes both.
 */
package com.df.module.cms.pages.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.df.framework.AppConfig;
import com.df.framework.BasePage;
import com.df.framework.FrameworkConfig;
import com.df.framework.module.bean.address.AddrBean;
import com.df.framework.module.bean.address.resp.GoogleMapPoi;
import com.df.framework.module.bean.address.resp.RespAddress;
import com.df.framework.module.bean.app.AppConfigLocation;
import com.df.framework.module.bean.cms.DeliveryInfo;
import com.df.framework.module.bean.mine.resp.UserInfoPo;
import com.df.framework.module.bean.trade.cart.resp.RespCartData;
import com.df.framework.module.bean.trade.cart.resp.RespCartDeliveryExpense;
import com.df.framework.module.bean.trade.cart.resp.RespCartStore;
import com.df.framework.module.bean.trade.cart.resp.RespCartStoreGroup;
import com.df.framework.module.bean.yuu.event.GetQuickCheckoutStatusEvent;
import com.df.framework.module.bean.yuu.event.OpenQuickCheckoutDialogEvent;
import com.df.framework.module.event.BaseEvent;
import com.df.framework.module.event.ToggleDeliveryEvent;
import com.df.framework.module.event.address.ShowDialogEvent;
import com.df.framework.module.event.address.StoreInfoEvent;
import com.df.framework.module.event.cart.CartErrorEvent;
import com.df.framework.module.event.cart.CartPageHideEvent;
import com.df.framework.module.event.cart.CartUpdateEvent;
import com.df.framework.module.event.category.FreeShippingProgressUpdateEvent;
import com.df.framework.module.event.cms.ConfirmDeliveryWayEvent;
import com.df.framework.module.event.cms.EcomDeliveryWayEvent;
import com.df.framework.module.event.cms.EcomSearchWordEvent;
import com.df.framework.module.event.cms.LoyaltyEvent;
import com.df.framework.module.event.cms.StoreTypeEvent;
import com.df.framework.module.event.cms.ToggleConfigEvent;
import com.df.framework.module.event.mine.LoginActionEvent;
import com.df.module.cms.event.EcomNavBarEvent;
import com.df.module.cms.event.EcomToggleEvent;
import com.df.module.cms.views.home.homepage.ecom.EComHomeInfoView;
import com.df.module.cms.views.home.homepage.ecom.EComHomePagerView;
import com.df.module.cms.views.home.homepage.ecom.EComHomeTopView;
import com.priberix.garouter.navigator.GANavigator;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import address.AddressManager;

import analytics.Analytics;

import app.callback2.AddressListCallback;
import app.callback2.UserLoginCallback;

import cart.CartManager;

import config.AppConfigHolder;

import app.core.StoreBusinessManager;
import store.StoreManager;
import session.UserSession;

import app.dialog3.PopupDialog;

import org.greenrobot.eventbus.EventBus;

import loyalty.LoyaltyAuthHelper;

import app.model2.TextHolder;

import app.network.ResponseCache;

import search.SearchKeywordManager;

import address2.AppPrefs;
import address2.AppStorage;

import delivery.CartItem;


import app.UserSessionManager;

import app.util.DeliveryAddressManager;
import app.util.DensityUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as a UserLoginCallback, so login and logout reach onUserLogin and onUserLogout. Those
 * callbacks drive loginFlag and the post-login address check.
 */
public class EComHomePage extends BasePage implements UserLoginCallback {

    private static final String TAG = "EComHomePage";

    // 基础视图
    private EComHomeInfoView mEComHomeInfoView;
    // 核心可刷新视图
    private EComHomePagerView mEComHomeView;

    /**
     * Guide tip that points at the delivery-way control. It is shown by showDeliveryTip, re-shown
     * by navBarAnimatorListener and hidden when an EcomNavBarEvent asks for the bar to hide.
     */
    private View mEComDeliveryTips;
    /**
     * Tip that prompts the user to add an address. It is hidden by onEComHomeAddressClose and by
     * the nav-bar hide event.
     */
    private View mEComNoAddressTips;
    /**
     * Point built from the configured default location in getDefaultLocationStore.
     * getStoreBusinessByPoiAddress reads it, so it must be set before that call.
     */
    private GoogleMapPoi mPoiItem;

    private boolean mTopViewIsExpand = true;
    private boolean mAddressTipExist = false;//是否存在设置地址默认提示
    private boolean mDeliveryTipExist = false;//是否存在引导弹框
    /**
     * Second gate for showDeliveryTip, next to the stored one-time flag. Both must allow the tip
     * before it appears.
     */
    private boolean allowDeliveryTipExist = true;

    /**
     * Set when a logged-out user taps add-address. onUserLogin hands it to checkAddressTip so that
     * a user with no addresses goes straight to the create page; it is cleared after that use or
     * on logout.
     */
    private boolean mAddAddressClickJump = false;
    /**
     * Counts login and logout callbacks since the last reset. updateAddressAndStoreData needs at
     * least one before it reports an address.
     */
    private int loginFlag = 0;

    /**
     * Turned off when a StoreInfoEvent carries no items. onPageDidShown then clears the
     * free-shipping progress only when toggleValue is also 1.
     */
    private boolean isShowFreeShipping = true;
    private int toggleValue = -1;
    /**
     * Set to true when the cart page reports it was hidden.
     */
    private boolean forceUpdateFromCartPage;

    public EComHomePage(Context context) {
        super(context);
    }

    private void checkAddressTip(boolean status) {
        checkMpjAddsTipShow(status);
    }

    /**
     * Loads the address list asynchronously and caches it before acting on it. A count of zero
     * either opens the create page (isJump) or calls showAddressTips; any other count closes the
     * address tip. The cache follows the list contents while the branch follows count.
     */
    private void checkMpjAddsTipShow(final boolean isJump) {
        AddressManager.getInstance().getService().fetchAddressList(new AddressListCallback() {
            @Override
            public void onAddressesLoaded(int count, @NotNull ArrayList<RespAddress> data) {
                // A non-empty list is stored as JSON together with the server count. Otherwise 0
                // and an empty string overwrite the cache, so an earlier list does not linger.
                if (data != null && data.size() > 0) {
                    AppStorage.setIntValue("key_user_delivery_address_count", count);
                    AppStorage.setStringValue("key_user_delivery_address", new Gson().toJson(data));
                } else {
                    AppStorage.setIntValue("key_user_delivery_address_count", 0);
                    AppStorage.setStringValue("key_user_delivery_address", "");
                }

                if (count == 0) {
                    if (isJump) {
                        onEComHomeAddressAdd();
                    } else {
                        showAddressTips();
                    }
                } else {
                    onEComHomeAddressClose();
                }
            }
        });
    }

    @Override
    public void dealFirebasePoint() {

    }

    @Override
    public View getActionBarView() {
        // The info view serves as the action bar, and the tips' top margins are measured from its
        // height.
        return mEComHomeInfoView;
    }

    private void showAddressTips() {
    }

    /**
     * When the nav bar becomes visible again, the address tip wins over the delivery tip, so at
     * most one tip is shown.
     */
    private EComHomeTopView.ExpandCallback navBarAnimatorListener = visible -> {
        if (visible) {
            if (mAddressTipExist) {
                mEComNoAddressTips.setVisibility(VISIBLE);
            } else if (mDeliveryTipExist) {
                mEComDeliveryTips.setVisibility(VISIBLE);
            }
        }
    };

    /**
     * For a loyalty tenant, a login is started if the user is not logged in. onPageDidShown calls
     * this on every show.
     */
    private void checkYuuLogin() {
        if (AppConfig.isLoyaltyTenant()) {
            if (!UserSessionManager.getInstance().getUser().isLoggedIn())
                UserSessionManager.getInstance().getUser().login("", null);
        }
    }

    /**
     * Closes the loading dialog and reads the configured default location. If that location is
     * null, nothing is requested and mPoiItem keeps its old value. Otherwise the name doubles as
     * the path address before the store request is made.
     */
    private void getDefaultLocationStore() {
        dismissLoadingDialog();
        AppConfigLocation location = AppConfigHolder.getInstance().getCartPageView().getLocation();
        if (location != null) {
            mPoiItem = new GoogleMapPoi(location.latitude, location.longitude);
            mPoiItem.name = location.addressName;
            mPoiItem.pathAddress = location.addressName;

            // 发起请求
            getStoreBusinessByPoiAddress(mPoiItem.getLatitude(), mPoiItem.getLongitude());
        }
    }

    /**
     * Opens address selection only when this page is both the top page and in the foreground. It
     * passes the stored delivery way, which defaults to 0.
     */
    public void forwardSelectAddress() {
        dismissLoadingDialog();

        if (getNavigator().getTopPage() instanceof EComHomePage && mIsForeground) {
            int ecomDeliveryWay = AppStorage.getIntValue("ecom_delivery_way", 0);
            AddressManager.getInstance().getService().openAddressSelect(getContext(), ecomDeliveryWay);
        }
    }

    /**
     * Saves the point as the default address, both as JSON under default_addr and through
     * AddressManager with type 1, before the store request. Afterwards it re-runs onPageDidShown,
     * which reads the selected address again.
     */
    private void getStoreBusinessByPoiAddress(double lat, double lng) {
        // 假如更新了地址
        AddrBean addrBean = new AddrBean(mPoiItem);
        AppStorage.setStringValue("default_addr", new Gson().toJson(addrBean));
        AddressManager.getInstance().saveAddrBean(addrBean, 1);
        // Requests the store business at the point, as the caller says and HomePage's method of this name does.
        StoreManager.getInstance().fetchStoreBusiness(true, false, lat, lng, null);
        onPageDidShown();
    }

    /**
     * Expense built from the last non-empty StoreInfoEvent item list, or null after an empty one.
     * onPageDidShown pushes it to the cart page view when the cart holds no matching store tip.
     */
    RespCartDeliveryExpense respCartExpenseDescInfo = null;

    // 切换状态为显示时返回对象
    private RespCartDeliveryExpense getRespCartExpenseDescInfo(List<CartItem> productsList) {
        // Always returns an object, so callers never get null; with no matching item, tip and
        // lackAmountStr stay unset.
        RespCartDeliveryExpense respCartDeliveryExpense = new RespCartDeliveryExpense();
        if (productsList != null && productsList.size() > 0) {
            for (CartItem cartStoreItem : productsList) {
                // The first item whose storeId equals titleText ends the search, even if its
                // deliveryInfo is null. For example, items with ids 7 and 9 and titleText "9" copy
                // item 9's free-delivery text and amount.
                if (!TextUtils.isEmpty(cartStoreItem.storeId) && cartStoreItem.storeId.equals(FrameworkConfig.getInstance().titleText)) {
                    if (cartStoreItem.deliveryInfo != null) {
                        DeliveryInfo deliveryInfo = cartStoreItem.deliveryInfo;
                        respCartDeliveryExpense.tip = deliveryInfo.freeDeliveryAmountDesc;
                        respCartDeliveryExpense.lackAmountStr = deliveryInfo.freeDeliveryAmount;
                    }
                    break;
                }
            }
        }

        return respCartDeliveryExpense;
    }

    /**
     * Holds the latest quick-checkout popup; each open event replaces it.
     */
    private PopupDialog quickCheckoutDialog;
    private String resource;
    /**
     * While true, the next onPageDidShown decodes resource, posts one GetQuickCheckoutStatusEvent,
     * then clears both fields.
     */
    private boolean fillInfoFlag;

    /**
     * Clearing the flag stops navBarAnimatorListener from showing the tip again.
     */
    public void onEComHomeAddressClose() {
        mEComNoAddressTips.setVisibility(GONE);
        mAddressTipExist = false;
    }

    public void onEComHomeAddressAdd() {

        // A loyalty tenant always goes straight to the create-address page with entry type 1.
        // Other tenants are sent there only when logged in; otherwise the jump is remembered and a
        // login is started, and onUserLogin finishes the job. Both paths close the tip and log the
        // same click.
        if (AppConfig.isLoyaltyTenant()) {
            AppConfigHolder.getInstance().getCartPageView().getDeliveryCity();
            String addUrl = "app://AddressCreatePage?mEnterType=" + 1 + "&mIsJumpNewAdds=" + true;//直接跳去添加地址
            GANavigator.getInstance().forward(addUrl);
            onEComHomeAddressClose();
            Analytics.trackClick("app://AddressCreatePage", "117767", "home_address_fillin_notice");
        } else {
            if (UserSessionManager.getInstance().getUser().isLoggedIn()) {
                String addUrl = "app://AddressCreatePage?mEnterType=" + 1 + "&mIsJumpNewAdds=" + true;//直接跳去添加地址
                GANavigator.getInstance().forward(addUrl);
            } else {
                mAddAddressClickJump = true;
                UserSessionManager.getInstance().getUser().login();
            }

            onEComHomeAddressClose();
            Analytics.trackClick("app://AddressCreatePage", "117767", "home_address_fillin_notice");
        }
    }

    private void setNoAddressTipViewHeight() {
        // Top margin is the header's maximum height minus 6 dp in pixels. For example, a 200 px
        // header with 6 dp worth 18 px gives 182 px.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mEComNoAddressTips.getLayoutParams();
        lp.topMargin = mEComHomeInfoView.getViewMaxHeight() - DensityUtils.dp2px(getContext(), 6);
        mEComNoAddressTips.setLayoutParams(lp);
    }

    //----------ecom引导弹框-------------
    public void onDeliveryTipClose() {
        mEComDeliveryTips.setVisibility(GONE);
        mDeliveryTipExist = false;
    }

    private void setDeliveryTipViewHeight() {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mEComDeliveryTips.getLayoutParams();
        // Same placement as the address tip, but anchored at the header's delivery point instead
        // of its full height.
        lp.topMargin = mEComHomeInfoView.getDeliveryPoint() - DensityUtils.dp2px(getContext(), 6);
        mEComDeliveryTips.setLayoutParams(lp);
    }

    private void showDeliveryTip() {
        // The stored flag is set before the tip is shown. Later calls skip the tip for as long as
        // that stored value stays true.
        if (AppStorage.getBooleanValue("ecom_delivery_way_tips") == false && allowDeliveryTipExist) {
            AppStorage.setBooleanValue("ecom_delivery_way_tips", true);
            mEComDeliveryTips.setVisibility(VISIBLE);
            mDeliveryTipExist = true;
        }
    }

    private void resetContextHelperVariants() {
        // Blanks the shared title fields, which the cart-matching methods read as the current
        // store id.
        FrameworkConfig.getInstance().titleText = "";
        FrameworkConfig.getInstance().subTitleText = "";
        FrameworkConfig.getInstance().titleText = "";
    }

    /**
     * Returns true only when a cart store in a group with a non-zero rangeFlag matches titleText
     * and carries a non-empty delivery tip. An empty titleText or null cart data gives false.
     */
    private boolean isDataExist(RespCartData cartData) {
        String storeId = FrameworkConfig.getInstance().titleText;
        if (TextUtils.isEmpty(storeId)) {
            return false;
        }
        if (cartData != null && cartData.storeGroupList != null) {
            for (RespCartStoreGroup cartStoreGroup : cartData.storeGroupList) {
                if (cartStoreGroup != null && cartStoreGroup.rangeFlag != 0) {
                    if (cartStoreGroup.storeList == null) {
                        continue;
                    }
                    for (RespCartStore cartStore : cartStoreGroup.storeList) {
                        if (cartStore == null) {
                            continue;
                        }
                        // 映射门店先按主门店匹配，未匹配时再按门店本身匹配
                        if (cartStore.storeInfo != null && cartStore.storeInfo.mappingType != 0
                                && storeId.contains(cartStore.storeInfo.masterStoreId)) {
                            return cartStore.deliveryExpense != null && !TextUtils.isEmpty(cartStore.deliveryExpense.tip);
                        }
                        if (storeId.contains(cartStore.storeId)) {
                            return cartStore.deliveryExpense != null && !TextUtils.isEmpty(cartStore.deliveryExpense.tip);
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Walks the cart the same way as isDataExist. On the first matching store it copies that
     * store's expense to the cart page view only when the tip is non-empty, then stops.
     */
    private void updateFreeShipping(RespCartData cartData, String storeId) {
        if (TextUtils.isEmpty(storeId)) {
            return;
        }
        if (cartData != null && cartData.storeGroupList != null) {
            for (RespCartStoreGroup cartStoreGroup : cartData.storeGroupList) {
                if (cartStoreGroup != null && cartStoreGroup.rangeFlag != 0) {
                    if (cartStoreGroup.storeList == null) {
                        continue;
                    }
                    for (RespCartStore cartStore : cartStoreGroup.storeList) {
                        if (cartStore == null) {
                            continue;
                        }
                        // 映射门店先按主门店匹配，未匹配时再按门店本身匹配
                        if (cartStore.storeInfo != null && cartStore.storeInfo.mappingType != 0
                                && storeId.contains(cartStore.storeInfo.masterStoreId + "")) {
                            if (cartStore.deliveryExpense != null && !TextUtils.isEmpty(cartStore.deliveryExpense.tip)) {
                                AppConfigHolder.getInstance().getCartPageView().setDeliveryExpense(cartStore.deliveryExpense);
                            }
                            return;
                        }
                        if (storeId.contains(cartStore.storeId)) {
                            if (cartStore.deliveryExpense != null && !TextUtils.isEmpty(cartStore.deliveryExpense.tip)) {
                                AppConfigHolder.getInstance().getCartPageView().setDeliveryExpense(cartStore.deliveryExpense);
                            }
                            return;
                        }
                    }
                }
            }
        }
    }

    private void updateAddressAndStoreData() {

        // An address counts only after at least one login or logout callback and when the current
        // address is saved. When it counts, the counter goes back to 0, so the next call reports
        // no address until another callback arrives.
        boolean hasAddress = loginFlag >= 1 && DeliveryAddressManager.isCurrentAddressSaved();
        if (hasAddress) {
            // 有地址的情况，重置 loginFlag
            loginFlag = 0;
        }

        mEComHomeView.updateAddressState(hasAddress);
    }

    /**
     * Makes the configured default location the current address: it moves the map, sets the
     * address with type 1, saves the point and stores the coordinates as JSON. The location fields
     * are read without a null check, so the configured location must exist.
     */
    private void useDefaultAddress() {
        AppConfigLocation location = AppConfigHolder.getInstance().getCartPageView().getLocation();
        GoogleMapPoi poi = GoogleMapPoi.convertFromConfigLocation(location);
        LatLng latLng = new LatLng(location.latitude, location.longitude);
        AddressManager.getInstance().getService().moveMapTo(latLng);
        AddrBean addrBean = new AddrBean(poi);
        AddressManager.getInstance().getService().setCurrentAddress(addrBean, 1);
        AddressManager.getInstance().getService().saveMapPoi(poi);
        AppStorage.setStringValue("ecom_google_location", new Gson().toJson(latLng));
        // Address state is refreshed only while the page is in the foreground.
        if (mIsForeground) {
            updateAddressAndStoreData();
        }
        AppStorage.setBooleanValue("is_delivery_address", false);
    }

    /**
     * True from onPageDidShown until onPageDidHidden. It gates forwardSelectAddress and the
     * refresh in useDefaultAddress.
     */
    private boolean mIsForeground;

    /**
     * Registers for EventBus events and login callbacks, which onPageDestroy removes. When the
     * user is already logged in, it shows the sunset dialog.
     */
    @Override
    public void onPageInit() {
        super.onPageInit();
        setStatusBarDarkFont(true);
        EventBus.getDefault().register(this);

        UserSessionManager.getInstance().getUser().addLoginCallback(this);

        if (UserSessionManager.getInstance().getUser().isLoggedIn()) {
            showEcomSunsetDialog();
        }
    }

    @Override
    public void onPageWillBeShown() {
        super.onPageWillBeShown();
        // Resets the cart tracking flag before every show.
        AppStorage.setBooleanValue("cart_tracking_process", false);
    }

    @Override
    public void onPageDidShown() {
        super.onPageDidShown();
        AppStorage.setStringValue("page_ecom_or_banner", "ecomHome");
        mIsForeground = true;

        // isCancelable is consumed on first use, so a logged-in user sees the sunset dialog once
        // per setting of that flag.
        if (FrameworkConfig.getInstance().isCancelable && UserSessionManager.getInstance().getUser().isLoggedIn()) {
            FrameworkConfig.getInstance().isCancelable = false;
            showEcomSunsetDialog();
        }

        AddrBean addrBean = AddressManager.getInstance().getService().getSelectedAddress();
        // A selected address with a non-empty snippet refreshes the address state. Anything else
        // falls back to the default location, whose store request calls onPageDidShown again.
        if (addrBean != null && !TextUtils.isEmpty(addrBean.snippet)) {
            //显示选中的地址
            updateAddressAndStoreData();
        } else {
            //显示系统默认地址对应的门店
            getDefaultLocationStore();
        }

        FrameworkConfig.getInstance().isInitialized = true;
        FrameworkConfig.getInstance().isLoading = true;

        // Store-business parameters are cleared unless the shared isFinished flag is set.
        if (!FrameworkConfig.getInstance().isFinished) {
            StoreBusinessManager.getInstance().clearParams();
        }

        // 刷新状态信息
        UserSession.getInstance().refresh();
        // Drops cached responses so the refreshed session and keywords are not served from cache.
        ResponseCache.getInstance().clear();

        AppPrefs.setPreference("key_cms_bg_color", "");

        // 每次界面展示时，刷新搜索词
        SearchKeywordManager.getInstance().loadKeywords();

        // When free shipping has been turned off and toggleValue is 1, both the progress and the
        // expense are cleared. Otherwise a matching cart store's tip wins over the expense built
        // from the last StoreInfoEvent.
        if (!isShowFreeShipping && toggleValue == 1) {
            AppConfigHolder.getInstance().getCartPageView().resetShowFreeMailProgress();
            AppConfigHolder.getInstance().getCartPageView().setDeliveryExpense(null);
        } else {
            RespCartData cartData = CartManager.getInstance().getStore().getCartData();
            boolean isTheSameStore = isDataExist(cartData);
            if (isTheSameStore) {
                updateFreeShipping(cartData, FrameworkConfig.getInstance().titleText);
            } else {
                //购物车中运费的描述信息
                AppConfigHolder.getInstance().getCartPageView().setDeliveryExpense(respCartExpenseDescInfo);
            }
        }

        if (fillInfoFlag) {
            try {
                // If decoding fails, the stack trace is printed and the raw resource is posted
                // unchanged.
                resource = URLDecoder.decode(resource, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            GetQuickCheckoutStatusEvent event = new GetQuickCheckoutStatusEvent(resource);
            EventBus.getDefault().post(event);
            fillInfoFlag = false;
            resource = "";
        }

        // 检测登录
        checkYuuLogin();

        //title toolbar
        String userName = UserSessionManager.getInstance().getUser().getDisplayName(UserSessionManager.getInstance().getUser().getUserInfo());
        // Shows the display name, or an empty title when there is none.
        mEComHomeInfoView.setTitleText(!TextUtils.isEmpty(userName) ? userName : "");

        // The delivery guide, once, under the header: a tap on it opens the address choice.
        showDeliveryTip();
    }

    @Override
    public void onPageWillBeHidden() {
        super.onPageWillBeHidden();
    }

    /**
     * Marks the page as background, pauses the pager view and closes any loading dialog.
     */
    @Override
    public void onPageDidHidden() {
        super.onPageDidHidden();

        mIsForeground = false;

        if (mEComHomeView != null) {
            mEComHomeView.onPause();
        }

        dismissLoadingDialog();
    }

    /**
     * Undoes the registrations made in onPageInit and lets the pager view drop its own event
     * subscriptions.
     */
    @Override
    public void onPageDestroy() {
        super.onPageDestroy();
        EventBus.getDefault().unregister(this);
        UserSessionManager.getInstance().getUser().removeLoginCallback(this);
        if (mEComHomeView != null) {
            mEComHomeView.unregisterEvents();
        }
    }

    /**
     * A logout cancels any pending add-address jump but still counts toward loginFlag.
     */
    @Override
    public void onUserLogout() {
        mAddAddressClickJump = false;
        loginFlag += 1;
    }

    @Override
    public void onUserLogin(UserInfoPo userInfo) {
        checkAddressTip(mAddAddressClickJump);
        if (mAddAddressClickJump) {
            mAddAddressClickJump = false;
        }
        loginFlag += 1;
    }

    @Override
    public void onUserLoginFailed(int errorCode, String errorMessage) {
    }

    @Override
    public void onUserLoginInProgress() {
    }

    public void screenViewEvent(int show, String title) {
        // Maps the toggle value to a delivery type: 1 gives "express", 2 gives "standard", and any
        // other value gives "none". The title is split into text and hint before the four-field
        // event is logged with this class's simple name.
        String type = "none";
        if (show == 1) {
            type = "express";
        } else if (show == 2) {
            type = "standard";
        }
        TextHolder textHolder = Analytics.parsePairsSkipEmpty(title);
        Analytics.logQuadEvent(type, textHolder.text, textHolder.hint, getClass().getSimpleName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EcomDeliveryWayEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("UseCompatLoadingForDrawables")
    public void onEventMainThread(BaseEvent event) {

        boolean cartChange = event instanceof CartUpdateEvent || event instanceof CartErrorEvent;

        // Cart updates and errors only close the loading dialog, and only while the page is in
        // front.
        if (cartChange) {
            if (isPageFront) {
                dismissLoadingDialog();

                if (event instanceof CartUpdateEvent) {
                    CartUpdateEvent cartUpdateEvent = (CartUpdateEvent) event;
                }
            }
        } else if (event instanceof CartPageHideEvent) {
            forceUpdateFromCartPage = true;
        } else if (event instanceof OpenQuickCheckoutDialogEvent) {
            OpenQuickCheckoutDialogEvent openQuickCheckoutDialogEvent = (OpenQuickCheckoutDialogEvent) event;
            // A quick-checkout event opens the popup in mode 1 only when its flag asks to open;
            // any other type opens mode 2 with the event's popup type. A quick-checkout event with
            // another flag does nothing.
            if (openQuickCheckoutDialogEvent.type == OpenQuickCheckoutDialogEvent.TYPE_QUICKCHECKOUT_DIALOG) {
                if (openQuickCheckoutDialogEvent.flag == OpenQuickCheckoutDialogEvent.FLAG_OPEN_DIALOG) {
                    quickCheckoutDialog = new PopupDialog(this, getContext(), openQuickCheckoutDialogEvent.url, 1, "");
                    quickCheckoutDialog.show();
                }
            } else {
                quickCheckoutDialog = new PopupDialog(this, getContext(), openQuickCheckoutDialogEvent.url, 2, openQuickCheckoutDialogEvent.popupType);
                quickCheckoutDialog.show();
            }
        } else if (event instanceof EcomNavBarEvent) {
            boolean hide = (((EcomNavBarEvent) event).isHide);
            // Hiding the bar also hides both tips; showing only animates the header height.
            if (hide) {
                if (mEComNoAddressTips.getVisibility() != GONE) {
                    mEComNoAddressTips.setVisibility(GONE);
                }
                if (mEComDeliveryTips.getVisibility() != GONE) {
                    mEComDeliveryTips.setVisibility(GONE);
                }
            }
            mEComHomeInfoView.animateHeight(hide);
        } else if (event instanceof ToggleDeliveryEvent) {// toggle展示的内容发生变化
            if (null != mEComHomeView) {
                // A change in the toggle's content reloads the whole pager.
                mEComHomeView.loadHomePage();
            }
        } else if (event instanceof EcomSearchWordEvent) {
        } else if (event instanceof EcomToggleEvent) {
            EcomToggleEvent toggleEvent = (EcomToggleEvent) event;
            if (toggleEvent.isShow) {
                DeliveryAddressManager.isCurrentAddressSaved();
            }
            // Logs a screen view, using the toggle data type as the show value and the vendor
            // store ids as the title.
            screenViewEvent(toggleEvent.toggleDataType, toggleEvent.vendorStoreIds);
        } else if (event instanceof ToggleConfigEvent) {
        } else if (event instanceof LoginActionEvent) {
            String userName = UserSessionManager.getInstance().getUser().getDisplayName(UserSessionManager.getInstance().getUser().getUserInfo());
            // Refreshes the title after a login action, leaving it empty when no display name
            // exists.
            mEComHomeInfoView.setTitleText(!TextUtils.isEmpty(userName) ? userName : "");
        } else if (event instanceof StoreInfoEvent) {
            StoreInfoEvent storeInfoEvent = (StoreInfoEvent) event;
            List<CartItem> productsList = storeInfoEvent.storeDeliveryInfo;
            // The items are handed to the cart page view before any branch runs. An empty or null
            // list turns free shipping off and clears the expense.
            AppConfigHolder.getInstance().getCartPageView().setItems(productsList);
            if (productsList == null || productsList.size() == 0) {
                isShowFreeShipping = false;
                respCartExpenseDescInfo = null;
                AppConfigHolder.getInstance().getCartPageView().setDeliveryExpense(null);
            } else {
                if (isPageFront) {
                    isShowFreeShipping = true;
                }
                if (isPageFront) {
                    // Only in front and only when isShow is set, the expense is rebuilt from the
                    // items, and only if the cart has no matching store tip. It is then pushed to
                    // the cart page view and announced through FreeShippingProgressUpdateEvent.
                    if (storeInfoEvent.isShow) {
                        boolean isTheSameStore = isDataExist(CartManager.getInstance().getStore().getCartData());
                        if (isTheSameStore) {
                        } else {
                            respCartExpenseDescInfo = getRespCartExpenseDescInfo(productsList);
                            AppConfigHolder.getInstance().getCartPageView().setDeliveryExpense(respCartExpenseDescInfo);
                            EventBus.getDefault().post(new FreeShippingProgressUpdateEvent(respCartExpenseDescInfo));
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ConfirmDeliveryWayEvent event) {
        if (isPageFront) {
            // Only delivery way 2 acts, and only while the page is in front.
            if (event.deliveryWay == 2) {
                String targetJumpUrl = event.targetJumpUrl;

                if (!TextUtils.isEmpty(targetJumpUrl)) {
                    String clickCollectStoreId = AppStorage.getStringValue("clickCollectStoreId");
                    if (targetJumpUrl.contains("?")) {
                        targetJumpUrl += "&storeId=" + (TextUtils.isEmpty(clickCollectStoreId) ? "" : clickCollectStoreId);
                    } else {
                        targetJumpUrl += "?storeId=" + (TextUtils.isEmpty(clickCollectStoreId) ? "" : clickCollectStoreId);
                    }

                    GANavigator instance = GANavigator.getInstance();
                    if (null != instance) {
                        instance.forward(targetJumpUrl);
                    }
                } else {
                    // With no target URL, the page marks the framework as initialized and forwards
                    // to the home route with the jump flag.
                    FrameworkConfig.getInstance().isInitialized = true;

                    GANavigator instance = GANavigator.getInstance();
                    if (null != instance) {
                        instance.forward("app://home?@animate=null&@jump=true");
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShowDialogEvent event) {
        if (isPageFront) {
            // Records whether the delivery-way dialog is wanted, but only while the page is in
            // front.
            needToShowDeliveryWayDialog = event.needToShow;
        }
    }

    private boolean needToShowDeliveryWayDialog;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StoreTypeEvent event) {
        if (isPageFront) {
            // Keeps the jump URL in the shared cacheToken and opens store selection with mode 2.
            // The last argument is 1 for item type 22 and 0 for every other type.
            FrameworkConfig.getInstance().cacheToken = event.jumpUrl;
            AddressManager.getInstance().getService().showSelectStore(baseActivity, 2, event.mEcomItemType == 22 ?
                    1 : 0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoyaltyEvent event) throws ParseException {
        // The event is marked as shown before the auth request, so a second delivery of the same
        // event object starts no second request. The auth content, signature and isLoyalty flag
        // are appended with "&", so the jump URL must already carry a query.
        if (isPageFront && !event.isShow()) {
            event.setShow(true);
            LoyaltyAuthHelper.Companion.requestAuth(getContext(), authInfo -> {
                GANavigator.getInstance().forward(event.getJumpUrl() + "&Auth-Content=" + authInfo.getStr()
                        + "&Signature=" + authInfo.getSign() + "&isLoyalty=true");
                return null;
            });
        }
    }


}
