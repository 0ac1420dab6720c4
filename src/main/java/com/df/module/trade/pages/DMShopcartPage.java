/*
 * Runs the shopping cart page on top of MainBasePage and keeps the list, a floating store header
 * and a floating settle bar in step as the user scrolls. The call order is fixed: onPageInit
 * builds every view, onPageWillBeShown shows a loading dialog and restores the saved scroll spot,
 * and onPageDidShown asks CartManager for the cart. The answer comes back as a CartUpdateEvent or
 * CartErrorEvent; updateData hands it to the adapter, and the adapter's DataSetObserver then
 * updates sticky state and scrolls to a focus store. The scroll listener turns cached row heights
 * into a scroll delta that moves the sticky header, while the action bar menu switches edit mode,
 * which hides both sticky views and shows the manage bar.
 */
package com.df.module.trade.pages;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Build;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;

import com.df.framework.FrameworkConfig;
import com.df.framework.MainBasePage;
import com.df.framework.module.bean.address.AddrBean;
import com.df.framework.module.bean.trade.ReqStore;
import com.df.framework.module.bean.trade.cart.resp.RespCartData;
import com.df.framework.module.bean.trade.cart.resp.RespCartStore;
import com.df.framework.module.bean.trade.cart.resp.RespCartStoreGroup;
import com.df.framework.module.event.LinkYuuSuccessEvent;
import com.df.framework.module.event.address.AddressListChangedBusEvent;
import com.df.framework.module.event.address.DialogStoreCloseBtnEvent;
import com.df.framework.module.event.cart.CartErrorEvent;
import com.df.framework.module.event.cart.CartPageHideEvent;
import com.df.framework.module.event.cart.CartUpdateEvent;
import com.df.framework.module.event.cms.ConfirmDeliveryWayEvent;
import com.df.framework.module.event.cms.StoreBusinessEvent;
import com.df.framework.utils.DateUtil;
import com.df.framework.views.CartManageView;
import com.df.framework.views.CustomActionBar;
import com.df.framework.views.refreshlayout.CommonSmartRefreshLayout;
import com.df.framework.views.refreshlayout.header.CartRefreshHeader;
import com.df.module.trade.R;
import com.df.module.trade.event.CartCheckViewLocationEvent;
import com.df.module.trade.view.DeliveryAndPickupTab;
import com.df.module.trade.view.cart.CartPriceSceneGuideView;
import com.df.module.trade.view.cart.CartStoreSettleView;
import com.df.module.trade.view.cart.StickyHeaderLayout;

import address2.AppPrefs;
import address2.AppStorage;

import app.UserSessionManager;
import analytics.Analytics;
import app.cart2.CartSpritePool;
import cart3.CartStoreItem;
import cart2.CartManager;
import cart2.SharedElementHelper;
import app.checkout.CartAdapter;
import config.AppConfigHolder;
import app.dialog3.CommonDialog;
import org.greenrobot.eventbus.EventBus;
import app.model2.OrderDetail;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import session.AppSessionHolder;
import app.track.CartTracker;
import app.ui.toast.CommonToast;
import app.util.CartRequestBuilder;
import app.util.ClickUtils;
import app.util.DensityUtils;
import util.ScreenUtils;
import address.AddressManager;
import analytics.trade.TradeTracker;
import cart.CartSelectionListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shopping cart page: delivery/pick-up tabs, edit mode, pull to refresh,
 * sticky store headers and the sticky settle bar.
 */
public class DMShopcartPage extends MainBasePage {
    /**
     * Index returned by getMainPageIndex.
     */
    public static final int MAIN_INDEX = 3;
    private static final String TAG = "DMShopcartPage";

    /**
     * When true, only store groups with rangeFlag 0 count as data, the tab is set from
     * isDeliveryWay, the page closes itself once no such group is left, and the analytics name
     * becomes "CartDisable".
     */
    public boolean showOutRange;
    /**
     * Set by checkLocationChange when the selected address moved; the observer then clears the
     * height cache, scrolls to the top and resets this flag.
     */
    boolean mLocationChange = false;
    /**
     * Set by the observer after data changes with no location change, so the next onScroll
     * rebuilds both sticky views from scratch instead of moving them step by step.
     */
    boolean mNeedStickyUpdate = false;
    /**
     * True from onPageWillBeShown until onPageWillBeHidden; the cart event handlers only refresh
     * the list and show toasts while it is set.
     */
    private boolean mIsForeground;
    /**
     * Set on each onPageDidShown so that only the first CartUpdateEvent after it is passed to
     * trackViewCart.
     */
    private boolean mIsEnterFirstGetCartInfo;
    /**
     * Latest cart response. onEvent(CartUpdateEvent) keeps the previous value briefly so it can
     * compare store totals.
     */
    private RespCartData mCartData;
    /**
     * Overlay at the top of the list that holds the header view of the current store; its
     * translationY slides it in and out.
     */
    public StickyHeaderLayout mStickyHeaderLayout;
    private CartPriceSceneGuideView mCartPriceGuideView;
    /**
     * Holds one CartStoreSettleView copied from the adapter for the store at the top of the list.
     */
    private FrameLayout mStickySettlementLayout;
    private CartManageView mManageView;
    private ExpandableListView mWareELV;
    private DeliveryAndPickupTab mDeliveryAndPickupTab;
    private CommonSmartRefreshLayout mWarePullToRefreshView;
    private CartAdapter mCartWareAdapter;
    /**
     * Registered on the adapter in initWareELV and unregistered in onPageDestroy.
     */
    private DataSetObserver mDataSetObserver;
    /**
     * Read only by initTabListener, and only when showOutRange is set.
     */
    public boolean isDeliveryWay;
    /**
     * Starts true and can only turn false, in checkIsMainPage. It decides whether the back button
     * shows, whether the cover margin is kept, and whether edit mode toggles the cover.
     */
    public boolean isMainPage = true;
    /**
     * Guards the recommend alert so it is not shown twice at once, and so its timed hide and its
     * tap hide do not both run.
     */
    private boolean isRecommendAlertShowing;
    private boolean mIsEdit;
    /**
     * Cached result of isDataToShow, refreshed on every cart update and every adapter change.
     */
    private boolean mHasDataToShow;
    private RelativeLayout mRoot;
    /**
     * Set when a tab switch hides the list; the next TYPE_GET update shows the list again and
     * clears it.
     */
    private boolean mIsTabChange;
    private View mRecommendAlertLayout;
    /**
     * Created in initSpriteCartView and used to animate between an old and a new store amount.
     */
    private CartSpritePool cartSpriteAnimHelper;
    private Context mContext;
    private CustomActionBar mActionBar;
    /**
     * lng and lat hold the last address coordinates seen, so checkLocationChange can tell when
     * they change.
     */
    double lng;
    double lat;
    /**
     * Scroll spot saved when scrolling stops and restored in onPageWillBeShown.
     */
    private int mFirstItem = 0;
    private int mFirstItemTop = 0;
    /**
     * Height of the cover view from AppConfigHolder; it is used as the root's bottom margin and
     * added to the sprite offset.
     */
    private int mCoverViewHeight;
    private CartRefreshHeader refreshHeader;
    /**
     * Measured row heights keyed by flat list position, filled by checkIsToHideSettleSticky.
     * onScroll sums them to get an absolute scroll offset; a missing key reads as 0. The map is
     * cleared when the location changes.
     */
    private SparseIntArray mItemHeight = new SparseIntArray();
    /**
     * Absolute offset from the previous onScroll; the difference from it gives the step for the
     * current callback.
     */
    protected int mLastScrollDy;
    /**
     * Current vertical offset of the sticky header. 0 shows it fully and negative values push it
     * up out of sight.
     */
    float translationY = 0;

