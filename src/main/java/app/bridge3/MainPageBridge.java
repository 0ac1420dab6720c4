/*
 * Serves as the app-side implementation of the framework's CartPageView. Each call is forwarded to
 * an app singleton: Main for the main screen, nav bar, cart and free-shipping progress;
 * PriberixApplication for app-wide flags, the FCM token and store state; MpjApiManager for
 * mpj-mode login, address, extras and navigator; and AppConfigManager, AppConfig and
 * AddressManager for configuration and the selected address. No fields are declared here, so a
 * setter and its getter share state only through those singletons. The formatting and parsing
 * helpers pick a route with FrameworkUtils.isMpjEnabled(): the mpj navigator when it is on,
 * ModuleRegistry's delegate otherwise.
 */
package app.bridge3;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.df.framework.DebugConfig;
import com.df.framework.FrameworkConfig;
import com.df.framework.FrameworkUtils;
import com.df.framework.module.bean.address.AddrBean;
import com.df.framework.module.bean.app.AppConfigLocation;
import com.df.framework.module.bean.category.FreeShippingData;
import com.df.framework.module.bean.trade.cart.resp.RespCartDeliveryExpense;
import com.df.framework.module.bean.yuu.resp.YuuAddressesBean;
import com.df.framework.module.bean.yuu.resp.YuuExtrasInfo;
import com.df.framework.module.bean.yuu.resp.YuuUserInfo;
import com.df.framework.views.FreeShippingProgress;
import com.df.framework.views.MainNavBarView;
import com.df.framework.views.cart.CartFloatingView;
import com.df.module.order.pages.DMOrderDetailsPage;
import com.df.module.pay.pages.DMOrderPayPage;
import com.df.module.trade.pages.DMOrderConfirmPage2;
import com.priberix.gabridge.page.Page;
import com.wm.priberix.PriberixApplication;
import com.wm.priberix.MainActivity;
import com.wm.priberix.MpjApiManager;
import com.wm.priberix.ProtocolWebViewActivity;
import com.wm.priberix.main.Main;

import address2.AppStorage;

import app.cart.CartPageView;
import app.cart3.NullCartView;
import app.config.AppConfigManager;

import delivery.CartItem;

import app.config4.ModuleRegistry;

import address.AddressManager;

import config.AppConfigHolder;

import config.AppConfig;

import cache.ShippingInfo;

import java.util.List;

/**
 * 供框架模块访问 App 主页面、应用实例及配置的桥接实现
 */
public class MainPageBridge extends NullCartView implements CartPageView {

    /**
     * Answers a cleared cart by sending the nav bar to its home tab; this method does not touch
     * any cart contents.
     */
    @Override
    public void clearCart() {
        Main.getInstance().getNavBarView().forceShowHome();
    }

    /** Empty past purchases' "Shop now": to the shop's home, as clearCart goes. */
    @Override
    public void retryConnect() {
        Main.getInstance().getNavBarView().forceShowHome();
    }

    /**
     * All three flags reach Main unchanged; what each updateType value means is decided there.
     */
    @Override
    public void checkUpdate(int updateType, boolean isForced, boolean isCache) {
        Main.getInstance().checkUpdate(updateType, isForced, isCache);
    }

    /**
     * The result comes straight from Main, which does the login check and any forwarding to the
     * url.
     */
    @Override
    public boolean checkLoginStateAndForward(String url) {
        return Main.getInstance().checkLoginStateAndForward(url);
    }

    /**
     * getMpjLoginFlag reads back this login flag.
     */
    @Override
    public void setMpjLoginFlag(boolean isLogin) {
       MpjApiManager.getInstance().setLoginFlag(isLogin);
    }

    @Override
    public boolean isTelCsInOrderListShown() {
        return AppConfigManager.getInstance().isTelCsInOrderListShown();
    }

    @Override
    public void showAndScrollCart(boolean isEnable, boolean enableAnimation) {
        Main.getInstance().showAndScrollCart(isEnable, enableAnimation);
    }

    /**
     * Shares the store state with getYuuStoreState, which reads back the stored value.
     */
    @Override
    public void setYuuStoreState(int state) {
        PriberixApplication.getPriberixApplication().setYuuStoreState(state);
    }

    /**
     * The count is discarded. getPageCount reads AppConfig.pageCount, which this call leaves
     * unchanged, so a later getPageCount does not reflect the value passed here.
     */
    @Override
    public void setPageCount(int totalCount) {
    }

