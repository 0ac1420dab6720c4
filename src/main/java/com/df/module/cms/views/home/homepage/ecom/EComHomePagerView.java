/*
 * A scrollable home page view that loads its floors from the server and shows them in a list, a
 * web page, or a loading or error state. loadHomePage posts to the home endpoint and a
 * toggle-config endpoint. Its success callback does several things in turn: it stores the
 * response, broadcasts store and toggle events, sets shared store settings, and finds the first
 * floor whose dataFrom is 26, keeping it for a past-purchase request only when dataType is 2. It
 * then binds the floors. fetchHistoryBuy later fills that floor or removes it, then binds the
 * floors again. The fields homePagePo, indexConfigList, historyIndex and historyConfig carry state
 * between these steps, and the loading flag blocks overlapping loads. The host drives onResume and
 * onPause, and must call unregisterEvents, because construction registers the view with EventBus.
 */
package com.df.module.cms.views.home.homepage.ecom;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;

import api.ApiUrls;

import app.cms.adapter.HomePageFloorAdapter;
import app.dialog3.CommonDialog;
import app.media.ViewUtils;
import app.net.HttpRequestManager;
import app.network.ApiCallback;
import app.ui.toast.CommonToast;
import app.util.AppInfoUtil;
import app.util.DecimalUtil;
import app.util.DensityUtils;
import app.util.ListViewUtils;

import address2.AppStorage;

import com.df.framework.FrameworkConfig;
import com.df.framework.constants.EmptyStatus;
import com.df.framework.module.bean.cms.resp.AdditionalPo;
import com.df.framework.module.bean.cms.resp.IndexConfigPo;
import com.df.framework.module.bean.cms.resp.ToggleConfig;
import com.df.framework.module.event.BaseEvent;
import com.df.framework.module.event.ToggleDeliveryEvent;
import com.df.framework.module.event.cart.CartErrorEvent;
import com.df.framework.module.event.cart.CartUpdateEvent;
import com.df.framework.module.event.cms.EcomDeliveryWayEvent;
import com.df.framework.module.event.cms.ToggleConfigEvent;
import com.df.framework.module.event.cms.UpdateVendorStoreIdEvent;
import com.df.framework.network.http.ApiUrls2;
import com.df.framework.network.http.ApiUrls2;
import com.df.framework.views.EmptyView;
import com.df.framework.views.refreshlayout.CommonSmartRefreshLayout;
import com.df.framework.views.refreshlayout.header.CartRefreshHeader;
import com.df.module.cms.R;
import com.df.module.cms.bean.resp.homepage.HistoryBuyItemBean;
import com.df.module.cms.bean.resp.homepage.HistoryBuyResponse;
import com.df.module.cms.bean.resp.homepage.HomePagePo;
import com.df.module.cms.event.EcomNavBarEvent;
import com.df.module.cms.event.EcomToggleEvent;
import com.df.module.cms.event.GetVenderStoreIdsEvent;
import com.df.module.cms.views.home.homepage.HomePageListItemBannerMoreFloor;
import com.priberix.gabridge.web.WebPageBridge;
import com.priberix.garouter.navigator.GANavigator;
import com.google.gson.JsonObject;

import cms.databinding.EcomHomePagerViewBinding;

import org.greenrobot.eventbus.EventBus;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import address.AddressManager;
import exposure.ExposureManager;
import cart.CartManager;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import config.AppConfigHolder;

import search.SearchKeywordManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Both constructors run initView, so every instance subscribes to EventBus as soon as it is
 * created and stays subscribed until unregisterEvents is called.
 */
public class EComHomePagerView extends FrameLayout {

    public static final String TAG = "EComHomePagerView";

    //listview第一个visible的列表项索引
    public int firstVisiblePosition = 0;
    //listview第一个visible的列表项top距离
    public int firstVisibleOffset = 0;

    /**
     * These three views and webView are taken from the inflated layout binding in initView;
     * setEmptyViewState and the web client switch their visibility between the list, the empty
     * view and the web page.
     */
    public CommonSmartRefreshLayout refreshLayout;
    public ListView listView;
    public EmptyView emptyView;

