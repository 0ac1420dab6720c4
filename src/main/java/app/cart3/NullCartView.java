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
     * Every method here is side-effect free. Actions and setters do nothing, boolean queries
     * answer false, and numeric queries answer 0.
     */
    @Override
    public boolean isPriceVisible() {
        return false;
    }

    @Override
    public int getMinePageTabCenterX() {
        return 0;
    }

    @Override
    public boolean isFreeShipping() {
        return false;
    }

    /**
     * This returns an empty string, not null. The String getters here are split between "" and
     * null, so callers must treat both as absent.
     */
    @Override
    public String getSkuId() {
        return "";
    }

    @Override
    public boolean isValid() {
        return false;
    }

    /**
     * No page is ever intercepted.
     */
    @Override
    public boolean shouldInterceptPage(Page page) {
        return false;
    }

    @Override
    public void refreshPage() {

    }

    @Override
    public void setLoading(boolean loading) {

    }

    /**
     * This is a boxed Integer that returns null rather than 0, so unboxing it at the call site
     * throws NullPointerException.
     */
    @Override
    public Integer getStatusCode() {
        return null;
    }

    /**
     * Null view; code that adds it to a layout needs a null check.
     */
    @Override
    public View getHeaderView() {
        return null;
    }

    @Override
    public void showProgress(int color, boolean showIcon, boolean smooth) {

    }

    @Override
    public String getPageTitle() {
        return "";
    }

    @Override
    public String getItemText(int flag) {
        return null;
    }

    @Override
    public String getShopName() {
        return null;
    }

    @Override
    public void setEditMode(boolean visible) {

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
     * Every permission is refused, so any path gated on this is never taken.
     */
    @Override
    public boolean isAllowed(String permission) {
        return false;
    }

    @Override
    public String getToken() {
        return "";
    }

    @Override
    public int getVersionCode() {
        return 0;
    }

    @Override
    public String getNickname() {
        return null;
    }

    @Override
    public void setShowBadge(boolean show) {

    }

    @Override
    public void setShowDivider(boolean show) {

    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public void clearCart() {

    }

    @Override
    public YuuUserInfo getUserInfo() {
        return null;
    }

    @Override
    public void attachFooter(View view) {

    }

    @Override
    public void setTabText(int position, String text) {

    }

    @Override
    public void setTabIndex(int position) {

    }

    @Override
    public String getPhone() {
        return null;
    }

    @Override
    public long getUpdateTime() {
        return 0;
    }

    @Override
    public String getCity() {
        return "";
    }

    @Override
    public ShippingInfo getStateHolder() {
        return null;
    }

    @Override
    public void setCurrentIndex(int index) {

    }

    @Override
    public FreeShippingData getFreeShippingData() {
        return null;
    }

    @Override
    public void setChecked(boolean selected) {

    }

    @Override
    public void setEnabledAll(boolean enabled) {

    }

    @Override
    public boolean isNavBarActive() {
        return false;
    }

    @Override
    public void setAddresses(YuuAddressesBean value) {

    }

    @Override
    public String getSelectedItem() {
        return "";
    }

    @Override
    public void updateState(boolean enabled, boolean flag) {

    }

    @Override
    public void hideKeyboard() {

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

    @Override
    public boolean isMatch(String uuid) {
        return false;
    }

    /**
     * This reports false even though both getMinePageTabCenterX and getTotalCount give 0, so emptiness
     * cannot be derived from one or the other.
     */
    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public boolean isExpanded() {
        return false;
    }

    @Override
    public boolean isRefreshing() {
        return false;
    }

    @Override
    public void resetFilter() {

    }

    @Override
    public void putParam(String key, String value) {

    }

    @Override
    public String getSource() {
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
    public boolean isSelected() {
        return false;
    }

    @Override
    public void attachPage(Page page) {

    }

    @Override
    public boolean isDirty() {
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
    public boolean isTaxIncluded() {
        return false;
    }

    @Override
    public String getItemLabel(int flag) {
        return null;
    }

    /**
     * Returns null for any input, while getPrice returns "".
     */
    @Override
    public String formatPrice(String price) {
        return null;
    }

    /**
     * Zero; integer division by it throws ArithmeticException.
     */
    @Override
    public int getSpanCount() {
        return 0;
    }

    @Override
    public boolean isDiscounted() {
        return false;
    }

    @Override
    public void addView(View view, ViewGroup.LayoutParams params) {

    }

    @Override
    public String getSpecText(String uuid) {
        return null;
    }

    @Override
    public String getDeliveryDate() {
        return null;
    }

    @Override
    public boolean isLoadingMore() {
        return false;
    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void notifyDataChanged() {

    }

    @Override
    public void setHint(String hint) {

    }

    /**
     * The input is ignored and 0 is always returned.
     */
    @Override
    public long parseTime(String time) {
        return 0;
    }

    @Override
    public boolean isDisplayed() {
        return false;
    }

    @Override
    public void setSpanCount(int count) {

    }

    /**
     * Every code is rejected.
     */
    @Override
    public boolean isValidCode(String code) {
        return false;
    }

    @Override
    public String getMessage() {
        return null;
    }

    @Override
    public String getLink() {
        return null;
    }

    @Override
    public void recordPrice(String format, String currency, double amount) {

    }

    /**
     * False for any activity, so work that waits for a ready or live activity never runs.
     */
    @Override
    public boolean isActivityReady(AppCompatActivity activity) {
        return false;
    }

    /**
     * Both this and isOffline return false, so neither state can be inferred from the other.
     */
    @Override
    public boolean isNetworkAvailable() {
        return false;
    }

    @Override
    public void openPage(String path, Bundle args) {

    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public int getPageCount() {
        return 0;
    }

    /**
     * Returns null for every key. putParam stores nothing, so a put followed by a get still gives
     * null.
     */
    @Override
    public String get(String key) {
        return null;
    }

    /**
     * Both getContext and getApplication return null.
     */
    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void finishPage() {

    }

    @Override
    public void setPageCount(int max) {

    }

    @Override
    public boolean isExpired() {
        return false;
    }

    @Override
    public View getFooterView() {
        return null;
    }

    @Override
    public void setShowBadgeFlag(boolean autoplay) {

    }

    @Override
    public boolean isWebViewShown() {
        return false;
    }

    @Override
    public void setLoadingVisible(boolean visible) {

    }

    @Override
    public boolean isDarkMode() {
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
    public String getImageUrl() {
        return null;
    }

    @Override
    public boolean isMember() {
        return false;
    }

    @Override
    public void setMasked(boolean masked) {

    }

    @Override
    public AddrBean getAddressBean() {
        return null;
    }

    /**
     * The key and value are dropped.
     */
    @Override
    public void setLabelValue(String key, String value) {

    }

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public void scrollToTop() {

    }

    @Override
    public boolean isSupported(String region) {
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

    @Override
    public void setDeliveryExpense(RespCartDeliveryExpense data) {

    }

    /**
     * The event and action are discarded; recordPrice likewise drops its arguments.
     */
    @Override
    public void recordEvent(String event, String action) {

    }

    @Override
    public String getPrice() {
        return "";
    }

    @Override
    public boolean isGift() {
        return false;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public String getOrderId() {
        return null;
    }

    @Override
    public void setDualFlags(boolean visible, boolean enabled) {

    }

    @Override
    public String getPageId() {
        return null;
    }

    @Override
    public boolean isFirstLoad() {
        return false;
    }

    @Override
    public String getTrackUrl() {
        return null;
    }

    @Override
    public void bindProgress(FreeShippingProgress view, RespCartDeliveryExpense data) {

    }

    @Override
    public String getCurrency() {
        return null;
    }

    /**
     * Returns 0, which is also the first position, so it cannot signal that nothing is present.
     */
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
    public boolean isSelectedAll() {
        return false;
    }

    @Override
    public String getPromotion() {
        return "";
    }

    @Override
    public int getTotalCount() {
        return 0;
    }

    @Override
    public boolean isBusy() {
        return false;
    }

    @Override
    public String getStockLabel() {
        return null;
    }

    @Override
    public String getThumbnail() {
        return null;
    }

    @Override
    public boolean isActivityAlive(Activity activity) {
        return false;
    }

    @Override
    public Class getPageClass() {
        return null;
    }

    @Override
    public void setEmptyState(boolean value) {

    }

    @Override
    public boolean isVisibleToUser() {
        return false;
    }

    @Override
    public boolean isScrolling() {
        return false;
    }

    @Override
    public String getTag() {
        return null;
    }

    @Override
    public String getHint() {
        return null;
    }

    @Override
    public boolean isOffline() {
        return false;
    }

    @Override
    public String getSearchHint() {
        return null;
    }

    @Override
    public void clearSelection() {

    }

    @Override
    public void bindActivity(AppCompatActivity activity) {

    }

    @Override
    public String getSizeLabel() {
        return "";
    }

    /**
     * The list is neither kept nor modified.
     */
    @Override
    public void setItems(List<CartItem> items) {

    }

    @Override
    public void dismissDialog() {

    }

    /**
     * Returns 0, a valid first index, not a marker for no selection.
     */
    @Override
    public int getSelectedIndex() {
        return 0;
    }

    @Override
    public void attachHeader(View view) {

    }

    @Override
    public String getErrorMessage() {
        return null;
    }

    @Override
    public String getAccessToken() {
        return "";
    }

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

    @Override
    public View getCartAnimation() {
        return null;
    }

    @Override
    public View getDropBoxAnimation() {
        return null;
    }

    @Override
    public AppConfigLocation getChangeLocation() {
        return null;
    }

    @Override
    public AppConfigLocation getLocation() {
        return null;
    }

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

    @Override
    public boolean hasStoreSelected() {
        return false;
    }

    @Override
    public boolean interceptBackPressed() {
        return false;
    }

    @Override
    public boolean isBlockingBackPress() {
        return false;
    }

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

    @Override
    public void logEvent(String eventName, Bundle params) {
    }

    @Override
    public void refreshNavigation(boolean show, boolean animate) {
    }

    @Override
    public void setCartVisible(boolean visible, boolean animate) {
    }

    @Override
    public void setCoverVisible(boolean visible, boolean animate) {
    }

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

    @Override
    public void setShowNoMatchTip(boolean show) {
    }

    @Override
    public void setTopBarHidden(boolean hidden) {
    }

    @Override
    public void routeRedirect(String action, String url) {
    }

    @Override
    public void syncCookie(AppCompatActivity activity) {
    }
}
