/*
 * Lets the user choose a delivery address from three sources: their saved addresses, a located or
 * nearby point, or a configured default location. It then confirms that a store serves that
 * coordinate and saves the result as the current address before leaving the page. Each path first
 * stores its choice in mRespAddress or mPoiItem, because the store-business success callback later
 * builds the saved AddrBean from one of those fields. Location permission is checked on arrival
 * and on relocate. The pending flag on the locate view carries a relocation request across a trip
 * to system settings. While the page is hidden, list refreshes are deferred through mIsForeground
 * and mNeedRefresh. onPageInit registers the EventBus and login listeners, and onPageDestroy
 * removes them.
 */
package com.df.module.address.pages;

import address.AddressManager;
import address2.AppStorage;
import address2.ConfirmPrefs;
import address.location.AddressLabelUtil;
import address3.AddressPage;
import app.UserSessionManager;
import app.callback2.AddressListCallback;
import app.callback2.StoreBusinessCallback;
import app.callback2.UserLoginCallback;
import config.AppConfigHolder;
import app.dialog3.CommonDialog;
import store.StoreManager;
import app.text.StringHelper;
import app.util.DeliveryAddressManager;
import app.util.DensityUtils;
import app.util.NotificationUtil;
import app.util.PermissionHelper;
import listener.OnStoreChangeListener;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.df.framework.AppConfig;
import com.df.framework.BasePage;
import com.df.framework.FrameworkConfig;
import com.df.framework.module.bean.address.AddrBean;
import com.df.framework.module.bean.address.resp.GoogleMapPoi;
import com.df.framework.module.bean.address.resp.RespAddress;
import com.df.framework.module.bean.app.AppConfigLocation;
import com.df.framework.module.bean.cms.StoreBusinessResp;
import com.df.framework.module.bean.mine.resp.UserInfoPo;
import com.df.framework.module.bean.yuu.resp.YuuAddressesBean;
import com.df.framework.module.event.address.AddressListChangedBusEvent;
import com.df.framework.module.event.cms.AddressSelectedEvent;
import com.df.framework.module.event.cms.AddressTipHideEvent;
import com.df.framework.utils.NetWorkChangedUtils;
import com.df.framework.views.CustomActionBar;
import com.df.framework.views.EmptyView;
import com.df.module.address.R;
import com.df.module.address.views.AddressStoreLayoutView;
import com.df.module.address.views.SelectAddressLocateView;
import com.df.module.address.views.SelectAddressMyAddressView;
import com.priberix.garouter.navigator.GANavigator;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import analytics.Analytics;

public class HomeSelectAddressPage extends BasePage implements UserLoginCallback, OnStoreChangeListener {

    /**
     * Tells onStoreBusinessSuccess which field to turn into an AddrBean: 0 reads mRespAddress and
     * 1 reads mPoiItem.
     */
    private static final int ADDRESS_TYPE_RESPADDRESS = 0;
    private static final int ADDRESS_TYPE_POIITEM = 1;
    private static final String TAG = "HomeSelectAddressPage";
    /**
     * When true, a successful store lookup also asks DeliveryAddressManager to check and operate
     * on the cart wares after the page pops.
     */
    private boolean editCart;

    private EditText mKeywordET;   //搜索关键字输入框
    private View mSearchBar;   //搜索大框
    private CommonDialog mCartNoLocationDialog;
    private CommonDialog mCommonLocationDialog;
    private CommonDialog mYuuNoStoreDialog;
    /**
     * Several branches compare this against fixed values. 0 makes the search page jump type 0 and
     * sets debug mode, 1 hides the receiving-address row when store selection is hidden, and 5
     * saves a chosen address without a store lookup.
     */
    private int mEnterType;
    //悬浮用的layout
    private View mFloatLL;
    private TextView mFloatTitleTV;
    private TextView mFloatCreateAddressTV;
    //地址组件layout
    private AddressStoreLayoutView mAddressStoreLayoutView;

    private LinearLayout mReceivingAddressLL;
    private TextView mReceivingAddressTV;

    // 定位的商店bean
    private GoogleMapPoi mPoiItem;
    // 推荐地址的商店bean
    private GoogleMapPoi mRecommendPoiItem;
    /**
     * Set only when a saved address is chosen, just before its store query, so the success
     * callback can read it.
     */
    private RespAddress mRespAddress;

    private TextView mCurrentLocationTV;
    private TextView mLocatingTV;
    private LinearLayout mLocatingLayout;
    //我的收货地址
    private SelectAddressMyAddressView mMyAddressView;
    private SelectAddressLocateView mLocateView;
    private YuuAddressesBean mYuuAddresses;

    private EmptyView mEmptyView;
    private CustomActionBar mActionBar;
    private BasePage mBeforePage;

    /**
     * Built lazily on the first show and reused. dismissDialogIfNeeded nulls it so that the next
     * show rebuilds it.
     */
    private CommonDialog networkDialog;
    private int operationType;
    // 是否需要刷新
    private boolean mNeedRefresh = false;
    // 是否展示选择门店
    private boolean mShowSelectView;

