/*
 * Shows the wares a shopper can add to meet a promotion, as a three-column grid under a
 * collapsible header that reports the promotion's progress. Two requests feed it: the PROCESS
 * endpoint returns the header data and the DATA endpoint returns one page of wares. Outside
 * best-offer mode both run at once, and the loadProcessComplete and loadWareComplete flags let
 * whichever callback finishes second render both results. In best-offer mode the process reply
 * first builds the promotion id list, and then updateProcess starts the ware request. Cart edits
 * go to CartManager with an OrderDetail that carries the process JSON, and cart events on the
 * EventBus refresh the header from the cart's own promotion data.
 */
package com.df.module.category.pages;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.df.framework.BasePage;
import com.df.framework.FrameworkConfig;
import com.df.framework.constants.EmptyStatus;
import com.df.framework.module.bean.category.req.PromotionProcessParams;
import com.df.framework.module.bean.cms.AddOnItemBean;
import com.df.framework.module.bean.trade.cart.resp.RespCartData;
import com.df.framework.module.event.cart.CartCountEvent;
import com.df.framework.module.event.cart.CartErrorEvent;
import com.df.framework.module.event.cart.CartUpdateEvent;
import com.df.framework.views.CustomActionBar;
import com.df.framework.views.EmptyView;
import com.df.framework.views.NetImageView;
import com.df.framework.views.cart.NavigationCartView;
import com.df.framework.views.dialog.GiftSelectDialog;
import com.df.framework.views.promotion.DialogInfo;
import com.df.framework.views.promotion.PromotionProcessResult;
import com.df.framework.views.promotion.PromotionToastView;
import com.df.framework.views.promotion.PromotionWareItemGroup;
import com.df.framework.views.refreshlayout.CommonSmartRefreshLayout;
import com.df.framework.views.refreshlayout.header.CartRefreshHeader;
import com.df.module.category.AutoLoadingAdapter;
import com.df.module.category.R;
import com.df.module.category.WrapperGridLayoutManager;
import com.df.module.category.bean.req.AddOnItemParams;
import com.df.module.category.bean.resp.addon.AddOnItemPageInfo;
import com.df.module.category.bean.resp.addon.AddOnItemResult;
import com.df.module.category.event.WareBrowserEvent;
import com.df.module.category.views.promotion.PromotionAvailableLabelView;
import com.df.module.category.views.promotion.PromotionPriceView;
import com.df.module.category.views.promotion.PromotionProgressView;
import com.df.module.category.views.promotion.PromotionSlaveItemView;
import com.df.module.category.views.promotion.PromotionWareItemView;
import com.priberix.gabridge.page.Page;
import com.priberix.gacommon.base.UrlEncoder;
import com.priberix.gacommon.util.GsonUtils;
import com.priberix.garouter.navigator.GANavigator;
import com.google.android.material.appbar.AppBarLayout;

import app.UserSessionManager;
import api.ApiEndpoints;
import cart.CartManager;
import combo.ComboLauncher;
import org.greenrobot.eventbus.EventBus;
import exposure.ExposureCallbacks;
import exposure.ExposureManager;
import app.model2.CartExtraInfo;
import app.model2.OrderDetail;
import app.model2.ProductInfo;
import app.net.HttpRequestManager;
import app.network.ApiCallback;
import app.params.ParamHolder;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import app.text.StringHelper;
import analytics.Analytics;
import app.ui.toast.CommonToast;
import app.util.DensityUtils;
import app.category.ui.WareListAdapter;
import address.AddressManager;
import app.dialog3.InputCountDialog;
import analytics.AddOnTracker;
import category.analytics.CategoryAnalytics;
import divider.GridDividerItemDecoration;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the action bar's back and menu listener and as the gift-dialog listener for the
 * promotion header views, which reach showDialog through that interface.
 */
