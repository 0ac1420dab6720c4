/*
 * Supplies a do-nothing CartPageView: every void method has an empty body and every query returns
 * a fixed constant, namely false, 0, the empty string or null. The class has no fields, so no call
 * can change what a later call returns. A setter followed by its matching getter still gives the
 * constant, and the order of calls never matters. String results are split between the empty
 * string and null, so a caller that dereferences a result must check that specific method. Every
 * result that is neither a primitive nor a String, such as a view, context, bean or config, is
 * null.
 */
package app.cart3;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import app.cart.CartPageView;
import delivery.CartItem;
import cache.ShippingInfo;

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

/**
 * 购物车页面的空实现, 所有方法都不做任何事并返回默认值
 */
public class NullCartView implements CartPageView {

    /**
     * A constant false with no backing field, so no call made before this one can turn it true.
     */
    @Override
    public boolean isPriceVisible() {
        return false;
    }

    /**
     * Always 0, so a position derived from it is just the offset; for example
     * getMinePageTabCenterX() + 24 gives 24.
     */
    @Override
    public int getMinePageTabCenterX() {
        return 0;
    }

    /**
     * False regardless of any free-shipping data, which getFreeShippingData also reports as null.
     */
    @Override
    public boolean isFreeShipping() {
        return false;
    }

    /**
     * The empty string rather than null, so calling length or equals on the result does not throw;
     * length() is 0.
     */
    @Override
    public String getSkuId() {
        return "";
    }

    /**
     * False in every state; with no fields there is nothing that could make this view valid later.
     */
    @Override
    public boolean isValid() {
        return false;
    }

    /**
     * No page counts as the order details page.
     */
    @Override
    public boolean isOrderDetailsPage(Page page) {
        return false;
    }

    @Override
    public void jumpInitIfFirstEnter() {

    }

    /**
     * The animation flag is ignored; no cart is shown with or without animation, and
     * showAndScrollCart behaves the same way.
     */
    @Override
    public void showCartWithAnimation(boolean enableAnimation) {

    }

    /**
     * A null Integer: assigning the result straight to an int unboxes it and throws
     * NullPointerException, so callers must check for null first.
     */
    @Override
    public Integer getToggleType() {
        return null;
    }

    /**
     * Null even after setTargetAnimView, which discards its argument, so a set followed by a get
     * never returns the view that was passed in.
     */
    @Override
    public View getTargetAnimView() {
        return null;
    }

    /**
     * All three flags are ignored; isForced true and isForced false lead to the same empty call.
     */
    @Override
    public void checkUpdate(int updateType, boolean isForced, boolean isCache) {

    }

    @Override
    public String getPageTitle() {
        return "";
    }

    /**
     * Null for every index, negative or too large included; nothing is looked up, so no bounds
     * check or exception happens. getDeliveryModeTitle answers the same way.
     */
    @Override
    public String getDeliveryModeContent(int index) {
        return null;
    }

    @Override
    public String getFreeShippingAmount() {
        return null;
    }

    @Override
    public void setDebug(boolean enable) {

    }

    @Override
    public String getCouponCode() {
        return "";
    }

    @Override
    public AppConfigLocation getLocationConfig() {
        return null;
    }

    @Override
    public YuuExtrasInfo getExtrasInfo() {
        return null;
    }

    /**
     * False, and the url is never opened; a null url is accepted because it is not read.
     */
    @Override
    public boolean checkLoginStateAndForward(String url) {
        return false;
    }

    @Override
    public String getOrderPageContent() {
        return "";
    }

    @Override
    public int getVersionCode() {
        return 0;
    }

    /**
     * Null, while getSelectedItem returns the empty string, so the two selection getters need
     * different checks.
     */
    @Override
    public String getSelectedAddressType() {
        return null;
    }

    /**
     * The flag is dropped: isNetworkNoticed still returns false after setNetworkNoticed(true).
     */
    @Override
    public void setNetworkNoticed(boolean noticed) {

    }

    @Override
    public void setMpjLoginFlag(boolean isLogin) {

    }