    /**
     * Back-press state: the first press without an address sets mHasIntercept. Later presses
     * compare the current time against mLastExitTime using a 2000 ms window.
     */
    private boolean mHasIntercept;
    private long mLastExitTime;
    /**
     * True between onPageDidShown and onPageDidHidden. onResume and onPause route to those
     * methods, so it follows the activity as well.
     */
    private boolean mIsForeground;
    // 用于改变location的位置
    private int[] mLocationFloat = new int[2];
    private int[] mLocationMyAddressTitle = new int[2];
    private int[] mLocationNearbyTitle = new int[2];

    public HomeSelectAddressPage(Context context) {
        super(context);
    }

    // 调转到搜索关键字的页面
    private void actionSearchAddress() {
        // Only enter type 0 keeps jump type 0; every other type, for example 5, becomes 1.
        int jumpType = (mEnterType == 0) ? 0 : 1;
        // The keyboard is hidden before navigating, so it does not stay open over the search page.
        DensityUtils.hideSoftInput(getContext(), mKeywordET, false);
        String forwardUrl = "app://HomeSearchAddressPage?mEnterType=" + jumpType;
        navigator.forward(forwardUrl, getPageCallback());
    }

    // 定位权限检查
    private void checkLocationPermission(boolean isRelocation) {
        try {
            if (PermissionHelper.isAllGranted(getContext(), PermissionHelper.getLocationPermissions())) {
                // 用户已同意定位权限
                if (isRelocation) {
                    locationViewReLocate();
                    return;
                }
                refreshMyAddress();
                mLocateView.refreshLocation();
            } else {
                requestLocationPermission(isRelocation);
            }
        } catch (Exception e) {
            e.printStackTrace();
            new StringBuilder().append("checkLocationPermission  Exception...").append(e.getMessage());
            locationFail();
        }
    }

    private void checkReceiveAddressIsShow() {
        final AddrBean currentLoc = AddressManager.getInstance().addrBean;
        // The row shows only when there is a current address and AddressLabelUtil says it differs
        // from the default. A null address or the default address hides it.
        if (null != currentLoc && !AddressLabelUtil.isSameAsDefault(currentLoc)) {
            mReceivingAddressLL.setVisibility(View.VISIBLE);
            mReceivingAddressTV.setText(AddressManager.getInstance().addrBean.snippet);
        } else {
            mReceivingAddressLL.setVisibility(View.GONE);
        }
    }

    /**
     * Each dialog is dismissed and nulled only if it is showing, so that one is rebuilt on the
     * next request. Dialogs that are built but hidden are kept.
     */
    private void dismissDialogIfNeeded() {
        if (networkDialog != null && networkDialog.isShowing()) {
            networkDialog.dismiss();
            networkDialog = null;
        }
        if (mCartNoLocationDialog != null && mCartNoLocationDialog.isShowing()) {
            mCartNoLocationDialog.dismiss();
            mCartNoLocationDialog = null;
        }
        if (mCommonLocationDialog != null && mCommonLocationDialog.isShowing()) {
            mCommonLocationDialog.dismiss();
            mCommonLocationDialog = null;
        }
        if (mYuuNoStoreDialog != null && mYuuNoStoreDialog.isShowing()) {
            mYuuNoStoreDialog.dismiss();
            mYuuNoStoreDialog = null;
        }
    }

