/*
 * Declares, with no logic of its own, the operations a host exposes to cart code: reads of user,
 * address, store, delivery, price and build settings, and commands that show, hide, animate,
 * refresh or navigate. Every value and side effect comes from the implementing class, so caching,
 * threading and failure handling are decided there. Many members come as a setter and a getter for
 * the same flag, and the interface does not link them. An implementation must therefore store what
 * a setter receives and return it from the matching getter. Several methods act on objects the
 * caller supplies, such as an Activity, Page or View.
 */
package app.cart;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.df.framework.module.bean.address.AddrBean;
import com.df.framework.module.bean.app.AppConfigLocation;
import com.df.framework.module.bean.category.FreeShippingData;
import com.df.framework.module.bean.trade.cart.resp.RespCartDeliveryExpense;
import com.df.framework.module.bean.yuu.resp.YuuAddressesBean;
import com.df.framework.module.bean.yuu.resp.YuuExtrasInfo;
import com.df.framework.module.bean.yuu.resp.YuuUserInfo;
import com.df.framework.views.FreeShippingProgress;
import com.priberix.gabridge.page.Page;

import java.util.List;

import delivery.CartItem;
import cache.ShippingInfo;

public interface CartPageView {

    boolean isPriceVisible();

    int getMinePageTabCenterX();

    boolean isFreeShipping();

    String getSkuId();

    boolean isValid();

    boolean isOrderDetailsPage(Page page);

    void jumpInitIfFirstEnter();

    /**
     * The single flag only chooses between animated and immediate display.
     */
    void showCartWithAnimation(boolean enableAnimation);

    Integer getToggleType();

    View getTargetAnimView();

    /**
     * Two adjacent booleans, isForced then isCache; swapping them at a call site still compiles,
     * so check the order.
     */
    void checkUpdate(int updateType, boolean isForced, boolean isCache);

    String getPageTitle();

    /**
     * Takes the same int index as getDeliveryModeTitle, so a caller showing one delivery mode
     * passes one index to both; the valid range is set by the implementation.
     */
    String getDeliveryModeContent(int index);

    String getFreeShippingAmount();

    void setDebug(boolean enable);

    String getCouponCode();

    AppConfigLocation getLocationConfig();

    YuuExtrasInfo getExtrasInfo();

    boolean checkLoginStateAndForward(String url);

    String getOrderPageContent();

    int getVersionCode();

    String getSelectedAddressType();

    /**
     * Counterpart setter of isNetworkNoticed.
     */
    void setNetworkNoticed(boolean noticed);

    /**
     * Counterpart setter of getMpjLoginFlag.
     */
    void setMpjLoginFlag(boolean isLogin);

    void addNeedLoginPage(String pageUrl);

    void clearCart();

    YuuUserInfo getUserInfo();

    void attachFooter(View footerView);

    void openProtocolPage(int type, String title);

    void setCartCount(int count);

    String getExtrasQuery();

    long getUpdateTime();

    String getCity();

    ShippingInfo getCacheProxy();

    void setMineCount(int count);

    FreeShippingData getFreeShippingData();

    /**
     * Counterpart setter of isEnterByPreSell.
     */
    void setEnterByPreSell(boolean enterByPreSell);

    /**
     * Counterpart setter of isCurrentStatusBarDark.
     */
    void setCurrentStatusBarDark(boolean currentStatusBarDark);

    boolean isNavBarActive();

    /**
     * Counterpart of getAddresses, which returns the same YuuAddressesBean type.
     */
    void setAddresses(YuuAddressesBean addresses);

    String getSelectedItem();

    /**
     * The first flag enables showing and scrolling, and the second only picks animation, matching
     * the order of the other two-flag view methods here.
     */
    void showAndScrollCart(boolean isEnable, boolean enableAnimation);

    void resetShowFreeMailProgress();

    String getSearchKeyword();

    /**
     * editMode comes first and animate second; the second flag does not change which mode is set.
     */
    void updateMode(boolean editMode, boolean animate);

    void resetNavSelection();

    boolean isInMapOrPoiWhitelist(String packageName);

    boolean isTelCsInOrderDetailShown();