    /**
     * No page list is kept, so adding the same url twice, or a null url, changes nothing.
     */
    @Override
    public void addNeedLoginPage(String pageUrl) {

    }

    /**
     * Nothing is cleared and no count changes; getCartPosition and getPageCount return 0 both
     * before and after.
     */
    @Override
    public void clearCart() {

    }

    /**
     * Null, in line with isLoggedIn returning false and getUserId returning the empty string.
     */
    @Override
    public YuuUserInfo getUserInfo() {
        return null;
    }

    @Override
    public void attachFooter(View view) {

    }

    @Override
    public void openProtocolPage(int type, String title) {

    }

    /**
     * Any count, including zero or a negative value, is discarded without a range check.
     */
    @Override
    public void setCartCount(int count) {

    }

    @Override
    public String getExtrasQuery() {
        return null;
    }

    /**
     * 0 for every call, so an age computed as now minus getUpdateTime() equals now itself.
     */
    @Override
    public long getUpdateTime() {
        return 0;
    }

    @Override
    public String getCity() {
        return "";
    }

    /**
     * Null; a caller reading shipping data through this proxy must check for null before calling
     * anything on it.
     */
    @Override
    public ShippingInfo getCacheProxy() {
        return null;
    }

    @Override
    public void setMineCount(int count) {

    }

    @Override
    public FreeShippingData getFreeShippingData() {
        return null;
    }

    /**
     * Dropped; isEnterByPreSell still gives false after setEnterByPreSell(true).
     */
    @Override
    public void setEnterByPreSell(boolean enterByPreSell) {

    }

    /**
     * Dropped; isCurrentStatusBarDark keeps returning false whatever is passed here.
     */
    @Override
    public void setCurrentStatusBarDark(boolean currentStatusBarDark) {

    }

    @Override
    public boolean isNavBarActive() {
        return false;
    }

    /**
     * The bean is not kept, so getAddresses returns null even right after this call.
     */
    @Override
    public void setAddresses(YuuAddressesBean value) {

    }

    @Override
    public String getSelectedItem() {
        return "";
    }

    @Override
    public void showAndScrollCart(boolean isEnable, boolean enableAnimation) {

    }

    @Override
    public void resetShowFreeMailProgress() {

    }

    @Override
    public String getSearchKeyword() {
        return null;
    }

    @Override
    public void updateMode(boolean visible, boolean enabled) {

    }

    @Override
    public void resetNavSelection() {

    }

    /**
     * False for every package name, null included, since the argument is never read.
     */
    @Override
    public boolean isInMapOrPoiWhitelist(String packageName) {
        return false;
    }

    /**
     * Always false.
     */
    @Override
    public boolean isTelCsInOrderDetailShown() {
        return false;
    }

    @Override
    public boolean isNavBarReady() {
        return false;
    }

    @Override
    public boolean isNetworkNoticed() {
        return false;
    }

    @Override
    public void clearMpjExtras() {

    }

    @Override
    public void putParam(String key, String value) {

    }

    @Override
    public String getOrderPageButton() {
        return "";
    }

    @Override
    public String getSubtitle() {
        return null;
    }

    @Override
    public String getRemark() {
        return "";
    }

    @Override
    public boolean isAgreementChecked() {
        return false;
    }

    /**
     * No pay status is checked and the page is not read, so a null page is accepted.
     */
    @Override
    public void checkOrderPayStatus(Page page) {

    }

    @Override
    public boolean isTelCsInMineShown() {
        return false;
    }

    @Override
    public String getBrand() {
        return "";
    }

    @Override
    public String getCategory() {
        return null;
    }

    @Override
    public boolean isDeliverable() {
        return false;
    }

    @Override
    public boolean isPickUpStore() {
        return false;
    }

    @Override
    public String getDeliveryModeTitle(int index) {
        return null;
    }

    /**
     * Null for every input rather than the input unchanged; formatPrice("12.5") gives null, and
     * string concatenation with that result yields the text null.
     */
    @Override
    public String formatPrice(String price) {
        return null;
    }