    /**
     * Both flags go to the nav bar's two-argument setVisibility. Before Main or its nav bar exists
     * the call does nothing, so an early call is lost rather than queued.
     */
    @Override
    public void updateMode(boolean edit, boolean emptyCart) {
        if (Main.getInstance() != null) {
            MainNavBarView navBarView = Main.getInstance().getNavBarView();
            if (navBarView != null) {
                navBarView.setVisibility(edit, emptyCart);
            }
        }
    }

    @Override
    public void showCartWithAnimation(boolean enableAnimation) {
        Main.getInstance().showCartWithAnimation(enableAnimation);
    }

    @Override
    public void enableShowFreeMailProgress(boolean enable) {
        Main.getInstance().enableShowFreeMailProgress(enable);
    }

    @Override
    public void setDebug(boolean enable) {
        PriberixApplication.getPriberixApplication().setDebug(enable);
    }

    @Override
    public void setCurrentStatusBarDark(boolean currentStatusBarDark) {
        Main.getInstance().setCurrentStatusBarDark(currentStatusBarDark);
    }

    /**
     * Does nothing while Main or its nav bar is missing; the nav bar decides how it hides itself.
     */
    @Override
    public void hideNavBar() {
        if (Main.getInstance() != null) {
            MainNavBarView navBarView = Main.getInstance().getNavBarView();
            if (navBarView != null) {
                navBarView.hideNavBar();
            }
        }
    }

    /**
     * The footer is added to Main's view without layout params, so Main's defaults apply;
     * removeView takes such a view back out.
     */
    @Override
    public void attachFooter(View footerView) {
        Main.getInstance().addView(footerView);
    }

    @Override
    public void jumpInitIfFirstEnter() {
        PriberixApplication.getPriberixApplication().jumpInitIfFirstEnter();
    }

    /**
     * The count is passed on unchanged, with no clamping here. It is dropped if the nav bar does
     * not exist yet.
     */
    @Override
    public void setMineCount(int count) {
        if (Main.getInstance() != null) {
            MainNavBarView navBarView = Main.getInstance().getNavBarView();
            if (navBarView != null) {
                navBarView.setMineCount(count);
            }
        }
    }

    /**
     * Shares MainActivity.netWorkNoticed with isNetworkNoticed; what is written here is what
     * isNetworkNoticed returns.
     */
    @Override
    public void setNetworkNoticed(boolean noticed) {
        MainActivity.netWorkNoticed = noticed;
    }

    @Override
    public void showCartFloatingView(boolean isShow) {
        Main.getInstance().showCartFloatingView(isShow);
    }

    /**
     * Counterpart of attachFooter and addView: the view is removed from Main's view.
     */
    @Override
    public void removeView(View curFloorRecyclerView) {
        Main.getInstance().removeView(curFloorRecyclerView);
    }

    @Override
    public void exitApp() {
        PriberixApplication.getPriberixApplication().exitApp();
    }

    @Override
    public void syncAppConfig() {
        AppConfigManager.getInstance().syncAppConfig();
    }

    @Override
    public boolean isCurrentStatusBarDark() {
        return Main.getInstance().getCurrentStatusBarDark();
    }

    /**
     * The flag is ignored, and nothing in this class reads it back.
     */
    @Override
    public void setShowBadgeFlag(boolean scaleDrawables) {
    }

    /**
     * Returns false before Main exists, so during startup callers see the not-pick-up case.
     */
    @Override
    public boolean isPickUpStore() {
        if (Main.getInstance() == null) {
            return false;
        }
        return Main.getInstance().isPickUpStore();
    }

    @Override
    public void addView(View newTop, ViewGroup.LayoutParams para) {
        Main.getInstance().addView(newTop, para);
    }

    /**
     * Same guard as isPickUpStore: false until Main exists, then Main's answer.
     */
    @Override
    public boolean isShowExpress() {
        if (Main.getInstance() == null) {
            return false;
        }
        return Main.getInstance().isShowExpress();
    }

    /**
     * Only View.VISIBLE counts. INVISIBLE and GONE give false, and so does a missing Main or nav
     * bar.
     */
    @Override
    public boolean isPriceVisible() {
        if (Main.getInstance() != null) {
            MainNavBarView navBarView = Main.getInstance().getNavBarView();
            if (navBarView != null) {
                return navBarView.getVisibility() == View.VISIBLE;
            }
        }
        return false;
    }