    boolean isNavBarReady();

    boolean isNetworkNoticed();

    void clearMpjExtras();

    void putParam(String key, String value);

    String getOrderPageButton();

    String getSubtitle();

    String getRemark();

    boolean isAgreementChecked();

    void checkOrderPayStatus(Page page);

    boolean isTelCsInMineShown();

    String getBrand();

    String getCategory();

    boolean isDeliverable();

    boolean isPickUpStore();

    String getDeliveryModeTitle(int index);

    /**
     * Amounts travel as String here and in getPrice, getFreeShippingAmount and recordPrice, so
     * parsing, rounding and empty-input handling are left to the implementation.
     */
    String formatPrice(String amount);

    /**
     * Read side of setYuuStoreState; the meaning of each int state is defined by the
     * implementation.
     */
    int getYuuStoreState();

    boolean isTelCsInOrderListShown();

    String getSpecText(String text);

    String getSearchPoiTypes();

    boolean isLanguageChange();

    void showToast(String text);

    void appContextUpdate();

    /**
     * Counterpart setter of getFcmToken.
     */
    void setFcmToken(String token);

    /**
     * Returns a long for a date string; the unit, and the value returned for text that does not
     * parse, are fixed by the implementation.
     */
    long parseTime(String dateStr);

    boolean isShowExpress();

    void setYuuStoreState(int state);

    boolean isValidCode(String code);

    String getOrderCommentTips();

    String getCartTaxRateTip();

    /**
     * Mixes a String amount and currency code with a double, so only the third argument arrives
     * already numeric.
     */
    void recordPrice(String amount, String currencyCode, double feature);

    /**
     * Tests a given activity instance, while getMainActivityClass returns the class itself.
     */
    boolean isMainActivity(AppCompatActivity activity);

    boolean isMpjParamsEmpty();

    void openPage(String pageName, Bundle params);

    String getAndroidEnableX5Webview();

    int getPageCount();

    void onHomeTapped();

    /**
     * Counterpart of getPageCount, although its argument is named max.
     */
    void setPageCount(int max);

    boolean isAppCommonConfigEmpty();

    View getFloatingCart();

    void setShowBadgeFlag(boolean value);

    boolean isOnlineCsInOrderDetailShown();

    void enableShowFreeMailProgress(boolean enable);

    boolean isEnterByPreSell();

    void setEnabledFlag(boolean value);

    String getTitleText();

    String getForceUseLocationAddress();

    boolean isOnlineCsInMineShown();

    void showCartFloatingView(boolean isShow);

    AddrBean getAddressBean();

    void setLabelValue(String label, String value);

    String getNavBarMemberLifeUrl();

    void hideNavBar();

    boolean isMainPage(String url);

    Application getApplication();

    String getAvatarUrl();

    void setDeliveryExpense(RespCartDeliveryExpense expense);

    void setMinePageSpecialIcon(String iconImageUrl, String miniProgramCode);

    String getPrice();

    boolean isCurrentStatusBarDark();

    void exitAllActivity();

    String getOrderId();

    void showFreeShippingProgress(boolean isShowHome, boolean enableAnimation);

    String getPwdRegularExp();

    boolean isEcomeInterfaceUse();

    String getTrackUrl();

    /**
     * Takes the expense directly instead of reading what setDeliveryExpense stored.
     */
    void bindProgress(FreeShippingProgress progress, RespCartDeliveryExpense expense);

    String getCurrency();

    int getCartPosition();

    YuuAddressesBean getAddresses();

    boolean isForceUseLocationAddress();

    String getPromotion();

    int getCoverViewHeight();

    boolean getHomeLocationHasShowState();

    String getModifyPhoneCsTips();

    String getOtpCodePrefix();

    boolean isActivityAlive(Activity activity);

    Class getMainActivityClass();

    /**
     * Counterpart of getHomeLocationHasShowState, whose name differs from this setter's.
     */
    void setHomeLocationShowState(boolean isShow);

    boolean isYuuEcomPage();

    boolean isOnlineCsInOrderListShown();

    String getModifyPhoneTips();

    String getHint();

    boolean getMpjLoginFlag();

    String getClickStoreId();