    /**
     * 0 even after setYuuStoreState(3), because the setter stores nothing.
     */
    @Override
    public int getYuuStoreState() {
        return 0;
    }

    @Override
    public boolean isTelCsInOrderListShown() {
        return false;
    }

    /**
     * The view is neither attached nor kept, and removeView is empty too, so add and remove calls
     * need no pairing.
     */
    @Override
    public void addView(View view, ViewGroup.LayoutParams params) {

    }

    /**
     * Null for any uuid; no spec lookup happens.
     */
    @Override
    public String getSpecText(String uuid) {
        return null;
    }

    @Override
    public String getSearchPoiTypes() {
        return null;
    }

    @Override
    public boolean isLanguageChange() {
        return false;
    }

    /**
     * No toast appears; the message, null or not, is not read.
     */
    @Override
    public void showToast(String message) {

    }

    @Override
    public void appContextUpdate() {

    }

    @Override
    public void setFcmToken(String token) {

    }

    /**
     * 0 for any string, unparsable or null alike, and no exception is thrown, so a caller cannot
     * tell a failed parse from time 0.
     */
    @Override
    public long parseTime(String time) {
        return 0;
    }

    @Override
    public boolean isShowExpress() {
        return false;
    }

    @Override
    public void setYuuStoreState(int state) {

    }

    /**
     * False for every code, whether empty or well formed.
     */
    @Override
    public boolean isValidCode(String code) {
        return false;
    }

    @Override
    public String getOrderCommentTips() {
        return null;
    }

    @Override
    public String getCartTaxRateTip() {
        return null;
    }

    @Override
    public void recordPrice(String format, String currency, double amount) {

    }

    /**
     * False for any activity, so work that waits for the main activity never runs.
     */
    @Override
    public boolean isMainActivity(AppCompatActivity activity) {
        return false;
    }

    /**
     * Both this and getMpjLoginFlag return false, so neither state can be inferred from the other.
     */
    @Override
    public boolean isMpjParamsEmpty() {
        return false;
    }

    /**
     * No page opens; path and args are ignored, null values included.
     */
    @Override
    public void openPage(String path, Bundle args) {

    }

    @Override
    public String getAndroidEnableX5Webview() {
        return null;
    }

    /**
     * 0 even after setPageCount(5), since setPageCount stores nothing.
     */
    @Override
    public int getPageCount() {
        return 0;
    }

    /**
     * Returns null for every key. putParam stores nothing, so a put followed by getConfigValue still gives
     * null.
     */
    @Override
    public String getConfigValue(String key) {
        return null;
    }

    /**
     * Null, as is getApplication; calling any method on either result throws NullPointerException.
     */
    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void onHomeTapped() {

    }

    @Override
    public void setPageCount(int max) {

    }

    /**
     * False even though getConfigValue yields null for every key, so this flag alone does not show
     * that any value is available.
     */
    @Override
    public boolean isAppCommonConfigEmpty() {
        return false;
    }

    @Override
    public View getFloatingCart() {
        return null;
    }

    @Override
    public void setShowBadgeFlag(boolean autoplay) {

    }

    @Override
    public boolean isOnlineCsInOrderDetailShown() {
        return false;
    }

    @Override
    public void enableShowFreeMailProgress(boolean enable) {

    }

    @Override
    public boolean isEnterByPreSell() {
        return false;
    }

    @Override
    public void setEnabledFlag(boolean enabled) {

    }

    @Override
    public String getTitleText() {
        return "";
    }

    @Override
    public String getForceUseLocationAddress() {
        return null;
    }

    @Override
    public boolean isOnlineCsInMineShown() {
        return false;
    }

    /**
     * The floating cart is neither shown nor hidden, and getFloatingCart returns null in both
     * cases.
     */
    @Override
    public void showCartFloatingView(boolean isShow) {

    }

    @Override
    public AddrBean getAddressBean() {
        return null;
    }

    /**
     * Key and value are discarded; no label lookup exists to read them back.
     */
    @Override
    public void setLabelValue(String key, String value) {

    }