    public HomePageFloorAdapter adapter;
    public int screenWidth;
    /**
     * Set to true only when a home request reports onLoading, and cleared in both onSuccess and
     * onError; while it is true, loadHomePage returns without sending anything.
     */
    public boolean loading;
    /**
     * Set by onResume and cleared by onPause; cart events use it to decide whether to redraw the
     * list now or defer the redraw.
     */
    public boolean resumed;
    /**
     * Set by reloadHomePage and cleared when floors are applied; if onResume runs while it is
     * still set, the stored homePagePo is bound again instead of starting a new load.
     */
    public boolean refreshing;
    /**
     * Records a cart event that arrived while paused, so onResume performs exactly one redraw for
     * it and then clears the flag.
     */
    public boolean pendingNotify;
    public WebView webView;

    /**
     * The last successful response, also replaced on every later success. appendStoreParams and
     * fetchHistoryBuy read storeGroup and dataType from it, so they must only run after a success
     * has set it.
     */
    public HomePagePo homePagePo;
    public CommonDialog statHelper;
    public EcomHomePagerViewBinding binding;

    public List<IndexConfigPo> indexConfigList;
    public SparseIntArray itemHeights = new SparseIntArray();

    public int pageOffset;
    public int defaultHeight;
    /**
     * Finger travel in pixels, counted separately for each direction; both counters are set back
     * to zero whenever the nav bar is hidden or shown.
     */
    public int upScrollDistance = 0, downScrollDistance = 0;
    /**
     * A value of -1 means no gesture is being tracked; the touch listener sets it again on down or
     * on the first move.
     */
    public float lastTouchY = -1;
    /**
     * Whether the nav bar was last shown; this keeps the touch listener from posting the same hide
     * or show event twice in a row.
     */
    public boolean toggleVisible = true;
    /**
     * Stays -1 until a delivery event arrives; only the values 0 and 1 are written by the event
     * handler.
     */
    public int deliveryWay = -1;
    public boolean hasFloorItem = false;

    /**
     * The floor with dataFrom 26 and its position in indexConfigList; NO_INDEX means no such floor
     * is pending for fetchHistoryBuy.
     */
    public IndexConfigPo historyConfig;
    public static final int NO_INDEX = -1;
    public int historyIndex = NO_INDEX;

    public EComHomePagerView(Context context) {
        super(context);
        initView(context);
    }


    /**
     * Both the cached path and the fresh path check that the list is non-empty before calling
     * this.
     */
    private void setAdapterDataAndRefreshView(final List<IndexConfigPo> indexConfigPoList) {
        this.adapter.bindData(null, indexConfigPoList);
    }