    private SpannableString getCartLocateContent() {
        String title = getContext().getString(R.string.address_location_open_title);
        String content = title + getContext().getString(R.string.address_location_open_title_msg);
        SpannableString ss = new SpannableString(content);
        // Both halves use 17 dip, because the true flag makes the size density-independent. The
        // title covers [0, title.length) in the darker colour and the message covers
        // [title.length, content.length) in the lighter one.
        ss.setSpan(new AbsoluteSizeSpan(17, true), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#222222")), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(17, true), title.length(), content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), title.length(), content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    private SpannableString getCommonLocateContent(String defaultAddrName) {
        // The default address name is spliced between tip two and tip three, after a blank line
        // that follows tip one. The whole string gets one size and one colour.
        String str = getContext().getString(R.string.dialog_location_close_tip_one) + "\n\n" +
                getContext().getString(R.string.dialog_location_close_tip_two) + defaultAddrName +
                getContext().getString(R.string.dialog_location_close_tip_three);
        SpannableString ss = new SpannableString(str);
        ss.setSpan(new AbsoluteSizeSpan(17, true), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#222222")), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    private String getJumpUrl() {
        if (mBeforePage != null) {
            return "app://" + mBeforePage.getPageName();
        }
        return "";
    }

    /**
     * 获取收货地址有多少个
     */
    private void getMyAddressNum() {
        // Caches the server's total and the list as JSON in AppStorage. A null or empty list
        // resets the count to 0 and the JSON to "", so readers never see an older list.
        AddressManager.getInstance().getService().fetchAddressList(new AddressListCallback() {
            @Override
            public void onAddressesLoaded(int total, @NotNull ArrayList<RespAddress> addresses) {
                if (addresses != null && addresses.size() > 0) {
                    AppStorage.setIntValue("key_user_delivery_address_count", total);
                    AppStorage.setStringValue("key_user_delivery_address", new Gson().toJson(addresses));
                } else {
                    AppStorage.setIntValue("key_user_delivery_address_count", 0);
                    AppStorage.setStringValue("key_user_delivery_address", "");
                }
            }
        });
    }

    private void getStoreBusinessByPoiAddress(final double lat, final double lon) {
        // Enter type 5 skips the store check: it saves the POI at once with level 1 and pops.
        // Every other type shows a loading dialog, which the success or error handler dismisses.
        if (mEnterType == 5) {
            AddrBean addrBean = new AddrBean(mPoiItem);
            AddressManager.getInstance().saveAddrBean(addrBean, 1);
            popFlow(null);
        } else {
            showLoadingDialog(false);
            getStoreBusinessByPoi(lat, lon);
        }
    }

    private void getStoreBusinessByPoi(final double lat, final double lon) {
        // The two boolean flags are the reverse of those in getStoreBusinessByAddress. This is the
        // only difference between the two queries, apart from the address type passed to the
        // success handler.
        StoreManager.getInstance().queryStoreBusiness(true, false, lat, lon, new StoreBusinessCallback() {
            @Override
            public void onStoreBusinessLoaded(StoreBusinessResp storeBusinessResp) {
                onStoreBusinessSuccess(storeBusinessResp, ADDRESS_TYPE_POIITEM);
            }

            @Override
            public void onError(String code, String message) {
                // A code that is not decimal text (null, or "code||displayCode") gives -1.
                int errorCode = StringHelper.parseIntOrNegative(code);
                onStoreBusinessError(errorCode, message);
            }
        });
    }

    private void getStoreBusinessByUserAddress(final double lat, final double lon) {
        // Same split as getStoreBusinessByPoiAddress, except that it builds the AddrBean from
        // mRespAddress. The caller must set mRespAddress first.
        if (mEnterType == 5) {
            AddrBean addrBean = new AddrBean(mRespAddress);
            AddressManager.getInstance().saveAddrBean(addrBean, 1);
            popFlow(null);
        } else {
            showLoadingDialog(false);
            getStoreBusinessByAddress(lat, lon);
        }
    }

    private void getStoreBusinessByAddress(final double lat, final double lon) {
        StoreManager.getInstance().queryStoreBusiness(false, true, lat, lon, new StoreBusinessCallback() {
            @Override
            public void onStoreBusinessLoaded(StoreBusinessResp storeBusinessResp) {
                onStoreBusinessSuccess(storeBusinessResp, ADDRESS_TYPE_RESPADDRESS);
            }

            @Override
            public void onError(String code, String message) {
                int errorCode = StringHelper.parseIntOrNegative(code);
                onStoreBusinessError(errorCode, message);
            }
        });
    }

    private void initCommon() {
        // 防止软键盘弹出
        mKeywordET.setInputType(InputType.TYPE_NULL);
        // Only ACTION_DOWN navigates, so one touch gesture opens the search page once. Returning
        // false leaves the event unconsumed.
        mKeywordET.setOnTouchListener(
                (v, event) -> {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        actionSearchAddress();
                    }
                    return false;
                }
        );
        // 增加账户变化的监听
        UserSessionManager.getInstance().getUser().addLoginCallback(this);

        // Configuration decides first. Hidden store selection removes the store view, and shows
        // the receiving row unless enter type is 1. Otherwise mShowSelectView shows the store view
        // and loads its stores. If neither applies, both views are hidden.
        if (AppConfigHolder.getInstance().getCartPageView().isStoreSelectHidden()) {
            mAddressStoreLayoutView.setVisibility(View.GONE);
            if (mEnterType == 1) {
                mReceivingAddressLL.setVisibility(View.GONE);
            } else {
                checkReceiveAddressIsShow();
            }
        } else if (mShowSelectView) {
            mAddressStoreLayoutView.setVisibility(View.VISIBLE);
            mAddressStoreLayoutView.setOnStoreChangeListener(this);
            mAddressStoreLayoutView.refreshStores();
            checkReceiveAddressIsShow();
        } else {
            mReceivingAddressLL.setVisibility(View.GONE);
            mAddressStoreLayoutView.setVisibility(View.GONE);
        }
        if (mEnterType == 0) {
            FrameworkConfig.getInstance().isDebugMode = true;
        }
        // Runs after the branches above, so a stored POI name replaces the "locating" label set by
        // initMpjView.
        initLocateAddress();
    }

    private void initLocateAddress() {
        // A stored POI with a non-empty name is shown bold at once and becomes the recommended
        // item, so tapping the label works before any new fix. Without one, the label keeps its
        // "locating" state.
        GoogleMapPoi poi = AddressManager.getInstance().getService().getSelectedPoi();
        if (poi != null && !TextUtils.isEmpty(poi.name)) {
            mCurrentLocationTV.setText(poi.name);
            mCurrentLocationTV.getPaint().setFakeBoldText(true);
            mCurrentLocationTV.setVisibility(VISIBLE);
            mLocatingTV.setVisibility(INVISIBLE);
            mRecommendPoiItem = poi;
        }
        refreshMyAddress();
    }

    //MPJ
    private void initMpjListener() {
        // Attaches every callback from the address list and the locate view. onPageInit calls it
        // before initCommon, so the listeners exist before the first reload.
        mMyAddressView.setJumpType(mEnterType);
        mMyAddressView.setOnGetStoreListener(new SelectAddressMyAddressView.GetStoreListener() {

            @Override
            public void onShown() {
                // Offline: the empty view stays and a network receiver is registered until the
                // next online check or onPageDestroy. Online: the receiver is dropped and the
                // empty view is hidden.
                mEmptyView.showEmptyContent();
                // 检测网络
                if (!DensityUtils.isNetworkAvailable(getContext())) {
                    NetWorkChangedUtils.registerNetWorkReceiver(getContext());
                    showNetworkSettingDialog();
                } else {
                    NetWorkChangedUtils.unregisterNetWorkReceiver(getContext());
                    mEmptyView.setVisibility(View.GONE);
                }
            }

            @Override
            public void setLoading(boolean hasAddressNum) {
                // Reacts only when the flag is true. A false value leaves the page as it is.
                if (hasAddressNum) {
                    showNoLocationDialog();
                }
            }

            @Override
            public void onExpanded() {

            }

            @Override
            public void onCollapsed() {

            }

            @Override
            public void onAddressSelected(RespAddress addr) {
                // 用户发送点击收货地址的埋点
                if (!StringHelper.isBlank(addr.addressAlias)) {
                    if (addr.addressAlias.equalsIgnoreCase(getContext().getString(R.string.address_label_work))) {
                        new AddressPage(getContext()).reportClick("公司", "我的收货地址");
                    } else if (addr.addressAlias.equalsIgnoreCase(getContext().getString(R.string.address_label_home))) {
                        new AddressPage(getContext()).reportClick("家", "我的收货地址");
                    }
                }
                // An address flagged for update opens the edit page instead of a store query.
                // Otherwise mRespAddress is set before the query, because the success callback
                // reads it.
                if (addr.needUpdate) {
                    AddressCreatePage.actionToEdit(GANavigator.getInstance(), addr.addressId);
                } else {
                    mRespAddress = addr;
                    getStoreBusinessByUserAddress(addr.latitude, addr.longitude);
                }
                // The flag and both events are posted in either branch, including when the user is
                // sent to the edit page.
                AppStorage.setBooleanValue("is_delivery_address", true);
                EventBus.getDefault().post(new AddressTipHideEvent());
                EventBus.getDefault().post(new AddressSelectedEvent(addr));
            }
        });

        mLocateView.setOnLocationGetStoreListener(new SelectAddressLocateView.OnLocationGetStoreListener() {
            @Override
            public void onLoadingChanged(boolean refreshUI) {
                // The label switches to "locating" only when no address is saved yet, or when the
                // view asks for a UI refresh.
                if (AddressManager.getInstance().addrBean == null || refreshUI) {
                    // 没有已保存的地址，定位加载中
                    mCurrentLocationTV.setVisibility(View.INVISIBLE);
                    mLocatingTV.setVisibility(VISIBLE);
                }
            }

            @Override
            public void onSearchFinished(boolean succeeded) {
                // Both outcomes call locationFail; the succeeded value is not checked here.
                locationFail();
            }

            @Override
            public void onPoiSelected(GoogleMapPoi poiItem) {
                onPoiSelected2(poiItem);
            }

            @Override
            public void onPoiResult(boolean isPageGo, List<GoogleMapPoi> poiItems) {
                // Only the first POI is used, so the list must hold at least one item.
                onLocateSuccess(poiItems.get(0));
            }

        });
        // Does nothing while mRecommendPoiItem is null, for example after locationFail. The item
        // is copied into mPoiItem because the store query's success path builds the address from
        // that field.
        mCurrentLocationTV.setOnClickListener(view -> {
            new AddressPage(getContext()).reportClick("定位地址", "定位地址");
            if (mRecommendPoiItem != null) {
                mPoiItem = mRecommendPoiItem;
                // 点击推荐地址
                getStoreBusinessByPoiAddress(mRecommendPoiItem.getLatitude(), mPoiItem.getLongitude());
                // Set to false for a located address, where choosing a saved address sets it to
                // true.
                AppStorage.setBooleanValue("is_delivery_address", false);
            }
        });
    }

    private void initMpjView() {
        // Starting state: the "locating" label shows, and the empty view is ready as a
        // network-error screen with the loading indicator on. Its retry button reruns the
        // first-visit permission check.
        mCurrentLocationTV.setVisibility(View.INVISIBLE);
        mLocatingTV.setVisibility(VISIBLE);
        mEmptyView.setImage(R.drawable.icon_empty_network_error);
        mEmptyView.setTitle(getContext().getString(R.string.network_error_retry));
        mEmptyView.setButtonVisible(View.VISIBLE);
        mEmptyView.setButtonText(getContext().getString(R.string.net_work_try));
        mEmptyView.setRefreshButtonClickLinstener(v -> checkLocationPermission(false));
        mEmptyView.showLoading();
    }

    // 定位失败
    private void locationFail() {
        mRecommendPoiItem = null;
        mCurrentLocationTV.setText(getContext().getString(R.string.offline_select_store_location_fail));
        mCurrentLocationTV.getPaint().setFakeBoldText(false);
        mCurrentLocationTV.setVisibility(VISIBLE);
        mLocatingTV.setVisibility(View.INVISIBLE);
        if (!DensityUtils.isNetworkAvailable(getContext())) {
            showNetworkSettingDialog();
        }
    }

    // 位置和权限重新移交给 locationview ，进行重新定位的逻辑
    private void locationViewReLocate() {
        // Runs only for a pending relocation, which relocate or a settings button sets. Clearing
        // the flag first means each request is handled once, even if the page is shown repeatedly.
        if (mLocateView == null || !mLocateView.pending) {
            return;
        }
        mLocateView.pending = false;
        // With permission the locate view starts a fresh fix with loading. Without it the page
        // shows the failure state and offers the configured default location.
        if (PermissionHelper.isAllGranted(getContext(), PermissionHelper.getLocationPermissions())) {
            // 用户已同意定位权限
            mLocateView.locateWithLoading();
        } else {
            locationFail();
            showNoLocationChooseStoreDialog();
        }
    }

    // 搜索定位成功
    private void onLocateSuccess(GoogleMapPoi poiItem) {
        // Becomes the item that a click on the current-location label submits.
        mRecommendPoiItem = poiItem;
        mCurrentLocationTV.setText(poiItem.getName());
        mCurrentLocationTV.getPaint().setFakeBoldText(true);
        mCurrentLocationTV.setVisibility(VISIBLE);
        mLocatingTV.setVisibility(View.INVISIBLE);
    }

    // 附近列表的位置被选中
    private void onPoiSelected(GoogleMapPoi poiItem) {
        // Storing the POI before the query is required, because both the type-5 shortcut and the
        // success callback read mPoiItem.
        new AddressPage(getContext()).reportClick("定位地址", "附近地址");
        mPoiItem = poiItem;
        getStoreBusinessByPoiAddress(poiItem.getLatitude(), poiItem.getLongitude());
    }

    private void onPoiSelected2(GoogleMapPoi poiItem) {
        onPoiSelected(poiItem);
    }

    private void onStoreBusinessError(int errorCode, String message) {
        // Only the message reaches the user. The loading dialog is dismissed first, so it never
        // stays over the toast.
        dismissLoadingDialog();
        showAlertToast(message);
    }

    private void onStoreBusinessSuccess(StoreBusinessResp storeBusinessResp, int addressType) {
        dismissLoadingDialog();
        // A null response means no store serves the point. The user sees a toast, nothing is
        // saved, and the page stays open for another choice.
        if (null != storeBusinessResp) {
            AddrBean addressBean = null;
            // Example: tapping a saved address passes type 0, so the bean comes from mRespAddress.
            // A nearby POI, the current location or the default location passes type 1 and uses
            // mPoiItem.
            if (addressType == ADDRESS_TYPE_RESPADDRESS) {
                addressBean = new AddrBean(mRespAddress);
            } else if (addressType == ADDRESS_TYPE_POIITEM) {
                addressBean = new AddrBean(mPoiItem);
            }
            // 选择收货地址，回到首页
            ConfirmPrefs.getInstance().setConfirmTime(System.currentTimeMillis());
            AddressManager.getInstance().saveAddrBean(addressBean, 1);
            popFlow(null);
            if (editCart) {
                DeliveryAddressManager.getInstance().checkWareValidAndOperate();
            }
        } else {
            showAlertToast(getContext().getString(R.string.current_address_has_no_store));
        }
    }

    /**
     * 针对MPJ
     */
    private void pageDidShowMpjLogic() {
        // A refresh deferred while hidden runs once. The relocation call afterwards does nothing
        // unless a settings button or relocate left the locate view pending.
        if (mNeedRefresh) {
            mNeedRefresh = false;
            refreshMyAddress();
        }
        locationViewReLocate();
    }

    // 刷新 历史地址列表
    private void refreshMyAddress() {
        // Guarded because refreshes can be triggered by login callbacks and events.
        if (mMyAddressView != null) {
            mMyAddressView.reload();
        }
    }

    // 请求 定位权限，
    private void requestLocationPermission(boolean isRelocation) {
        // A grant follows the same split as checkLocationPermission. A denial in relocation mode
        // calls showNoLocationDialog. A denial otherwise shows the failure label but still reloads
        // the saved list, so saved addresses remain usable.
        PermissionHelper.requestPermissionsQuietly(new PermissionHelper.PermissionCallback() {
            @Override
            public void onPermissionSuccess(List<String> grantedPermissions) {
                if (isRelocation) {
                    // 重新定位
                    locationViewReLocate();
                    return;
                }
                refreshMyAddress();
                mLocateView.refreshLocation();
            }

            @Override
            public void onPermissionFail(List<String> denyPermissions) {
                // 无定位权限
                if (isRelocation) {
                    showNoLocationDialog();
                    return;
                }
                locationFail();
                refreshMyAddress();
            }
        }, PermissionHelper.getLocationPermissions());
    }

    // 判断地址部分的显示
    private void scrollChanged() {
        // Compares screen y values. Example: with the float bar at y 200 and the nearby title at y
        // 150, that title has scrolled under the bar, so the bar shows the nearby heading without
        // the create button. Nearby is checked first and wins when both titles are above the bar.
        mFloatLL.getLocationOnScreen(mLocationFloat);
        mLocateView.getTitleLocationOnScreen(mLocationNearbyTitle);
        mMyAddressView.getTitleLocationOnScreen(mLocationMyAddressTitle);
        if (mLocationNearbyTitle[1] < mLocationFloat[1]) {
            mFloatLL.setVisibility(VISIBLE);
            mFloatCreateAddressTV.setVisibility(INVISIBLE);
            mFloatTitleTV.setText(getContext().getString(R.string.select_addr_nearby));
        } else if (mLocationMyAddressTitle[1] < mLocationFloat[1] && UserSessionManager.getInstance().getUser().isLoggedIn() && !mMyAddressView.isNeedReload()) {
            // 我的地址 悬浮显示。如果隐藏了，就不展示
            mFloatLL.setVisibility(VISIBLE);
            mFloatCreateAddressTV.setVisibility(VISIBLE);
            mFloatTitleTV.setText(getContext().getString(R.string.home_select_addr_myaddr));
        } else {
            mFloatLL.setVisibility(INVISIBLE);
        }
    }

    private void showCartNoLocationPesDialog() {
        // Built once and reused. It is not cancelable, so the user must press a button.
        if (mCartNoLocationDialog == null) {
            mCartNoLocationDialog = new CommonDialog(getContext());
            mCartNoLocationDialog.setTitleText(getContext().getString(R.string.dialog_title_home_locate_close));
            mCartNoLocationDialog.setContentSpan(getCartLocateContent());
            mCartNoLocationDialog.setCancelable(false);
            mCartNoLocationDialog.setCanceledOnTouchOutside(false);
            mCartNoLocationDialog.setShowTitle(true);
            mCartNoLocationDialog.setLeftButtonTextColor(getContext().getResources().getColor(R.color.color_title_important));
            mCartNoLocationDialog.setRightButtonTextColor(getContext().getResources().getColor(R.color.color_app_main));
            mCartNoLocationDialog.setLeftButton(getContext().getString(R.string.common_confirm2),
                    v -> mCartNoLocationDialog.dismiss());
            // Setting pending before leaving for settings makes pageDidShowMpjLogic retry location
            // when the page is shown again.
            mCartNoLocationDialog.setRightButton(getContext().getString(R.string.dialog_bt_tosetting),
                    v -> {
                        mCartNoLocationDialog.dismiss();
                        NotificationUtil.openSettings(getContext());
                        if (mLocateView != null) {
                            mLocateView.pending = true;
                        }
                    }
            );
        }
        // The guard stops the same dialog being shown twice.
        if (mCartNoLocationDialog.isShowing()) {
            return;
        }
        mCartNoLocationDialog.show();
    }

    private void showNetworkSettingDialog() {
        // Built once and reused like the other dialogs. Its settings button opens network settings
        // rather than app settings.
        if (networkDialog == null) {
            networkDialog = new CommonDialog(getContext());
            networkDialog.setTitleText(getContext().getString(R.string.dialog_title_select_addr));
            networkDialog.setMessage(getContext().getString(R.string.dialog_content_select_addr));
            networkDialog.setCancelable(false);
            networkDialog.setCanceledOnTouchOutside(false);
            networkDialog.setShowTitle(true);
            networkDialog.setLeftButtonTextColor(getContext().getResources().getColor(R.color.color_title_important));
            networkDialog.setRightButtonTextColor(getContext().getResources().getColor(R.color.color_app_main));
            networkDialog.setLeftButton(getContext().getString(R.string.common_cancle),
                    v -> networkDialog.dismiss());
            networkDialog.setRightButton(getContext().getString(R.string.dialog_bt_tosetting),
                    v -> {
                        networkDialog.dismiss();
                        DensityUtils.openNetworkSettings(getContext());
                    });
        }
        if (networkDialog.isShowing()) {
            return;
        }
        networkDialog.show();
    }

    private void showNoLocationChooseStoreDialog() {
        AppConfigLocation defaultLocation = AppConfigHolder.getInstance().getCartPageView().getLocationConfig();
        // Nothing is shown unless the configuration provides a default location.
        if (defaultLocation != null) {
            // The content text, including the default address name, is set only when the dialog is
            // created. Later calls reuse that text until dismissDialogIfNeeded nulls the dialog.
            if (mCommonLocationDialog == null) {
                mCommonLocationDialog = new CommonDialog(getContext());
                new StringBuilder().append("defaultLocation").append(defaultLocation.toString());
                String addressName = defaultLocation.addressName;
                View contentView = View.inflate(getContext(), R.layout.dialog_no_location_tip, null);
                mCommonLocationDialog.setCustomView(contentView);
                contentView.findViewById(R.id.iv_close).setOnClickListener(v -> mCommonLocationDialog.dismiss());
                ((TextView) contentView.findViewById(R.id.tv_title)).setText(R.string.dialog_location_close_title);
                ((TextView) contentView.findViewById(R.id.tv_content)).setText(getCommonLocateContent(addressName));
                mCommonLocationDialog.setCancelable(false);
                mCommonLocationDialog.setCanceledOnTouchOutside(false);
                mCommonLocationDialog.setShowTitle(true);
                mCommonLocationDialog.setLeftButtonTextColor(getContext().getResources().getColor(R.color.color_title_important));
                mCommonLocationDialog.setRightButtonTextColor(getContext().getResources().getColor(R.color.color_app_main));
                mCommonLocationDialog.setLeftButton(getContext().getString(R.string.dialog_location_close_left_btn),
                        v -> {
                            mCommonLocationDialog.dismiss();
                            // The default location becomes a POI whose name and pathAddress are
                            // both the configured address name. It goes through the same store
                            // query as a located point.
                            GoogleMapPoi mapPoi = new GoogleMapPoi(defaultLocation.latitude, defaultLocation.longitude);
                            mapPoi.name = defaultLocation.addressName;
                            mapPoi.pathAddress = defaultLocation.addressName;
                            mPoiItem = mapPoi;
                            getStoreBusinessByPoiAddress(mapPoi.getLatitude(), mapPoi.getLongitude());
                        });
                mCommonLocationDialog.setRightButton(getContext().getString(R.string.dialog_bt_tosetting),
                        v -> {
                            mCommonLocationDialog.dismiss();
                            NotificationUtil.openSettings(getContext());
                            // For the Anfield tenant, returning from settings does not trigger a
                            // relocation, because pending stays unset.
                            if (!AppConfig.isAnfieldTenant() && mLocateView != null) {
                                mLocateView.pending = true;
                            }
                        }
                );
                // Auto-dismiss is off, so each button and the close icon dismiss the dialog
                // explicitly.
                mCommonLocationDialog.setAutoDismiss(false);
                mCommonLocationDialog.setMessageFocusable(false);
            }
            if (mCommonLocationDialog.isShowing()) {
                return;
            }
            mCommonLocationDialog.show();
        }
    }

    private void showNoLocationDialog() {
        PermissionHelper.isAllGranted(getContext(), PermissionHelper.getLocationPermissions());
    }

    /**
     * 无门店提示弹窗
     */
    private void showYuuNoStoreDialog() {
        // Shown only while StoreManager reports a pending no-store prompt. Unlike the other
        // dialogs, its message and buttons are reapplied on every show.
        if (StoreManager.getInstance().isNoStoreDialogPending()) {
            if (mYuuNoStoreDialog == null) {
                mYuuNoStoreDialog = new CommonDialog(getContext());
            }
            if (mYuuNoStoreDialog.isShowing()) {
                return;
            }
            mYuuNoStoreDialog.setCancelable(false);
            mYuuNoStoreDialog.setCanceledOnTouchOutside(false);
            mYuuNoStoreDialog.setMessage(getContext().getString(R.string.dialog_yuu_no_store_content));
            mYuuNoStoreDialog.setLeftButton(getContext().getString(R.string.dialog_yuu_no_store_back_yuu),
                    v -> {
                        mYuuNoStoreDialog.dismiss();
                        // Leaving chooses to close the whole activity rather than just this page.
                        baseActivity.finish();
                    });
            mYuuNoStoreDialog.setRightButtonTextColor(getContext().getResources().getColor(R.color.color_app_main));
            mYuuNoStoreDialog.setRightButton(getContext().getString(R.string.dialog_yuu_no_store_choose),
                    v -> {
                        mYuuNoStoreDialog.dismiss();
                        if (mAddressStoreLayoutView != null) {
                            mAddressStoreLayoutView.showStoreDialog();
                        }
                    }
            );
            mYuuNoStoreDialog.setAutoDismiss(false);
            mYuuNoStoreDialog.setMessageFocusable(false);
            // Any dismissal clears the pending flag, so the prompt appears once for each time the
            // flag is set.
            mYuuNoStoreDialog.setOnDismissListener(dialog -> StoreManager.getInstance().setNoStoreDialogPending(false));
            mYuuNoStoreDialog.show();
        }
    }

    @Override
    public View getActionBarView() {
        return mActionBar;
    }

    @Override
    public boolean onEnableBackPressed() {
        if (AppConfig.isAnfieldTenant()) {
            if (AddressManager.getInstance().addrBean == null) {
                Analytics.trackEvent("", "Yuu_Close", "Yuu容器关闭按钮");
                baseActivity.finish();
            } else {
                popFlow("@animate=popbottom");
            }
            return false;
        } else {
            // Without an address, and with store selection shown, the app exits only on a third
            // quick press. Press 1 sets mHasIntercept. Press 2 finds mLastExitTime still 0, so the
            // gap exceeds 2000 ms: it shows a toast and starts the timer. Press 3 within 2000 ms
            // exits.
            if (AddressManager.getInstance().addrBean == null) {
                if (AppConfigHolder.getInstance().getCartPageView().isStoreSelectHidden()) {
                    showAlertToast(getContext().getString(R.string.select_address_page_exit_tip));
                } else if (mHasIntercept) {
                    if (System.currentTimeMillis() - mLastExitTime > 2000) {
                        showAlertToast(getContext().getString(R.string.select_address_leave));
                        mLastExitTime = System.currentTimeMillis();
                    } else {
                        // app退出
                        DensityUtils.exitApp();
                    }
                } else {
                    showAlertToast(getContext().getString(R.string.select_address_page_exit_tip));
                    mHasIntercept = true;
                }
            } else {
                popFlow("@animate=popbottom");
            }
            return false;
        }
    }

    // 地址列表发生变化。
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddressListChangedBusEvent event) {
        if (mIsForeground) {
            refreshMyAddress();
        } else {
            mNeedRefresh = true;
        }
        getMyAddressNum();
    }