    @Override
    public String getNavBarMemberLifeUrl() {
        return null;
    }

    @Override
    public void hideNavBar() {

    }

    /**
     * False for every url; isNavBarPage likewise answers false, so no page counts as either kind.
     */
    @Override
    public boolean isMainPage(String url) {
        return false;
    }

    @Override
    public Application getApplication() {
        return null;
    }

    @Override
    public String getAvatarUrl() {
        return "";
    }

    /**
     * The expense data is not stored; bindProgress, which receives the same type, ignores it as
     * well.
     */
    @Override
    public void setDeliveryExpense(RespCartDeliveryExpense data) {

    }

    /**
     * The icon url and program code are discarded; recordPrice likewise drops its arguments.
     */
    @Override
    public void setMinePageSpecialIcon(String iconImageUrl, String miniProgramCode) {

    }

    @Override
    public String getPrice() {
        return "";
    }

    @Override
    public boolean isCurrentStatusBarDark() {
        return false;
    }

    /**
     * No activity is finished; exitApp is also empty, so after either call the caller simply
     * continues.
     */
    @Override
    public void exitAllActivity() {

    }

    @Override
    public String getOrderId() {
        return null;
    }

    @Override
    public void showFreeShippingProgress(boolean isShowHome, boolean enableAnimation) {

    }

    @Override
    public String getPwdRegularExp() {
        return null;
    }

    @Override
    public boolean isEcomeInterfaceUse() {
        return false;
    }

    @Override
    public String getTrackUrl() {
        return null;
    }

    /**
     * Neither the progress view nor the data is touched, so null arguments are accepted.
     */
    @Override
    public void bindProgress(FreeShippingProgress view, RespCartDeliveryExpense data) {

    }

    @Override
    public String getCurrency() {
        return null;
    }

    @Override
    public int getCartPosition() {
        return 0;
    }

    @Override
    public void removeView(View view) {

    }

    @Override
    public YuuAddressesBean getAddresses() {
        return null;
    }

    @Override
    public boolean isForceUseLocationAddress() {
        return false;
    }

    @Override
    public String getPromotion() {
        return "";
    }

    @Override
    public int getCoverViewHeight() {
        return 0;
    }

    /**
     * False even after setHomeLocationShowState(true), which stores nothing.
     */
    @Override
    public boolean getHomeLocationHasShowState() {
        return false;
    }

    @Override
    public String getModifyPhoneCsTips() {
        return null;
    }

    @Override
    public String getOtpCodePrefix() {
        return null;
    }

    /**
     * False for every activity, including one still running, and null is accepted since the
     * argument is not read.
     */
    @Override
    public boolean isActivityAlive(Activity activity) {
        return false;
    }

    /**
     * Null, as a raw Class; no main activity class is named here, and isMainActivity answers false
     * for any activity.
     */
    @Override
    public Class getMainActivityClass() {
        return null;
    }

    @Override
    public void setHomeLocationShowState(boolean isShow) {

    }

    @Override
    public boolean isYuuEcomPage() {
        return false;
    }

    @Override
    public boolean isOnlineCsInOrderListShown() {
        return false;
    }

    @Override
    public String getModifyPhoneTips() {
        return null;
    }

    @Override
    public String getHint() {
        return null;
    }

    @Override
    public boolean getMpjLoginFlag() {
        return false;
    }

    @Override
    public String getClickStoreId() {
        return null;
    }

    @Override
    public void exitApp() {

    }

    @Override
    public void playSoundPool(AppCompatActivity activity) {

    }

    /**
     * Empty even after setFcmToken is given a non-empty token, because the setter keeps nothing.
     */
    @Override
    public String getFcmToken() {
        return "";
    }

    /**
     * The list is neither read nor kept, so null, empty and full lists have the same effect.
     */
    @Override
    public void setItems(List<CartItem> items) {

    }

    @Override
    public void syncAppConfig() {

    }

    /**
     * Returns 0.
     */
    @Override
    public int getFreeShippingProgressHeight() {
        return 0;
    }