public class DMAddOnItemPage extends BasePage
        implements CustomActionBar.BackListener, CustomActionBar.MenuListener, PromotionWareItemView.GiftDialogListener {

    private static final String TAG = "DMAddOnItemPage";

    /**
     * These values are compared with the process reply's promoType. Type 1 shows the label row and
     * the add-item view, type 2 shows the add-item view, and type 3 shows the progress view and
     * sets the slave view's amount flag.
     */
    public static final int TYPE_BEST_OFFER = 1;
    public static final int TYPE_QUANTITY_OF_THE_ITEM = 2;
    public static final int TYPE_AMOUNT_OF_THE_ITEM = 3;

    /**
     * mStoreId and mVenderId go into both the ware request params and the process params. mValue
     * is the ware request's value and also serves as promotionId in the process params.
     */
    private String mStoreId;
    private String mVenderId;
    private String mType;
    private String mValue;
    /**
     * Copied into mAddOnItemParams.businessType in onPageInit.
     */
    private String mBusinessType = "1";
    /**
     * Chooses the loading flow. When true, the ware list waits for the process reply. When false,
     * both requests run in parallel.
     */
    private boolean mBestoffer;
    /**
     * Absolute AppBarLayout offset, kept current by the offset listener. onExpanded adds it to
     * startY to get realY.
     */
    private int mScrollOffset;
    private CustomActionBar mCustomActionBar;
    /**
     * titleView, priceView and magicMoveImage are captured from the grid cell last tapped and
     * handed out by magicMoveSet. A gift click sets them to null.
     */
    public View titleView;
    public View priceView;
    private View magicMoveImage;
    private String mSku;
    /**
     * Hosts the grid. Pull-to-refresh is enabled on it, but its own load-more is turned off in
     * initView.
     */
    CommonSmartRefreshLayout mWarePullToRefreshView;
    private LinearLayout mScrollLayout;
    private AppBarLayout mAppBarLayout;
    private PromotionToastView mToastView;
    private TextView mPromotionSlogan;
    private RecyclerView mRecyclerView;
    private TextView mNomoreItems;
    private NetImageView loadingGifView;
    private PromotionWareItemView mAddItemView;
    private PromotionSlaveItemView mGiftLayout;
    private PromotionAvailableLabelView mLabelLayout;
    private PromotionPriceView mPriceView;
    private PromotionProgressView mProgressView;
    private EmptyView mEmptyView;
    private WareListAdapter mWareListAdapter;
    private AutoLoadingAdapter wrapHeaderFooterAdapter;
    /**
     * Last successful ware reply, kept so the process callback can render it when the ware call
     * finished first. It is cleared on a ware error.
     */
    private AddOnItemResult onItemResult;
    /**
     * Last process reply, kept so the ware callback can render the header when the process call
     * finished first. It is set to null on a process error.
     */
    private PromotionProcessResult processResult;
    private View mViewLessLayout;
    private View mMarginView;
    private String mPromotionId;
    private String mPromotionDesc;
    private String mTitle;
    public AddOnItemResult addOnItemResult;
    /**
     * Comma-terminated list of SKUs already reported as exposed, used to report each SKU once. It
     * is emptied whenever a first page (not a load-more) succeeds.
     */
    public StringBuilder skuIds = new StringBuilder();

    /**
     * Screen height plus status bar height, set in initView. The expand and offset listeners
     * compare positions against it.
     */
    private int screenHeight;
    /**
     * Screen position where the expanded add-item detail ends, including the header offset at the
     * time it expanded. Collapsing resets it to 0.
     */
    private int realY;
    /**
     * Last visible adapter position minus one, written by onScrolled and read by
     * onScrollStateChanged to detect the end of the list.
     */
    private int visibleLastIndex = 0;
    private int visibleItemCount;

    private boolean autoGift;
    private DialogInfo dialogInfo;
    private GiftSelectDialog dialog;

    /**
     * Sent as OrderDetail.quantity on every cart change and passed to navigation and the dialogs.
     * In the process request, 0 is replaced by a value derived from FrameworkConfig.
     */
    private int storePerformanceType;
    /**
     * Holds every page loaded so far. updateWare clears it for a first page and appends to it for
     * load-more.
     */
    private List<AddOnItemBean> mAddOnItemList = new ArrayList<>();
    /**
     * The ware whose count dialog was opened last. updateCart takes the vendor id from it.
     */
    private AddOnItemBean editItem;

    /**
     * Set while a ware request is pending, so the scroll listeners don't start a second page
     * request.
     */
    boolean isLoading;
    /**
     * Paging state (offset and hasMore) from the last rendered ware reply. It is null until the
     * first page is rendered.
     */
    private AddOnItemPageInfo pageInfo;
    AddOnItemParams mAddOnItemParams;
    /**
     * Each flag is cleared when its request starts and set when it ends. loadProcessComplete is
     * set on both success and error. loadWareComplete is set only when a non-empty ware list
     * arrives.
     */
    private boolean loadProcessComplete;
    private boolean loadWareComplete;

    public DMAddOnItemPage(Context context) {
        super(context);
    }

    @Override
    public View getActionBarView() {
        return mCustomActionBar;
    }

    public View getMagicMoveImage() {
        return magicMoveImage;
    }

    /**
     * Registers for EventBus first, then builds the ware request params. The sort order is fixed
     * to 1/1, and the offset is taken from pageInfo if a page was already loaded. initView then
     * wires the views before stat binds exposure tracking to the RecyclerView.
     */
    @Override
    public void onPageInit() {
        super.onPageInit();
        EventBus.getDefault().register(this);
        mAddOnItemParams = new AddOnItemParams();
        mAddOnItemParams.type = mType;
        mAddOnItemParams.value = mValue;
        mAddOnItemParams.businessType = mBusinessType;
        mAddOnItemParams.orderField = 1;
        mAddOnItemParams.orderFieldType = 1;
        mAddOnItemParams.offset = 0;
        if (pageInfo != null) {
            mAddOnItemParams.offset = pageInfo.offset;
        }
        mAddOnItemParams.storeId = mStoreId;
        mAddOnItemParams.venderId = mVenderId;
        mAddOnItemParams.bestOffer = mBestoffer;
        initView();
        stat();
    }

    @Override
    public void onPageDidForwardToMe() {
        super.onPageDidForwardToMe();
    }

    /**
     * Reloads from offset 0 each time the page is shown. Best-offer mode sends only the process
     * request, with a loading dialog, and the ware request follows from updateProcess. Otherwise
     * both requests start together. The process request gets isLoadWare true so it can wait for
     * the wares, and the ware request shows the loading dialog.
     */
    @Override
    public void onPageDidShown() {
        super.onPageDidShown();
        // 埋点
        AddOnTracker tracker = new AddOnTracker(getContext(), (BasePage) GANavigator.getInstance().getTopPage());
        tracker.trackAddOnView(mType);
        mAddOnItemParams.offset = 0;
        if (mBestoffer) {
            requestAddOnProcess(true, true, false);
        } else {
            requestAddOnProcess(true, false, false);
            requestAddOndata(true, false, true);
        }
    }

    /**
     * Reports grid exposure. Positions from ExposureManager are mapped to adapter items,
     * out-of-range positions are skipped, and only SKUs not yet in skuIds are collected and sent
     * in one analytics call.
     */
    private void stat() {
        ExposureManager.getInstance().bind(DMAddOnItemPage.class.getSimpleName(), mRecyclerView, new ExposureCallbacks.OnExposureListener() {
            @Override
            public void onItemExposed(int position) {

            }

            @Override
            public void onItemsExposed(List<Integer> exposureItemPositionList) {
                if (null == exposureItemPositionList || 0 == exposureItemPositionList.size()
                        || null == mWareListAdapter) {
                    return;
                }
                List<AddOnItemBean> varietyItemList = mWareListAdapter.getItems();
                if (null == varietyItemList || 0 == varietyItemList.size()) {
                    return;
                }
                List<AddOnItemBean> exposureDataList = new ArrayList<>();
                for (Integer index : exposureItemPositionList) {
                    int itemCount = varietyItemList.size();
                    if (index < 0 || index >= itemCount) {
                        continue;
                    }
                    AddOnItemBean bean = varietyItemList.get(index);
                    String skuId = bean.skuId;
                    // Prefixing a comma lets the first entry match too. With skuIds "11,22,", the
                    // search text is ",11,22,", so ",11," matches while ",33," does not, and "33,"
                    // is then appended.
                    if (!TextUtils.isEmpty(skuId) && !("," + skuIds.toString()).contains("," + skuId + ",")) {
                        skuIds.append(skuId + ",");
                        exposureDataList.add(bean);
                    }
                }
                if (0 != exposureDataList.size()) {
                    CategoryAnalytics.viewAddOnItemList(DMAddOnItemPage.class.getSimpleName(), exposureDataList);
                }
            }
        });
    }

    /**
     * Undoes onPageInit's EventBus registration and releases the exposure binding made in stat.
     */
    @Override
    public void onPageDestroy() {
        super.onPageDestroy();
        EventBus.getDefault().unregister(this);
        ExposureManager.getInstance().release();
    }

    @Override
    public void onPageWillBeHidden() {
        super.onPageWillBeHidden();
    }

    /**
     * If the page under this one is the cart page, goes back to it instead of stacking another
     * cart page on top.
     */
    @Override
    public void clickMenuOne() {
        if (prePageIsShopCart()) {
            back();
        } else {
            navigator.forward("app://DMShopcartPage");
        }
    }

    @Override
    public void clickMenuTwo() {

    }

    @Override
    public void back() {
        backward();
    }

    /**
     * Wires every listener and adapter once per page. It relies on the view fields already being
     * bound and on the action bar existing.
     */
    private void initView() {
        screenHeight = DensityUtils.getScreenHeight(getContext()) + DensityUtils.getStatusBarHeight(getContext());
        mCustomActionBar.setBackListener(this);
        mCustomActionBar.setMenuListener(this);
        mCustomActionBar.setCartViewVisible(true);
        mCustomActionBar.setCartCount(CartManager.getInstance().getCartService().getCartCount());
        mCustomActionBar.getNavigationCartView().setOnCartClickListener(new NavigationCartView.CartClickListener() {
            @Override
            public void onCartClick() {
                navigator.forward("app://DMShopcartPage");
            }
        });
        mWareListAdapter = new WareListAdapter(getContext());
        // A plain item click opens the combo dialog for that ware.
        mWareListAdapter.setItemClickListener(bean -> showComboDialog(bean));

        mWareListAdapter.setCartView(mCustomActionBar.getNavigationCartView());
        mWareListAdapter.setItemViewClickListener(new WareListAdapter.OnItemViewClickListener() {
            @Override
            public void onItemViewClick(View view, int position) {
                // Guards the index against the adapter's current count before reading the bean.
                if (position < mWareListAdapter.getItemCount()) {
                    AddOnItemBean bean = mWareListAdapter.getItems().get(position);
                    if (bean != null) {
                        // Keeps the tapped cell's picture, name and price views so magicMoveSet
                        // can return them for the transition to the detail page.
                        magicMoveImage = view.findViewById(R.id.cart_ware_picture_iv);
                        titleView = view.findViewById(R.id.cart_ware_name_tv);
                        priceView = view.findViewById(R.id.cart_ware_price_tv);
                        jumpPage(bean, position);

                        // 埋点
                        AddOnTracker tracker = new AddOnTracker(getContext(), (BasePage) GANavigator.getInstance().getTopPage());
                        tracker.trackAddOnClick(String.valueOf(mAddOnItemParams.orderField), String.valueOf(mAddOnItemParams.filterType), "1", bean.skuId);
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("sku_id", bean.skuId);
                        hashMap.put("pos", position + "");
                        // The analytics label depends on the current sort field. Values 2 and 1
                        // have their own labels, and any other value sends an empty string.
                        String an = "";
                        if (mAddOnItemParams.orderField == 2) {
                            an = "热榜";
                        } else if (mAddOnItemParams.orderField == 1) {
                            an = "推荐";
                        }
                        Analytics.trackEvent("", "", an, hashMap);
                        CategoryAnalytics.selectAddOnItem(bean, DMAddOnItemPage.class.getSimpleName());
                    }
                }
            }
        });
        WrapperGridLayoutManager gridLayoutManager = new WrapperGridLayoutManager(getContext(), 3);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        // Load-more on the refresh layout is off. Paging is driven by the RecyclerView scroll
        // listener below.
        mWarePullToRefreshView.setEnableLoadMore(false);
        // A refresh restarts at offset 0 and sends the process request with isLoadWare false, so
        // its header renders as soon as it arrives. In best-offer mode updateProcess then chains a
        // ware reload. Otherwise the ware request runs alongside with isLoadProcess false, so it
        // renders on its own.
        mWarePullToRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout finisher) {
                mAddOnItemParams.offset = 0;
                if (mBestoffer) {
                    requestAddOnProcess(false, false, true);
                } else {
                    requestAddOnProcess(false, false, true);
                    requestAddOndata(false, false, false);
                }
            }
        });
        CartRefreshHeader cartRefreshHeader = new CartRefreshHeader(getContext());
        cartRefreshHeader.setWhiteBackground(false);
        mWarePullToRefreshView.setRefreshHeader(cartRefreshHeader);
        // Tapping the view-less bar collapses the add-item detail. The view's collapse callback
        // then resets realY and the scroll flags.
        mViewLessLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final int[] pos = new int[2];
                mViewLessLayout.getLocationOnScreen(pos);
                mAddItemView.hideDetail();
            }
        });
        // Collapsing turns header scrolling back on only when more than three wares are listed,
        // the same rule updateWare applies.
        mAddItemView.setOnViewMoreOrLessListener(new PromotionWareItemView.ViewMoreOrLessListener() {
            @Override
            public void onCollapsed() {
                realY = 0;
                int count = mAddOnItemList == null ? 0 : mAddOnItemList.size();
                enableScroll(count);

            }

            @Override
            public void onExpanded(int startY, int height) {
                // isBottom is true when startY + height reaches the screen height. For example,
                // 1500 + 600 on a 2000px screen shows the view-less bar.
                boolean isBottom = (startY + height >= screenHeight);
                if (isBottom) {
                    mViewLessLayout.setVisibility(View.VISIBLE);
                }
                // realY stores startY plus the current collapse offset, so the offset listener can
                // tell later where the expanded view ends.
                realY = mScrollOffset + startY;
                StringBuilder sb = new StringBuilder();
                sb.append(",mScrollOffset=").append(mScrollOffset)
                        .append(", xy=").append(startY).append(",showViewLess=").append(isBottom);

                // Passing false lets the footer show its no-more text when pageInfo reports no
                // further pages.
                updateLoadingStatus(false);
                // Posted so canScrollVertically is checked after the expanded layout is measured.
                // Passing 4 always turns scrolling on, because enableScroll needs a count above 3.
                mRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        StringBuilder logSb = new StringBuilder();
                        logSb.append(",canScrollVertically=")
                                .append(mRecyclerView.canScrollVertically(1));
                        if (mRecyclerView.canScrollVertically(1) || isBottom) {
                            enableScroll(4);
                        }
                    }
                });
            }
        });

        // verticalOffset is 0 when the header is fully open and negative as it collapses. For
        // realY 2100, screenHeight 2000 and a 120px bar, offset 0 gives 2100, which reaches 1880,
        // so the bar shows. Offset -300 gives 1800, so the bar hides. After a collapse realY is 0,
        // so the bar stays hidden.
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                mScrollOffset = Math.abs(verticalOffset);
                int y = realY + verticalOffset;
                StringBuilder sb = new StringBuilder();
                sb.append(y).append(",verticalOffset=").append(verticalOffset);
                if (y >= screenHeight - mViewLessLayout.getHeight()) {
                    if (mViewLessLayout.getVisibility() != View.VISIBLE) {
                        mViewLessLayout.setVisibility(View.VISIBLE);
                    }

                } else {
                    if (mViewLessLayout.getVisibility() != View.GONE) {
                        mViewLessLayout.setVisibility(View.GONE);
                    }
                }

            }
        });
        setNoDataLayout();
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

                // Counts are taken from the inner ware adapter, not the wrapper. With 31 wares
                // itemCount is 30, and a last visible position of 31 gives visibleLastIndex 30, so
                // the idle check matches.
                int itemCount = mWareListAdapter.getItemCount() - 1;
                // Work is done only when scrolling stops. The exposure check below runs on every
                // idle, whether or not the end was reached.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (itemCount > 0 && visibleLastIndex == itemCount) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("onScrollStateChanged:").append(itemCount).append(",=").append(visibleLastIndex);
                        updateLoadingStatus(false);
                        // With no network a tip is shown and no request is made.
                        if (!DensityUtils.isNetworkAvailable(getContext())) {
                            CommonToast.showNoNetTip(getContext());
                            return;
                        }
                        // Stops when no page has been rendered yet or the last reply had no more
                        // pages.
                        if (pageInfo == null || !pageInfo.hasMore) {
                            return;
                        }
                        // The flag is set here before the request, so a scroll event arriving
                        // before onLoading can't send a duplicate page request.
                        if (!isLoading) {
                            isLoading = true;
                            // Continues from the offset the last reply reported.
                            mAddOnItemParams.offset = pageInfo.offset;
                            requestAddOndata(false, true, false);
                        }
                    }
                    // 埋点
                    ExposureManager.getInstance().checkExposure();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                int totalHeadCount = 0;
                int lastVisibleItemPosition = 0;
                // Positions are read only through a LinearLayoutManager. Otherwise
                // lastVisibleItemPosition stays 0, visibleLastIndex becomes -1, and the end check
                // never passes.
                if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                    totalHeadCount = layoutManager.getChildCount();
                }
                visibleLastIndex = lastVisibleItemPosition - 1;
                int itemCount = mWareListAdapter.getItemCount() - 1;
                // Uses >= so paging starts as soon as the end is reached while scrolling. The idle
                // handler needs an exact match instead.
                if (itemCount > 0 && visibleLastIndex >= itemCount) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("onScrolled:").append(itemCount).append(",=").append(lastVisibleItemPosition).append(",=").append(totalHeadCount);
                    if (!DensityUtils.isNetworkAvailable(getContext())) {
                        CommonToast.showNoNetTip(getContext());
                        return;
                    }
                    if (pageInfo == null || !pageInfo.hasMore) {
                        return;
                    }
                    if (!isLoading) {
                        isLoading = true;
                        mAddOnItemParams.offset = pageInfo.offset;
                        requestAddOndata(false, true, false);
                    }
                }
            }
        });
        // Grid add, remove and edit actions. Each builds an OrderDetail for CartManager: orderNo
        // is the ware's vendor id, remark is the process JSON, and quantity is
        // storePerformanceType.
        mWareListAdapter.setCartListener(new WareListAdapter.OnCartChangeListener() {
            @Override
            public void onCartChange(int type, AddOnItemBean item, int num) {
                // The cart's current count for this store and SKU, used as the base for the add
                // and as the dialog's starting value.
                int cartNum = CartManager.getInstance().getCartService().getWareCount(item.storeId, item.skuId);
                String className = "";
                // The page name recorded on the product is that of the top page, or empty if none
                // is available.
                if (GANavigator.getInstance() != null && GANavigator.getInstance().getTopPage() != null) {
                    className = GANavigator.getInstance().getTopPage().getClass().getSimpleName();
                }
                // type 1 sends the current count plus one, type 2 sends -1, and type 3 opens the
                // count dialog. Any other value only records the tracking event.
                if (type == 1) {
                    OrderDetail detail = new OrderDetail();
                    detail.selected = true;
                    detail.remark = getProcessString();
                    detail.orderNo = item.venderId;
                    detail.quantity = storePerformanceType;
                    // Building the extras and the product is wrapped so a failure there is printed
                    // and the cart update still goes out.
                    try {
                        CartExtraInfo extraInfo = new CartExtraInfo();
                        extraInfo.skuId = item.skuId;
                        extraInfo.type = "20";
                        // Operation "1" marks an add. The remove branch below sends "2".
                        extraInfo.operation = "1";
                        detail.extras = extraInfo.toMap();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        ProductInfo product = new ProductInfo();
                        product.storeId = "" + item.storeId;//商家id
                        product.venderId = "" + item.venderId;
                        product.sku = item.skuId;//商品id
                        product.pageName = className;
                        detail.product = product;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A loading dialog is shown on the top page only for removes and dialog edits.
                    // The CartUpdateEvent or CartErrorEvent handler dismisses it when this page is
                    // on top.
                    CartManager.getInstance().getCartService().updateWareCount(item.storeId, item.skuId, cartNum + 1, detail);
                } else if (type == 2) {
                    ((BasePage) GANavigator.getInstance().getTopPage()).showLoadingDialog();
                    String venderId = "";
                    if (!TextUtils.isEmpty(item.venderId)) {
                        venderId = item.venderId;
                    }
                    OrderDetail detail = new OrderDetail();
                    detail.orderNo = item.venderId;
                    detail.selected = true;
                    detail.remark = getProcessString();
                    detail.quantity = storePerformanceType;
                    try {
                        CartExtraInfo extraInfo = new CartExtraInfo();
                        extraInfo.skuId = item.skuId;
                        extraInfo.type = "20";
                        extraInfo.operation = "2";
                        detail.extras = extraInfo.toMap();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        ProductInfo product = new ProductInfo();
                        product.storeId = "" + item.storeId;//商家id
                        product.venderId = "" + item.venderId;
                        product.sku = item.skuId;//商品id
                        product.pageName = className;
                        detail.product = product;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    CartManager.getInstance().getCartService().updateWareCount(item.storeId, item.skuId, -1, detail);
                } else if (type == 3) {
                    // Stored before the dialog opens because updateCart takes its vendor id from
                    // editItem.
                    editItem = item;
                    showInputCountDialog(item.storeId, item.skuId, cartNum, mVenderId);
                }
                // 埋点
                AddOnTracker tracker = new AddOnTracker(getContext(), (BasePage) GANavigator.getInstance().getTopPage());
                tracker.trackAddOnClick(String.valueOf(mAddOnItemParams.orderField), String.valueOf(mAddOnItemParams.filterType), "2", item.skuId);
            }
        });
    }

    /**
     * Opens the detail page for a gift picked in the gift dialog. Concatenating null puts the text
     * "null" in the animate parameter. unitOriginPrice is sent as both price and priceDisplay, and
     * the store and vendor ids come from the dialog callback.
     */
    private void jumpPage(DialogInfo.WareItem data, String storeId, String venderId) {
        long price = data.unitOriginPrice;
        navigator
                .forward("app://DMGarvoVoPage?@animate="
                        + null + "&sku="
                        + data.skuId
                        + "&magicImageUrl="
                        + UrlEncoder.escape(data.imgUrl)
                        + "&magicTagUrls="
                        + ""
                        + "&title="
                        + UrlEncoder.escape(data.wareName)
                        + "&price="
                        + price
                        + "&stPageName="
                        + ""
                        + "&stPageType=" + "20"
                        + "&pageStoreId=" + storeId
                        + "&pageVenderId=" + venderId
                        + "&priceDisplay=" + data.unitOriginPrice
                        + "&storePerformanceType=" + storePerformanceType);
    }

    /**
     * Combo wares (comboFlag 1) open the combo dialog instead of the detail page. Other wares
     * navigate with the magicmove animation, their corner signs joined by commas, and
     * promotionPrice as both price and priceDisplay.
     */
    private void jumpPage(AddOnItemBean bean, int position) {
        if (bean != null && bean.comboFlag == 1) {
            showComboDialog(bean);
        } else {
            long price = bean.promotionPrice;
            navigator
                    .forward("app://DMGarvoVoPage?@animate="
                            + "magicmove" + "&sku="
                            + bean.skuId
                            + "&magicImageUrl="
                            + UrlEncoder.escape(bean.imgUrl)
                            + "&magicTagUrls="
                            + UrlEncoder.escape(StringHelper.join(bean.cornerSign, ","))
                            + "&title="
                            + UrlEncoder.escape(bean.name)
                            + "&price="
                            + price
                            + "&stPageName="
                            + ""
                            + "&stPageType=" + "20"
                            + "&pageStoreId=" + bean.storeId
                            + "&pageVenderId=" + bean.venderId
                            + "&priceDisplay=" + bean.promotionPrice
                            + "&storePerformanceType=" + storePerformanceType);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ParamHolder paramHolder) {

    }

    /**
     * Redraws the grid so the item views pick up the new counts, and updates the action bar badge
     * from the cart service.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CartCountEvent cartCountEvent) {
        int ware_count = CartManager.getInstance().getCartService().getCartCount();
        StringBuilder sb = new StringBuilder();
        sb.append("CartCountEvent, ware count: ").append(ware_count);
        if (wrapHeaderFooterAdapter != null) {
            wrapHeaderFooterAdapter.notifyDataSetChanged();
        }
        mCustomActionBar.setCartCount(CartManager.getInstance().getCartService().getCartCount());
    }

    /**
     * Handled only while this page is on top. The header is refreshed from the cart's
     * coudanProcess instead of a new process request. In best-offer mode updateProcess then
     * reloads the wares, so the offset is reset to 0 first and that reload replaces the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CartUpdateEvent cartUpdateEvent) {
        boolean visible = GANavigator.getInstance().getTopPage() instanceof DMAddOnItemPage;
        if (visible) {
            if (mBestoffer) {
                mAddItemView.hideDetail();
            }
            if (wrapHeaderFooterAdapter != null) {
                wrapHeaderFooterAdapter.notifyDataSetChanged();
            }
            dismissLoadingDialog();
            mCustomActionBar.setCartCount(CartManager.getInstance().getCartService().getCartCount());
            mAddOnItemParams.offset = 0;
            RespCartData respCartData = CartManager.getInstance().getCartService().getCartData();
            if (respCartData != null) {
                PromotionProcessResult processResult = respCartData.coudanProcess;
                if (processResult != null) {
                    updateProcess(processResult, false);
                }
            }
        }
    }

    /**
     * A failed cart change refreshes the grid to its stored counts and dismisses the loading
     * dialog opened for the change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CartErrorEvent cartErrorEvent) {
        boolean visible = GANavigator.getInstance().getTopPage() instanceof DMAddOnItemPage;
        if (visible) {
            if (wrapHeaderFooterAdapter != null) {
                wrapHeaderFooterAdapter.notifyDataSetChanged();
            }
            dismissLoadingDialog();
            mCustomActionBar.setCartCount(CartManager.getInstance().getCartService().getCartCount());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WareBrowserEvent wareBrowserEvent) {
        boolean visible = GANavigator.getInstance().getTopPage() instanceof DMAddOnItemPage;
    }

    /**
     * Runs on every updateWare, but the divider and the wrapping adapter are created only the
     * first time, so dividers are never added twice. The wrapper supplies the footer views that
     * updateLoadingStatus reads.
     */
    private void setAdapter() {
        if (wrapHeaderFooterAdapter == null) {
            GridDividerItemDecoration.Builder builder = new GridDividerItemDecoration.Builder(getContext(), 3);
            builder.setDrawable(R.drawable.shape_decoration_promotion_ware);
            GridDividerItemDecoration divider = builder.build();
            mRecyclerView.addItemDecoration(divider);
            wrapHeaderFooterAdapter = new AutoLoadingAdapter(getContext(), mWareListAdapter, false, getContext().getResources().getColor(R.color.color_f5f5f5), false);
            mRecyclerView.setAdapter(wrapHeaderFooterAdapter);
        }
    }

    /**
     * Passes an empty message. For LOAD_FAILED that falls back to the resource text.
     */
    private void setEmptyViewState(EmptyStatus status) {
        setEmptyViewState(status, "");
    }

    /**
     * The retry button repeats the initial load. In best-offer mode the process call chains the
     * wares. Otherwise the process call renders on its own (isLoadWare false), and the ware call
     * shows the loading dialog and renders on its own.
     */
    private void setNoDataLayout() {
        mEmptyView.setRefreshButtonClickLinstener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBestoffer) {
                    requestAddOnProcess(true, true, false);
                } else {
                    requestAddOnProcess(false, false, false);
                    requestAddOndata(false, false, true);
                }
            }
        });
    }

    /**
     * Opens the count dialog starting at the cart's current count. Confirming sends the entered
     * count to updateCart, with a loading dialog.
     */
    public void showInputCountDialog(final String storeId, final String skuId, final int currentCount, final String vendorId) {
        InputCountDialog dialog =
                new InputCountDialog(getContext(),
                        R.style.base_alertdialog_style,
                        storeId,
                        skuId,
                        currentCount,
                        new InputCountDialog.OnCountConfirmListener() {
                            @Override
                            public void onConfirm(String storeId, String skuId, int count) {
                                updateCart(storeId, skuId, count, true, vendorId, currentCount);
                            }

                            @Override
                            public void onCountChanged(int count) {

                            }
                        });
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Sets the cart line to the given absolute count with operation "1". Both the order number and
     * the product's vendor id come from editItem, and they are null when no item was stored.
     */
    private void updateCart(final String storeId, final String skuId, final int count, boolean showLoading, final String vendorId, int currentCount) {
        if (showLoading) {
            ((BasePage) GANavigator.getInstance().getTopPage()).showLoadingDialog();
        }
        String className = "";
        if (GANavigator.getInstance() != null && GANavigator.getInstance().getTopPage() != null) {
            className = GANavigator.getInstance().getTopPage().getClass().getSimpleName();
        }

        OrderDetail detail = new OrderDetail();
        detail.orderNo = editItem != null ? editItem.venderId : null;
        detail.selected = true;
        detail.remark = getProcessString();
        detail.quantity = storePerformanceType;
        try {
            CartExtraInfo extraInfo = new CartExtraInfo();
            extraInfo.skuId = skuId;
            extraInfo.type = "20";
            extraInfo.operation = "1";
            detail.extras = extraInfo.toMap();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            ProductInfo product = new ProductInfo();
            product.storeId = storeId;//商家id
            product.venderId = detail.orderNo;
            product.sku = skuId;//商品id
            product.pageName = className;
            detail.product = product;
        } catch (Exception e) {
            e.printStackTrace();
        }
        CartManager.getInstance().getCartService().updateWareCount(storeId, skuId, count, detail);
    }

    /**
     * Source views for the shared transition. They are null before any grid tap and after a gift
     * tap.
     */
    @Override
    public Map<String, Object> magicMoveSet() {
        Map<String, Object> sourceViews = new HashMap<>();
        sourceViews.put("image", magicMoveImage);
        sourceViews.put("title", titleView);
        sourceViews.put("price", priceView);
        return sourceViews;
    }

    /**
     * Serializes the same user, store, promotion, location and SKU fields as the process request,
     * without storePerformanceType. The JSON travels as the cart remark and goes to the combo
     * dialog.
     */
    private String getProcessString() {
        PromotionProcessParams processParams = new PromotionProcessParams();
        processParams.userId = UserSessionManager.getInstance().getUser().getUserId();
        processParams.vendorId = mVenderId;
        processParams.storeId = mStoreId;
        processParams.promotionId = mValue;
        processParams.bestOffer = mBestoffer;
        processParams.anfieldUserId = UserSessionManager.getInstance().getUser().getAnfieldUserId();
        processParams.skuId = mSku;
        processParams.longitude = AddressManager.getInstance().getLongitude();
        processParams.latitude = AddressManager.getInstance().getLatitude();
        return GsonUtils.toJson(processParams);
    }

    /**
     * Loads the header data. isLoadWare asks the callback to coordinate with a parallel ware
     * request, showLoading controls the dialog and the empty states, and isPullRefresh controls
     * finishing the refresh spinner.
     */
    private void requestAddOnProcess(final boolean isLoadWare, final boolean showLoading, final boolean isPullRefresh) {
        PromotionProcessParams processParams = new PromotionProcessParams();
        processParams.userId = UserSessionManager.getInstance().getUser().getUserId();
        processParams.vendorId = mVenderId;
        processParams.storeId = mStoreId;
        processParams.promotionId = mValue;
        processParams.bestOffer = mBestoffer;
        processParams.anfieldUserId = UserSessionManager.getInstance().getUser().getAnfieldUserId();
        processParams.skuId = mSku;
        processParams.longitude = AddressManager.getInstance().getLongitude();
        processParams.latitude = AddressManager.getInstance().getLatitude();
        String value = storePerformanceType + "";
        // A stored 0 is replaced by "2" in click-and-collect mode and by "1" otherwise. Any other
        // value is sent as is, so 3 becomes "3".
        processParams.storePerformanceType = storePerformanceType == 0 ? (FrameworkConfig.getInstance().isClickCollect() ? "2" : "1") : value;
        // Cleared before posting so a ware reply arriving in the meantime knows to wait for this
        // reply.
        loadProcessComplete = false;
        HttpRequestManager.getInstance().postObject(ApiEndpoints.AddOnUrls.PROCESS, processParams.toJsonString(), PromotionProcessResult.class, new ApiCallback<PromotionProcessResult>() {

            @Override
            public void onLoading() {
                if (showLoading) {
                    showLoadingDialog();
                }
            }

            @Override
            public void onSuccess(PromotionProcessResult data) {
                loadProcessComplete = true;
                processResult = data;
                // Coordination applies only outside best-offer mode. In best-offer mode the wares
                // are requested after the header renders.
                boolean updateWare = mBestoffer ? false : isLoadWare;
                // In best-offer mode the dialog stays up, and the chained ware request's callback
                // dismisses it.
                if (showLoading && !mBestoffer) {
                    dismissLoadingDialog();
                }
                if (data != null) {
                    // If the parallel ware reply hasn't arrived, rendering is deferred. The ware
                    // callback later sees loadProcessComplete and renders both, using
                    // processResult.
                    if (updateWare && !loadWareComplete) return;
                    updateProcess(data, isLoadWare);
                    // The ware reply came first, so its stored result is rendered now, after the
                    // header.
                    if (updateWare && loadWareComplete) {
                        updateWare(onItemResult, false);
                    }
                } else {
                    // A null reply changes the screen only in best-offer mode, because there no
                    // ware request follows. It shows the empty state on a first load or ends the
                    // pull-to-refresh.
                    if (mBestoffer) {
                        if (showLoading) {
                            dismissLoadingDialog();
                            setEmptyViewState(EmptyStatus.EMPTY);
                        } else if (isPullRefresh) {
                            mWarePullToRefreshView.finishRefresh();
                        }
                    }
                }

            }

            // On failure the header keeps its previous content. Outside best-offer mode, wares
            // that already arrived are still rendered, so the list appears without a new header.
            @Override
            public void onError(String code, String msg) {
                loadProcessComplete = true;
                processResult = null;
                if (mBestoffer) {
                    if (showLoading) {
                        dismissLoadingDialog();
                        setEmptyViewState(EmptyStatus.LOAD_FAILED, msg);
                    } else if (isPullRefresh) {
                        mWarePullToRefreshView.finishRefresh();
                    }
                } else {
                    if (showLoading) {
                        dismissLoadingDialog();
                    }
                }

                if (!mBestoffer && isLoadWare && loadWareComplete) {
                    updateWare(onItemResult, false);
                }
            }
        });
    }

    /**
     * Updates the title and slogan, then branches. Best-offer mode joins the tag promotion ids and
     * requests the wares. Other modes store the gift dialog info and decide whether to show or
     * just update the gift dialog. Finally each header section is refreshed.
     */
    private void updateProcess(PromotionProcessResult data, boolean isLoadWare) {
        if (data == null) return;
        mCustomActionBar.setTitle(data.pageTitle);
        String text = data.slogan;
        if (TextUtils.isEmpty(text)) {
            mPromotionSlogan.setVisibility(View.GONE);
        } else {
            mPromotionSlogan.setText(text);
            mPromotionSlogan.setVisibility(View.VISIBLE);
        }

        if (mBestoffer) {
            List<PromotionProcessResult.PromotionTagVO> tagVOList = data.promotionTags;
            if (tagVOList != null) {
                // Tags with ids 7 and 9 build "7,9," and the trailing comma is removed to give
                // "7,9". A null tag list keeps the previous id string.
                StringBuilder promotionIdListStr = new StringBuilder("");
                for (PromotionProcessResult.PromotionTagVO tagVO : tagVOList) {
                    promotionIdListStr.append(tagVO.promotionId + ",");
                }
                if (promotionIdListStr.length() > 0) {
                    promotionIdListStr.deleteCharAt(promotionIdListStr.length() - 1);
                }
                mAddOnItemParams.promotionIdListStr = promotionIdListStr.toString();
            }
            // Passes isLoadWare as isLoadProcess, which the ware callback ignores in best-offer
            // mode, and shows a loading dialog.
            requestAddOndata(isLoadWare, false, true);
        } else {
            // The old info is kept so the new limits can be compared with it. autoGift true or
            // null dialog info leaves the dialog untouched.
            DialogInfo oldDialogInfo = this.dialogInfo;
            this.dialogInfo = data.dialogInfo;
            this.autoGift = data.autoGift;

            if (this.dialogInfo != null && !this.autoGift) {
                final int maxTradeQty = this.dialogInfo.maxTradeQty;
                final int proNum = this.dialogInfo.proNum;
                int maxTradeQtyOld = 0;
                int proNumOld = 0;
                if (oldDialogInfo != null) {
                    maxTradeQtyOld = oldDialogInfo.maxTradeQty;
                    proNumOld = oldDialogInfo.proNum;
                }
                // Only pop the gift dialog when the gift limits changed and gifts are still left to pick
                if (maxTradeQty == maxTradeQtyOld && proNum == proNumOld || maxTradeQty <= 0
                        || maxTradeQty == this.dialogInfo.selectedCount) {
                    updateDialog();
                } else {
                    showGiftDialog();
                }
            }
        }

        // Every section is refreshed in its own statement so none is skipped. The margin view is
        // shown when at least one section is visible.
        boolean isVisibleLayoutLabel = showAndRefreshLabelLayout(data);
        boolean isVisibleAddItem = showAndRefreshAddItemView(data);
        boolean isVisibleSlave = showAndRefreshSlaveItem(data);
        boolean isVisibleConsume = showAndRefreshPriceView(data);
        boolean isVisibleProgress = showAndRefreshProgressView(data);
        if (isVisibleLayoutLabel || isVisibleAddItem || isVisibleSlave
                || isVisibleConsume || isVisibleProgress) {
            if (mMarginView.getVisibility() != View.VISIBLE) {
                mMarginView.setVisibility(View.VISIBLE);
            }
        } else {
            if (mMarginView.getVisibility() != View.GONE) {
                mMarginView.setVisibility(View.GONE);
            }
        }

    }

    /**
     * The tag label row is visible only for best-offer promotions that have at least one tag.
     * Other promotion types always hide it.
     */
    private boolean showAndRefreshLabelLayout(PromotionProcessResult data) {
        boolean isBestOffer = data.promoType == TYPE_BEST_OFFER;
        boolean isVisible = false;
        if (isBestOffer) {
            List<PromotionProcessResult.PromotionTagVO> tagVOS = data.promotionTags;
            isVisible = (tagVOS != null && tagVOS.size() > 0);
            if (isVisible) {
                if (mLabelLayout.getVisibility() != View.VISIBLE) {
                    mLabelLayout.setVisibility(View.VISIBLE);
                }
                mLabelLayout.setData(tagVOS);
            } else {
                if (mLabelLayout.getVisibility() != View.GONE) {
                    mLabelLayout.setVisibility(View.GONE);
                }
            }
        } else {
            if (mLabelLayout.getVisibility() != View.GONE) {
                mLabelLayout.setVisibility(View.GONE);
            }
        }
        return isVisible;
    }

    /**
     * The add-item view is shown for promotion types 1 and 2 when the content is flagged for
     * display and has at least one group. The last argument tells the view whether the promotion
     * is best-offer.
     */
    private boolean showAndRefreshAddItemView(PromotionProcessResult data) {

        boolean show = (data.promoType == TYPE_BEST_OFFER
                || data.promoType == TYPE_QUANTITY_OF_THE_ITEM);
        if (show) {
            PromotionProcessResult.PromotionWareItemContent itemContent = data.promotionWareItemContent;
            show = itemContent != null && itemContent.display;
            if (show) {
                List<PromotionWareItemGroup> itemGroups = itemContent.promotionWareItemGroups;
                show = itemGroups != null && itemGroups.size() > 0;
            }
        }
        if (show) {
            if (mAddItemView.getVisibility() != View.VISIBLE) {
                mAddItemView.setVisibility(View.VISIBLE);
            }
            mAddItemView.setGiftDialogListener(this);
            mAddItemView.setData(data.promotionWareItemContent, true,
                    data.promoType == TYPE_BEST_OFFER);
        } else {
            if (mAddItemView.getVisibility() != View.GONE) {
                mAddItemView.setVisibility(View.GONE);
            }
        }
        return show;

    }

    /**
     * The gift (slave) section depends only on its own display flag. The promotion type only sets
     * the amount flag passed to the view.
     */
    private boolean showAndRefreshSlaveItem(PromotionProcessResult data) {

        boolean isVisible = data.promotionSlaveItemContent != null
                && data.promotionSlaveItemContent.display;
        if (isVisible) {
            if (mGiftLayout.getVisibility() != View.VISIBLE) {
                mGiftLayout.setVisibility(View.VISIBLE);
            }
            mGiftLayout.setGiftDialogListener(this);
            mGiftLayout.setData(data.promotionSlaveItemContent,
                    data.promoType == TYPE_AMOUNT_OF_THE_ITEM);
        } else {
            if (mGiftLayout.getVisibility() != View.GONE) {
                mGiftLayout.setVisibility(View.GONE);
            }
        }
        return isVisible;

    }

    /**
     * The price view is shown whenever the reply contains a price object.
     */
    private boolean showAndRefreshPriceView(PromotionProcessResult data) {

        boolean isVisible = data.price != null;
        if (isVisible) {
            if (mPriceView.getVisibility() != View.VISIBLE) {
                mPriceView.setVisibility(View.VISIBLE);
            }
            mPriceView.setData(data.price);
        } else {
            if (mPriceView.getVisibility() != View.GONE) {
                mPriceView.setVisibility(View.GONE);
            }
        }
        return isVisible;

    }

    /**
     * The progress bar appears only for type 3 promotions whose ware content is flagged for
     * display, and it reuses the same ware content as the add-item view.
     */
    private boolean showAndRefreshProgressView(PromotionProcessResult data) {

        boolean isVisible = data.promoType == TYPE_AMOUNT_OF_THE_ITEM;
        if (isVisible) {
            PromotionProcessResult.PromotionWareItemContent itemContent = data.promotionWareItemContent;
            isVisible = itemContent != null && itemContent.display;
        }
        if (isVisible) {
            if (mProgressView.getVisibility() != View.VISIBLE) {
                mProgressView.setVisibility(View.VISIBLE);
            }
            mProgressView.setGiftDialogListener(this);
            mProgressView.setData(data.promotionWareItemContent, true);
        } else {
            if (mProgressView.getVisibility() != View.GONE) {
                mProgressView.setVisibility(View.GONE);
            }
        }
        return isVisible;

    }

    /**
     * getTopPage(1) is read as the page under this one. With no such page the answer is false.
     */
    private boolean prePageIsShopCart() {
        Page topPage = (Page) GANavigator.getInstance().getTopPage(1);
        if (topPage != null) {
            return CartManager.getInstance().getCartService().isShopCartPage(topPage);
        }
        return false;
    }

    /**
     * More than three wares let the header scroll away and collapse. With three or fewer, the
     * flags are cleared and the header stays fixed. For example, 3 items stay fixed and 4 scroll.
     * setLayoutParams is needed to apply the new flags.
     */
    private void enableScroll(int count) {
        boolean scroll = count > 3 ? true : false;
        AppBarLayout.LayoutParams childParams = (AppBarLayout.LayoutParams) mScrollLayout.getLayoutParams();
        if (scroll) {
            childParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                    | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        } else {
            childParams.setScrollFlags(0);
        }
        mScrollLayout.setLayoutParams(childParams);
    }

    /**
     * Loads one page of wares from mAddOnItemParams.offset. isLoadProcess asks for coordination
     * with a parallel process request, and isLoadMore appends instead of replacing.
     */
    private void requestAddOndata(final boolean isLoadProcess, final boolean isLoadMore, boolean showLoading) {
        // Cleared before posting so a process reply arriving in the meantime waits for this one.
        loadWareComplete = false;
        HttpRequestManager.getInstance().postObject(ApiEndpoints.AddOnUrls.DATA, mAddOnItemParams.toJsonString(), AddOnItemResult.class, new ApiCallback<AddOnItemResult>() {

            @Override
            public void onLoading() {
                isLoading = true;
                if (showLoading) {
                    showLoadingDialog();
                }
            }

            @Override
            public void onSuccess(AddOnItemResult data) {
                isLoading = false;
                // In best-offer mode the header has already rendered before this request, so no
                // coordination is needed.
                boolean showLoadProcess = mBestoffer ? false : isLoadProcess;
                mWarePullToRefreshView.finishRefresh();
                dismissLoadingDialog();
                // An empty or missing list shows the empty state only for a first page. An empty
                // load-more leaves the list as it is and does not set loadWareComplete.
                if (data == null || data.makeUpDate == null || data.makeUpDate.isEmpty()) {
                    if (!isLoadMore) {
                        setEmptyViewState(EmptyStatus.EMPTY);
                    }
                } else {
                    loadWareComplete = true;
                    onItemResult = data;
                    addOnItemResult = data;
                    // Renders now unless a parallel process reply is still pending. In that case
                    // the process callback calls updateWare with onItemResult.
                    if (!showLoadProcess || loadProcessComplete) {
                        updateWare(data, isLoadMore);
                    }
                    // The process reply came first and was not rendered, so the header is drawn
                    // now from processResult. A null processResult from a failed request is
                    // ignored by updateProcess.
                    if (showLoadProcess && loadProcessComplete) {
                        updateProcess(processResult, true);
                    }
                }

                // A first page resets exposure dedupe so items shown again are reported again.
                if (!isLoadMore) {
                    skuIds.setLength(0);
                }
                // Delayed so exposure is checked after the new items are laid out.
                ExposureManager.getInstance().checkExposureDelayed(200L);
            }

            @Override
            public void onError(String code, String msg) {
                mWarePullToRefreshView.finishRefresh();
                dismissLoadingDialog();
                isLoading = false;
                onItemResult = null;
                // Only a first load that coordinates with the process request shows the failure
                // screen. Refreshes and load-more keep the current content.
                if (isLoadProcess && !isLoadMore) {
                    setEmptyViewState(EmptyStatus.LOAD_FAILED, msg);
                }
                // A failed load-more hides the footer spinner.
                if (isLoadMore) {
                    loadingGifView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Replaces the list for a first page and appends for load-more. It stores the new paging
     * state, creates the adapter if needed, sets the header scroll flags from the total count, and
     * shows the list.
     */
    private void updateWare(AddOnItemResult rsp, boolean isLoadMore) {
        if (rsp == null) return;
        if (!isLoadMore) {
            if (mAddOnItemList != null && mAddOnItemList.size() > 0) {
                mAddOnItemList.clear();
            }
        }
        pageInfo = rsp.pageInfo;
        mAddOnItemList.addAll(rsp.makeUpDate);
        setAdapter();
        mWareListAdapter.setItems(mAddOnItemList);
        wrapHeaderFooterAdapter.notifyDataSetChanged();
        enableScroll(mAddOnItemList.size());
        setEmptyViewState(EmptyStatus.LOAD_SUCCESS);
        // Passes true, so this call can hide the spinner at the end of paging but never shows the
        // no-more text.
        updateLoadingStatus(true);
    }

    /**
     * Reads the footer views from the wrapper each time because they come from that adapter. When
     * more pages exist, the spinner shows and the no-more text hides. Otherwise the spinner hides,
     * and the no-more text shows only when called with false.
     */
    private void updateLoadingStatus(boolean isLoadMore) {
        if (wrapHeaderFooterAdapter != null) {
            mNomoreItems = wrapHeaderFooterAdapter.getNoMoreText();
            loadingGifView = wrapHeaderFooterAdapter.getLoadingImage();
        }

        if (pageInfo != null && pageInfo.hasMore) {
            if (mNomoreItems != null)
                mNomoreItems.setVisibility(View.GONE);
            if (loadingGifView != null)
                loadingGifView.setVisibility(View.VISIBLE);
        } else {
            if (!isLoadMore) {
                if (mNomoreItems != null)
                    mNomoreItems.setVisibility(View.VISIBLE);
            }
            if (loadingGifView != null)
                loadingGifView.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing without a hosting activity, since the dialog needs its fragment manager. The
     * process JSON and storePerformanceType go to the dialog.
     */
    private void showComboDialog(AddOnItemBean bean) {
        if (bean == null || baseActivity == null) return;
        ComboLauncher.getInstance().getService().showComboDialog(baseActivity.getSupportFragmentManager(),
                bean.storeId, bean.venderId, "", bean.skuId, null,
                getProcessString(), storePerformanceType, true);
    }

    /**
     * The empty view is made visible first, and each status then sets it up or hides it. LOADING
     * hides it and shows a loading dialog. LOAD_SUCCESS shows the list. LOAD_FAILED and EMPTY make
     * the list invisible and fill in the image, title and button.
     */
    private void setEmptyViewState(EmptyStatus empty, String msg) {
        mEmptyView.setVisibility(View.VISIBLE);
        switch (empty) {
            case LOADING:
                mEmptyView.setVisibility(View.GONE);
                showLoadingDialog(false);
                break;
            case LOAD_SUCCESS:
                mEmptyView.showEmptyContent();
                mWarePullToRefreshView.setVisibility(View.VISIBLE);
                mEmptyView.setVisibility(View.GONE);
                break;
            case LOAD_FAILED:
                mWarePullToRefreshView.setVisibility(View.INVISIBLE);
                mEmptyView.showEmptyContent();
                mEmptyView.setImage(R.drawable.icon_empty_network_error);
                //msg 可能为空
                String reloadMsg = TextUtils.isEmpty(msg) ? getResources().getString(R.string.network_error_retry) : msg;
                mEmptyView.setTitle(reloadMsg);
                mEmptyView.getSubContentView().setVisibility(View.GONE);
                mEmptyView.setButtonVisible(View.VISIBLE);
                mEmptyView.setButtonText(getResources().getString(R.string.net_work_try));
                break;
            case EMPTY:
                mWarePullToRefreshView.setVisibility(View.INVISIBLE);
                mEmptyView.showEmptyContent();
                mEmptyView.setImage(R.drawable.icon_empty_not_find_relatived_ware);
                mEmptyView.setButtonVisible(View.GONE);
                mEmptyView.setTitle(getContext().getString(R.string.category_empty_null_tip));
                mEmptyView.setSubContent("");
                break;
            default:
                break;
        }
    }

    /**
     * Refreshes the gift dialog only when one exists and is showing. It never opens a dialog.
     */
    private void updateDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.updateAutoGift(autoGift);
            dialog.updateListHeight(dialogInfo);
        }
    }

    /**
     * Called by the promotion header views through GiftDialogListener.
     */
    @Override
    public void showDialog() {
        showGiftDialog();
    }

    /**
     * Works only while the page is in front and gift info is present. The dialog is created once
     * and reused, and later calls push the new autoGift flag and info into it.
     */
    private void showGiftDialog() {
        if (!isPageFront) return;

        if (dialogInfo != null) {
            if (dialog == null) {
                dialog = new GiftSelectDialog(getContext(), dialogInfo,
                        mStoreId, mVenderId, mValue,
                        mBestoffer, false, true, mSku, storePerformanceType);
                dialog.setCanceledOnTouchOutside(true);
                dialog.updateAutoGift(autoGift);
                dialog.setGiftClickListener(new GiftSelectDialog.GiftClickListener() {
                    @Override
                    public void onGiftClick(@NonNull View view, @Nullable DialogInfo.WareItem data, @Nullable String storeId, @Nullable String venderId) {
                        // A gift with a SKU opens its detail page. The grid's transition views are
                        // cleared so magicMoveSet returns nulls for it. A gift without a SKU shows
                        // a toast instead.
                        if (data != null && !TextUtils.isEmpty(data.skuId)) {
                            magicMoveImage = null;
                            titleView = null;
                            priceView = null;
                            jumpPage(data, storeId, venderId);
                        } else {
                            CommonToast.showNormal(getContext(), getContext().getString(R.string.promotion_gift_no_click), Toast.LENGTH_LONG);
                        }

                    }
                });
            } else {
                dialog.updateAutoGift(autoGift);
                dialog.bindDialogInfo(dialogInfo);
                dialog.refreshDialog(dialogInfo, true);
            }
            // The dialog is shown only if it is not already showing, so calling this again just
            // refreshes its content.
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    @Override
    public void pageReload() {
        super.pageReload();
    }
}