    /**
     * Falls back to 0 when Main or its nav bar does not exist.
     */
    @Override
    public int getMinePageTabCenterX() {
        if (Main.getInstance() != null) {
            MainNavBarView navBarView = Main.getInstance().getNavBarView();
            if (navBarView != null) {
                return navBarView.getMinePageTabCenterX();
            }
        }
        return 0;
    }

    /**
     * View.isShown is true only when the nav bar and every ancestor are visible and it is attached
     * to a window. It can therefore be false while isPriceVisible, which checks only the nav bar's
     * own visibility, is true.
     */
    @Override
    public boolean isNavBarActive() {
        if (Main.getInstance() != null) {
            MainNavBarView navBarView = Main.getInstance().getNavBarView();
            if (navBarView != null) {
                return navBarView.isShown();
            }
        }
        return false;
    }

    /**
     * Stored as the application's FCM token, which getFcmToken returns.
     */
    @Override
    public void setFcmToken(String token) {
        PriberixApplication.getPriberixApplication().setFcmToken(token);
    }

    /**
     * In mpj mode the toast goes to the navigator and is silently dropped when no navigator is
     * set. Otherwise it goes to ModuleRegistry's delegate.
     */
    @Override
    public void showToast(String toast) {
        if (FrameworkUtils.isMpjEnabled()) {
            if (MpjApiManager.getInstance().getNavigator() != null) {
                MpjApiManager.getInstance().getNavigator().showToast(toast);
            }
        } else {
            ModuleRegistry.getInstance().getDelegate().showToast(toast);
        }
    }

    /**
     * The list is handed to Main as its store delivery info; no copy is made here.
     */
    @Override
    public void setItems(List<CartItem> storeDeliveryInfoList) {
        Main.getInstance().setStoreDeliveryInfoList(storeDeliveryInfoList);
    }

    @Override
    public void clearMpjExtras() {
        MpjApiManager.getInstance().clearExtras();
    }

    @Override
    public boolean getHomeLocationHasShowState() {
        return PriberixApplication.getPriberixApplication().getHomeLocationHasShowState();
    }

    /**
     * Uses the nav bar's one-argument setVisibility overload, unlike updateMode and
     * setCoverVisible, which pass two flags.
     */
    @Override
    public void setEnabledFlag(final boolean newState) {
        MainNavBarView navBarView = Main.getInstance().getNavBarView();
        if (navBarView != null) {
            navBarView.setVisibility(newState);
        }
    }

    @Override
    public boolean isNetworkNoticed() {
        return MainActivity.netWorkNoticed;
    }

    /**
     * Paired with isEnterByPreSell, which reads back the same pre-sell flag.
     */
    @Override
    public void setEnterByPreSell(boolean enterByPreSell) {
        PriberixApplication.getPriberixApplication().setEnterByPreSell(enterByPreSell);
    }

    /**
     * No-op while Main has not been created; Main handles the home and animation flags.
     */
    @Override
    public void showFreeShippingProgress(final boolean isShowHome, final boolean enableAnimation) {
        Main instance = Main.getInstance();
        if (instance != null) {
            instance.showFreeShippingProgress(isShowHome, enableAnimation);
        }
    }

    /**
     * Each call adds the page url to the static needLoginPages collection on Main, which all callers
     * share.
     */
    @Override
    public void addNeedLoginPage(String pageUrl) {
        // The collection on Main is static, so a url added here stays for as long as that
        // collection lives. Whether an added duplicate is kept depends on its collection type.
        Main.needLoginPages.add(pageUrl);
    }

    /**
     * Guarded like showFreeShippingProgress: nothing happens before Main exists.
     */
    @Override
    public void resetShowFreeMailProgress() {
        Main instance = Main.getInstance();
        if (instance != null) {
            instance.resetShowFreeMailProgress();
        }
    }

    @Override
    public void appContextUpdate() {
        PriberixApplication.getPriberixApplication().appContextUpdate();
    }

    /**
     * Fills the given progress view from the delivery expense through Main. setDeliveryExpense
     * uses the one-argument overload, which passes no view.
     */
    @Override
    public void bindProgress(FreeShippingProgress progressContent, RespCartDeliveryExpense deliveryExpense) {
        Main instance = Main.getInstance();
        if (instance != null) {
            instance.updateFreeShippingProgress(progressContent, deliveryExpense);
        }
    }

    @Override
    public boolean isForceUseLocationAddress() {
        return AppConfigManager.getInstance().isForceUseLocationAddress();
    }