    /**
     * Every state first hides the list and shows the empty view; only LOAD_SUCCESS reverses this.
     * A state not handled below leaves the empty view covering the hidden list.
     */
    private void setEmptyViewState(final EmptyStatus emptyStatus) {
        refreshLayout.setVisibility(View.INVISIBLE);
        emptyView.setVisibility(View.VISIBLE);
        switch (emptyStatus) {
            case LOADING:
                emptyView.showLoading();
                break;
            case LOAD_SUCCESS:
                emptyView.setVisibility(View.GONE);
                emptyView.invalidate();
                refreshLayout.setVisibility(View.VISIBLE);
                break;
            case LOAD_FAILED:
                // Clearing the adapter makes getCount return 0, so a later onResume loads again
                // and a later error shows this page instead of a toast.
                adapter.clearConfigs();
                emptyView.showEmptyContent();
                emptyView.setImage(R.drawable.icon_empty_network_error);
                emptyView.getSubContentView().setVisibility(View.GONE);
                emptyView.setTitle(getResources().getString(R.string.network_error_retry));
                emptyView.setButtonVisible(View.VISIBLE);
                emptyView.setButtonText(getResources().getString(R.string.net_work_try));
                emptyView.setRefreshButtonClickLinstener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The retry button reruns loadHomePage, which does nothing while a request
                        // is still loading.
                        loadHomePage();
                    }
                });
                break;
            default:
                break;
        }
    }


    public final void onEmptyHook() {

    }

    public final void updateAdapter(final List<IndexConfigPo> cachedList) {
        adapter.setConfigs(cachedList);
    }

    /**
     * Nothing is reset before the adapter exists; clearing the saved position stops onResume from
     * restoring a row of the old data.
     */
    public void resetScrollState() {
        if (adapter != null) {
            adapter.clearConfigs();
            firstVisiblePosition = 0;
            firstVisibleOffset = 0;
            pageOffset = 0;
        }
    }

    /**
     * Looks for the first floor of type 75 and the first of type 88, then appends store parameters
     * to the banner floor first and the history floor second. Resources are changed in place, so
     * each call on the same list appends the query again.
     */
    public final void applyStoreParamsToFloors() {
        if (indexConfigList != null && indexConfigList.size() > 0) {
            IndexConfigPo historyPo = null;
            IndexConfigPo banner3Po = null;
            for (IndexConfigPo configPo : indexConfigList) {
                if (75 == configPo.type) {
                    historyPo = configPo;
                    break;
                }
            }

            for (IndexConfigPo configPo : indexConfigList) {
                if (88 == configPo.type) {
                    banner3Po = configPo;
                    break;
                }
            }

            appendStoreParams(banner3Po);
            appendStoreParams(historyPo);
        }
    }


    public final void appendStoreParams(IndexConfigPo po) {
        if (po != null && po.subConfigList != null && po.subConfigList.size() > 0) {
            for (IndexConfigPo subPo : po.subConfigList) {
                if (!TextUtils.isEmpty(subPo.resource) && subPo.resource.equalsIgnoreCase("app://DMPastPurchasePage")) {
                    String venderStoreIds = "";
                    if (!TextUtils.isEmpty(homePagePo.storeGroup)) {
                        venderStoreIds = homePagePo.storeGroup;
                    }

                    String urlQuery;
                    if (subPo.resource.contains("?")) {
                        urlQuery = "venderStoreIds=" + venderStoreIds + "&toggleWay=" + (homePagePo.dataType == 1 ? 0 : 1);
                    } else {
                        urlQuery = "?venderStoreIds=" + venderStoreIds + "&toggleWay=" + (homePagePo.dataType == 1 ? 0 : 1);
                    }

                    subPo.resource += urlQuery;
                    break;
                }
            }//for
        }
    }

    /**
     * A value of true asks subscribers to hide the nav bar, and false asks them to show it.
     */
    public void postNavBarEvent(boolean hidden) {
        EventBus.getDefault().post(new EcomNavBarEvent(hidden));
    }


    /**
     * Inflates the layout and attaches it to this view. It then wires pull-to-refresh, the list
     * adapter, exposure checks, the nav-bar touch tracking and the web view.
     */
    public final void initView(Context context) {
        binding = DataBindingUtil
                .inflate(LayoutInflater.from(context), R.layout.ecom_home_pager_view, EComHomePagerView.this, true);

        this.refreshLayout = binding.refreshLayout;
        this.listView = binding.listView;
        this.emptyView = binding.emptyView;
        this.webView = binding.webView;

        EventBus.getDefault().register(this);

        defaultHeight = DensityUtils.dip2px(context, 50);

        // Load more is turned off, so the only gesture that triggers a request is pull-to-refresh
        // from the top.
        this.refreshLayout.setEnableLoadMore(false);//不允许向上滑动加载更多
        CartRefreshHeader cartRefreshHeader = new CartRefreshHeader(getContext());
        cartRefreshHeader.setWhiteBackground(false);
        refreshLayout.setRefreshHeader(cartRefreshHeader);
        this.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshFinisher) {
                // When the device is offline, the refresh animation ends at once and no request is
                // sent.
                if (!DensityUtils.isNetworkAvailable(getContext())) {
                    refreshLayout.finishRefresh();
                    return;
                }
                loadHomePage();
            }
        });

        ViewCompat.setNestedScrollingEnabled(listView, true);
        // The bottom padding matches the bottom bar height, so the last floor can scroll clear of
        // the bar.
        listView.setPadding(0, 0, 0, AppConfigHolder.getInstance().getCartPageView().getBottomBarHeight());
        adapter = new HomePageFloorAdapter(getContext());
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Exposure is checked only when scrolling stops, not on every scroll frame.
                if (scrollState == SCROLL_STATE_IDLE) {
                    ExposureManager.getInstance().checkExposure();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });

        // The nav bar flips only after more than 60dp of travel in one direction, measured in
        // pixels for this screen.
        final int autoHideNavHeight = DensityUtils.dip2px(getContext(), 60);
        // The listener always returns false, so the list still receives the events and scrolls as
        // usual.
        listView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final int act = event.getAction();
                final float tmpY = event.getY();
                switch (act) {
                    case MotionEvent.ACTION_DOWN:
                        lastTouchY = tmpY;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // A move that arrives without a tracked down only sets the baseline and is
                        // not counted.
                        if (lastTouchY == -1) {
                            lastTouchY = tmpY;
                            break;
                        }
                        // For example, moving from y 400 to y 380 gives -20, which is added to
                        // upScrollDistance. At density 3, travel past 180px hides the bar. The int
                        // counters drop the fraction of each step because compound assignment
                        // narrows the float.
                        float updateY = tmpY - lastTouchY;
                        lastTouchY = tmpY;
                        //向下滑动，顶部内容显示
                        if (updateY >= 0) {
                            downScrollDistance += updateY;
                            // A show event is posted only while the bar is hidden; after a flip,
                            // travel in either direction starts again from zero.
                            if (downScrollDistance > autoHideNavHeight && !toggleVisible) {
                                postNavBarEvent(false);
                                upScrollDistance = 0;
                                downScrollDistance = 0;
                                toggleVisible = true;
                            }
                        } else {//向上滑动，顶部内容隐藏
                            upScrollDistance += Math.abs(updateY);
                            if (upScrollDistance > autoHideNavHeight && toggleVisible) {
                                postNavBarEvent(true);
                                upScrollDistance = 0;
                                downScrollDistance = 0;
                                toggleVisible = false;
                            }
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        lastTouchY = -1;
                        break;
                }
                return false;
            }
        });

        setupWebView();
    }

    /**
     * Enables JavaScript and exposes a WebPageBridge to page scripts under the name pageBridge,
     * tied to the global navigator and to the web origin from ApiUrls2. Every setting is applied
     * before any URL is loaded.
     */
    public void setupWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        final WebPageBridge bridge = new WebPageBridge();
        bridge.setNavigator(GANavigator.getInstance());
        bridge.setWebView(webView);
        bridge.setOrigin(ApiUrls2.getWebUrl());
        webView.addJavascriptInterface(bridge, "pageBridge");
        String uaString = AppInfoUtil.getUserAgent(webSettings);
        webView.getSettings().setUserAgentString(uaString);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);// 滚动条风格
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);// 设置 缓存模式
        webView.getSettings().setDomStorageEnabled(true);// 开启DOM storage API 功能
        webView.getSettings().setAllowContentAccess(true); // 允许加载内容
        webView.getSettings().setDatabaseEnabled(true);

        //隐藏滚动条
        webView.setHorizontalScrollBarEnabled(false);//水平不显示
        webView.setHorizontalScrollbarOverlay(true); //水平覆盖

        //WebView复写
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
                // Each page start shows the loading state, which also hides the floor list.
                setEmptyViewState(EmptyStatus.LOADING);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(final WebView view, final String url) {
                // Finishing a page is the only place where the web view is made visible; the list
                // and the empty view are hidden together.
                refreshLayout.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    /**
     * Sends the home request and the toggle-config request together. Both requests are skipped
     * while loading is set, and the flag becomes true only after the home request reports
     * onLoading.
     */
    public void loadHomePage() {
        if (loading) {
            return;
        }

        String requestUrl = ApiUrls2.getBaseUrl() + "/web/ecomHomeSE";
        HttpRequestManager.getInstance().postObject(requestUrl, null,
                HomePagePo.class, new ApiCallback<HomePagePo>() {
                    @Override
                    public void onSuccess(HomePagePo homePagePo) {
                        loading = false;
                        // When deliveryWay is 0 and the response has dataType 2, an event with
                        // value 0 is posted. If onEventMainThread receives it, that value maps to
                        // deliveryWay 1 and starts another load.
                        if (deliveryWay == 0 && homePagePo.dataType == 2) {
                            EventBus.getDefault().post(new EcomDeliveryWayEvent(deliveryWay));
                        }
                        AppStorage.setStringValue("ecom_home_local_store", homePagePo != null ? homePagePo.localStore : "");
                        EComHomePagerView.this.homePagePo = homePagePo;
                        emptyView.setVisibility(View.GONE);
                        //通知Toggle控件
                        EventBus.getDefault().post(new EcomToggleEvent(
                                EComHomePagerView.this.homePagePo.isShowToggle,
                                EComHomePagerView.this.homePagePo.dataType,
                                EComHomePagerView.this.homePagePo.storeGroup));
                        // toggleWay is 0 when dataType is 1 and 1 for any other value;
                        // appendStoreParams and fetchHistoryBuy use the same mapping.
                        EventBus.getDefault().post(new GetVenderStoreIdsEvent(
                                EComHomePagerView.this.homePagePo.storeGroup,
                                EComHomePagerView.this.homePagePo.dataType == 1 ? 0 : 1)
                        );

                        CartManager.getInstance().getService().setNeedRefresh(false);

                        // storeGroup becomes the shared serviceUrl, and the shared bannerJson is
                        // cleared for the new store.
                        FrameworkConfig.getInstance().serviceUrl = EComHomePagerView.this.homePagePo.storeGroup;

                        AddressManager.getInstance().getService().setStoreChanged(true);

                        FrameworkConfig.getInstance().bannerJson = "";

                        SearchKeywordManager.getInstance().setStoreGroup(homePagePo.storeGroup);

                        // Resetting this first means a response with no dataFrom 26 floor also
                        // clears the history state left by an earlier response. If indexConfig is
                        // null or empty, indexConfigList keeps its previous list.
                        hasFloorItem = false;
                        if (homePagePo.indexConfig != null && homePagePo.indexConfig.size() > 0) {
                            indexConfigList = homePagePo.indexConfig;

                            // The search stops at the first match; for floors with dataFrom values
                            // 5, 26 and 26, historyIndex is 1.
                            loop:
                            for (int i = 0; i < indexConfigList.size(); i++) {
                                if (26 == indexConfigList.get(i).dataFrom) {
                                    historyConfig = indexConfigList.get(i);
                                    historyIndex = i;
                                    hasFloorItem = true;
                                    break loop;
                                }
                            }
                        }

                        if (!hasFloorItem) {
                            historyConfig = null;
                            historyIndex = NO_INDEX;
                        } else {
                            // Only dataType 2 keeps the floor for fetchHistoryBuy. Otherwise the
                            // floor is removed at once; for example, 4 floors with historyIndex 1
                            // leave 3 floors, and the cleared state means fetchHistoryBuy is not
                            // called.
                            if (homePagePo.dataType != 2) {
                                if (historyIndex != NO_INDEX && historyIndex
                                        < indexConfigList.size()) {
                                    indexConfigList.remove(historyIndex);
                                    EComHomePagerView.this.homePagePo.indexConfig = indexConfigList;
                                }

                                historyConfig = null;
                                historyIndex = NO_INDEX;
                                hasFloorItem = false;
                            }
                        }

                        refreshLayout.finishRefresh();
                        onEmptyHook();

                        // A null floor list means a web page: the list is cleared, and result is
                        // loaded into the web view only when it starts with "http". An empty but
                        // non-null list takes the other branch, and applyHomePageData clears the
                        // adapter there.
                        if (homePagePo.indexConfig == null) {
                            adapter.clearConfigs();
                            if (!TextUtils.isEmpty(homePagePo.result) && homePagePo.result.startsWith("http")) {
                                webView.loadUrl(homePagePo.result);
                            }
                        } else {
                            // Floors are bound here without the history items; fetchHistoryBuy
                            // binds them again once its response arrives.
                            webView.setVisibility(View.GONE);
                            setEmptyViewState(EmptyStatus.LOAD_SUCCESS);
                            applyStoreParamsToFloors();
                            applyHomePageData(homePagePo);
                            if (EComHomePagerView.this.hasFloorItem) {
                                fetchHistoryBuy();
                            }
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        // Clearing the flag lets a retry or a refresh start a new request.
                        loading = false;

                        // 发送清空VendorStoreID事件
                        EventBus.getDefault().post(new UpdateVendorStoreIdEvent(-1, null));

                        refreshLayout.finishRefresh();

                        // The error page appears only when nothing is shown; otherwise the current
                        // floors stay and a toast shows the message.
                        if (adapter.getCount() == 0) {
                            setEmptyViewState(EmptyStatus.LOAD_FAILED);
                        } else {
                            CommonToast.showAlert(getContext(), errorMsg, Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onLoading() {
                        // The loading state is shown only for an empty list, so a refresh keeps
                        // the current floors visible.
                        loading = true;
                        if (adapter.getCount() == 0) {
                            setEmptyViewState(EmptyStatus.LOADING);
                        }
                    }
                });

        //拿 Toggle 配置信息
        HttpRequestManager.getInstance().postObject(ApiUrls2.ToggleConfigUrls.TOGGLE_CONFIG_URL, null,
                ToggleConfig.class, new ApiCallback<ToggleConfig>() {
                    @Override
                    public void onSuccess(ToggleConfig toggleConfig) {
                        // The toggle config is only forwarded to subscribers; its errors and
                        // loading state are ignored.
                        EventBus.getDefault().post(new ToggleConfigEvent(toggleConfig));
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                    }

                    @Override
                    public void onLoading() {
                    }
                });
    }

    /**
     * Depends on homePagePo, indexConfigList, historyIndex and historyConfig being set by a
     * successful loadHomePage, and is called only when that floor was kept. The request URL
     * carries a JSON param object that holds only the ticket name.
     */
    public final void fetchHistoryBuy() {
        JsonObject object = new JsonObject();
        String ticketName = AppStorage.getUserTicketName();
        HashMap<String, String> params = HttpRequestManager.getInstance().buildParams("", "");
        params.put("venderStoreIds", !TextUtils.isEmpty(homePagePo.storeGroup) ? homePagePo.storeGroup : "");
        params.put("ticketName", ticketName);
        object.addProperty("ticketName", ticketName);
        String url = ApiUrls.PastPurchasedUrls.listUrl + "?param=" + object.toString();

        HttpRequestManager.getInstance().getSimple(url, HistoryBuyResponse.class, new ApiCallback<HistoryBuyResponse>() {
            @Override
            public void onSuccess(HistoryBuyResponse response) {
                HashMap<String, String> params = HttpRequestManager.getInstance().buildParams("", "");
                params.remove("venderStoreIds");
                // A non-empty ware list turns each item into a sub-floor. An empty or missing list
                // removes the history floor, as onError does.
                if (response != null && response.wareInfoList != null && response.wareInfoList.size() > 0) {
                    List<IndexConfigPo> list = new ArrayList<>();
                    List<HistoryBuyItemBean> wareInfoList = response.wareInfoList;
                    for (int i = 0; i < wareInfoList.size(); i++) {
                        HistoryBuyItemBean bean = wareInfoList.get(i);
                        // Items are built only while historyConfig is set; otherwise the list
                        // stays empty but is still attached to the floor.
                        if (historyConfig != null) {
                            AdditionalPo additionalPo = new AdditionalPo();
                            additionalPo.name = bean.name;
                            //pastPurchased接口返回的价格以分为单位，需要除以100
                            additionalPo.promotionPrice = DecimalUtil.formatDecimal(BigDecimal.valueOf(bean.promotionPrice).divide(BigDecimal.valueOf(100)).doubleValue(), 2);
                            double originPriceDouble = (BigDecimal.valueOf(bean.originalPrice).divide(BigDecimal.valueOf(100))).doubleValue();
                            // An original price of 0 leaves price unset, so no struck-through
                            // price is given.
                            if (originPriceDouble != 0) {
                                additionalPo.price = DecimalUtil.formatDecimal(originPriceDouble, 2);
                            }
                            additionalPo.showOriginalPrice = bean.showOriginalPrice;
                            additionalPo.showTitle = false;
                            additionalPo.sku = bean.skuId + "";
                            additionalPo.skuType = 1;
                            additionalPo.promotionList = bean.promotionList;
                            additionalPo.showPlayIcon = false;
                            additionalPo.videoInfo = null;
                            additionalPo.wareStatus = bean.wareStatus;
                            additionalPo.sell = true;
                            additionalPo.stock = bean.stock;
                            additionalPo.wareType = 1;
                            additionalPo.packingSpecification = bean.packingSpecification;

                            IndexConfigPo indexConfigPo = new IndexConfigPo();
                            indexConfigPo.additional = additionalPo;
                            indexConfigPo.displayType = "1";
                            indexConfigPo.imgHight = 100;
                            indexConfigPo.imgWidth = 100;
                            indexConfigPo.itemType = "3";
                            // orderNo counts from 1 in response order, and every item takes its
                            // parentId and type from the history floor.
                            indexConfigPo.orderNo = i + 1;
                            indexConfigPo.parentId = historyConfig.id;
                            indexConfigPo.positionId = 0L;
                            indexConfigPo.layoutName = (historyConfig.groupFeature == null ? "" : historyConfig.groupFeature.titleNew);
                            indexConfigPo.resource = "app://DMGarvoVoPage?sku=" + bean.skuId + "&pageStoreId=" + bean.storeId + "&pageVenderId=" + bean.venderId;
                            indexConfigPo.spImgUrl = (bean.imgUrlList == null || bean.imgUrlList.isEmpty() ? "" : bean.imgUrlList.get(0));
                            indexConfigPo.type = historyConfig.type;
                            indexConfigPo.available = "0";
                            indexConfigPo.dataFrom = 26;
                            indexConfigPo.storeId = bean.storeId + "";
                            indexConfigPo.venderId = (int) bean.venderId;
                            indexConfigPo.venderName = bean.venderName;
                            list.add(indexConfigPo);
                        }
                    }
                    // The item list replaces the floor's subConfigList in place. For example, with
                    // dataType 2 and storeGroup "A", a resource without '?' gains
                    // ?venderStoreIds=A&toggleWay=1.
                    if (historyIndex != NO_INDEX) {
                        IndexConfigPo po = indexConfigList.get(historyIndex);
                        po.subConfigList = list;
                        String venderStoreIds = "";
                        if (!TextUtils.isEmpty(homePagePo.storeGroup)) {
                            venderStoreIds = homePagePo.storeGroup;
                        }

                        if (!TextUtils.isEmpty(po.resource)) {
                            String urlQuery;
                            if (po.resource.contains("?")) {
                                urlQuery = "&venderStoreIds=" + venderStoreIds + "&toggleWay=" + (EComHomePagerView.this.homePagePo.dataType == 1 ? 0 : 1);
                            } else {
                                urlQuery = "?venderStoreIds=" + venderStoreIds + "&toggleWay=" + (EComHomePagerView.this.homePagePo.dataType == 1 ? 0 : 1);
                            }
                            po.resource += urlQuery;
                        }

                        EComHomePagerView.this.homePagePo.indexConfig = indexConfigList;
                    }
                } else {
                    if (historyIndex != NO_INDEX && historyIndex
                            < indexConfigList.size()) {
                        indexConfigList.remove(historyIndex);
                        EComHomePagerView.this.homePagePo.indexConfig = indexConfigList;
                    }
                }
                // Called in every success case, so the floors are bound again with the filled
                // floor or without the removed one.
                applyHomePageData(homePagePo);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                HashMap<String, String> params = HttpRequestManager.getInstance().buildParams("", "");
                params.remove("venderStoreIds");
                // The floor is removed only when the index still lies inside the list; the floors
                // are then bound again without it.
                if (historyIndex != NO_INDEX && indexConfigList.size() > historyIndex) {
                    indexConfigList.remove(historyIndex);
                }
                EComHomePagerView.this.homePagePo.indexConfig = indexConfigList;
                applyHomePageData(homePagePo);
            }

            @Override
            public void onLoading() {

            }
        });
    }

    /**
     * Undoes the EventBus registration made in initView and releases the shared ExposureManager.
     */
    public void unregisterEvents() {
        EventBus.getDefault().unregister(this);
        ExposureManager.getInstance().release();
    }

    /**
     * After this, cart events set pendingNotify instead of redrawing. Only the first attached
     * child of the list is checked, so the banner pauses only when it is that top row.
     */
    public void onPause() {
        this.resumed = false;

        this.refreshLayout.finishRefresh();

        final View topView = this.listView.getChildAt(0);
        if (topView instanceof HomePageListItemBannerMoreFloor) {
            final HomePageListItemBannerMoreFloor bannerFloor = (HomePageListItemBannerMoreFloor) topView;
            bannerFloor.pause();
        }

        this.adapter.onPause();
    }


    /**
     * Unlike applyHomePageData, a null or empty list leaves the adapter untouched instead of
     * clearing it.
     */
    public final void applyCachedHomePage(HomePagePo cachedHomePage) {
        refreshing = false;
        if (cachedHomePage != null) {
            List<IndexConfigPo> list = cachedHomePage.indexConfig;
            if (list == null || list.isEmpty()) ;
            else {
                setAdapterDataAndRefreshView(cachedHomePage.indexConfig);
            }
        }
    }


    /**
     * The branches are checked in order. needRefresh clears the position and reloads; a pending
     * reload binds the stored response again; an empty adapter starts a load. Otherwise the
     * current floors are restored.
     */
    public void onResume(boolean needRefresh) {
        resumed = true;
        ViewUtils.requestViewFocus(listView);
        if (needRefresh) {
            resetScrollState();
            reloadHomePage();
        } else if (refreshing) {
            applyCachedHomePage(homePagePo);
        } else if (adapter.getCount() == 0) {
            loadHomePage();
        } else {
            setEmptyViewState(EmptyStatus.LOAD_SUCCESS);
            refreshLayout.finishRefresh();

            // A saved position above 0 is restored with its offset; otherwise the list is only
            // redrawn.
            if (this.firstVisiblePosition > 0) {
                this.listView.setSelectionFromTop(firstVisiblePosition,
                        firstVisibleOffset);
            } else {
                adapter.notifyDataSetChanged();
            }

            this.adapter.onResume();

            // Covers cart changes that arrived while the view was paused.
            if (pendingNotify) {
                pendingNotify = false;
                adapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * The page's address was settled: the floors are loaded again for it, from the top when it is
     * the user's saved address.
     */
    public void updateAddressState(boolean hasAddress) {
        if (hasAddress) {
            resetScrollState();
        }
        reloadHomePage();
    }

    /**
     * Scrolls the list to the top and refreshes the adapter through the shared helper.
     */
    public void preloadList() {
        ListViewUtils.scrollToTopAndRefresh(listView, adapter);
    }


    /**
     * Setting refreshing first means an onResume that runs before the response arrives binds the
     * stored homePagePo instead of starting a second load.
     */
    public final void reloadHomePage() {
        refreshing = true;
        loadHomePage();
    }

    /**
     * After this, the next upward travel past the threshold hides the bar; the travel counters are
     * not reset here.
     */
    public void resetToggleVisible() {
        this.toggleVisible = true;
    }

    /**
     * A null response or an empty floor list clears the adapter; a non-empty list is bound and the
     * method returns.
     */
    public final void applyHomePageData(HomePagePo homePagePo) {
        refreshing = false;
        if (homePagePo != null) {
            final List<IndexConfigPo> list = homePagePo.indexConfig;
            if (list == null || list.isEmpty()) ;
            else {
                setAdapterDataAndRefreshView(list);
                return;
            }

        }

        adapter.clearConfigs();
    }

    // EventBus 事件回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent event) {
        if (event instanceof CartUpdateEvent || event instanceof CartErrorEvent) {
            if (resumed) {
                adapter.notifyDataSetChanged();
            } else {
                pendingNotify = true;
            }
        } else if (event instanceof ToggleDeliveryEvent) {
            ToggleDeliveryEvent deliveryEvent = (ToggleDeliveryEvent) event;
            deliveryWay = deliveryEvent.deliveryWay;
            loadHomePage();
        } else if (event instanceof EcomDeliveryWayEvent) {
            EcomDeliveryWayEvent deliveryWayEvent = (EcomDeliveryWayEvent) event;
            if (deliveryWayEvent.deliveryWay == 0) {
                deliveryWay = 1;
                loadHomePage();
            } else if (deliveryWayEvent.deliveryWay == 2) {
                deliveryWay = 0;
                loadHomePage();
            }

        }
    }

    /**
     * This is the only constructor that sets screenWidth; the one-argument constructor leaves it
     * at 0.
     */
    public EComHomePagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        screenWidth = DensityUtils.getScreenWidth(getContext());
        initView(context);
    }

}