    public DMShopcartPage(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * Unregisters the observer so later adapter changes no longer reach this page, and resets the
     * sticky header before the base teardown.
     */
    @Override
    public void onPageDestroy() {
        if (mCartWareAdapter != null) {
            mCartWareAdapter.unregisterDataSetObserver(this.mDataSetObserver);
        }
        mStickyHeaderLayout.reset();
        super.onPageDestroy();
    }

    @Override
    public View getActionBarView() {
        return mActionBar;
    }

    @Override
    public void resetMainPageView() {
    }

    @Override
    public void dealFirebasePoint() {
        // The event name depends on the mode: "CartDisable" for the out-of-range page, otherwise
        // "My cart".
        Analytics.logPairEvent(showOutRange ? "CartDisable" : "My cart", this.getClass().getSimpleName());
    }

    @Override
    public int getMainPageIndex() {
        return MAIN_INDEX;
    }

    /**
     * Stops the refresh spinner, clears any running sprite animation, returns the window to pan
     * mode (shown pages use resize), and broadcasts CartPageHideEvent.
     */
    @Override
    public void onPageDidHidden() {
        super.onPageDidHidden();
        mWarePullToRefreshView.finishRefresh();
        cartSpriteAnimHelper.clear();
        baseActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        EventBus.getDefault().post(new CartPageHideEvent());
    }

    private void checkIsMainPage() {
        // Uses AND, so the flag can only go from true to false. The compare ignores case, so a
        // page name of "ShopCart" keeps it true.
        isMainPage = isMainPage && getPageName().equalsIgnoreCase("shopcart");
    }

    /**
     * Leaving the page while editing also leaves edit mode, so the next visit opens in normal mode
     * with the normal menu title.
     */
    @Override
    public void onPageWillBeHidden() {
        super.onPageWillBeHidden();
        mIsForeground = false;
        dismissLoadingDialog();
        if (mIsEdit) {
            mIsEdit = false;
            mActionBar.setMenuTitle(mContext.getString(R.string.cart_manage_begin));
            updateUIByIsEdit(mIsEdit);
        }
    }

    @Override
    public void onPageDidShown() {
        // Runs on every visit. The query's result arrives as CartUpdateEvent or CartErrorEvent,
        // which also dismiss the loading dialog opened in onPageWillBeShown.
        super.onPageDidShown();
        mIsEnterFirstGetCartInfo = true;
        baseActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        CartManager.getInstance().queryCart(true);
        CartManager.getInstance().pendingCount = 0;
        mWarePullToRefreshView.finishRefresh();
        AppSessionHolder.getInstance().getSession().onCartShown();
        FrameworkConfig.getInstance().userKey = null;
        // Shows the list again in case a tab switch left it invisible.
        mWareELV.setVisibility(View.VISIBLE);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onPageInit() {
        // checkIsMainPage must run before initView, because initRootBase, initActionBar and
        // initSpriteCartView all read isMainPage.
        super.onPageInit();
        setStatusBarDarkFont(false);
        checkIsMainPage();
        initView();
        // initView created the adapter that updateUIByIsEdit uses. This first call sets up
        // normal-mode chrome, and the menu title starts empty until data arrives.
        updateUIByIsEdit(mIsEdit);
        updateActionBarMenuTitle(mIsEdit, false);
    }

    @Override
    public void onPageWillBeShown() {
        super.onPageWillBeShown();
        mIsForeground = true;
        AppStorage.setBooleanValue("cart_tracking_process", Boolean.TRUE);
        // Stores the user id and the current time string, joined by an underscore.
        FrameworkConfig.getInstance().errorMessage = AppStorage.getUserId() + "_" + DateUtil.getNowString();
        showLoadingDialog();
        // Position 0 is skipped because the list already starts there; any other saved spot is
        // restored with its saved pixel offset.
        if (mFirstItem > 0) {
            mWareELV.setSelectionFromTop(mFirstItem, mFirstItemTop);
        }
    }

    /**
     * Edit mode uses a white bar with dark status bar icons and a close icon, and always shows
     * back. Normal mode uses the page bar colour and shows back only off the main page.
     */
    private void changeEditActionbarUI(boolean isEdit) {
        if (isEdit) {
            setStatusBarDarkFont(true);
            mActionBar.setActionBarIconLeft(mContext.getDrawable(R.drawable.framework_actionbar_black_close_v2));
            mActionBar.setIsShowBack(true);
            mActionBar.setTitle(R.string.title_edit_shopcart);
            mActionBar.setActionBarBackgroundColor(mContext.getColor(R.color.white));
            mActionBar.setActionBarTitleColor(mContext.getColor(R.color.black));
            mActionBar.setActionBarMenuTitleColor(mContext.getColor(R.color.color_app_main));
        } else {
            setStatusBarDarkFont(false);
            mActionBar.setActionBarIconLeft(mContext.getDrawable(R.drawable.framework_actionbar_white_back_v2));
            mActionBar.setIsShowBack(!isMainPage);
            mActionBar.setTitle(R.string.title_shopcart);
            mActionBar.setActionBarBackgroundColor(mContext.getColor(R.color.color_page_bar));
            mActionBar.setActionBarTitleColor(mContext.getColor(R.color.white));
            mActionBar.setActionBarMenuTitleColor(mContext.getColor(R.color.white));
        }
    }

    private void initView() {
        // The order matters. initRootBase sets mCoverViewHeight, which initSpriteCartView reads,
        // and initWareELV creates the adapter that the manage view listeners and later
        // updateUIByIsEdit call into.
        initRootBase();
        initActionBar();
        initTabListener();
        initWareRefreshView();
        initWareELV();
        initManageView();
        initSpriteCartView();
    }

    /**
     * The bottom margin equals the cover height only on the main page outside edit mode, so the
     * list ends above the cover. updateUIByIsEdit calls this again whenever the mode flips.
     */
    private void initRootBase() {
        mCoverViewHeight = AppConfigHolder.getInstance().getCartPageView().getCoverViewHeight();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)
                mRoot.getLayoutParams();
        params.bottomMargin = isMainPage && !mIsEdit ? mCoverViewHeight : 0;
        mRoot.setLayoutParams(params);
    }

    private void initSpriteCartView() {
        // The sprite offset is 40dp, plus the cover height when the cover is shown. For example,
        // at density 3 with a 150px cover that gives 120 + 150 = 270px.
        int height = DensityUtils.dp2px(getContext(), 40);
        if (isMainPage && !showOutRange) {
            height += mCoverViewHeight;
        }
        cartSpriteAnimHelper = new CartSpritePool(mRoot, height);
    }

    /**
     * The tab is hidden in both branches. Out-of-range pages only take isDeliveryWay and attach no
     * listener. Otherwise the stored "ecom_delivery_way" decides the mode: 1 selects pick-up and
     * any other value, including the default 0, selects delivery.
     */
    private void initTabListener() {
        if (showOutRange) {
            mDeliveryAndPickupTab.setDelivery(isDeliveryWay);
            mDeliveryAndPickupTab.setVisibility(View.GONE);
            return;
        }
        mDeliveryAndPickupTab.setVisibility(View.GONE);
        int deliveryWay = AppStorage.getIntValue("ecom_delivery_way", 0);
        mDeliveryAndPickupTab.setDelivery(deliveryWay != 1);
        mDeliveryAndPickupTab.refreshTabs();
        mDeliveryAndPickupTab.setTabClickListener(new DeliveryAndPickupTab.TabClickListener() {
            @Override
            public void onDeliverySelected() {
                // Tapping the tab that is already active does nothing.
                if (mDeliveryAndPickupTab.getDelivery()) {
                    return;
                }
                // With an address already chosen the switch happens at once; without one the
                // address list opens first, or login starts if the user is logged out.
                if (AddressManager.getInstance().getService().getSelectedAddress() != null) {
                    changeShipTabAction(true);
                } else {
                    showDeliveryWayDialog(true);
                }
            }

            @Override
            public void onPickupSelected() {
                if (!mDeliveryAndPickupTab.getDelivery()) {
                    return;
                }
                if (AddressManager.getInstance().getService().getSelectedStore() != null) {
                    changeShipTabAction(false);
                } else {
                    // Same rule for pick-up: switch at once when a store is selected, otherwise
                    // open the list.
                    showDeliveryWayDialog(false);
                }
            }
        });
    }

    /**
     * In edit mode, back leaves edit mode instead of leaving the page.
     */
    private void initActionBar() {
        mActionBar.setIsShowBack(!isMainPage);
        mActionBar.setBackListener(new CustomActionBar.BackListener() {
            @Override
            public void back() {
                if (mIsEdit) {
                    mIsEdit = false;
                    mActionBar.setMenuTitle(mContext.getString(R.string.cart_manage_begin));
                    updateUIByIsEdit(mIsEdit);
                } else {
                    DMShopcartPage.this.backward();
                }
            }
        });
        // The height is known only after layout, so it is read in a posted runnable and stored in
        // retryCount.
        mActionBar.post(() -> {
            FrameworkConfig.getInstance().retryCount = mActionBar.getHeight();
        });
    }

    private void initWareRefreshView() {
        // Pull-down only. Each pull asks for the cart again, and the event handlers call
        // finishRefresh when the answer arrives.
        mWarePullToRefreshView.setEnableLoadMore(false);
        mWarePullToRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshFinisher) {
                CartManager.getInstance().queryCart(true);
            }
        });
        refreshHeader = new CartRefreshHeader(getContext());
        refreshHeader.setWhiteBackground(false);
        mWarePullToRefreshView.setRefreshHeader(refreshHeader);
    }

    private void initWareELV() {
        // Seeds lng and lat from the current address so the first checkLocationChange compares
        // against it. With no address both stay 0.
        AddrBean addrBean = AddressManager.getInstance().getService().getSelectedAddress();
        if (addrBean != null) {
            lng = addrBean.longitude;
            lat = addrBean.latitude;
        }
        mCartWareAdapter = new CartAdapter(mContext, this);
        mCartWareAdapter.setSelectionListener(new CartSelectionListener() {
            @Override
            public void onStart() {
                // Taps within 1000 ms of the last one are ignored.
                if (ClickUtils.isFastClick(1000L)) {
                    return;
                }
                new CartTracker(DMShopcartPage.this.mContext).trackCartClick("切换地址");
                showDeliveryWayDialog(isDelivery());
                Analytics.logTaggedEvent("", "click_Cart_address", "点击购物车顶部地址");
            }

            @Override
            public void onSelectAll(boolean select) {
                mManageView.setSelectAnyChecked(select);
            }

            @Override
            public void onEditMode(boolean isEdit) {
                mManageView.setSelectAllChecked(isEdit);
            }
        });
        mWareELV.setAdapter(mCartWareAdapter);
        mCartWareAdapter.setListView(mWareELV);
        mDataSetObserver = new DataSetObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                mHasDataToShow = isDataToShow();
                // With nothing to show, both sticky views are hidden, and an out-of-range page
                // closes itself because it has no other content.
                if (!mHasDataToShow) {
                    mStickyHeaderLayout.setVisibility(View.GONE);
                    mStickySettlementLayout.setVisibility(View.GONE);
                    if (showOutRange) {
                        backward();
                    }
                    return;
                }
                checkLocationChange();
                // A new address makes the cached heights stale. The jump to the top is posted so
                // it runs after the list has laid out the new rows.
                if (mLocationChange) {
                    mItemHeight.clear();
                    mWareELV.post(new Runnable() {
                        @Override
                        public void run() {
                            mWareELV.setSelection(0);
                        }
                    });
                    mLocationChange = false;
                } else {
                    mNeedStickyUpdate = true;
                }
                // Scrolls so the response's focus store lands under the sticky header instead of
                // behind it.
                if (DMShopcartPage.this.isPageFront && mHasDataToShow) {
                    int offset = 0;
                    String focusStore = mCartData.focusStoreId;
                    if (!TextUtils.isEmpty(focusStore)) {
                        RespCartStore store = mCartWareAdapter.getStoreById(focusStore);
                        // When the adapter maps the focus id to a store with another id, the
                        // offset is the header height. If the header already shows that store, the
                        // header item's own height is taken off, for example a 300px header minus
                        // a 120px item gives 180px.
                        if (store != null && !store.storeId.equals(focusStore)) {
                            offset = mStickyHeaderLayout.getHeight();
                            if (mStickyHeaderLayout.containsStickyStore(focusStore)) {
                                CartStoreItem item = mCartWareAdapter.getStickyHead(focusStore);
                                if (item != null) {
                                    offset = mStickyHeaderLayout.getHeight() - ((View) item).getHeight();
                                }
                            }
                        }
                        // A position of 0 or less leaves the scroll where it is. The 100 ms delay
                        // lets the list lay out the new rows first.
                        int position = mCartWareAdapter.findStickyPosition(focusStore);
                        if (position > 0) {
                            final int finalOffset = offset;
                            mWareELV.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mWareELV.setSelectionFromTop(position, finalOffset);
                                }
                            }, 100);
                        }
                    }
                }
            }
        };
        mCartWareAdapter.registerDataSetObserver(mDataSetObserver);
        // Returning true consumes group taps, so groups never collapse or expand when tapped.
        mWareELV.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                return true;
            }
        });
        mWareELV.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisPos, int visibleCount, int totalCount) {
                // Sticky views stay hidden in edit mode, so scrolling does not touch them.
                if (mIsEdit) {
                    return;
                }
                View firstView = view.getChildAt(0);
                if (firstView != null) {
                    if (!mHasDataToShow) {
                        hideAllSticky();
                        return;
                    }
                    // This must run before the height sum, because it records the heights of the
                    // rows now visible.
                    boolean checkHideSettle = checkIsToHideSettleSticky(view, firstVisPos, visibleCount, totalCount);
                    // After a data change both sticky views are rebuilt on the next frame and the
                    // delta step is skipped. mLastScrollDy keeps its old value for this callback.
                    if (mNeedStickyUpdate) {
                        view.post(new Runnable() {
                            @Override
                            public void run() {
                                updateAllSticky(firstVisPos, checkHideSettle);
                            }
                        });
                        mNeedStickyUpdate = false;
                        return;
                    }
                    // The absolute offset is the cached heights above the first visible row plus
                    // how far that row has scrolled off. For example, heights 200 and 150 with row
                    // 2 at top -40 give 40 + 200 + 150 = 390. Rows never measured add 0.
                    int dy = -firstView.getTop();
                    for (int i = 0; i < firstVisPos; i++) {
                        if (mItemHeight.get(i) != 0) {
                            dy += mItemHeight.get(i);
                        }
                    }
                    // A positive value means the content moved up since the last callback, and a
                    // negative value means it moved down; zero moves neither way.
                    int scrollDy = dy - mLastScrollDy;
                    mLastScrollDy = dy;

                    int position = getUsePosition(firstVisPos, visibleCount, firstView);

                    if (scrollDy > 0) {
                        listViewSlipUp(scrollDy, position);
                    }
                    if (scrollDy < 0) {
                        listViewSlipDown(scrollDy, position, firstVisPos);
                    }
                    checkStickyBottomShow(firstVisPos, checkHideSettle);
                }
            }

            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // The position saved here is restored in onPageWillBeShown.
                if (scrollState == SCROLL_STATE_IDLE) {
                    mFirstItem = absListView.getFirstVisiblePosition();
                    if (absListView.getChildAt(0) != null) {
                        mFirstItemTop = absListView.getChildAt(0).getTop();
                    }
                }
            }
        });
    }

    /**
     * Null checks let this run even if either view is absent.
     */
    private void hideAllSticky() {
        if (mStickyHeaderLayout != null) {
            mStickyHeaderLayout.setVisibility(View.GONE);
        }
        if (mStickySettlementLayout != null) {
            mStickySettlementLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Records the heights of the visible rows and returns true when a store's settle row is
     * visible in the list, so the floating copy would duplicate it. Only the first settle row
     * counts. Example with 6 visible rows: a settle row at index 3 gives true; at index 5 it gives
     * true only if it is the last item of the list and its bottom is inside the list.
     */
    private boolean checkIsToHideSettleSticky(AbsListView view, int visPos, int visCount, int totalCount) {
        boolean hasSettle = false;
        int settleViewIndex = -1;
        for (int i = 0; i < visCount; i++) {
            View child = view.getChildAt(i);
            if (child == null) {
                continue;
            }
            int childHeight = child.getMeasuredHeight();
            if (childHeight > 0) {
                mItemHeight.put(visPos + i, childHeight);
            }
            if (!(child instanceof CartStoreSettleView) || hasSettle) {
                continue;
            }
            settleViewIndex = i;
            hasSettle = true;
        }
        if (settleViewIndex >= 0
                && (visCount > 0 && settleViewIndex < visCount - 1
                || (visPos + settleViewIndex == totalCount - 1 && view.getChildAt(settleViewIndex).getBottom() <= view.getBottom()))) {
            return true;
        }
        return false;
    }

    /**
     * Full rebuild used after data changes: the header is rebuilt first, then the settle bar is
     * chosen for the same position.
     */
    private void updateAllSticky(int firstVisPos, boolean isSettleViewVisible) {
        updateStickyHead(firstVisPos);
        checkStickyBottomShow(firstVisPos, isSettleViewVisible);
    }

    /**
     * With no selected address the flag keeps its current value. The coordinates are compared
     * exactly, so any change at all counts.
     */
    private void checkLocationChange() {
        AddrBean addrBean = AddressManager.getInstance().getService().getSelectedAddress();
        if (addrBean == null) {
            return;
        }
        double newLng = addrBean.longitude;
        double newLat = addrBean.latitude;
        if (newLng != lng || newLat != lat) {
            lng = newLng;
            lat = newLat;
            mLocationChange = true;
        } else {
            mLocationChange = false;
        }
    }

    private void initManageView() {
        // Select-all in the manage bar applies to every row of the adapter in edit mode.
        mManageView.setOnManageStateChangeListener(new CartManageView.OnManageStateChangeListener() {
            @Override
            public void onSelectAllChanged(boolean isSelectAll) {
                mCartWareAdapter.setAllEditSelected(isSelectAll);
            }

            @Override
            public void onDeleteClick() {
                // The request is built from the current store group. The first store's erpStoreId
                // goes to the dialog as its store id, while the whole list is passed on with it.
                final List<ReqStore> storesToDelete = CartRequestBuilder.buildDeleteAllRequest(mCartWareAdapter
                        .getCurrentStoreGroup());
                if (storesToDelete != null && storesToDelete.size() > 0) {
                    final ReqStore store = storesToDelete.get(0);
                    showConfirmDeleteBatchDialog(store.erpStoreId, mContext.getString(R.string
                                    .cart_delete_confirm),
                            mContext.getString(R.string.cart_delete_cancel),
                            mContext.getString(R.string.cart_delete_sure), storesToDelete);
                } else {
                    showAlertToast(mContext.getString(R.string.cart_manage_no_ware_selected));
                }
                Analytics.logTaggedEvent("", "click_Cart_Edit_Delete", "click_Cart_Edit_Delete");
            }
        });
    }

    /**
     * Clearing the reference lets showSceneGuideView pass its null check again.
     */
    private void hideSceneGuideView() {
        if (mCartPriceGuideView != null) {
            mCartPriceGuideView.setVisibility(View.GONE);
            mCartPriceGuideView = null;
        }
    }

    /**
     * Returns early when AppPrefs says the guide is not needed or one is already on screen. Right
     * after adding the guide, AppPrefs.setCartPriceGuideNeedShow is called. Closing the guide runs
     * hideSceneGuideView.
     */
    private void showSceneGuideView(int leftGuidePadding, int topGuidePadding) {
        if (!AppPrefs.isCartPriceGuideNeedShow() || mCartPriceGuideView != null) {
            return;
        }
        mCartPriceGuideView = new CartPriceSceneGuideView(getContext());
        addView(mCartPriceGuideView);
        mCartPriceGuideView.setGuideListener(leftGuidePadding, topGuidePadding,
                () -> {
                    hideSceneGuideView();
                });
        AppPrefs.setCartPriceGuideNeedShow();
    }

    /**
     * Returns the amount for a store: checkInfoVO.total when it is positive, else discountPrice,
     * and 0 when the data is null or the store is not found. break only ends the inner loop, so a
     * match in a later group overwrites an earlier one. The second id is tried only when the first
     * gives 0. For example, a total of 0 with discountPrice 1500 gives 1500.
     */
    private long getStoreBusinessPriceAmount(RespCartData cartData, String targetStoreId, String secondTargetStoreId) {
        long finalPrice = 0;
        if (cartData != null && cartData.storeGroupList != null) {
            for (RespCartStoreGroup storeGroup : cartData.storeGroupList) {
                for (RespCartStore store : storeGroup.storeList) {
                    if (!TextUtils.isEmpty(store.storeId) && store.storeId.equals(targetStoreId)) {
                        finalPrice = store.checkInfoVO != null ? store.checkInfoVO.total : 0;
                        if (finalPrice <= 0) {
                            finalPrice = store.discountPrice;
                        }
                        break;
                    }
                }
            }
            if (finalPrice == 0 && !TextUtils.isEmpty(secondTargetStoreId)) {
                for (RespCartStoreGroup storeGroup : cartData.storeGroupList) {
                    for (RespCartStore store : storeGroup.storeList) {
                        if (!TextUtils.isEmpty(store.storeId) && store.storeId.equals(secondTargetStoreId)) {
                            finalPrice = store.checkInfoVO != null ? store.checkInfoVO.total : 0;
                            if (finalPrice <= 0) {
                                finalPrice = store.discountPrice;
                            }
                            break;
                        }
                    }
                }
            }
        }
        return finalPrice;
    }

    /**
     * Returns the id of the store the adapter finds for relatedId, but only when it differs from
     * relatedId; otherwise it returns "". For example, "A" mapping to store "B" gives "B", while
     * store "A" or null gives "". relatedId must not be null.
     */
    private String findRelatedId(String relatedId) {
        String result = "";
        RespCartStore store = mCartWareAdapter.getStoreById(relatedId);
        if (store != null) {
            result = store.storeId;
        }
        if (!relatedId.equals(result)) {
            return result;
        }
        return "";
    }

    /**
     * Posted so it runs after the current tap has been handled. The list and both sticky views are
     * hidden behind a loading dialog while the cart is fetched, and mIsTabChange lets the next
     * TYPE_GET update show the list again.
     */
    private void changeShipTabAction(boolean isDeliveryWay) {
        post(new Runnable() {
            @Override
            public void run() {
                mDeliveryAndPickupTab.setDelivery(isDeliveryWay);
                mDeliveryAndPickupTab.refreshTabs();
                mIsTabChange = true;
                mWareELV.setSelection(0);
                mWareELV.setVisibility(View.INVISIBLE);
                mStickyHeaderLayout.setVisibility(View.GONE);
                mStickySettlementLayout.setVisibility(View.GONE);
                showLoadingDialog();
                CartManager.getInstance().queryCart(true);
                if (UserSessionManager.getInstance().getUser().isLoggedIn()) {
                    CommonToast.showSuccess(mContext,mContext.getString(R.string.pick_up_tab_change_tip), 0);
                }
            }
        });
    }

    /**
     * Chooses the store for the floating settle bar from the sticky id at the first visible row.
     * If that id is "-1" the next row's id is used, and if the result is "-2" the id two rows
     * below firstPos is used. A store id the adapter cannot resolve leaves visibility as it was.
     */
    private void checkStickyBottomShow(int firstPos, boolean isSettleViewVisible) {
        String id = mCartWareAdapter.getStickyStoreId(firstPos);
        if (isSettleViewVisible || TextUtils.isEmpty(id)) {
            mStickySettlementLayout.setVisibility(View.GONE);
            return;
        }
        if ("-1".equals(id)) {
            id = mCartWareAdapter.getStickyStoreId(firstPos + 1);
        }
        if ("-2".equals(id)) {
            id = mCartWareAdapter.getStickyStoreId(firstPos + 2);
        }
        if (TextUtils.isEmpty(id)) {
            mStickySettlementLayout.setVisibility(View.GONE);
        } else {
            RespCartStore store = mCartWareAdapter.getStoreById(id);
            updateStickySettle(store);
            if (store != null) {
                if (!mCartWareAdapter.isEmptyState()) {
                    // isDelivery returns false, so the bar shows unless the adapter reports
                    // pick-up only.
                    if (isDelivery()) {
                        mStickySettlementLayout.setVisibility(View.VISIBLE);
                    } else {
                        boolean isPickUpOnly = mCartWareAdapter.isPickUpOnly();
                        mStickySettlementLayout.setVisibility(isPickUpOnly ? View.GONE : View.VISIBLE);
                    }
                } else {
                    mStickySettlementLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * While the header is visible, returns the first row whose bottom reaches below the header's
     * visible height plus translationY. For example, top -30 with heights 100 and 200 and a
     * threshold of 150: -30 + 100 = 70, then 270 ≥ 150, so firstPosition + 1 is returned.
     * Otherwise it returns firstPosition.
     */
    private int getUsePosition(int firstPosition, int visibleCount, View firstView) {
        int dy = firstView.getTop();
        int threshold = (int) translationY + mStickyHeaderLayout.getVisibleH();
        if (mStickyHeaderLayout.getVisibility() == View.VISIBLE) {
            for (int i = firstPosition; i < firstPosition + visibleCount; i++) {
                dy += mItemHeight.get(i);
                if (dy >= threshold) {
                    return i;
                }
            }
            return firstPosition;
        } else {
            return firstPosition;
        }
    }

    /**
     * While scrolling up, an empty id clears the header. An empty header takes that store's head
     * directly. A different store is added only when its item is checked, and for "-1" or an
     * editable item the header is pushed up by the scroll step.
     */
    private void listViewSlipUp(int scrollDy, int usePosition) {
        String firstId = mCartWareAdapter.getStickyStoreId(usePosition);
        if (TextUtils.isEmpty(firstId)) {
            mStickyHeaderLayout.removeAllViews();
            mStickyHeaderLayout.reset();
            mStickyHeaderLayout.setVisibility(View.GONE);
            return;
        }
        if (mStickyHeaderLayout.getChildCount() == 0) {
            CartStoreItem itemView = mCartWareAdapter.getStickyHead(firstId);
            if (itemView != null) {
                mStickyHeaderLayout.setStickyStoreId(firstId);
                mStickyHeaderLayout.addView((View) itemView);
                mStickyHeaderLayout.setVisibility(View.VISIBLE);
            }
        } else if (!mStickyHeaderLayout.containsStickyStore(firstId)) {
            CartStoreItem itemView = mCartWareAdapter.getStickyHead(firstId);
            if (itemView != null && itemView.isChecked()) {
                mStickyHeaderLayout.setStickyStoreId(firstId);
                mStickyHeaderLayout.addView((View) itemView);
                mStickyHeaderLayout.invalidate();
                mStickyHeaderLayout.setVisibility(View.VISIBLE);
            }
            if ("-1".equals(firstId) || (itemView != null && itemView.isEditable())) {
                translationY -= scrollDy;
                // Once the push reaches the header's visible height the header is swapped. For
                // example, with a visible height of 120, translation -100 and a step of 30 it
                // becomes -130, which is at least 120 in size, so an editable item replaces the
                // header at translation 0.
                if (Math.abs(translationY) < mStickyHeaderLayout.getVisibleH()) {
                    mStickyHeaderLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            mStickyHeaderLayout.setTranslationY(translationY);
                        }
                    });
                } else {
                    if (itemView != null && itemView.isEditable()) {
                        mStickyHeaderLayout.removeAllViews();
                        mStickyHeaderLayout.reset();
                        mStickyHeaderLayout.setStickyStoreId(firstId);
                        mStickyHeaderLayout.addView((View) itemView);
                        mStickyHeaderLayout.invalidate();
                        mStickyHeaderLayout.setVisibility(View.VISIBLE);
                        translationY = 0;
                        mStickyHeaderLayout.setTranslationY(translationY);
                    }
                }
            }
        }
    }

    /**
     * While scrolling down, a position of 0 or an empty id clears the header. The header's
     * children are adjusted only while it is not pushed up. The child count is read before any
     * removal, so the single-child branch uses that earlier count.
     */
    private void listViewSlipDown(int scrollDy, int usePosition, int firstPosition) {
        String firstId = mCartWareAdapter.getStickyStoreId(usePosition);
        if (usePosition <= 0 || TextUtils.isEmpty(firstId)) {
            mStickyHeaderLayout.removeAllViews();
            mStickyHeaderLayout.reset();
            mStickyHeaderLayout.setVisibility(View.GONE);
            return;
        }
        if (translationY >= 0) {
            int count = mStickyHeaderLayout.getChildCount();
            if (count > 1) {
                if (mStickyHeaderLayout.containsStickyStore(firstId)) {
                    View lastView = mStickyHeaderLayout.getChildAt(count - 1);
                    if (lastView != null && lastView instanceof CartStoreItem) {
                        String storeId = ((CartStoreItem) lastView).getData().storeId;
                        String lastStoreId = mCartWareAdapter.getStickyStoreId(usePosition - 1);
                        // This reduces to removing the last child unless it shows firstId and the
                        // row above also belongs to firstId.
                        if ((firstId.equals(storeId) && !firstId.equals(lastStoreId))
                                || !firstId.equals(storeId)) {
                            mStickyHeaderLayout.removeStickyStore(firstId);
                            mStickyHeaderLayout.removeView(lastView);
                        }
                    }
                }
            }
            // With one child, if the first visible row belongs to another store, that store's head
            // replaces it, placed fully above the top so it can slide down.
            if (count == 1) {
                String topStoreId = mCartWareAdapter.getStickyStoreId(firstPosition);
                if ("-1".equals(topStoreId)) {
                    mStickyHeaderLayout.setVisibility(View.GONE);
                } else {
                    View stickyView = mStickyHeaderLayout.getChildAt(0);
                    if (stickyView != null && stickyView instanceof CartStoreItem) {
                        if (!topStoreId.equals(((CartStoreItem) stickyView).getData().storeId)) {
                            RespCartStore currentStore = mCartWareAdapter.getStoreById(topStoreId);
                            addTranslationStickyHead(currentStore);
                        }
                    }
                }
            }
        }
        // The step is negative here, so the header moves back toward 0 and stops there. For
        // example, -120 with a step of -50 gives -70; -70 with a step of -80 would give 10, so it
        // is set to 0.
        if (translationY < 0) {
            if ((translationY -= scrollDy) > 0) {
                translationY = 0;
            }
            mStickyHeaderLayout.post(new Runnable() {
                @Override
                public void run() {
                    mStickyHeaderLayout.setTranslationY(translationY);
                }
            });
        } else {
            translationY = 0;
            mStickyHeaderLayout.setTranslationY(translationY);
        }
    }

    /**
     * Places the store's head just above the visible area, at minus its own height, so later
     * scrolling slides it in. translationY takes that value only when it was 0. A null store
     * leaves the header empty.
     */
    private void addTranslationStickyHead(RespCartStore store) {
        mStickyHeaderLayout.removeAllViews();
        mStickyHeaderLayout.reset();
        if (store == null) {
            return;
        }

        int height = 0;
        CartStoreItem item = mCartWareAdapter.getStickyHead(store.storeId);
        if (item != null) {
            View view = (View) item;
            height = view.getHeight();
            mStickyHeaderLayout.setTranslationY(-height);
            mStickyHeaderLayout.setStickyStoreId(store.storeId);
            mStickyHeaderLayout.addView(view);
        }
        if (mStickyHeaderLayout.getChildCount() > 0) {
            mStickyHeaderLayout.setVisibility(View.VISIBLE);
            if (translationY == 0) {
                translationY = -height;
            }
        }
    }

    /**
     * Rebuilds the header for a position and resets its offset to 0. An empty id or "-1" leaves
     * the header empty, with its visibility unchanged.
     */
    private void updateStickyHead(int firstPos) {
        mStickyHeaderLayout.removeAllViews();
        mStickyHeaderLayout.reset();
        String storeId = mCartWareAdapter.getStickyStoreId(firstPos);
        if (!TextUtils.isEmpty(storeId) && !"-1".equals(storeId)) {
            RespCartStore currentStore = mCartWareAdapter.getStoreById(storeId);
            if (currentStore != null) {
                CartStoreItem item = mCartWareAdapter.getStickyHead(currentStore.storeId);
                if (item != null) {
                    mStickyHeaderLayout.setStickyStoreId(currentStore.storeId);
                    mStickyHeaderLayout.addView((View) item);
                }
            }
            if (mStickyHeaderLayout.getChildCount() > 0) {
                mStickyHeaderLayout.setVisibility(View.VISIBLE);
                mStickyHeaderLayout.setTranslationY(0);
                translationY = 0;
            }
        }
    }

    /**
     * If the floating bar already holds this store, the view is updated in place only when the
     * adapter reports a change, and the method returns when nothing changed. Otherwise, or after
     * that update, the adapter's settle view replaces the bar's content 100 ms later, except in
     * edit mode. A null store does nothing.
     */
    private void updateStickySettle(RespCartStore cartStore) {
        if (cartStore == null) {
            return;
        }
        View child = mStickySettlementLayout.getChildAt(0);
        if (child != null && child instanceof CartStoreSettleView) {
            CartStoreSettleView itemView = (CartStoreSettleView) child;
            if (itemView.cartStore != null && itemView.cartStore.storeId.equals(cartStore.storeId)) {
                boolean shouldUpdate = mCartWareAdapter.isSettleViewChanged(itemView, cartStore);
                if (!shouldUpdate) {
                    return;
                }
                itemView.setData(cartStore, itemView.getIsOutRange(), !isDelivery(), itemView.getListener());
            }
        }
        CartStoreSettleView settleView = mCartWareAdapter.getSettleView(cartStore.storeId);
        if (settleView != null && !mIsEdit) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    mStickySettlementLayout.removeAllViews();
                    mStickySettlementLayout.addView(settleView);
                    mStickySettlementLayout.invalidate();
                }
            }, 100);
        }
    }

    /**
     * The menu exists only when there is data to show, and each tap toggles edit mode. Without
     * data the menu is cleared and edit mode is forced off.
     */
    public void updateActionBarMenuTitle(boolean isEdit, boolean isHasShopData) {
        if (isHasShopData) {
            if (isEdit) {
                mActionBar.setMenuTitle(mContext.getString(R.string.cart_manage_complete));
            } else {
                mActionBar.setMenuTitle(mContext.getString(R.string.cart_manage_begin));
            }
            mActionBar.setMenuTitleListener(new CustomActionBar.MenuTitleListener() {
                @Override
                public void clickMenuTitle() {
                    mIsEdit = !mIsEdit;
                    if (mIsEdit) {
                        mActionBar.setMenuTitle(mContext.getString(R.string.cart_manage_complete));
                        Analytics.logTaggedEvent("", "click_Cart_Edit", "click_Cart_Edit");
                    } else {
                        mActionBar.setMenuTitle(mContext.getString(R.string.cart_manage_begin));
                    }
                    updateUIByIsEdit(mIsEdit);
                }
            });
        } else {
            mActionBar.setMenuTitle("");
            mActionBar.setMenuTitleListener(null);
            updateUIByIsEdit(false);
        }
    }

    /**
     * Returns the image, title and price from SharedElementHelper under fixed keys.
     */
    @Override
    public Map<String, Object> magicMoveSet() {
        Map<String, Object> params = new HashMap();
        params.put("image", SharedElementHelper.getInstance().getImage());
        params.put("title", SharedElementHelper.getInstance().getTitle());
        params.put("price", SharedElementHelper.getInstance().getPrice());
        return params;
    }

    /**
     * Stores the new data and keeps the old copy to compare amounts. The list refresh is posted so
     * it runs after this handler has returned.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CartUpdateEvent event) {
        RespCartData oldData = mCartData;
        mCartData = event.respCartData;
        dismissLoadingDialog();
        mHasDataToShow = isDataToShow();
        if (mIsForeground) {
            post(new Runnable() {
                @Override
                public void run() {
                    mWarePullToRefreshView.finishRefresh();
                    updateData(100);
                }
            });
            if (event.type == CartUpdateEvent.TYPE_GET) {

                // For a fetch after a sort is switched on, the list jumps to the first group and
                // the header is hidden. The flag is then cleared so later fetches keep the user's
                // position.
                if (CartManager.getInstance().sortEnabled) {
                    mWareELV.post(new Runnable() {
                        @Override
                        public void run() {
                            mWareELV.setSelectedGroup(0);
                            mStickyHeaderLayout.setVisibility(View.GONE);
                        }
                    });
                    CartManager.getInstance().sortEnabled = false;
                }
                // A fetch after a tab switch shows the list again at the top once 100 ms have
                // passed for the new rows to lay out.
                if (mIsTabChange) {
                    mWareELV.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mWareELV.setVisibility(View.VISIBLE);
                            mWareELV.setSelection(0);
                            mIsTabChange = false;
                        }
                    }, 100);
                    CartManager.getInstance().sortEnabled = false;
                }
            }
            // For an update of one store, the store's old and new amounts are compared. The new
            // amount also tries the related id when the event's id gives 0. When they differ, for
            // example 2000 and 2500, the sprite animation runs 200 ms later.
            if (event.type == CartUpdateEvent.TYPE_UPDATE && !TextUtils.isEmpty(event.storeId)
                    && mHasDataToShow) {
                String secondTargetStoreId = findRelatedId(event.storeId);
                long oldAmount = getStoreBusinessPriceAmount(oldData, event.storeId, "");
                long newAmount = getStoreBusinessPriceAmount(event.respCartData, event.storeId,
                        secondTargetStoreId);
                if (oldAmount != newAmount) {
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showSpriteAnim(oldAmount, newAmount);
                        }
                    }, 200);
                }
            }
        }
        // For pageType "8" the recommend alert is shown, whether or not the page is in the
        // foreground.
        if ("8".equals(event.pageType)) {
            dismissLoadingDialog();
            showRecommendActionAlert();
        }
        if (mIsEnterFirstGetCartInfo) {
            TradeTracker.trackViewCart(event.respCartData);
            mIsEnterFirstGetCartInfo = false;
        }
    }

    /**
     * Delegates to the sprite helper with the two store amounts.
     */
    public void showSpriteAnim(long oldAmount, long newAmount) {
        cartSpriteAnimHelper.startAnimation(oldAmount, newAmount);
    }

    /**
     * Returns true when any group matches the mode: rangeFlag 1 on the normal page, rangeFlag 0 on
     * the out-of-range page. Any other flag is ignored. Null data or a null group list gives
     * false.
     */
    private boolean isDataToShow() {
        List<RespCartStoreGroup> storeGroupList;
        RespCartStoreGroup storeGroup = null;
        if (mCartData != null && (storeGroupList = mCartData.storeGroupList) != null) {
            for (RespCartStoreGroup group : storeGroupList) {
                if (group.rangeFlag == 1 && !showOutRange) {
                    storeGroup = group;
                    continue;
                }
                if (group.rangeFlag != 0 || !showOutRange) {
                    continue;
                }
                storeGroup = group;
            }
        }
        return storeGroup != null;
    }

    /**
     * The reason code, 100 after an update and 101 after an error, reaches setPageState only when
     * there is nothing to show, and in that case edit mode is forced off.
     */
    private void updateData(int reason) {
        if (mCartWareAdapter != null && mCartData != null) {
            mCartWareAdapter.setLoadingFlag(true);
            mCartWareAdapter.setCartData(mCartData);
            if (!mHasDataToShow) {
                mIsEdit = false;
                mCartWareAdapter.setEditMode(false);
                mCartWareAdapter.setPageState(reason);
            }
            updateActionBarMenuTitle(mIsEdit, mHasDataToShow);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LinkYuuSuccessEvent event) {
        // Queries the cart again with false as the argument, where the other callers pass true.
        CartManager.getInstance().queryCart(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DialogStoreCloseBtnEvent event) {
        // Only a close through the back button, while the page is in the foreground, triggers a
        // new query.
        if (mIsForeground) {
            if (event.clickBackBtn) {
                CartManager.getInstance().queryCart(true);
            }
        }
    }

    /**
     * Refreshes the list with reason 101, the same way as an update. Toasts appear only for failed
     * fetches in the foreground: code "0011" shows the token_out_tip string, and any other code
     * shows the server's message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CartErrorEvent event) {
        if (mIsForeground) {
            post(new Runnable() {
                @Override
                public void run() {
                    mWarePullToRefreshView.finishRefresh();
                    updateData(101);
                }
            });
        }
        dismissLoadingDialog();
        if (mIsForeground && CartErrorEvent.TYPE_GET == event.type) {
            if ("0011".equals(event.errorCode)) {
                CommonToast.showAlert(mContext,mContext.getString(R.string.token_out_tip), 0);
            } else {
                CommonToast.showAlert(mContext,event.errorMsg, 0);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StoreBusinessEvent event) {
        // A store change marks the adapter as loading until new cart data arrives.
        if (StoreBusinessEvent.isStoreChange(event)) {
            if (mCartWareAdapter != null) {
                mCartWareAdapter.setLoadingFlag(true);
            }
        }
    }

    /**
     * The guide shows only when event.left is nonzero, event.top is at least 400, and parentTop is
     * at or above the limit, which is the top bar height plus the status bar when padding is
     * needed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CartCheckViewLocationEvent event) {
        boolean isNeedShow = false;
        boolean immersive;
        int topBar = DensityUtils.getTopBarHeight(getContext());
        int limitHeight = topBar;
        immersive = ScreenUtils.needsStatusBarPadding();
        int statusBarHeight = ScreenUtils.getStatusBarHeight(baseActivity);
        if (immersive) {
            limitHeight = topBar + statusBarHeight;
        }
        if (event.left != 0 && event.top >= 400) {
            if (event.parentTop <= limitHeight) {
                isNeedShow = true;
            }
        }
        if (isNeedShow) {
            // For example, a 150px top bar, a 160px bottom bar and event.top 500 give 150 + 160 -
            // 500 = -190.
            int topGuidePadding = topBar + DensityUtils.getBottomBarHeight(getContext()) - event.top;
            showSceneGuideView(event.left, topGuidePadding);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConfirmDeliveryWayEvent event) {
        AppStorage.getIntValue("ecom_delivery_way", 0);
        // A deliveryWay of 1 selects pick-up and any other value selects delivery. The toast
        // appears only when the tab really changes and the user is logged in, while the cart is
        // queried again every time.
        boolean deliverySelected = event.deliveryWay != 1;
        if (mDeliveryAndPickupTab.getDelivery() != deliverySelected) {
            if (UserSessionManager.getInstance().getUser().isLoggedIn()) {
                CommonToast.showSuccess(mContext,mContext.getString(R.string.pick_up_tab_change_tip), 0);
            }
        }
        mDeliveryAndPickupTab.setDelivery(deliverySelected);
        mDeliveryAndPickupTab.refreshTabs();
        showLoadingDialog();
        CartManager.getInstance().queryCart(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddressListChangedBusEvent event) {
        // After an address is added or edited, the address list opens again 300 ms later.
        // Deletions do not reopen it.
        if (!event.isDelete) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissLoadingDialog();
                    showDeliveryWayDialog(isDelivery());
                }
            }, 300);
        }
    }

    /**
     * Returns false, so callers open the address list in mode 1 and settle bar visibility depends
     * on isPickUpOnly.
     */
    public boolean isDelivery() {
        return false;
    }

    /**
     * Edit mode hides the cover on the main page, turns off pull to refresh, shows the manage bar
     * and hides both sticky views. Normal mode undoes each of these and resets the manage
     * checkboxes. The cover is changed only when its current state differs.
     */
    private void updateUIByIsEdit(final boolean isEdit) {
        mIsEdit = isEdit;
        mCartWareAdapter.setEditMode(isEdit);
        changeEditActionbarUI(isEdit);
        initRootBase();
        boolean isCoverVisible = AppConfigHolder.getInstance().getCartPageView().isCoverVisible();
        if (isEdit) {
            if (isMainPage && isCoverVisible) {
                AppConfigHolder.getInstance().getCartPageView().setCoverVisible(false, true);
            }
            mWarePullToRefreshView.setEnableRefresh(false);
            mManageView.setVisibility(View.VISIBLE);
            mStickyHeaderLayout.setVisibility(View.GONE);
            mStickySettlementLayout.setVisibility(View.GONE);
        } else {
            if (isMainPage && !isCoverVisible) {
                AppConfigHolder.getInstance().getCartPageView().setCoverVisible(true, true);
            }
            mWarePullToRefreshView.setEnableRefresh(true);
            mManageView.setVisibility(View.GONE);
            mManageView.setSelectAllChecked(false);
            mManageView.setSelectAnyChecked(false);
            mStickyHeaderLayout.setVisibility(View.VISIBLE);
            if (!mCartWareAdapter.isEmptyState()) {
                if (isDelivery()) {
                    mStickySettlementLayout.setVisibility(View.VISIBLE);
                } else {
                    boolean isPickUpOnly = mCartWareAdapter.isPickUpOnly();
                    mStickySettlementLayout.setVisibility(isPickUpOnly ? View.GONE : View.VISIBLE);
                }
            } else {
                mStickySettlementLayout.setVisibility(View.GONE);
            }
        }
    }

    private void showDeliveryWayDialog(boolean showDelivery) {
        // Logged-out users are sent to login instead of the address list. The list opens in mode 0
        // for delivery and mode 1 otherwise.
        if (!UserSessionManager.getInstance().getUser().isLoggedIn()) {
            UserSessionManager.getInstance().getUser().login();
            return;
        }
        Context context = getContext();
        AddressManager.getInstance().getService().showAddressList(context, showDelivery ? 0 : 1, false);
    }

    /**
     * Both buttons keep the same dialog through separate final names. Confirm closes the dialog,
     * shows loading, builds order details from the current cart data, and sends the store id with
     * the whole request list.
     */
    private void showConfirmDeleteBatchDialog(final String storeId, String message,
                                              String leftButton,
                                              String rightButton, final List<ReqStore> stores) {
        CommonDialog dialog = new CommonDialog(mContext);
        dialog.setMessage(message);
        dialog.setLeftButtonColor(mContext.getResources().getColor(R.color.color_app_main));
        dialog.setRightButtonColor(mContext.getResources().getColor(R.color.color_app_main));
        final CommonDialog cancelDialog = dialog;
        dialog.setLeftButton(leftButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelDialog.dismiss();
            }
        });
        final CommonDialog confirmDialog = dialog;
        dialog.setRightButton(rightButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
                showLoadingDialog();
                OrderDetail orderDetail = TradeTracker.buildCartInfo(mCartData);
                CartManager.getInstance().updateStoreCartWithCoupon(storeId, stores, orderDetail);
            }
        });
        dialog.show();
    }

    private void showRecommendActionAlert() {
        if (isRecommendAlertShowing) {
            return;
        }
        // A ViewStub can be inflated only once, after which it is removed from the hierarchy. On
        // later calls the lookup or inflate fails, and the catch below reuses the layout kept from
        // the first call.
        try {
            ViewStub vs = (ViewStub)
                    findViewById(R.id.cart_recommend_alert_stub);
            mRecommendAlertLayout = vs.inflate();
            if (mRecommendAlertLayout == null) {
                return;
            }
        } catch (Exception e) {
            // inflating failed: fall back to a layout inflated before, if any
            if (mRecommendAlertLayout == null) {
                return;
            }
        } catch (Throwable t) {
            if (mRecommendAlertLayout != null) {
                isRecommendAlertShowing = true;
                mRecommendAlertLayout.setVisibility(View.VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.pop_animation_alpha_in);
                mRecommendAlertLayout.startAnimation(animation);
                mRecommendAlertLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isRecommendAlertShowing) {
                            isRecommendAlertShowing = false;
                            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.pop_animation_alpha_out);
                            mRecommendAlertLayout.startAnimation(animation);
                            mRecommendAlertLayout.setVisibility(View.GONE);
                        }
                    }
                }, 3000);
                mRecommendAlertLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isRecommendAlertShowing) {
                            isRecommendAlertShowing = false;
                            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.pop_animation_alpha_out);
                            mRecommendAlertLayout.startAnimation(animation);
                            mRecommendAlertLayout.setVisibility(View.GONE);

                            CartManager.getInstance().queryCart(true);
                            mFirstItem = 0;
                            mFirstItemTop = 0;
                            mWareELV.setSelectionFromTop(mFirstItem, mFirstItemTop);
                        }
                    }
                });
            }
            throw t;
        }
        // The alert fades in and fades out on its own after 3000 ms unless it was tapped first;
        // the flag makes sure only one of the two hides it.
        isRecommendAlertShowing = true;
        mRecommendAlertLayout.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.pop_animation_alpha_in);
        mRecommendAlertLayout.startAnimation(animation);
        mRecommendAlertLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isRecommendAlertShowing) {
                    isRecommendAlertShowing = false;
                    Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.pop_animation_alpha_out);
                    mRecommendAlertLayout.startAnimation(animation);
                    mRecommendAlertLayout.setVisibility(View.GONE);
                }
            }
        }, 3000);
        mRecommendAlertLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping hides the alert, queries the cart again, and resets the saved scroll
                // spot to the top so onPageWillBeShown does not restore the old position.
                if (isRecommendAlertShowing) {
                    isRecommendAlertShowing = false;
                    Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.pop_animation_alpha_out);
                    mRecommendAlertLayout.startAnimation(animation);
                    mRecommendAlertLayout.setVisibility(View.GONE);

                    CartManager.getInstance().queryCart(true);
                    mFirstItem = 0;
                    mFirstItemTop = 0;
                    mWareELV.setSelectionFromTop(mFirstItem, mFirstItemTop);
                }
            }
        });
    }

    /**
     * Closes the host activity, not just this page.
     */
    public void finish() {
        baseActivity.finish();
    }
}