    /**
     * Only the mpj navigator is tried. With no navigator the request is dropped, and unlike
     * showToast there is no ModuleRegistry route.
     */
    @Override
    public void openPage(String sellerId, Bundle bundle) {
        if (MpjApiManager.getInstance().getNavigator() != null) {
            MpjApiManager.getInstance().getNavigator().openPage(sellerId, bundle);
        }
    }

    @Override
    public void setDeliveryExpense(RespCartDeliveryExpense deliveryExpense) {
        Main instance = Main.getInstance();
        if (instance != null) {
            instance.updateFreeShippingProgress(deliveryExpense);
        }
    }

    /**
     * Key and value go to Main.goWithClearPush, the same call that setLabelValue makes. Nothing is
     * stored here, so no getter returns them.
     */
    @Override
    public void putParam(String key, String value) {
        Main.getInstance().goWithClearPush(key, value);
    }

    /**
     * instanceof also matches subclasses and is false for null, so a null page never matches.
     */
    @Override
    public boolean isOrderDetailsPage(Page page) {
        return page instanceof DMOrderDetailsPage;
    }

    /**
     * Only DMOrderPayPage and DMOrderConfirmPage2 are asked to recheck pay status, and the pay
     * page is tested first. A null page or any other page type is ignored.
     */
    @Override
    public void checkOrderPayStatus(Page page) {
        if (page != null) {
            if (page instanceof DMOrderPayPage) {
                DMOrderPayPage dmOrderPayPage = (DMOrderPayPage) page;
                dmOrderPayPage.checkOrderPayStatus();
            } else if (page instanceof DMOrderConfirmPage2) {
                DMOrderConfirmPage2 dmOrderConfirmPage2 = (DMOrderConfirmPage2) page;
                dmOrderConfirmPage2.checkOrderPayStatus();
            }
        }
    }

    @Override
    public boolean getMpjLoginFlag() {
        return MpjApiManager.getInstance().getLoginFlag();
    }

    @Override
    public Application getApplication() {
        return PriberixApplication.getPriberixApplication();
    }

    @Override
    public boolean isMainPage(String url) {
        return Main.getInstance().isMainPage(url);
    }

    @Override
    public void setMinePageSpecialIcon(String iconImageUrl, String miniProgramCode) {
        if (Main.getInstance() != null) {
            MainNavBarView navBarView = Main.getInstance().getNavBarView();
            if (navBarView != null) {
                navBarView.setMinePageSpecialIcon(iconImageUrl, miniProgramCode);
            }
        }
    }

    /**
     * Reads the static AppConfig.valid, so every caller sees the same value, whoever last wrote
     * it.
     */
    @Override
    public boolean isValid() {
        return AppConfig.valid;
    }

    /**
     * In mpj mode without a navigator this returns 0, so for any eventId callers get 0 rather than
     * an exception. Outside mpj mode the delegate's result is returned as is.
     */
    @Override
    public long parseTime(String eventId) {
        if (FrameworkUtils.isMpjEnabled()) {
            if (MpjApiManager.getInstance().getNavigator() != null) {
                return MpjApiManager.getInstance().getNavigator().parseTime(eventId);
            } else {
                return 0;
            }
        } else {
            return ModuleRegistry.getInstance().getDelegate().parseTime(eventId);
        }
    }

    @Override
    public boolean isMpjParamsEmpty() {
        return MpjApiManager.getInstance().isParamsEmpty();
    }

    /**
     * Records only outside mpj mode; in mpj mode the call has no effect, because the navigator has
     * no recordPrice route here.
     */
    @Override
    public void recordPrice(String eventId, String label, double v) {
        if (!FrameworkUtils.isMpjEnabled()) {
            ModuleRegistry.getInstance().getDelegate().recordPrice(eventId, label, v);
        }
    }

    /**
     * An empty string stands for "no formatter" when mpj mode has no navigator. For example,
     * "12.5" then comes back as "", not unchanged.
     */
    @Override
    public String formatPrice(String price) {
        if (FrameworkUtils.isMpjEnabled()) {
            if (MpjApiManager.getInstance().getNavigator() != null) {
                return MpjApiManager.getInstance().getNavigator().formatPrice(price);
            } else {
                return "";
            }
        } else {
            return ModuleRegistry.getInstance().getDelegate().formatPrice(price);
        }
    }

    /**
     * False when mpj mode has no navigator, so every code is treated as not valid until one is
     * set.
     */
    @Override
    public boolean isValidCode(String formatCode) {
        if (FrameworkUtils.isMpjEnabled()) {
            if (MpjApiManager.getInstance().getNavigator() != null) {
                return MpjApiManager.getInstance().getNavigator().isValidCode(formatCode);
            } else {
                return false;
            }
        } else {
            return ModuleRegistry.getInstance().getDelegate().isValidCode(formatCode);
        }
    }

