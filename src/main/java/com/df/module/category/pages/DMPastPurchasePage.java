/*
 * Shows the user's previously bought products as a three-column grid that loads in pages, with
 * sorting, search entry and cart controls. onPageInit registers for EventBus events, styles the
 * title bar, wires the views in initView and then requests page 1 through loadHistoryBuyData. Each
 * response replaces or extends mAddOnItemList and updates pageInfo; scrolling to the end while
 * idle asks for pageNum + 1, and isLoading keeps these requests from overlapping. Cart actions on
 * an item go to CartManager, and cart EventBus events then redraw the list and the badge. Exposure
 * analytics read the same item list and use skuIds so each SKU is reported only once per page-1
 * load.
 */
package com.df.module.category.pages;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.df.framework.BasePage;
import com.df.framework.constants.EmptyStatus;
import com.df.framework.module.bean.category.FreeShippingData;
import com.df.framework.module.bean.cms.SortInfo;
import com.df.framework.module.bean.cms.resp.TemplateStyle;
import com.df.framework.module.event.cart.CartCountEvent;
import com.df.framework.module.event.cart.CartUpdateEvent;
import com.df.framework.module.event.cms.EcomSearchWordEvent;
import com.df.framework.views.AutoAnimationTextView;
import com.df.framework.views.EmptyView;
import com.df.framework.views.NetImageView;
import com.df.framework.views.cart.NavigationCartView;
import com.df.framework.views.refreshlayout.CommonSmartRefreshLayout;
import com.df.framework.views.refreshlayout.header.CartRefreshHeader;
import com.df.module.category.R;
import com.df.module.category.WrapperGridLayoutManager;
import com.df.module.category.AutoLoadingAdapter;
import com.df.module.cms.bean.resp.homepage.HistoryBuyItemBean;
import com.df.module.category.bean.resp.HistoryBuyPageInfo;
import com.df.module.cms.bean.resp.homepage.HistoryBuyResponse;
import com.df.module.category.event.InputMethodStatusChangedEvent;
import com.df.module.category.event.SearchWordEvent;
import com.df.module.category.views.CategoryPageMain;
import com.priberix.gacommon.base.UrlEncoder;
import com.priberix.garouter.navigator.GANavigator;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import app.model2.OrderDetail;
import app.model2.CartExtraInfo;
import app.model2.ProductInfo;

import address2.AppPrefs;
import address2.AppStorage;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.util.SoftInputWatcher;
import app.util.ClickUtils;
import app.util.DensityUtils;

import cart.CartManager;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.text.StringHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.ui.toast.CommonToast;

import app.category.ui.HistoryBuyAdapter;

import org.greenrobot.eventbus.EventBus;

import category.analytics.CategoryAnalytics;

import store.StoreManager;

import cache.CategoryCache;

import app.net.HttpRequestManager;

import app.network.ApiCallback;

import api.ApiEndpoints;

import config.AppConfigHolder;

import search.SearchKeywordManager;

import app.search.coupon.SortDialog;

import app.dialog3.InputCountDialog;

import divider.GridDividerItemDecoration;