    @Override
    public void setTargetAnimView(View targetAnimView) {

    }

    @Override
    public String getModifyPhoneCsAction() {
        return null;
    }

    /**
     * Empty, never null, which matches isLoggedIn returning false.
     */
    @Override
    public String getAccessToken() {
        return "";
    }

    /**
     * This getter and every String getter after it through getYuuAddrId return the empty string,
     * never null, unlike the null returns of many earlier getters.
     */
    @Override
    public String getAppName() {
        return "";
    }

    @Override
    public String getAppShowVersion() {
        return "";
    }

    @Override
    public String getAppVersion() {
        return "";
    }

    @Override
    public String getBuildNum() {
        return "";
    }

    @Override
    public String getBuildTime() {
        return "";
    }

    @Override
    public String getBuildType() {
        return "";
    }

    @Override
    public String getCid() {
        return "";
    }

    @Override
    public String getClientHeader() {
        return "";
    }

    @Override
    public String getClientId() {
        return "";
    }

    @Override
    public String getDebugSwitch() {
        return "";
    }

    @Override
    public String getDefaultVenderId() {
        return "";
    }

    @Override
    public String getDeliveryCity() {
        return "";
    }

    @Override
    public String getDisplayVersion() {
        return "";
    }

    @Override
    public String getDmTenantId() {
        return "";
    }

    @Override
    public String getEnvironment() {
        return "";
    }

    @Override
    public String getExternalVersion() {
        return "";
    }

    @Override
    public String getFilterInfo() {
        return "";
    }

    @Override
    public String getGitCommitTime() {
        return "";
    }

    @Override
    public String getGitCommitVersion() {
        return "";
    }

    @Override
    public String getImageBaseUrl() {
        return "";
    }

    @Override
    public String getImageHost() {
        return "";
    }

    @Override
    public String getInternalVersion() {
        return "";
    }

    @Override
    public String getNpsContentText() {
        return "";
    }

    @Override
    public String getNpsSubmitText() {
        return "";
    }

    @Override
    public String getRefreshLinkUrl() {
        return "";
    }

    @Override
    public String getRequestHeader() {
        return "";
    }

    @Override
    public String getResourcePackageName() {
        return "";
    }

    @Override
    public String getShowVersion() {
        return "";
    }

    @Override
    public String getShowVersionName() {
        return "";
    }

    @Override
    public String getTenantId() {
        return "";
    }

    @Override
    public String getTicketNotice() {
        return "";
    }

    @Override
    public String getTotalLabel() {
        return "";
    }

    @Override
    public String getUrlAppendParams() {
        return "";
    }

    @Override
    public String getUserId() {
        return "";
    }

    @Override
    public String getVersionName() {
        return "";
    }

    @Override
    public String getWebConfigParam() {
        return "";
    }

    @Override
    public String getYuuAddrId() {
        return "";
    }

    /**
     * This and the next three size getters return 0, so layout sums that use them add nothing; 48
     * + getNavBarHeight() stays 48.
     */
    @Override
    public int getBottomBarHeight() {
        return 0;
    }

    @Override
    public int getBottomMargin() {
        return 0;
    }

    @Override
    public int getNavBarHeight() {
        return 0;
    }

    @Override
    public int getNavigationBarHeight() {
        return 0;
    }

    /**
     * Null, as is getDropBoxAnimation; no animation view is created.
     */
    @Override
    public View getCartAnimation() {
        return null;
    }

    @Override
    public View getDropBoxAnimation() {
        return null;
    }

    /**
     * Null, like getLocation and getLocationConfig; all three location-config getters return null.
     */
    @Override
    public AppConfigLocation getChangeLocation() {
        return null;
    }

    @Override
    public AppConfigLocation getLocation() {
        return null;
    }

    /**
     * This method and the refresh and lifecycle hooks that follow it through retryConnect all have
     * empty bodies; getCartInfo returns void and fetches nothing.
     */
    @Override
    public void dismissShownView() {
    }

    @Override
    public void getCartInfo() {
    }

    @Override
    public void handleStoreClosed() {
    }