    /**
     * Same routing as formatPrice, with "" as the result when mpj mode has no navigator.
     */
    @Override
    public String getSpecText(String price) {
        if (FrameworkUtils.isMpjEnabled()) {
            if (MpjApiManager.getInstance().getNavigator() != null) {
                return MpjApiManager.getInstance().getNavigator().getSpecText(price);
            } else {
                return "";
            }
        } else {
            return ModuleRegistry.getInstance().getDelegate().getSpecText(price);
        }
    }

    @Override
    public boolean isInMapOrPoiWhitelist(String packageName) {
        return AppConfigManager.getInstance().isInMapOrPoiWhitelist(packageName);
    }

    /**
     * Falls back to 0 when Main or its nav bar does not exist, so callers reserve no space for the
     * cover.
     */
    @Override
    public int getCoverViewHeight() {
        if (Main.getInstance() != null) {
            MainNavBarView navBarView = Main.getInstance().getNavBarView();
            if (navBarView != null) {
                return navBarView.getCoverViewHeight();
            }
        }
        return 0;
    }

    /** Whether the nav bar, the cover under the main pages, shows. */
    @Override
    public boolean isCoverVisible() {
        return Main.getInstance() != null && Main.getInstance().getNavBarView() != null
                && Main.getInstance().getNavBarView().isNavBarVisible();
    }

    /** Shows or hides the nav bar (the cart hides it while it is edited). */
    @Override
    public void setCoverVisible(boolean visible, boolean animate) {
        if (Main.getInstance() != null) {
            MainNavBarView navBarView = Main.getInstance().getNavBarView();
            if (navBarView != null) {
                navBarView.setVisibility(visible, animate);
            }
        }
    }

    /**
     * Reads a static AppConfig field, as the plain getters below do. The value is whatever was
     * last written there, and this class has no setter for it.
     */
    @Override
    public String getRemark() {
        return AppConfig.remark;
    }

    @Override
    public String getSkuId() {
        return AppConfig.skuId;
    }

    @Override
    public String getModifyPhoneTips() {
        return AppConfigManager.getInstance().getModifyPhoneTips();
    }

    /**
     * Stores the chosen address in MpjApiManager; getAddresses returns it from there. This is
     * separate from getAddressBean, which asks AddressManager.
     */
    @Override
    public void setAddresses(YuuAddressesBean addressInfo) {
        MpjApiManager.getInstance().setSelectedAddress(addressInfo);
    }

    @Override
    public YuuAddressesBean getAddresses() {
        return MpjApiManager.getInstance().getSelectedAddress();
    }

    /**
     * Same forwarding as putParam: the label name and value go to Main.goWithClearPush.
     */
    @Override
    public void setLabelValue(String labelName, String value) {
        Main.getInstance().goWithClearPush(labelName, value);
    }

    @Override
    public String getCartTaxRateTip() {
        return AppConfigManager.getInstance().getCartTaxRateTip();
    }

    /**
     * Plays only when the activity is a MainActivity. Null and any other activity are ignored.
     */
    @Override
    public void playSoundPool(AppCompatActivity activity) {
        if (activity != null && activity instanceof MainActivity) {
            ((MainActivity) activity).playSoundPool();
        }
    }

    @Override
    public String getClickStoreId() {
        return AppConfigManager.getInstance().getClickStoreId();
    }

    @Override
    public String getSelectedItem() {
        return AppConfig.selectedItem;
    }

    /**
     * getTargetAnimView returns the view stored here.
     */
    @Override
    public void setTargetAnimView(View targetAnimView) {
        Main.getInstance().setTargetAnimView(targetAnimView);
    }

    @Override
    public Integer getToggleType() {
        return MpjApiManager.getInstance().getToggleType();
    }

    @Override
    public void exitAllActivity() {
        PriberixApplication.getPriberixApplication().exitAllActivity();
    }

    @Override
    public int getVersionCode() {
        return AppConfigManager.getInstance().getLocationPoiRadius();
    }

    /**
     * getHomeLocationHasShowState reads back this home location state.
     */
    @Override
    public void setHomeLocationShowState(boolean isShow) {
        PriberixApplication.getPriberixApplication().setHomeLocationShowState(isShow);
    }