    void exitApp();

    void playSoundPool(AppCompatActivity activity);

    String getFcmToken();

    void setItems(List<CartItem> items);

    void syncAppConfig();

    int getFreeShippingProgressHeight();

    /**
     * Counterpart setter of getTargetAnimView.
     */
    void setTargetAnimView(View targetAnimView);

    String getModifyPhoneCsAction();

    String getConfigValue(String key);

    Context getContext();

    /**
     * The layout params apply only to this child; removeView takes the same child object back out.
     */
    void addView(View child, ViewGroup.LayoutParams layoutParams);

    void removeView(View child);

    String getAccessToken();

    String getAppName();

    String getAppShowVersion();

    String getAppVersion();

    String getBuildNum();

    String getBuildTime();

    String getBuildType();

    String getCid();

    String getClientHeader();

    String getClientId();

    String getDebugSwitch();

    String getDefaultVenderId();

    String getDeliveryCity();

    String getDisplayVersion();

    String getDmTenantId();

    String getEnvironment();

    String getExternalVersion();

    String getFilterInfo();

    String getGitCommitTime();

    String getGitCommitVersion();

    String getImageBaseUrl();

    String getImageHost();

    String getInternalVersion();

    String getNpsContentText();

    String getNpsSubmitText();

    String getRefreshLinkUrl();

    String getRequestHeader();

    String getResourcePackageName();

    String getShowVersion();

    String getShowVersionName();

    String getTenantId();

    String getTicketNotice();

    String getTotalLabel();

    String getUrlAppendParams();

    String getUserId();

    String getVersionName();

    String getWebConfigParam();

    String getYuuAddrId();

    int getBottomBarHeight();

    int getBottomMargin();

    int getNavBarHeight();

    int getNavigationBarHeight();

    View getCartAnimation();

    View getDropBoxAnimation();

    AppConfigLocation getChangeLocation();

    AppConfigLocation getLocation();

    void dismissShownView();

    void getCartInfo();

    void handleStoreClosed();

    void onCartAdded();

    void refreshCart();

    void refreshConfig();

    void refreshMainData();

    void refreshStoreState();

    void retryConnect();

    boolean hasStoreSelected();

    /**
     * Back-press handling has three entry points: interceptBackPressed and isBlockingBackPress
     * take no input, while handleBackPressed is keyed by a page URL.
     */
    boolean interceptBackPressed();

    boolean isBlockingBackPress();

    boolean isCartEnabled();

    boolean isCartHidden();

    boolean isCartLocked();

    boolean isCoverVisible();

    boolean isErrorTitleEnabled();

    boolean isEstampGuideShown();

    boolean isFixedStoreMode();

    boolean isGrayEnabled();

    boolean isGrayEnv();

    boolean isGrayHeaderEnabled();

    boolean isLoggedIn();

    boolean isShowNoMatchTip();

    boolean isStoreSelectHidden();

    boolean isTabEnabled();

    boolean isMenuEnabled();

    boolean isTagSourceEnabled();

    boolean useDefaultPhoneTip();

    boolean handleBackPressed(String pageUrl);

    boolean isNavBarPage(String pageUrl);

    void logEvent(String eventName, Bundle params);

    /**
     * Here and in setCartVisible, setCoverVisible and setTopBarVisible, the first boolean is the
     * target state and the second only says whether to animate.
     */
    void refreshNavigation(boolean show, boolean animate);

    void setCartVisible(boolean visible, boolean animate);

    void setCoverVisible(boolean visible, boolean animate);

    /**
     * Two adjacent booleans, shown then save, while isEstampGuideShown reads back a single flag.
     */
    void setEstampGuideShown(boolean shown, boolean save);

    void setTopBarVisible(boolean visible, boolean animate);

    void setFromCategory(boolean fromCategory);

    void setHideStatus(boolean hidden);

    void setScrollFlag(boolean scrolling);

    /**
     * Counterpart setter of isShowNoMatchTip.
     */
    void setShowNoMatchTip(boolean show);

    void setTopBarHidden(boolean hidden);

    void routeRedirect(String action, String url);

    void syncCookie(AppCompatActivity activity);
}