    @Override
    public void onCartAdded() {
    }

    @Override
    public void refreshCart() {
    }

    @Override
    public void refreshConfig() {
    }

    @Override
    public void refreshMainData() {
    }

    @Override
    public void refreshStoreState() {
    }

    @Override
    public void retryConnect() {
    }

    /**
     * False, so no store counts as selected at any time.
     */
    @Override
    public boolean hasStoreSelected() {
        return false;
    }

    /**
     * False, like isBlockingBackPress and like handleBackPressed for any page url; none of the
     * three returns true for any input.
     */
    @Override
    public boolean interceptBackPressed() {
        return false;
    }

    @Override
    public boolean isBlockingBackPress() {
        return false;
    }

    /**
     * False, and isCartHidden is false too, so a caller reading both sees a cart that is neither
     * enabled nor hidden.
     */
    @Override
    public boolean isCartEnabled() {
        return false;
    }

    @Override
    public boolean isCartHidden() {
        return false;
    }

    @Override
    public boolean isCartLocked() {
        return false;
    }

    @Override
    public boolean isCoverVisible() {
        return false;
    }

    @Override
    public boolean isErrorTitleEnabled() {
        return false;
    }

    @Override
    public boolean isEstampGuideShown() {
        return false;
    }

    @Override
    public boolean isFixedStoreMode() {
        return false;
    }

    /**
     * All three gray flags, this one, isGrayEnv and isGrayHeaderEnabled, return false.
     */
    @Override
    public boolean isGrayEnabled() {
        return false;
    }

    @Override
    public boolean isGrayEnv() {
        return false;
    }

    @Override
    public boolean isGrayHeaderEnabled() {
        return false;
    }

    @Override
    public boolean isLoggedIn() {
        return false;
    }

    @Override
    public boolean isShowNoMatchTip() {
        return false;
    }

    @Override
    public boolean isStoreSelectHidden() {
        return false;
    }

    @Override
    public boolean isTabEnabled() {
        return false;
    }

    @Override
    public boolean isMenuEnabled() {
        return false;
    }

    @Override
    public boolean isTagSourceEnabled() {
        return false;
    }

    @Override
    public boolean useDefaultPhoneTip() {
        return false;
    }

    @Override
    public boolean handleBackPressed(String pageUrl) {
        return false;
    }

    @Override
    public boolean isNavBarPage(String pageUrl) {
        return false;
    }

    /**
     * The event name and params are discarded; nothing is recorded or sent.
     */
    @Override
    public void logEvent(String eventName, Bundle params) {
    }

    @Override
    public void refreshNavigation(boolean show, boolean animate) {
    }

    /**
     * isCartHidden keeps returning false whichever value is passed here, and the animate flag has
     * no effect.
     */
    @Override
    public void setCartVisible(boolean visible, boolean animate) {
    }

    /**
     * isCoverVisible stays false even after setCoverVisible(true, true).
     */
    @Override
    public void setCoverVisible(boolean visible, boolean animate) {
    }

    /**
     * Neither flag is kept; isEstampGuideShown returns false even when shown and save are both
     * true.
     */
    @Override
    public void setEstampGuideShown(boolean shown, boolean save) {
    }

    @Override
    public void setTopBarVisible(boolean visible, boolean animate) {
    }

    @Override
    public void setFromCategory(boolean fromCategory) {
    }

    @Override
    public void setHideStatus(boolean hidden) {
    }

    @Override
    public void setScrollFlag(boolean scrolling) {
    }

    /**
     * isShowNoMatchTip keeps returning false after setShowNoMatchTip(true).
     */
    @Override
    public void setShowNoMatchTip(boolean show) {
    }

    @Override
    public void setTopBarHidden(boolean hidden) {
    }

    /**
     * No redirect happens; action and url are not read.
     */
    @Override
    public void routeRedirect(String action, String url) {
    }

    /**
     * No cookie is written; the activity is not read, so null is accepted.
     */
    @Override
    public void syncCookie(AppCompatActivity activity) {
    }
}