    @Override
    public boolean isNavBarReady() {
        if (Main.getInstance() != null) {
            MainNavBarView navBarView = Main.getInstance().getNavBarView();
            if (navBarView != null) {
                return navBarView.isReady();
            }
        }
        return false;
    }

    /**
     * Uses PriberixApplication's static accessor, unlike the calls here that first fetch the
     * application instance.
     */
    @Override
    public ShippingInfo getCacheProxy() {
        return PriberixApplication.getCacheProxy();
    }

    /**
     * Returns the class object, not an instance, so callers can build an Intent for it even before
     * Main exists.
     */
    @Override
    public Class getMainActivityClass() {
        return MainActivity.class;
    }

    /**
     * True only for a ProtocolWebViewActivity, the screen openProtocolPage opens; null gives false.
     */
    @Override
    public boolean isActivityAlive(Activity activity) {
        return activity != null && activity instanceof ProtocolWebViewActivity;
    }

    @Override
    public boolean isAgreementChecked() {
        return AppConfigManager.getInstance().isAgreementChecked();
    }

    /**
     * instanceof is false for null, so a null activity gives false.
     */
    @Override
    public boolean isMainActivity(AppCompatActivity activity) {
        return activity instanceof MainActivity;
    }

    /**
     * Guarded like the other nav bar calls: a no-op until Main and its nav bar exist.
     */
    @Override
    public void resetNavSelection() {
        if (Main.getInstance() != null) {
            MainNavBarView navBarView = Main.getInstance().getNavBarView();
            if (navBarView != null) {
                navBarView.resetSelection();
            }
        }
    }

    /**
     * The count is passed on unchanged and dropped when the nav bar is missing.
     */
    @Override
    public void setCartCount(int count) {
        if (Main.getInstance() != null) {
            MainNavBarView navBarView = Main.getInstance().getNavBarView();
            if (navBarView != null) {
                navBarView.setCartCount(count);
            }
        }
    }

    /**
     * Always the empty string; no configuration is consulted.
     */
    @Override
    public String getBrand() {
        return "";
    }

    @Override
    public String getOrderId() {
        return AppConfig.orderId;
    }

    @Override
    public boolean isAppCommonConfigEmpty() {
        return AppConfigManager.getInstance().isAppCommonConfigEmpty();
    }

    @Override
    public boolean isLanguageChange() {
        return PriberixApplication.getPriberixApplication().isLanguageChange();
    }

    /**
     * Returns Main's floating cart typed as a plain View, or null when Main has none.
     */
    @Override
    public View getFloatingCart() {
        final CartFloatingView floatingView = Main.getInstance().getFloatingCart();
        if (floatingView != null) {
            return floatingView;
        }
        return null;
    }

    @Override
    public String getOrderPageButton() {
        return AppConfigManager.getInstance().getOrderPageButton();
    }

    @Override
    public YuuUserInfo getUserInfo() {
        return MpjApiManager.getInstance().getUserInfo();
    }

    @Override
    public String getSubtitle() {
        return AppConfigManager.getInstance().getCsTimeTips();
    }

    @Override
    public String getFreeShippingAmount() {
        return Main.getInstance().getFreeShippingAmount();
    }

    @Override
    public String getCategory() {
        return AppConfigManager.getInstance().getCsTimeTips();
    }

    @Override
    public boolean isTelCsInOrderDetailShown() {
        return AppConfigManager.getInstance().isTelCsInOrderDetailShown();
    }

    @Override
    public String getModifyPhoneCsTips() {
        return AppConfigManager.getInstance().getModifyPhoneCsTips();
    }

    @Override
    public String getConfigValue(String key) {
        return AppConfigManager.getInstance().getConfigValue(key);
    }

    @Override
    public String getOtpCodePrefix() {
        return AppConfigManager.getInstance().getOtpCodePrefix();
    }

    /**
     * Returns 0 before Main exists, so callers reserve no height for the progress bar then.
     */
    @Override
    public int getFreeShippingProgressHeight() {
        Main instance = Main.getInstance();
        if (instance != null) {
            return instance.getFreeShippingProgressHeight();
        }
        return 0;
    }

    @Override
    public String getAndroidEnableX5Webview() {
        return AppConfigManager.getInstance().getAndroidEnableX5Webview();
    }

    @Override
    public String getSelectedAddressType() {
        return MpjApiManager.getInstance().getSelectedAddressType();
    }

    @Override
    public String getTitleText() {
        return AppConfig.titleText;
    }