    public void onFloatCreateAddress() {
        // 跳转 创建收货地址。
        AddressCreatePage.actionToCreate(GANavigator.getInstance());
    }

    @Override
    public void onPageDestroy() {
        super.onPageDestroy();
        EventBus.getDefault().unregister(this);
        UserSessionManager.getInstance().getUser().removeLoginCallback(this);
        NetWorkChangedUtils.unregisterNetWorkReceiver(getContext());
        dismissDialogIfNeeded();
    }

    @Override
    public void onPageDidForwardToMe() {
        super.onPageDidForwardToMe();
        // Arrival uses first-visit mode: reload the list and refresh location, or request
        // permission.
        checkLocationPermission(false);
    }

    @Override
    public void onPageDidHidden() {
        super.onPageDidHidden();
        mIsForeground = false;
    }

    @Override
    public void onPageDidShown() {
        // mIsForeground is set before the deferred refresh runs, so events that arrive afterwards
        // refresh directly.
        super.onPageDidShown();
        new StringBuilder().append("mNeedRefresh=====").append(mNeedRefresh);
        mIsForeground = true;
        pageDidShowMpjLogic();
    }

    @Override
    public void onPageInit() {
        super.onPageInit();
        // With no address, the Anfield tenant renames the page and sends the activity a synthetic
        // back key, and other tenants only show a toast. With an address, the cart-operation flag
        // is cleared and the page pops.
        mActionBar.setBackListener(() -> {
            if (AddressManager.getInstance().addrBean == null) {
                if (AppConfig.isAnfieldTenant()) {
                    pageName = "address";
                    KeyEvent mKeyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
                    baseActivity.onKeyDown(KeyEvent.KEYCODE_BACK, mKeyEvent);
                } else {
                    showAlertToast(getContext().getString(R.string.select_address_exit_tip));
                }
            } else {
                AppStorage.setBooleanValue("key_is_category_cart_operation", false);
                popFlow("@animate=popbottom");
            }
        });
        // EventBus rejects a second registration of the same subscriber, so the check keeps
        // repeated initialisation from throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mSearchBar.setVisibility(View.GONE);
        // Order matters: the views get their starting state, then the listeners are attached, then
        // initCommon triggers the first reload and shows any stored location.
        initMpjView();
        // 初始化监听
        initMpjListener();
        initCommon();

        mActionBar.setMenuTitleListener(() -> GANavigator.getInstance().forward("app://DMAddressManagePage"));
    }

    @Override
    public void onPause() {
        onPageDidHidden();
    }

    @Override
    public void onResume() {
        onPageDidShown();
    }

    @Override
    public void onStoreViewClick() {
        backward();
    }

    @Override
    public void onUserLogin(UserInfoPo userInfoPo) {
        if (mIsForeground) {
            refreshMyAddress();
        } else {
            mNeedRefresh = true;
        }
    }

    @Override
    public void onUserLoginFailed(int code, String msg) {

    }

    @Override
    public void onUserLoginInProgress() {

    }

    @Override
    public void onUserLogout() {
        // Logout reuses the login path, so the saved list reflects the signed-out state.
        if (mIsForeground) {
            refreshMyAddress();
        } else {
            mNeedRefresh = true;
        }
    }

    // 重新定位
    public void relocate() {
        new AddressPage(getContext()).reportClick("重新定位", "定位地址");
        if (mLocateView != null) {
            mLocateView.pending = true;
        }
        checkLocationPermission(true);
    }
}