import exposure.ExposureCallbacks;
import exposure.ExposureManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DMPastPurchasePage extends BasePage implements SoftInputWatcher.SoftInputListener {

    /**
     * True from the moment a request starts (set before a scroll-triggered load and again in
     * onLoading) until onSuccess or onError clears it; the scroll listener checks it so that two
     * idle events do not request the same next page twice.
     */
    private boolean isLoading;

    /**
     * Comma-terminated list of SKU ids already reported as exposed, for example "101,205,". It is
     * emptied when page 1 returns, so a refreshed or re-sorted list is reported again.
     */
    public StringBuilder skuIds = new StringBuilder();

    private boolean isKeyboardShow;

    private View rootLayout;

    private RecyclerView mRecyclerView;

    private HistoryBuyAdapter mWareListAdapter;

    private CommonSmartRefreshLayout mWarePullToRefreshView;

    private EmptyView mEmptyView;

    private View navigationBar;

    private TextView mSortTextView;

    private Layer mLayer;

    private AutoAnimationTextView tvSearch;

    private NavigationCartView navigationCartView;

    private HistoryBuyPageInfo pageInfo;

    private AutoLoadingAdapter wrapHeaderFooterAdapter;

    private AppBarLayout mAppBarLayout;

    private View mTitleView;

    private View mBackgroundView;

    /**
     * Last visible position minus one, written by onScrolled and compared by onScrollStateChanged
     * with the adapter's item count minus one to detect the end of the list.
     */
    private int visibleLastIndex = 0;

    private NetImageView loadingGifView;

    private TextView mNomoreItems;

    /**
     * Selects what the empty view's button does: true after LOAD_FAILED (reload page 1) and false
     * after EMPTY. LOADING and LOAD_SUCCESS leave it unchanged.
     */
    private boolean isLoadFailed;

    /**
     * 1 selects recency and any other value selects frequency (see getSortText). It is sent with
     * every request and changed only by the sort dialog.
     */
    private int sortType = 1;

    private View searchLayout;


    /**
     * When non-empty, requests use the current store and vender ids and add this value as a
     * parameter. It also picks which search history is shown and is forwarded to the search pages
     * and analytics.
     */
    private String venderStoreIds;

    /**
     * -1 means unset; isMultiStore treats any other value as multi-store mode. It is passed on to
     * the search history page and to exposure analytics.
     */
    private int toggleWay = -1;

    /**
     * Items from all pages loaded so far, in response order. The same list is handed to the
     * adapter and is indexed by exposure positions, so both depend on its order.
     */
    private List<HistoryBuyItemBean> mAddOnItemList = new ArrayList<>();

    public DMPastPurchasePage(Context context) {
        super(context);
    }

    private void doBackward() {
        onBackward();
    }

    /**
     * Only type 1 maps to the recency text; every other value, including 2, falls through to the
     * frequency text.
     */
    private String getSortText(int type) {
        String sortText = "";

        if (type == 1) {
            sortText = getString(R.string.buy_recency);
        } else {
            sortText = getString(R.string.buy_frequency);
        }

        return sortText;
    }

    /**
     * Wires the list, refresh header, cart callbacks, paging, app bar behaviour and exposure
     * tracking. onPageInit calls it after setTitlebar and before the first request, because the
     * response callbacks use mWareListAdapter.
     */
    private void initView() {
        setCartCount(CartManager.getInstance().getCart().getCartCount());

        // Built-in load-more stays off; the next page is requested by the scroll listener added
        // below instead.
        mWarePullToRefreshView.setEnableLoadMore(false);

        CartRefreshHeader cartRefreshHeader = new CartRefreshHeader(getContext());
        cartRefreshHeader.setWhiteBackground(false);

        // Pull-to-refresh reloads from page 1 without the loading dialog; the success path then
        // clears the accumulated list and the exposure record.
        mWarePullToRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshFinisher) {
                // 下拉刷新pageNum传1，从第一页开始重新刷新
                loadHistoryBuyData(1, false);
            }

        });

        mWarePullToRefreshView.setRefreshHeader(cartRefreshHeader);

        mWareListAdapter = new HistoryBuyAdapter(getContext());
        mWareListAdapter.setAnchorView(navigationCartView.getCartView());

        // Three columns, matching the column count given to the grid divider in setAdapter.
        WrapperGridLayoutManager layoutManager = new WrapperGridLayoutManager(getContext(), 3);
        mRecyclerView.setLayoutManager(layoutManager);

        setNoDataLayout();

        // operationType 1 adds one unit with addToCart, 2 takes one off with updateQuantity(-1),
        // and 3 opens the count dialog pre-filled with the current cart quantity. Any other value
        // does nothing.
        mWareListAdapter.setCartListener(new HistoryBuyAdapter.OnCartOperationListener() {
            @Override
            public void onCartOperation(int operationType, HistoryBuyItemBean wareInfo, int cartNum) {
                String tag = DMPastPurchasePage.class.getSimpleName();

                switch (operationType) {
                    case 1:
                        OrderDetail orderInfo = new OrderDetail();
                        // A venderId of 0 leaves orderNo unset, so the cart call gets no order
                        // number.
                        if (wareInfo.venderId != 0) {
                            orderInfo.orderNo = wareInfo.venderId + "";
                        }
                        // Each builder has its own try block, so if the extras fail to build, the
                        // product info is still filled in and the cart call still runs.
                        try {
                            CartExtraInfo cartInfo = new CartExtraInfo();
                            cartInfo.jdPrice = wareInfo.skuId + "";
                            cartInfo.productType = "20";
                            cartInfo.isFromWare = "1";
                            orderInfo.extras = cartInfo.build();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            ProductInfo productInfo = new ProductInfo();
                            productInfo.id = wareInfo.storeId + "";
                            productInfo.name = wareInfo.venderId + "";
                            productInfo.imageUrl = wareInfo.skuId + "";
                            productInfo.tag = tag;
                            orderInfo.product = productInfo;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        CartManager.getInstance().getCart().addToCart(wareInfo.storeId + "", wareInfo.skuId + "", orderInfo);

                        break;
                    // Same payload as case 1, except isFromWare is "2" and the quantity change is
                    // -1.
                    case 2:
                        OrderDetail orderDetail = new OrderDetail();
                        if (wareInfo.venderId != 0) {
                            orderDetail.orderNo = wareInfo.venderId + "";
                        }
                        try {
                            CartExtraInfo cartInfo = new CartExtraInfo();
                            cartInfo.jdPrice = wareInfo.skuId + "";
                            cartInfo.productType = "20";
                            cartInfo.isFromWare = "2";
                            orderDetail.extras = cartInfo.build();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            ProductInfo productInfo = new ProductInfo();
                            productInfo.id = wareInfo.storeId + "";
                            productInfo.name = wareInfo.venderId + "";
                            productInfo.imageUrl = wareInfo.skuId + "";
                            productInfo.tag = tag;
                            orderDetail.product = productInfo;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        CartManager.getInstance().getCart().updateQuantity(wareInfo.storeId + "", wareInfo.skuId + "", -1, orderDetail);

                        break;
                    case 3:
                        // Reads the current quantity for this store and SKU so the dialog opens
                        // with what is already in the cart.
                        int num = CartManager.getInstance().getCart().getQuantity(wareInfo.storeId + "", wareInfo.skuId + "");
                        showInputCountDialog(wareInfo, num);
                        break;
                }
            }
        });

        mWareListAdapter.setItemClickListener(new HistoryBuyAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(HistoryBuyItemBean wareInfo, int itemPosition) {
                if (wareInfo == null) {
                    return;
                }
                jumpPage(wareInfo, itemPosition);
            }
        });

        // Paging works in two steps: onScrolled records how far the list is shown and updates the
        // footer, and onScrollStateChanged starts the next request only once scrolling has
        // stopped.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Example: with 30 items, itemCount is 29, and a load is considered only when
                // findLastVisibleItemPosition returned 30, which makes visibleLastIndex 29.
                int itemCount = mWareListAdapter.getItemCount() - 1;
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // itemCount > 0 needs at least two items, so a list with a single item never
                    // triggers paging.
                    if (itemCount > 0) {
                        if (visibleLastIndex == itemCount) {
                            String Log = "onScrollStateChanged:" + itemCount + ",=" + visibleLastIndex;
                            // Before any network check, the footer is switched to the spinner or
                            // to the "no more" text according to the current pageInfo.
                            updateLoadingStatus(false);
                            // 无网情况下，弹toast，不允许加载更多
                            if (!DensityUtils.isNetworkAvailable(getContext())) {
                                CommonToast.showNoNetTip(getContext());
                                return;
                            }

                            String log1 = "onScrollStateChanged:" + isLoading + (pageInfo == null ? "" : ",=" + pageInfo.pageCount + ",=" + pageInfo.pageNum);

                            // Stops on the last page or when there is no page info; for example,
                            // pageCount 3 with pageNum 3 does not request page 4.
                            if (pageInfo == null || pageInfo.pageCount <= pageInfo.pageNum) {
                                return;
                            }

                            // 每次加载前，check一下正在加载的状态
                            if (!isLoading) {
                                // Set here, before the request itself sets it in onLoading, so a
                                // second idle event arriving in between sees the flag and is
                                // ignored.
                                isLoading = true;
                                loadHistoryBuyData(pageInfo.pageNum + 1, false);
                            }

                        }
                    }
                    // Runs on every idle state, whether or not a page was requested, so items
                    // scrolled into view are counted.
                    ExposureManager.getInstance().checkExposure();
                }
            }


            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                int lastVisibleItem = 0;
                int totalItemCount = 0;
                // Only a LinearLayoutManager (or subclass) reports positions; with any other
                // manager both values stay 0, visibleLastIndex becomes -1 and paging never starts.
                if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    totalItemCount = layoutManager.getChildCount();
                }
                visibleLastIndex = lastVisibleItem - 1;
                int itemCount = mWareListAdapter.getItemCount() - 1;
                if (itemCount > 0) {
                    // Reaching the end while still scrolling only updates the footer; the request
                    // waits for the idle state handled above.
                    if (visibleLastIndex >= itemCount) {
                        String Log = "onScrolled:" + itemCount + ",=" + lastVisibleItem
                                + ",=" + totalItemCount;
                        updateLoadingStatus(false);
                        // 无网情况下，弹toast，不允许加载更多
                        if (!DensityUtils.isNetworkAvailable(getContext())) {
                            CommonToast.showNoNetTip(getContext());
                            return;
                        }

                        String log1 = "onScrolled:" + isLoading + (pageInfo == null ? "" : ",=" + pageInfo.pageCount + ",=" + pageInfo.pageNum);

                        if (pageInfo != null && pageInfo.pageCount > pageInfo.pageNum) {

                        }
                    }
                }

            }
        });

        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams();
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) layoutParams.getBehavior();
        // Returning false stops the app bar from being dragged directly, so it moves only together
        // with the list scroll.
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                return false;
            }
        });


        // The background is opaque only when the app bar has moved exactly 38dp. At a density of 3
        // that is 114px: an offset of -114 gives alpha 1, while -113 gives alpha 0.
        int offset = DensityUtils.dp2px(getContext(), 38);
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (Math.abs(verticalOffset) == offset) {
                    mBackgroundView.setAlpha(1f);
                } else {
                    mBackgroundView.setAlpha(0f);
                }
            }
        });
        // Exposure tracking is registered at the end, after the layout manager and listeners are
        // in place on mRecyclerView.
        stat();
    }

    /**
     * Logs the selection and opens the product detail route. The first image and the corner-mark
     * image URLs (joined with commas) are passed for the shared-element animation, and
     * promotionPrice is passed as the price.
     */
    private void jumpPage(HistoryBuyItemBean wareInfo, int itemPosition) {
        CategoryAnalytics.selectHistoryItem(wareInfo, DMPastPurchasePage.class.getSimpleName());

        long jdPrice = wareInfo.promotionPrice;
        String image = null;
        // A null or empty image list leaves image null; it is still passed through
        // UrlEncoder.escape.
        if (wareInfo.imgUrlList != null && wareInfo.imgUrlList.size() > 0) {
            image = wareInfo.imgUrlList.get(0);
        }

        GANavigator.getInstance().forward("app://DMGarvoVoPage?@animate=magicmove" +
                "&sku=" + wareInfo.skuId +
                "&magicImageUrl=" + UrlEncoder.escape(image) +
                "&magicTagUrls=" + UrlEncoder.escape(StringHelper.joinList(wareInfo.cornerMarkList == null ? null : wareInfo.cornerMarkList.stream().map(mark -> mark.imgUrl).collect(java.util.stream.Collectors.toList()), ",")) +
                "&title=" + UrlEncoder.escape(wareInfo.name) +
                "&price=" + jdPrice +
                "&stPageName=" + pageName + "&stPageType=16" +
                "&pageStoreId=" + wareInfo.storeId +
                "&pageVenderId=" + wareInfo.venderId);
    }

    /**
     * pageNum starts at 1. Page 1 replaces the list and later pages append to it. loading=true
     * shows the loading dialog once the request reports onLoading, and the pull-to-refresh and
     * scroll paths pass false.
     */
    private void loadHistoryBuyData(int pageNum, boolean loading) {
        String log1 = "loadHistoryBuyData  pageNum:" + pageNum;
        if (pageInfo != null) {
            int pageCount = pageInfo.pageCount;
            int num = pageInfo.pageNum;
            log1 = log1 + ",pageCount=" + pageCount + ",num=" + num;
        }

        String ticketName = AppStorage.getUserTicketName();

        // Without venderStoreIds, both ids are empty strings, so the request is not bound to the
        // current store.
        String storeId = TextUtils.isEmpty(venderStoreIds) ? "" : StoreManager.getInstance().getStoreId();
        String venderId = TextUtils.isEmpty(venderStoreIds) ? "" : StoreManager.getInstance().getVenderId();
        HashMap<String, String> params = HttpRequestManager.getInstance().buildParams(storeId, venderId);
        params.put("ticketName", ticketName);
        if (!TextUtils.isEmpty(venderStoreIds)) {
            params.put("venderStoreIds", venderStoreIds);
        }

        // Example: page 2 sorted by recency sends
        // param={"pageNum":2,"pageSize":30,"sortType":1,"ticketName":...}, with the fields in the
        // order they are added here.
        JsonObject requestJson = new JsonObject();
        requestJson.addProperty("pageNum", pageNum);
        requestJson.addProperty("pageSize", 30);
        requestJson.addProperty("sortType", sortType);
        requestJson.addProperty("ticketName", ticketName);
        String url = ApiEndpoints.HistoryBuy.URL + "?param=" + requestJson.toString();
        HttpRequestManager.getInstance().getWithStore(storeId,
                venderId, url, HistoryBuyResponse.class, new ApiCallback<HistoryBuyResponse>() {

                    @Override
                    public void onLoading() {
                        isLoading = true;
                        if (loading) {
                            showLoadingDialog();
                        }
                    }

                    @Override
                    public void onSuccess(HistoryBuyResponse result) {
                        HttpRequestManager.getInstance().buildParams("", "").remove("venderStoreIds");
                        isLoading = false;
                        dismissLoadingDialog();
                        mWarePullToRefreshView.finishRefresh();

                        // pageInfo is replaced on every success and becomes null when the result
                        // is null; a null pageInfo stops scroll paging and makes the footer show
                        // "no more".
                        pageInfo = result == null ? null : result.pageInfoVO;
                        // A missing or empty item list switches to the empty state on any page,
                        // and mAddOnItemList is left as it was.
                        if (result == null || result.wareInfoList == null || result.wareInfoList.size() <= 0) {
                            setEmptyViewState(EmptyStatus.EMPTY);
                        } else {
                            // Example: page 1 with 30 items, then page 2 with 30 items, gives 60
                            // entries; a later page-1 response clears the list first so it holds
                            // only the new 30.
                            if (pageNum == 1 && mAddOnItemList != null && mAddOnItemList.size() > 0) {
                                mAddOnItemList.clear();
                            }

                            mAddOnItemList.addAll(result.wareInfoList);
                            // The wrapping adapter is created the first time a response has items,
                            // and is reused for every later response.
                            setAdapter();
                            mWareListAdapter.setHistoryList(mAddOnItemList);
                            wrapHeaderFooterAdapter.notifyDataSetChanged();
                            if (pageNum == 1) {
                                // Posted so the scroll to the top runs after the new data is laid
                                // out; this applies after a refresh or a sort change.
                                mRecyclerView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        mRecyclerView.smoothScrollToPosition(0);
                                    }
                                });
                            }

                            setEmptyViewState(EmptyStatus.LOAD_SUCCESS);

                            // Passing true hides the spinner on the last page without showing the
                            // "no more" text.
                            updateLoadingStatus(true);
                        }

                        // Reset on every page-1 response, including an empty one, so the new
                        // list's items count as unexposed.
                        if (pageNum == 1) {
                            skuIds.setLength(0);
                        }

                        // Delayed so the exposure check runs after the new rows have been laid
                        // out.
                        ExposureManager.getInstance().checkExposureDelayed(200L);
                    }

                    // A failure on page 1 shows the retry view. On a later page it only hides the
                    // footer spinner and keeps the list; pageInfo is unchanged, so scrolling to
                    // the end again retries the same page.
                    @Override
                    public void onError(String errorCode, final String errorMessage) {
                        HttpRequestManager.getInstance().buildParams("", "").remove("venderStoreIds");
                        isLoading = false;
                        dismissLoadingDialog();
                        mWarePullToRefreshView.finishRefresh();
                        if (pageNum == 1) {
                            setEmptyViewState(EmptyStatus.LOAD_FAILED, errorMessage);
                        } else {
                            if (loadingGifView != null) {
                                loadingGifView.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    private void onBackward() {
        super.backward();
    }

    /**
     * Opens the search results page for the hint currently shown; an empty hint shows an alert
     * instead. The local toggleWay hides the field and is 1 when venderStoreIds is set, otherwise
     * -1.
     */
    private void onSearchClick() {
        int toggleWay = -1;
        if (TextUtils.isEmpty(tvSearch.getTextValue())) {
            CommonToast.showAlert(getContext(), getContext().getString(R.string.search_defaultword_empty), Toast.LENGTH_SHORT);
            return;
        }

        if (!TextUtils.isEmpty(venderStoreIds)) {
            toggleWay = 1;
        }
        navigator.forward("app://DMWareSearchPage" +
                "?@animate=magicmove" +
                "&@pushflow=true" +
                "&keyword=" + UrlEncoder.escape(tvSearch.getTextValue()) +
                "&isGlobal=true" +
                "&pageStoreId=" + pageStoreId +
                "&pageVenderId=" + pageVenderId +
                "&mBusinessCode=" + 1 +
                "&mBusinessName=" + "" + // 商家名称
                "&isMultySearchType=" + "-1" + // -1:初始默认值
                "&mCountcurBussiness=" + "-1" +
                "&isBackward=true" +
                "&mCountType=hot" +
                "&mCountPosition=" + "-1" +
                "&searchPos=" + "-1" +
                "&searchSrc=" + "-1" +
                "&userInputKeyword=" + UrlEncoder.escape(tvSearch.getTextValue()) +
                "&toggleWay=" + toggleWay + "&venderStoreIds=" + (TextUtils.isEmpty(venderStoreIds) ? "" : venderStoreIds)
        );


    }

    /**
     * Runs its body only once: the divider decoration and the AutoLoadingAdapter are added on the
     * first call, so repeated calls do not stack decorations.
     */
    private void setAdapter() {
        if (wrapHeaderFooterAdapter == null) {
            GridDividerItemDecoration.Builder builder = new GridDividerItemDecoration.Builder(getContext(), 3);
            builder.setDrawable(R.drawable.shape_decoration_dp_5).showTop(true).showBottom(true);
            GridDividerItemDecoration simpleDecoration = builder.build();
            mRecyclerView.addItemDecoration(simpleDecoration);

            wrapHeaderFooterAdapter = new AutoLoadingAdapter(getContext(), mWareListAdapter,
                    false, getContext().getResources().getColor(R.color.color_f5f5f5), false);
            mRecyclerView.setAdapter(wrapHeaderFooterAdapter);
        }
    }

    /**
     * Passes an empty message, so LOAD_FAILED falls back to the default network-error text.
     */
    private void setEmptyViewState(EmptyStatus status) {
        setEmptyViewState(status, "");
    }

    /**
     * The button's action depends on the last state shown: after a failure it reloads page 1 with
     * the dialog, and after an empty result it calls retryConnect on the cart page view.
     */
    private void setNoDataLayout() {
        mEmptyView.setRefreshButtonClickLinstener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLoadFailed) {
                    loadHistoryBuyData(1, true);
                } else {
                    AppConfigHolder.getInstance().getCartPageView().retryConnect();
                }
            }
        });
    }


    /**
     * Must run before initView and the page-visibility callbacks, because they rely on tvSearch
     * being set here. Tapping the search bar opens the search history page with searchPos 6, the
     * toggleWay field and venderStoreIds (empty when unset), and pushFlow is called before
     * forward.
     */
    private void setTitlebar() {
        ImageView titlebarIcon = (ImageView) findViewById(R.id.search_titlebar_icon);
        titlebarIcon.setVisibility(View.VISIBLE);

        tvSearch = (AutoAnimationTextView) findViewById(R.id.etSearch);
        updateSearchWord();

        searchLayout = findViewById(R.id.search_titlebar_layout);
        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = tvSearch.getTextValue();
                String venderStoreIds = TextUtils.isEmpty(DMPastPurchasePage.this.venderStoreIds) ? "" : DMPastPurchasePage.this.venderStoreIds;

                String url = "app://DMSearchHistoryPage" + "?" + "toggleWay" + "=" + toggleWay +
                        "&" + "searchPos" + "=" + "6" + "&venderStoreIds=" + venderStoreIds;

                getNavigator().pushFlow();
                getNavigator().forward(url);
            }
        });
    }

    /**
     * Registers the list with ExposureManager under this class's simple name. Exposed positions
     * are mapped to mAddOnItemList, and only SKUs not yet recorded in skuIds are reported.
     */
    private void stat() {
        String tag = DMPastPurchasePage.class.getSimpleName();
        ExposureManager.getInstance().register(tag, mRecyclerView, new ExposureCallbacks.OnExposureListener() {
            @Override
            public void onItemExposed(final int position) {

            }

            @Override
            public void onItemsExposed(final List<Integer> positions) {
                if (positions == null || positions.size() == 0) {
                    return;
                }

                if (mAddOnItemList == null || mAddOnItemList.size() == 0) {
                    return;
                }

                List<HistoryBuyItemBean> data = new ArrayList<HistoryBuyItemBean>();
                for (Integer position : positions) {
                    int itemSize = mAddOnItemList.size();
                    // Positions outside the list are skipped, so a stale position after the list
                    // shrinks cannot index past its end.
                    if (position >= 0 && position < itemSize) {
                        HistoryBuyItemBean item = mAddOnItemList.get(position);
                        String mSkuId = item.skuId + "";
                        // The leading comma stops partial matches: with skuIds "101,205,", the
                        // text checked is ",101,205,", so SKU 205 is skipped but SKU 20 (",20,")
                        // is reported.
                        if (!TextUtils.isEmpty(mSkuId) && !("," + skuIds).contains("," + mSkuId + ",")) {
                            skuIds.append(mSkuId + ",");
                            data.add(item);
                        }
                    }
                }

                String Log = "exposure-> checkRecyclerView data=" + data.size();

                if (data.size() != 0) {
                    // Reported under CategoryPageMain's simple name, together with the page's
                    // toggleWay and venderStoreIds.
                    CategoryAnalytics.viewHistoryItemList(data, CategoryPageMain.class.getSimpleName(), toggleWay, venderStoreIds);
                }
            }
        });
    }


    /**
     * Passes the count confirmed in the dialog to updateQuantity. When showLoading is true, a
     * loading dialog opens on the top page and is closed by the CartUpdateEvent handler. The tag
     * becomes "" when there is no navigator or no top page.
     */
    private void updateCart(String storeId, String skuId, int num, boolean showLoading, String orderNo) {
        if (showLoading) {
            BasePage topPage = (BasePage) GANavigator.getInstance().getTopPage();
            topPage.showLoadingDialog();
        }
        String tag;
        if (GANavigator.getInstance() == null || GANavigator.getInstance().getTopPage() == null) {
            tag = "";
        } else {
            tag = GANavigator.getInstance().getTopPage().getClass().getSimpleName();
        }

        OrderDetail orderInfo = new OrderDetail();
        orderInfo.orderNo = orderNo;
        try {
            CartExtraInfo cartInfo = new CartExtraInfo();
            cartInfo.jdPrice = skuId;
            cartInfo.isFromWare = "1";
            orderInfo.extras = cartInfo.build();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            ProductInfo productInfo = new ProductInfo();
            productInfo.id = storeId;
            productInfo.name = orderNo;
            productInfo.imageUrl = skuId;
            productInfo.tag = tag;
            orderInfo.product = productInfo;
        } catch (Exception e) {
            e.printStackTrace();
        }

        CartManager.getInstance().getCart().updateQuantity(storeId, skuId, num, orderInfo);
    }

    /**
     * The footer views are fetched from the wrapper on each call. With more pages left, the
     * spinner is shown and "no more" is hidden; otherwise the spinner is hidden and "no more" is
     * shown only when isScroller is false. For example, with pageCount 2 and pageNum 2, the
     * end-of-scroll call (false) shows the text, while the success call (true) does not.
     */
    private void updateLoadingStatus(boolean isScroller) {
        if (wrapHeaderFooterAdapter != null) {
            mNomoreItems = wrapHeaderFooterAdapter.getNoMoreText();
            loadingGifView = wrapHeaderFooterAdapter.getLoadingImage();
        }
        if (pageInfo != null && pageInfo.pageCount > pageInfo.pageNum) {
            if (mNomoreItems != null) {
                mNomoreItems.setVisibility(View.GONE);
            }
            if (loadingGifView != null) {
                loadingGifView.setVisibility(View.VISIBLE);
            }
        } else {
            if (!isScroller) {
                if (mNomoreItems != null) {
                    mNomoreItems.setVisibility(View.VISIBLE);
                }
            }
            if (loadingGifView != null) {
                loadingGifView.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Gives tvSearch the hint words it rotates through; in both modes they come from
     * SearchKeywordManager.
     */
    private void updateSearchWord() {
        List<String> keywords = null;
        if (isMultiStore()) {
            keywords = SearchKeywordManager.getInstance().getSearchHints();

        } else {
            keywords = SearchKeywordManager.getInstance().getSearchHints();
        }

        tvSearch.setTextData(keywords);
    }

    /**
     * Reads a JSON map from store id to TemplateStyle out of preferences and uses topBgColor for
     * the current store. If the map has no entry for the store, or the colour is empty, the
     * default navigation colour is used. Color.parseColor needs a form such as "#RRGGBB".
     */
    private void updateTopBgColor() {
        String defaultColor = "";

        String storeId = StoreManager.getInstance().getStoreId();
        String jsonBgColor = AppPrefs.getStringOrEmpty("key_cms_bg_color");
        if (!TextUtils.isEmpty(jsonBgColor)) {
            Gson gson = new Gson();
            HashMap<String, TemplateStyle> mapBgColor = gson.fromJson(jsonBgColor,
                    new TypeToken<HashMap<String, TemplateStyle>>() {
                    }.getType());
            if (mapBgColor != null && mapBgColor.size() > 0) {
                for (Map.Entry<String, TemplateStyle> entry : mapBgColor.entrySet()) {
                    String entryStoreId = entry.getKey();
                    if (storeId.equals(entryStoreId)) {
                        defaultColor = entry.getValue().topBgColor;
                        break;
                    }
                }
            }
        }
        navigationBar.setBackgroundColor(TextUtils.isEmpty(defaultColor) ? getColor(R.color.color_nav_bar_main) : Color.parseColor(defaultColor));
    }

    /**
     * Either a non-empty venderStoreIds or a toggleWay other than -1 counts as multi-store.
     */
    public boolean isMultiStore() {
        return !TextUtils.isEmpty(venderStoreIds) || toggleWay != -1;
    }

    /**
     * Redraws the list so that per-item cart counts refresh, then updates the badge with the
     * total.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CartCountEvent event) {
        int cartAllCount = CartManager.getInstance().getCart().getCartCount();
        if (wrapHeaderFooterAdapter != null) {
            wrapHeaderFooterAdapter.notifyDataSetChanged();
        }

        setCartCount(cartAllCount);
    }

    /**
     * Stores the keyboard state and broadcasts it, with the keyboard height, to other subscribers.
     */
    @Override
    public void onInputMethodStatusChanged(boolean isShow, int keyboardHeight) {
        isKeyboardShow = isShow;
        EventBus.getDefault().post(new InputMethodStatusChangedEvent(isShow, keyboardHeight));
    }

    @Override
    public View getActionBarView() {
        return navigationBar;
    }


    /**
     * Balances the register call in onPageInit, so this page gets no events after it is destroyed.
     */
    @Override
    public void onPageDestroy() {
        super.onPageDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Stops the hint rotation while the page is hidden; onPageDidShown restarts it.
     */
    @Override
    public void onPageDidHidden() {
        super.onPageDidHidden();
        tvSearch.stopLoop();
    }

    /**
     * Restarts the hint rotation only if a search history exists: the global history when
     * venderStoreIds is empty, otherwise the category history.
     */
    @Override
    public void onPageDidShown() {
        super.onPageDidShown();
        List<String> searchHistory = new ArrayList<>();
        if (TextUtils.isEmpty(venderStoreIds)) {
            searchHistory = CategoryCache.getInstance().getSearchHistory();
        } else {
            searchHistory = CategoryCache.getInstance().getCategorySearchHistory();
        }

        if (searchHistory != null && searchHistory.size() > 0) {
            tvSearch.beginLoop();
        }
    }

    /**
     * The order matters: EventBus registration, status-bar padding, an extra 50dp bottom padding
     * when the free-shipping bar is on, then setTitlebar (which sets tvSearch), colour, initView
     * (which creates the adapter), and finally the first page request with the dialog.
     */
    @Override
    public void onPageInit() {
        super.onPageInit();

        EventBus.getDefault().register(this);

        navigationBar.setPadding(0, DensityUtils.getStatusBarHeight(getContext()), 0, 0);

        FreeShippingData mobileFreeMessageBean = AppConfigHolder.getInstance().getCartPageView().getFreeShippingData();
        if (null != mobileFreeMessageBean && mobileFreeMessageBean.isEnableShowFreeMailProgress) {
            rootLayout.setPadding(0, 0, 0, DensityUtils.dp2px(getContext(), 50));
        }
        setTitlebar();

        updateTopBgColor();

        initView();

        loadHistoryBuyData(1, true);

        navigationCartView.setOnCartClickListener(new NavigationCartView.CartClickListener() {
            @Override
            public void onCartClick() {
                navigator.forward("app://DMShopcartPage");
            }
        });

        String sortText = String.format(getString(R.string.sort_by), getSortText(sortType));
        mSortTextView.setText(sortText);

        mLayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second tap within 1000ms is ignored, so the dialog cannot open twice.
                if (ClickUtils.isFastClick(1000L)) {
                    return;
                }

                // The dialog offers the two option ids 1 and 2, which map directly to sortType.
                // Choosing an option, even the one already selected, updates the label, logs the
                // sort and reloads page 1 with the dialog.
                ArrayList<SortInfo> list = new ArrayList<>(2);
                SortInfo sortInfo = new SortInfo();
                sortInfo.id = 1;
                sortInfo.isCheck = (sortType == 1);
                sortInfo.content = getSortText(1);
                list.add(sortInfo);

                sortInfo = new SortInfo();
                sortInfo.id = 2;
                sortInfo.isCheck = (sortType == 2);
                sortInfo.content = getSortText(2);
                list.add(sortInfo);
                SortDialog dialog = new SortDialog(getContext(), list, new SortDialog.SortListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onSortSelected(int position, SortInfo sortInfo) {
                        if (sortInfo != null) {
                            mSortTextView.setText(String.format(getString(R.string.sort_by), sortInfo.content));
                            sortType = sortInfo.id;
                            CategoryAnalytics.sortEvent(getSortTextForEnglish(sortType));
                            loadHistoryBuyData(1, true);
                        }
                    }
                });

                dialog.show();
            }

        });


    }

    /**
     * Fixed English labels for analytics that do not depend on the app's locale; like getSortText,
     * any value other than 1 means frequency.
     */
    private String getSortTextForEnglish(int type) {
        String sortText = "";

        if (type == 1) {
            sortText = "Recency";
        } else {
            sortText = "Purchase frequency";
        }

        return sortText;
    }

    /**
     * Does nothing until the cart view exists, so it is harmless if called before the views are
     * bound.
     */
    public void setCartCount(int num) {
        if (navigationCartView == null) {
            return;
        }
        navigationCartView.setCount(num);
    }

    /**
     * Builds the order number from venderId, or "" when it is 0. Confirming calls updateCart with
     * a loading dialog, while count changes typed into the dialog are ignored.
     */
    public void showInputCountDialog(HistoryBuyItemBean wareInfo, int num) {
        final String orderNo = wareInfo.venderId != 0 ? wareInfo.venderId + "" : "";

        InputCountDialog inputCountDialog = new InputCountDialog(getContext(), R.style.base_alertdialog_style, wareInfo.storeId + "",
                wareInfo.skuId + "", num, new InputCountDialog.OnCountConfirmListener() {
            @Override
            public void onConfirm(String storeId, String skuId, int num) {
                updateCart(storeId, skuId, num, true, orderNo);

            }

            @Override
            public void onCountChanged(int num) {

            }
        });

        inputCountDialog.setCanceledOnTouchOutside(true);

        inputCountDialog.show();
    }

    /**
     * The empty view is made visible first and then hidden again for LOADING and LOAD_SUCCESS.
     * LOAD_FAILED and EMPTY hide the list (INVISIBLE, so it keeps its layout) and set
     * isLoadFailed, which the retry button reads.
     */
    private void setEmptyViewState(EmptyStatus status, String errorMessage) {
        mEmptyView.setVisibility(View.VISIBLE);
        switch (status) {
            case LOADING:
                mEmptyView.setVisibility(View.GONE);
                showLoadingDialog(false);
                break;
            case LOAD_FAILED:
                isLoadFailed = true;
                if (mWarePullToRefreshView.getVisibility() != View.INVISIBLE) {
                    mWarePullToRefreshView.setVisibility(View.INVISIBLE);
                }
                mEmptyView.showEmptyContent();
                mEmptyView.setImage(R.drawable.icon_empty_network_error);
                // An empty server message is replaced by the default retry text.
                if (TextUtils.isEmpty(errorMessage)) {
                    errorMessage = getResources().getString(R.string.network_error_retry);
                }

                mEmptyView.setTitle(errorMessage);
                mEmptyView.getSubContentView().setVisibility(View.GONE);
                mEmptyView.setButtonVisible(View.VISIBLE);
                mEmptyView.setButtonText(getResources().getString(R.string.net_work_try));
                break;
            case EMPTY:
                isLoadFailed = false;
                if (mWarePullToRefreshView.getVisibility() != View.INVISIBLE) {
                    mWarePullToRefreshView.setVisibility(View.INVISIBLE);
                }
                mEmptyView.showEmptyContent();
                mEmptyView.setImage(R.drawable.order_ic_empty);
                mEmptyView.setTitle(getResources().getString(R.string.pastpurchase_empty_content));
                mEmptyView.setButtonText(getResources().getString(R.string.pastpurchase_shop_now));
                mEmptyView.setButtonVisible(View.VISIBLE);
                mEmptyView.setSubContent("");
                break;
            case LOAD_SUCCESS:
                mEmptyView.showEmptyContent();
                if (mWarePullToRefreshView.getVisibility() != View.VISIBLE) {
                    mWarePullToRefreshView.setVisibility(View.VISIBLE);
                }

                mEmptyView.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Ignored while the page is not in front; onPageDidShown does not reload the hints itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SearchWordEvent event) {
        if (isPageFront) {
            updateSearchWord();
        }
    }

    /**
     * Same rule as the SearchWordEvent handler: the hints are refreshed only while the page is in
     * front.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EcomSearchWordEvent event) {
        if (isPageFront) {
            updateSearchWord();
        }

    }


    /**
     * Closes the loading dialog opened by updateCart and redraws the list. For additions it also
     * refreshes the cart page view, then updates the badge.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final CartUpdateEvent event) {
        if (wrapHeaderFooterAdapter != null) {
            wrapHeaderFooterAdapter.notifyDataSetChanged();
        }
        dismissLoadingDialog();
        if (event.type == CartUpdateEvent.TYPE_ADD) {
            AppConfigHolder.getInstance().getCartPageView().refreshCart();
        }
        setCartCount(CartManager.getInstance().getCart().getCartCount());

    }


}