    @Override
    public String getCouponCode() {
        return AppConfig.couponCode;
    }

    @Override
    public boolean isTelCsInMineShown() {
        return AppConfigManager.getInstance().isTelCsInMineShown();
    }

    @Override
    public String getSearchPoiTypes() {
        return AppConfigManager.getInstance().getSearchPoiTypes();
    }

    /**
     * Returns the same AppConfigManager default location as getLocation below.
     */
    @Override
    public AppConfigLocation getLocationConfig() {
        return AppConfigManager.getInstance().getDefaultLocation();
    }

    @Override
    public AppConfigLocation getLocation() {
        return AppConfigManager.getInstance().getDefaultLocation();
    }

    @Override
    public boolean isOnlineCsInOrderDetailShown() {
        return AppConfigManager.getInstance().isOnlineCsInOrderDetailShown();
    }

    @Override
    public YuuExtrasInfo getExtrasInfo() {
        return MpjApiManager.getInstance().getExtrasInfo();
    }

    @Override
    public String getOrderPageContent() {
        return AppConfigManager.getInstance().getOrderPageContent();
    }

    @Override
    public String getCurrency() {
        return AppConfigManager.getInstance().getClickVenderId();
    }

    @Override
    public boolean isEcomeInterfaceUse() {
        return AppConfigManager.getInstance().isEcomeInterfaceUse();
    }

    @Override
    public boolean isEnterByPreSell() {
        return PriberixApplication.getPriberixApplication().isEnterByPreSell();
    }

    /**
     * Index 0 is delivery, 1 is click-and-collect and 2 is express. This must stay in the same
     * order as getDeliveryModeTitle so that a text and its label match. Any other index, negative ones
     * included, returns null, so callers have to handle null.
     */
    @Override
    public String getDeliveryModeContent(int index) {
        // The index is compared with == only, so no range check is needed. For example, index 3 or
        // -1 skips all three branches and gets null.
        if (index == 0) {
            return AppConfigManager.getInstance().getDeliveryContent();
        } else if (index == 1) {
            return AppConfigManager.getInstance().getClickCollectContent();
        } else if (index == 2) {
            return AppConfigManager.getInstance().getExpressContent();
        } else {
            return null;
        }
    }

    /**
     * Uses the same 0/1/2 mapping as getDeliveryModeContent, so change both together. Indexes outside 0 to 2
     * return null.
     */
    @Override
    public String getDeliveryModeTitle(int index) {
        if (index == 0) {
            return AppConfigManager.getInstance().getDeliveryTitle();
        } else if (index == 1) {
            return AppConfigManager.getInstance().getClickCollectTitle();
        } else if (index == 2) {
            return AppConfigManager.getInstance().getExpressTitle();
        } else {
            return null;
        }
    }

    /**
     * Starts ProtocolWebViewActivity for a result with request code 1, carrying the "type" and
     * "title" extras. The result comes back to the registered fragment activity. When none is
     * registered, nothing opens and no error is raised. isActivityAlive recognises the screen
     * started here.
     */
    @Override
    public void openProtocolPage(int type, String title) {
        if (FrameworkConfig.getInstance().getFragmentActivity() != null) {
            Intent intent = new Intent(FrameworkConfig.getInstance().getFragmentActivity(), ProtocolWebViewActivity.class);
            intent.putExtra("type", type);
            intent.putExtra("title", title);
            FrameworkConfig.getInstance().getFragmentActivity().startActivityForResult(intent, 1);
        }
    }

    @Override
    public boolean isYuuEcomPage() {
        return Main.getInstance().isYuuEcomPage();
    }

    /**
     * The address comes from AddressManager's service, not from MpjApiManager's selected address
     * that getAddresses returns.
     */
    @Override
    public AddrBean getAddressBean() {
        return AddressManager.getInstance().getService().getSelectedAddress();
    }

    @Override
    public View getTargetAnimView() {
        return Main.getInstance().getTargetAnimView();
    }

    @Override
    public String getOrderCommentTips() {
        return AppConfigManager.getInstance().getOrderCommentTips();
    }

    /**
     * The configured string is parsed as a long, and any failure gives 0. For example, "300" gives
     * 300, while "3.5", "abc" or null throw inside Long.parseLong, and the stack trace is printed
     * before 0 is returned.
     */
    @Override
    public long getUpdateTime() {
        String updateMapDistance = AppConfigManager.getInstance().getUpdateMapDistance();
        long updateTime = 0;
        try {
            updateTime = Long.parseLong(updateMapDistance);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return updateTime;
    }

    @Override
    public String getTrackUrl() {
        return AppConfig.trackUrl;
    }

    @Override
    public String getSearchKeyword() {
        return AppConfigManager.getInstance().getHomePagePullAction();
    }

    @Override
    public boolean isOnlineCsInOrderListShown() {
        return AppConfigManager.getInstance().isOnlineCsInOrderListShown();
    }

    @Override
    public String getPromotion() {
        return AppConfig.promotion;
    }

    @Override
    public boolean isDeliverable() {
        return AppConfigManager.getInstance().isAgreementChecked();
    }

    @Override
    public String getPrice() {
        // The app config holds no price text: answer as the empty cart view does.
        return super.getPrice();
    }

    @Override
    public int getYuuStoreState() {
        return PriberixApplication.getPriberixApplication().getYuuStoreState();
    }

    /**
     * Falls back to "" when Main or its nav bar does not exist.
     */
    @Override
    public String getNavBarMemberLifeUrl() {
        if (Main.getInstance() != null) {
            MainNavBarView navBarView = Main.getInstance().getNavBarView();
            if (navBarView != null) {
                return navBarView.getNavBarMemberLifeUrl();
            }
        }
        return "";
    }

    /**
     * Uses PriberixApplication's static context accessor rather than the application instance that
     * getApplication returns.
     */
    @Override
    public Context getContext() {
        return PriberixApplication.getContext();
    }

    @Override
    public String getForceUseLocationAddress() {
        return AppConfigManager.getInstance().getForceUseLocationAddress();
    }

    @Override
    public String getCity() {
        return AppConfig.city;
    }

    @Override
    public int getCartPosition() {
        return AppConfig.cartPosition;
    }

    @Override
    public String getPwdRegularExp() {
        return AppConfigManager.getInstance().getPwdRegularExp();
    }

    @Override
    public String getPageTitle() {
        return AppConfig.pageTitle;
    }

    /**
     * The tap is forwarded to the nav bar and is dropped while Main or its nav bar is missing.
     */
    @Override
    public void onHomeTapped() {
        if (Main.getInstance() != null) {
            MainNavBarView navBarView = Main.getInstance().getNavBarView();
            if (navBarView != null) {
                navBarView.onHomeTapped();
            }
        }
    }

    @Override
    public String getAvatarUrl() {
        return AppConfig.avatarUrl;
    }

    @Override
    public String getHint() {
        return AppConfigManager.getInstance().getModifyPhoneTips();
    }

    @Override
    public boolean isOnlineCsInMineShown() {
        return AppConfigManager.getInstance().isOnlineCsInMineShown();
    }

    @Override
    public String getModifyPhoneCsAction() {
        return AppConfigManager.getInstance().getModifyPhoneCsAction();
    }

    /**
     * Returns the token last stored through setFcmToken on the application; this class adds no
     * caching.
     */
    @Override
    public String getFcmToken() {
        return PriberixApplication.getPriberixApplication().getFcmToken();
    }

    @Override
    public String getExtrasQuery() {
        return MpjApiManager.getInstance().getExtrasQuery();
    }

    @Override
    public int getPageCount() {
        return AppConfig.pageCount;
    }

    @Override
    public boolean isFreeShipping() {
        //配置为 "0" 时仅在 dfuat / debug 环境下开启，否则按配置值判断
        if ("0".equals(AppConfigHolder.getInstance().getCartPageView().getDebugSwitch())) {
            if ("dfuat".equals(DebugConfig.getInstance().getEnvironment()) || "debug".equals(DebugConfig.getInstance().getEnvironment())) {
                return true;
            } else {
                return false;
            }
        }
        // freeShippingFlag is compared ignoring case, so "TRUE" or "False" count. Any other value,
        // null included, falls through to freeShippingDefault. For example, a flag of "yes" with
        // default "True" gives true, and with default null gives false.
        if ("true".equalsIgnoreCase(AppConfig.freeShippingFlag)) {
            return true;
        } else if ("false".equalsIgnoreCase(AppConfig.freeShippingFlag)) {
            return false;
        } else {
            return "true".equalsIgnoreCase(AppConfig.freeShippingDefault);
        }
    }

    /**
     * Returns null before Main exists, so callers must handle a missing FreeShippingData.
     */
    @Override
    public FreeShippingData getFreeShippingData() {
        Main instance = Main.getInstance();
        if (instance != null) {
            return instance.getFreeShippingData();
        }
        return null;
    }
}
