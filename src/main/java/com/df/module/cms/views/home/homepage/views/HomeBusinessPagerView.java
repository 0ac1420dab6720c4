/*
 * Shows one home-page business tab as a pull-to-refresh list of CMS floors, fetched page by page
 * over HTTP, and adds a history-purchase floor and a "recommended for you" feed when the page
 * defines them. setData and onShow use the flags needClearData, needReload and needRestorePo to
 * choose between clearing, reloading or restoring; loadPage builds and sends the request and
 * LoadPageCallback applies the reply. Once page 1 is shown, loadHistoryBuy fills or drops the
 * history floor and binds the list again. The scroll listener reports scroll height, loads the
 * next floor or recommend page at the bottom, drives video floors and reports banner exposure once
 * per variant id. EventBus events keep the list current, and changes that arrive while the tab is
 * hidden are applied in onShow.
 */
package com.df.module.cms.views.home.homepage.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;

import com.df.framework.BasePage;
import com.df.framework.FrameworkConfig;
import com.df.framework.constants.EmptyStatus;
import com.df.framework.media.HomeVideoAdvertFloorEvent;
import com.df.framework.media.NCVideoPlayerHomeFloorController;
import com.df.framework.module.bean.address.BusinessLocation;
import com.df.framework.module.bean.app.AppConfigLocation;
import com.df.framework.module.bean.cms.BusinessInfo;
import com.df.framework.module.bean.cms.StoreBusinessResp;
import com.df.framework.module.bean.cms.StoreInfo;
import com.df.framework.module.bean.cms.resp.AdditionalPo;
import com.df.framework.module.bean.cms.resp.IndexConfigPo;
import com.df.framework.module.bean.cms.resp.TemplateStyle;
import com.df.framework.module.event.BaseEvent;
import com.df.framework.module.event.RefreshEvent;
import com.df.framework.module.event.cart.CartErrorEvent;
import com.df.framework.module.event.cart.CartUpdateEvent;
import com.df.framework.module.event.cms.StoreBusinessEvent;
import com.df.framework.views.EmptyView;
import com.df.framework.views.NetImageView;
import com.df.framework.views.refreshlayout.CommonSmartRefreshLayout;
import com.df.framework.views.refreshlayout.header.CartRefreshHeader;
import com.df.module.cms.R;
import com.df.module.cms.bean.resp.homepage.HistoryBuyItemBean;
import com.df.module.cms.bean.resp.homepage.HistoryBuyResponse;
import com.df.module.cms.bean.resp.homepage.HomePagePo;
import com.df.module.cms.bean.resp.homepage.HomePageRecommendPo;
import com.df.module.cms.event.BusinessPagerRefreshEvent;
import com.df.module.cms.event.HomeBgColorEvent;
import com.df.module.cms.event.HomeEnterActionEvent;
import com.df.module.cms.event.HomeNavBarAddressEvent;
import com.df.module.cms.event.HomeScrollDyEvent;
import com.df.module.cms.pages.home.HomePage;
import com.df.module.cms.views.CommonListBottomView;
import com.df.module.cms.views.CommonListLoadMoreView;
import com.df.module.cms.views.RoundImageView;
import com.df.module.cms.views.home.homepage.HomePageListItemBannerCustomFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemBannerMoreFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemBannerSingleFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemHorizontalScrollFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemVideoAdvertFloor;
import com.priberix.gabridge.page.Page;
import com.priberix.gacommon.base.ThreadUtils;
import com.priberix.garouter.navigator.GANavigator;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.greenrobot.eventbus.EventBus;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import cms.databinding.HomeBusinessPagerBinding;

import address2.AppPrefs;
import address2.AppStorage;

import api.ApiUrls;

import app.cms.adapter.HomePageFloorAdapter;
import app.cms.tracking.CmsEventReporter;
import app.callback2.StoreBusinessCallback;
import app.core.StoreBusinessManager;
import app.core.StoreInfoManager;
import app.media.ImageViewLoader;
import app.media.ViewUtils;
import app.net.HttpRequestManager;
import app.network.ApiCallback;
import app.ui.toast.CommonToast;
import app.util.DecimalUtil;
import app.util.DensityUtils;
import app.util.ListViewUtils;
import app.util.PlayerCache;

import address.AddressManager;
import exposure.ExposureCallbacks;
import exposure.ExposureManager;
import config.AppConfigHolder;
import store.StoreManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页视图
 * 显示楼层
 */
public class HomeBusinessPagerView extends HomeBusinessBaseView {
    public static final String TAG3 = HomeBusinessPagerView.class.getSimpleName();

    /**
     * historyBuyIndex holds this when the current page has no history-purchase floor;
     * loadHistoryBuy and LoadPageCallback compare against the literal -1, so the two values must
     * stay equal.
     */
    public final static int NO_INDEX = -1;

    /**
     * Saved when scrolling stops (first visible position and the top of its child) and restored by
     * onShow through setSelectionFromTop when the position is above 0; clearData sets both back to
     * 0.
     */
    public int scrollPosition = 0;
    public int scrollOffset = 0;

    /**
     * Measured height of each adapter position, filled as that item becomes the first visible
     * child; onScroll adds up these entries to estimate how far the list is scrolled, and a
     * position never seen counts as 0.
     */
    public SparseIntArray itemHeights = new SparseIntArray();

    // 楼层列表请求地址,记录上次请求地址，防止重复请求
    public String lastRequestUrl = "";
    // 页码
    public int currentPage = 1;
    // 是否下一页
    public boolean hasMore = false;
    /**
     * Reset to true by loadPage(1); set false when a recommend reply says no more, comes back
     * empty, or fails on the first recommend page.
     */
    public boolean hasMoreRecommend = true;
    /**
     * Last recommend page loaded, 0 meaning none yet; the bottom-of-list handler asks for
     * recommendPage + 1, and an empty or failed reply while it is 0 removes the recommend group
     * from the adapter.
     */
    public int recommendPage = 0;
    /**
     * Offset returned by the last recommend reply and sent back in the next recommend URL;
     * loadPage(1) sets it to null so a new feed starts without it.
     */
    public String recommendOffset;

    /**
     * Last floor-page reply; loadHistoryBuy rewrites its indexConfig, and onShow rebinds from it
     * when needRestorePo is set.
     */
    public HomePagePo homePagePo;

    /**
     * Set when setData receives a different business or a BusinessPagerRefreshEvent arrives while
     * visible; clearData resets it, and onShow checks it before every other flag.
     */
    public boolean needClearData;

    // 需要刷新
    public boolean needReload;
    // 需要恢复Adapter数据
    public boolean needRestorePo;

    // 下拉刷新后，门店业务更新时需重新加载楼层
    public boolean needStoreReload;

    /**
     * Style of the last page-1 reply, null after clearData or a page-1 failure; applyTemplateStyle
     * paints from it and onShow posts it again so the shared header matches this tab.
     */
    public TemplateStyle templateStyle;

    /**
     * True from LoadPageCallback.onLoading until a reply for the same business arrives; loadPage
     * returns early while it is set. setData clears it on a business change because a reply for
     * the old business returns before resetting it.
     */
    public boolean requesting = false;

    public HomeBusinessPagerBinding binding;
    public CommonSmartRefreshLayout refreshLayout;
    public ListView listView;
    public EmptyView emptyView;
    /**
     * Footer shown while a further floor page or recommend page loads; the same instance is
     * removed and added again each time.
     */
    public CommonListLoadMoreView loadMoreView;
    // 屏底的View
    public CommonListBottomView bottomView;

    /**
     * Holds the floor configs; refreshPageData binds a full list into it, appendPageData passes
     * new pages to setConfigs, and recommend pages are added with addConfig.
     */
    public HomePageFloorAdapter adapter;

    /**
     * Business whose url is the base of every floor request; LoadPageCallback compares its own
     * copy with this field to drop replies for a business that has since been replaced.
     */
    public BusinessInfo businessInfo;

    /**
     * Set by HomeVideoAdvertFloorEvent while visible; onHide pauses through it, onShow resumes
     * through it, and a scroll-idle with no video floor on screen pauses and clears it.
     */
    public NCVideoPlayerHomeFloorController videoController;

    // 为你推荐楼层
    public IndexConfigPo recommendFloor;

    // 历史购买楼层
    public boolean hasHistoryBuyFloor = false;
    /**
     * Floor list of the last non-empty page reply, the same list object as that reply's
     * indexConfig; loadHistoryBuy sets the history floor's children in it or removes that floor
     * from it.
     */
    public List<IndexConfigPo> indexConfigList = new ArrayList<>();
    /**
     * Floor whose dataFrom is 26; its id, type and group title are copied into every item built
     * from the history reply.
     */
    public IndexConfigPo historyBuyFloor;
    /**
     * Position of historyBuyFloor in indexConfigList, or -1 when the page has none.
     */
    public int historyBuyIndex = NO_INDEX;

    /**
     * Both constructors run initView, so inflation, listener setup and EventBus registration
     * happen whichever one the inflater uses.
     */
    public HomeBusinessPagerView(Context context) {
        super(context);
        initView(context);
    }

    public HomeBusinessPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Ends the pull-to-refresh animation at once when there is no network, then calls the base
     * loadData.
     */
    @Override
    public void loadData() {
        if (!DensityUtils.isNetworkAvailable(getContext())) {
            refreshLayout.finishRefresh();
        }
        super.loadData();
    }

    /**
     * 初始化界面
     */
    private void initView(Context context) {
        // Inflated with attach set to true, so the layout becomes this view's child and the
        // binding's fields point into it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.home_business_pager_view, this, true);
        refreshLayout = binding.refreshLayout;
        listView = binding.listView;
        emptyView = binding.emptyView;
        // Registered here at construction, so onEventMainThread receives events while the view is
        // hidden too; that is how pendingDataChanged and needClearData get set.
        EventBus.getDefault().register(this);

        // 下拉刷新
        refreshLayout.setEnableLoadMore(false);
        CartRefreshHeader refreshHeader = new CartRefreshHeader(getContext());
        refreshHeader.setWhiteBackground(false);
        refreshLayout.setRefreshHeader(refreshHeader);
        // Pull-to-refresh sets needStoreReload first, so the StoreBusinessEvent of type 4 that may
        // follow reloads page 1 once; it then calls loadData, posts RefreshEvent(true) and calls
        // openLink. Paging is driven by the scroll listener, which is why load-more on the layout
        // is disabled.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refresh) {
                // 刷新
                needStoreReload = true;
                loadData();
                EventBus.getDefault().post(new RefreshEvent(true));
                openLink();
            }
        });
        // Of these callbacks only onHeaderPulling does anything; pulling the header down while the
        // home page nav bar is collapsed posts a scroll height of 0.
        refreshLayout.setOnMultiPurposeListener(new com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener() {
            @Override
            public void onHeaderReleased(@SuppressLint("RestrictedApi") RefreshHeader header, int maxDragHeight, int headerHeight) {

            }

            @Override
            public void onHeaderStartAnimator(@SuppressLint("RestrictedApi") RefreshHeader header, int maxDragHeight, int headerHeight) {

            }

            @Override
            public void onFooterPulling(@SuppressLint("RestrictedApi") RefreshFooter footer, float percent, int offset, int headerHeight, int extendHeight) {
            }

            @Override
            public void onHeaderFinish(@SuppressLint("RestrictedApi") RefreshHeader header, boolean dragging) {

            }

            @Override
            public void onFooterFinish(@SuppressLint("RestrictedApi") RefreshFooter footer, boolean isDragging) {

            }

            @Override
            public void onFooterReleasing(@SuppressLint("RestrictedApi") RefreshFooter footer, float percent, int offset, int headerHeight, int extendHeight) {

            }

            @Override
            public void onFooterReleased(@SuppressLint("RestrictedApi") RefreshFooter footer, int offset, int headerHeight) {

            }

            @Override
            public void onHeaderPulling(@SuppressLint("RestrictedApi") RefreshHeader header, float percent, int offset, int footerHeight, int maxDragHeight) {
                // Header movement posts a scroll height of 0 when the home page's nav bar is not
                // expanded.
                BasePage topPage = (BasePage) GANavigator.getInstance().getTopPage();
                if (topPage != null) {
                    if (topPage instanceof HomePage) {
                        boolean expand = ((HomePage) topPage).isNavBarViewExpand();
                        if (!expand) {
                            EventBus.getDefault().post(new HomeScrollDyEvent(0));
                        }
                    }
                }
            }

            @Override
            public void onFooterStartAnimator(@SuppressLint("RestrictedApi") RefreshFooter footer, int offset, int headerHeight) {

            }

            @Override
            public void onStateChanged(RefreshLayout refresh, RefreshState oldState, RefreshState newState) {
            }

            @Override
            public void onRefresh(RefreshLayout refresh) {
            }

            @Override
            public void onHeaderReleasing(@SuppressLint("RestrictedApi") RefreshHeader header, float percent, int offset, int footerHeight, int maxDragHeight) {
            }

            @Override
            public void onLoadMore(RefreshLayout refresh) {
            }
        });

        // Lets the list take part in nested scrolling with its parents.
        ViewCompat.setNestedScrollingEnabled(listView, true);
        // Bottom padding equals the height of the app's bottom bar, so the last floor and the
        // footers can scroll clear of it.
        listView.setPadding(0, 0, 0, AppConfigHolder.getInstance().getCartPageView().getBottomBarHeight());
        listView.setOnScrollListener(scrollListener);
        // Both footers are created once here; ListView removes a footer by identity, so
        // removeBottomView and removeLoadMoreView only work on these same instances.
        loadMoreView = new CommonListLoadMoreView(getContext());
        bottomView = new CommonListBottomView(getContext());
        adapter = new HomePageFloorAdapter(getContext());
        listView.setAdapter(adapter);

        // Finger travel needed to toggle the nav bar; 60 dp is 180 px on a screen with density 3.
        final int scrollUpThreshold = DensityUtils.dp2px(context, 60);
        // Adds up finger travel in each direction across MOVE events. Once downward travel passes
        // the threshold while the bar is hidden, it posts HomeNavBarAddressEvent(false) and marks
        // the bar visible; upward travel past it while visible posts true. Each toggle zeroes both
        // counters. Returning false leaves every event to the ListView so normal scrolling
        // continues.
        listView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                float y = event.getY();
                new StringBuilder().append("onTouch: action=").append(action).append(",y=").append(y);
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        lastTouchY = y;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // -1 means no DOWN was seen for this gesture, so the first MOVE only sets
                        // a starting point instead of producing a delta from an old position.
                        if (lastTouchY == -1.0f) {
                            lastTouchY = y;
                            break;
                        }
                        float deltaY = y - lastTouchY;

                        new StringBuilder().append("onTouch: lastTouchY=").append(lastTouchY).append(",y=").append(y).append(",deltaY=").append(deltaY).append(",scrollDown=").append(scrollDownDistance).append(",scrollUp=").append(scrollUpDistance).append(",isVisible=").append(navBarVisible);
                        lastTouchY = y;

                        // With a 180 px threshold, downward moves of 100 and then 90 px give a
                        // total of 190, which toggles the bar on the second move.
                        if (deltaY >= 0) {
                            // 往下滑动
                            scrollDownDistance += deltaY;
                            if (scrollDownDistance > scrollUpThreshold && !navBarVisible) {
                                postNavBarAddressEvent(false);
                                scrollUpDistance = 0;
                                scrollDownDistance = 0;
                                navBarVisible = true;
                            }
                        } else {
                            // 往上滑动
                            scrollUpDistance += Math.abs(deltaY);
                            if (scrollUpDistance > scrollUpThreshold && navBarVisible) {
                                postNavBarAddressEvent(true);
                                scrollUpDistance = 0;
                                scrollDownDistance = 0;
                                navBarVisible = false;
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // Sets the sentinel again when the gesture ends, so the next gesture never
                        // measures from this one's last position.
                        lastTouchY = -1.0f;
                        break;
                }
                return false;
            }
        });
    }

    /**
     * 移除底部“已到最后”控件
     */
    public final void removeBottomView() {
        // Attempted only when the list has at least one footer; callers run this before every
        // addFooterView of bottomView so it never ends up attached twice, and any exception from
        // the removal is printed and ignored.
        try {
            if (listView.getFooterViewsCount() > 0) {
                listView.removeFooterView(bottomView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 移除“加载更多”控件
     */
    public final void removeLoadMoreView() {
        // Same pattern as removeBottomView for the loading footer; onLoading paths call it before
        // adding loadMoreView again.
        try {
            if (listView.getFooterViewsCount() > 0) {
                listView.removeFooterView(loadMoreView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * businessInfo must not be null because equals is called on it. The first call always counts
     * as a new business, since the field starts null; a new business marks the data for clearing
     * and drops any in-flight request flag, while the same business keeps the adapter data but
     * marks it for restore and reload. While hidden only the flags change and onShow acts on them.
     */
    @Override
    public void setData(BusinessInfo businessInfo) {
        if (!businessInfo.equals(this.businessInfo)) {
            needClearData = true;
            requesting = false;
        } else {
            // 门店相同，恢复Adapter数据并再次刷新
            needRestorePo = true;
            needReload = true;
        }

        this.businessInfo = businessInfo;

        // When visible the page reloads at once; needReload set above stays true until a page-1
        // reply clears it in LoadPageCallback.onSuccess.
        if (isVisible) {
            if (needClearData) {
                clearData();
            }
            loadPage(1);
        }
        new StringBuilder().append("NeedClearData:").append(needClearData).append("===mIsForeground:").append(isVisible);

    }

    @Override
    public void scrollToTop() {
        // 返回到顶部
        ListViewUtils.scrollToTopAndRefresh(listView, adapter);
    }

    @Override
    public void registerEventBus() {
        super.registerEventBus();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs when the tab leaves view: stops any refresh animation, pauses the banner carousel if it
     * is the first child, pauses adapter floors and stores whether video was playing so onShow
     * resumes only in that case.
     */
    @Override
    public void onHide() {
        super.onHide();
        // Emptying it lets loadPage send the same next-page URL again after the tab returns, since
        // the duplicate guard needs a non-empty last URL.
        lastRequestUrl = "";
        refreshLayout.finishRefresh();

        View view = listView.getChildAt(0);
        if (view instanceof HomePageListItemBannerMoreFloor) {
            ((HomePageListItemBannerMoreFloor) view).pause();
        }
        adapter.onPause();
        videoWasPlaying = pauseVideo();
    }

    /**
     * Runs when the tab comes into view: re-posts this tab's scroll height and background style
     * for the shared header, resumes video that onHide paused, then picks one path in order of
     * precedence (clear and reload, reload, restore from homePagePo, or reuse what the adapter
     * holds).
     */
    @Override
    public void onShow() {
        super.onShow();
        new StringBuilder().append("HomeBusinessPagerView onDidShown").append(this);

        ViewUtils.invalidateView(listView);

        // scrollY comes from the base view and holds the last height onScroll posted, so the
        // header goes back to this tab's position.
        EventBus.getDefault().post(new HomeScrollDyEvent(scrollY));
        EventBus.getDefault().post(new HomeBgColorEvent(templateStyle));

        View view;
        if (videoWasPlaying) {
            videoWasPlaying = false;
            resumeVideo();
        }

        // clearData also wipes the template style and saved scroll position, so this path starts
        // the tab from the top.
        if (needClearData) {
            clearData();
            loadPage(1);
        } else if (needReload) {
            loadPage(1);
        } else if (needRestorePo) {
            // Rebinds the cached reply without a request; this is reached only when neither
            // clearing nor reloading is pending.
            refreshPageData(homePagePo);
        } else {
            // An empty adapter with no flags set means nothing has been loaded yet, so the first
            // page is requested.
            if (adapter.getCount() == 0) {
                loadPage(1);
            } else {
                setEmptyViewState(EmptyStatus.LOAD_SUCCESS);
                refreshLayout.finishRefresh();

                // 滚动到原来楼层位置
                if (this.scrollPosition > 0) {
                    listView.setSelectionFromTop(this.scrollPosition, this.scrollOffset);
                }

                view = listView.getChildAt(0);
                if (view instanceof HomePageListItemBannerMoreFloor) {
                    ((HomePageListItemBannerMoreFloor) view).resume();
                }
                adapter.onResume();

                // 刷新数据
                if (pendingDataChanged) {
                    pendingDataChanged = false;
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Every status starts by hiding the list and showing the empty view, and only LOAD_SUCCESS
     * turns that back; LOADING therefore hides the list while its spinner shows.
     */
    private void setEmptyViewState(EmptyStatus status) {
        new StringBuilder().append("EmptyStatus==").append(status);
        refreshLayout.setVisibility(View.INVISIBLE);
        emptyView.setVisibility(View.VISIBLE);
        switch (status) {
            case LOADING:
                emptyView.showLoading();
                break;
            case LOAD_SUCCESS:
                emptyView.setVisibility(View.GONE);
                emptyView.invalidate();
                refreshLayout.setVisibility(View.VISIBLE);
                break;
            case LOAD_FAILED:
                // Failure clears the adapter and the end footer and shows a retry button. The
                // retry asks StoreBusinessManager for the store business again, online, when the
                // current data came from its local cache, showing the home loading dialog
                // meanwhile; in every other case it reloads page 1.
                adapter.clearConfigs();
                removeBottomView();

                emptyView.showEmptyContent();
                emptyView.setImage(R.drawable.icon_empty_network_error);
                emptyView.getSubContentView().setVisibility(View.GONE);
                emptyView.setTitle(getResources().getString(R.string.network_error_retry));
                emptyView.setButtonVisible(View.VISIBLE);
                emptyView.setButtonText(getResources().getString(R.string.net_work_try));
                emptyView.setRefreshButtonClickLinstener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        StoreBusinessManager mgr = StoreBusinessManager.getInstance();
                        // Both forceReload and useOnlineMode are set before fetching, and an empty
                        // BusinessLocation is passed; the callbacks here only close the dialog,
                        // whether the fetch succeeds or fails.
                        if (mgr.fromLocalCache) {
                            // 显示loading框，重新获取门店业务
                            showLoadingDialog();
                            StoreInfoManager.getInstance().forceReload = true;
                            mgr.useOnlineMode = true;
                            mgr.fetchBusinessAtLocation(false, new BusinessLocation(), new StoreBusinessCallback() {
                                @Override
                                public void onStoreBusinessLoaded(StoreBusinessResp storeBusinessResp) {
                                    dismissLoadingDialog();
                                }

                                @Override
                                public void onError(String errorCode, String errorMsg) {
                                    dismissLoadingDialog();
                                }
                            });

                        } else {
                            loadPage(1);
                        }
                    }
                });
                break;
            // Empty state offers store selection; the two numeric arguments passed to
            // showSelectStore depend only on FrameworkConfig.isClickCollect().
            case EMPTY:
                adapter.clearConfigs();
                emptyView.showEmptyContent();
                emptyView.setImage(R.drawable.icon_empty_upgrade_repair);
                emptyView.showEmptyContent();
                emptyView.setButtonVisible(View.VISIBLE);
                emptyView.setTitle(getContext().getString(R.string.empty_store_update));
                emptyView.setSubContent("");
                emptyView.setButtonText(getContext().getString(R.string.empty_pb_floor));
                emptyView.setRefreshButtonClickLinstener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AddressManager.getInstance().getService().showSelectStore(FrameworkConfig.getInstance().getFragmentActivity(), FrameworkConfig.getInstance().isClickCollect() ? 2 : 1, FrameworkConfig.getInstance().isClickCollect() ? 1 : 0);
                    }
                });
            default:
                break;
        }
    }

    /**
     * 获取历史购买楼层相关商品数据
     */
    public final void loadHistoryBuy(final int pageIndex) {
        // Asks for the user's past purchases with a JSON param holding the store id, vender id and
        // a value read from AppStorage, then turns each returned ware into a child item of the
        // history floor. On an empty reply or an error the floor is removed instead. Either way
        // the result goes through refreshPageData for page 1 or appendPageData for later pages, so
        // this must run after LoadPageCallback has set homePagePo and indexConfigList.
        JsonObject jsonObject = new JsonObject();
        String storeId = StoreManager.getInstance().getStoreId();
        String venderId = StoreManager.getInstance().getVenderId();
        String ticketName = AppStorage.getUserTicketName();
        HttpRequestManager.getInstance().buildParams(storeId, venderId).put("ticketName", ticketName);
        jsonObject.addProperty("storeId", storeId);
        jsonObject.addProperty("venderId", venderId);
        jsonObject.addProperty("ticketName", ticketName);
        String requestUrl = ApiUrls.PastPurchasedUrls.listUrl + "?param=" + jsonObject.toString();
        HttpRequestManager.getInstance().getWithStore(storeId, venderId, requestUrl, HistoryBuyResponse.class, new ApiCallback<HistoryBuyResponse>() {
            @Override
            public void onLoading() {
            }

            @Override
            public void onSuccess(HistoryBuyResponse response) {

                // A null reply, a null list or an empty list all take the removal branch below.
                if (response != null && response.wareInfoList != null && response.wareInfoList.size() > 0) {
                    // 处理动态楼层历史购买的数据集合
                    List<IndexConfigPo> subConfigList = new ArrayList<>();
                    List<HistoryBuyItemBean> wareInfoList = response.wareInfoList;
                    for (int i = 0; i < wareInfoList.size(); i++) {
                        HistoryBuyItemBean historyBuyItemBean = wareInfoList.get(i);
                        // With no history floor recorded no items are built, and an empty child
                        // list is still stored at historyBuyIndex if that index is set.
                        if (historyBuyFloor != null) {
                            AdditionalPo additional = new AdditionalPo();
                            additional.name = historyBuyItemBean.name;
                            // Prices are divided by 100 before formatting to two places: 1999
                            // becomes 19.99. BigDecimal division by 100 always ends, so divide
                            // needs no rounding mode here.
                            additional.promotionPrice = DecimalUtil.formatDecimal(BigDecimal.valueOf(historyBuyItemBean.promotionPrice).divide(BigDecimal.valueOf(100)).doubleValue(), 2);
                            double originalPrice = BigDecimal.valueOf(historyBuyItemBean.originalPrice).divide(BigDecimal.valueOf(100)).doubleValue();
                            // An original price of 0 leaves additional.price unset, while the
                            // promotion price is set every time.
                            if (originalPrice != 0) {
                                additional.price = DecimalUtil.formatDecimal(originalPrice, 2);
                            }
                            additional.showOriginalPrice = historyBuyItemBean.showOriginalPrice;
                            additional.showTitle = false;
                            additional.sku = historyBuyItemBean.skuId + "";
                            additional.skuType = 1;
                            additional.promotionList = historyBuyItemBean.promotionList;
                            additional.showPlayIcon = false;
                            additional.videoInfo = null;
                            additional.wareStatus = historyBuyItemBean.wareStatus;
                            additional.sell = true;
                            additional.stock = historyBuyItemBean.stock;
                            additional.wareType = 1;
                            additional.packingSpecification = historyBuyItemBean.packingSpecification;
                            additional.allowCc = historyBuyItemBean.allowCc;
                            additional.comboFlag = historyBuyItemBean.comboFlag;
                            additional.voucher = historyBuyItemBean.voucher;

                            IndexConfigPo indexConfigPo = new IndexConfigPo();
                            indexConfigPo.additional = additional;
                            indexConfigPo.displayType = "1";
                            indexConfigPo.imgHight = 100;
                            indexConfigPo.imgWidth = 100;
                            indexConfigPo.itemType = "3";
                            // orderNo counts from 1 in reply order, so the third ware gets 3.
                            indexConfigPo.orderNo = i + 1;
                            indexConfigPo.parentId = historyBuyFloor.id;
                            indexConfigPo.positionId = 0L;
                            // Each child carries the parent floor's id and type and the new group
                            // title, or an empty string when the floor has no group feature.
                            indexConfigPo.layoutName = historyBuyFloor.groupFeature == null ? "" : historyBuyFloor.groupFeature.titleNew;
                            indexConfigPo.resource = "app://DMGarvoVoPage?sku=" + historyBuyItemBean.skuId;
                            indexConfigPo.spImgUrl = historyBuyItemBean.imgUrlList == null || historyBuyItemBean.imgUrlList.isEmpty() ? "" : historyBuyItemBean.imgUrlList.get(0);
                            indexConfigPo.type = historyBuyFloor.type;
                            indexConfigPo.available = "0";
                            indexConfigPo.dataFrom = 26;
                            subConfigList.add(indexConfigPo);
                        }
                    }
                    // Children are written into indexConfigList, which is the same list object as
                    // the reply's indexConfig, and homePagePo is pointed at it so a later restore
                    // includes them.
                    if (historyBuyIndex != -1) {
                        indexConfigList.get(historyBuyIndex).subConfigList = subConfigList;
                        homePagePo.indexConfig = indexConfigList;
                    }
                } else {
                    // 删除历史购买楼层
                    if (historyBuyIndex != -1 && historyBuyIndex < indexConfigList.size()) {
                        // Removes the history floor by its position, so historyBuyIndex must still
                        // match the list that LoadPageCallback scanned.
                        indexConfigList.remove(historyBuyIndex);
                        homePagePo.indexConfig = indexConfigList;
                    }
                }

                // For page 1 LoadPageCallback has already bound the list once; this second bind
                // shows the filled or shortened history floor.
                if (pageIndex == 1) {
                    refreshPageData(homePagePo);
                } else {
                    appendPageData(homePagePo);
                }
            }

            @Override
            public void onError(final String errorCode, final String errorMsg) {
                new StringBuilder().append("errorMsg=").append(errorMsg);
                // 删除历史购买楼层
                if (historyBuyIndex != -1 && indexConfigList.size() > historyBuyIndex) {
                    // Removal is checked against the list size, so a second failure after the
                    // floor is gone does nothing; the page is then bound as it stands.
                    indexConfigList.remove(historyBuyIndex);
                }
                // homePagePo is pointed at the shared list here even when nothing was removed.
                homePagePo.indexConfig = indexConfigList;

                if (pageIndex == 1) {
                    refreshPageData(homePagePo);
                } else {
                    appendPageData(homePagePo);
                }
            }
        });
    }

    /**
     * 重新回到楼层数据
     */
    public final void refreshPageData(HomePagePo po) {
        // Clears the restore flag whatever the input, so onShow will not restore the same reply
        // twice.
        needRestorePo = false;
        boolean hasDataOnly = po != null
                && po.indexConfig != null
                && !po.indexConfig.isEmpty(); //有数据显示
        // Only a reply with a non-empty floor list updates currentPage and hasMore and is bound;
        // null or empty clears the adapter and shows the store-update empty state.
        if (hasDataOnly) {
            this.currentPage = po.currentPage;
            hasMore = po.hasMore;

            // 检测是否有“为你推荐”
            findRecommendFloor(po);

            setAdapterDataAndRefreshView(po.indexConfig);
            // The end footer is added only when there are no more floor pages and no recommend
            // floor, because the recommend feed adds its own footer when it runs out.
            if (!hasMore) {
                if (recommendFloor == null) {
                    // 已经到了最后一页
                    removeBottomView();
                    // Removing first keeps a refresh of an already finished list from adding a
                    // second copy.
                    listView.addFooterView(bottomView);
                }
            }
        } else {
            adapter.clearConfigs();
            setEmptyViewState(EmptyStatus.EMPTY);
        }
    }

    /**
     * The adapter gets the current business together with the floors, replacing what it held.
     */
    private void setAdapterDataAndRefreshView(List<IndexConfigPo> poList) {
        adapter.bindData(businessInfo, poList);
    }

    /**
     * Paints the page background from templateStyle: bgColor is parsed with Color.parseColor (for
     * example "#FF0000" gives red) and any string it rejects falls back to white; a background
     * image is loaded at screen width when bgImgUrl is set. A null style resets to white with no
     * image, and HomeBgColorEvent is posted in every case, null included.
     */
    public final void applyTemplateStyle() {
        // 设置背景颜色，背景图
        if (templateStyle != null) {
            // 设置页面背景颜色
            if (!TextUtils.isEmpty(templateStyle.bgColor)) {
                // Color.parseColor throws IllegalArgumentException for formats it does not know,
                // which this catch turns into white.
                try {
                    binding.backgroundImage.setBackgroundColor(Color.parseColor(templateStyle.bgColor));
                } catch (IllegalArgumentException e) {
                    binding.backgroundImage.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                }
            } else {
                binding.backgroundImage.setBackgroundColor(getContext().getResources().getColor(R.color.white));
            }
            // 设置页面背景图片
            String bgImgUrl = templateStyle.bgImgUrl;
            if (!TextUtils.isEmpty(bgImgUrl)) {
                binding.iconImage.setVisibility(View.VISIBLE);
                ImageViewLoader.loadImage(getContext(), bgImgUrl, binding.iconImage, DensityUtils.getScreenWidth(getContext()));
            } else {
                binding.iconImage.setVisibility(View.GONE);
            }
        } else {
            // 没有模版样式信息
            resetBackground();
        }
        // Sent even when the style is null, so listeners can fall back to their defaults.
        EventBus.getDefault().post(new HomeBgColorEvent(templateStyle));
    }

    /**
     * 恢复默认背景
     */
    public final void resetBackground() {
        binding.backgroundImage.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        binding.iconImage.setVisibility(View.GONE);
    }

    public void resumeVideo() {
        if (videoController != null) {
            videoController.resume();
        }
    }

    /**
     * 门店为定时门店且有当前定时门店时返回1，否则返回0
     */
    public int checkNowScheduleStore(StoreInfo storeInfo) {
        // Returns 1 only when storeInfo is non-null, isNowScheduleStore() is true and
        // nowScheduleStores holds at least one entry; null input returns 0.
        if (storeInfo != null) {
            if (!storeInfo.isNowScheduleStore()) {
                return 0;
            } else {
                List<BusinessInfo> nowScheduleStores = storeInfo.nowScheduleStores;
                if (nowScheduleStores != null && nowScheduleStores.size() > 0) {
                    return 1;
                } else {
                    return 0;
                }
            }
        } else {
            return 0;
        }
    }

    public void postNavBarAddressEvent(boolean isHide) {
        EventBus.getDefault().post(new HomeNavBarAddressEvent(isHide));
    }

    /**
     * 加载page
     */
    public final void loadPage(int pageIndex) {

        // Recommend state is reset for page 1 before the guards below, so even a page-1 call that
        // returns early forgets the previous recommend floor and offset.
        if (pageIndex == 1) {
            recommendFloor = null;
            hasMoreRecommend = true;
            recommendPage = 0;
            recommendOffset = null;
        }

        // Returns with no request when the business has no url or a floor request is already
        // running.
        if (TextUtils.isEmpty(businessInfo.url) || requesting) {
            return;
        }

        String requestUrl = businessInfo.url;
        // A base of "host/list?" gives "host/list?currentPage=2" for page 2, and "host/list" gives
        // "host/list?currentPage=2".
        if (requestUrl.endsWith("?")) {
            requestUrl += "currentPage=" + pageIndex;
        } else {
            requestUrl += "?currentPage=" + pageIndex;
        }
        // Repeated URLs are dropped only for pages after the first, so a scroll-idle at the bottom
        // firing twice does not load the same page twice, while page 1 may always be requested
        // again.
        if (!TextUtils.isEmpty(lastRequestUrl) &&
                lastRequestUrl.equals(requestUrl) &&
                pageIndex != 1) {
            // 请求地址相同，且不是第1页，则不再请求
            return;
        }
        // Recorded before the store and location checks, so a call that opens the address list
        // still counts as sent for the duplicate guard.
        lastRequestUrl = requestUrl;

        String storeId = StoreManager.getInstance().getSelectedStoreId();
        String venderId = StoreManager.getInstance().getSelectedVenderId();

        // Without a selected store the request needs a location: a non-zero config location, or
        // stored real-time coordinates that are both non-empty and non-zero. Otherwise the address
        // list opens in the delivery mode stored under "ecom_delivery_way" (0 when unset) and no
        // request is made.
        if (TextUtils.isEmpty(storeId) || TextUtils.isEmpty(venderId)) {
            AppConfigLocation location = AppConfigHolder.getInstance().getCartPageView().getLocation();
            if (location == null || location.latitude == 0 || location.longitude == 0) {
                if (TextUtils.isEmpty(AppStorage.getRealTimeLatitude()) || TextUtils.isEmpty(AppStorage.getRealTimeLongitude())) {
                    // 如果没有获取到门店，并且即时坐标没有定位到，进入地址管理页面
                    int deliveryType = AppStorage.getIntValue("ecom_delivery_way", 0);
                    AddressManager.getInstance().getService().showAddressList(getContext(), deliveryType, false);
                    return;
                } else {
                    double realLatitude = Double.valueOf(AppStorage.getRealTimeLatitude());
                    double realLongitude = Double.valueOf(AppStorage.getRealTimeLongitude());
                    // Stored coordinates that parse to 0 count as missing, the same as empty
                    // strings.
                    if (realLatitude == 0 || realLongitude == 0) {
                        int deliveryType = AppStorage.getIntValue("ecom_delivery_way", 0);
                        AddressManager.getInstance().getService().showAddressList(getContext(), deliveryType, false);
                        return;
                    }
                }
            }
        }

        new StringBuilder().append("requestUrl:").append(requestUrl);
        // The callback keeps the business that is current now, so a reply arriving after setData
        // changed the business is dropped.
        HttpRequestManager.getInstance().getSimple(requestUrl, HomePagePo.class, new LoadPageCallback(this, pageIndex));
    }

    /**
     * The loading dialog is shown or dismissed only when HomePage is the top page; otherwise both
     * methods do nothing.
     */
    private void showLoadingDialog() {
        Page topPage = (Page) GANavigator.getInstance().getTopPage();
        if (topPage instanceof HomePage) {
            ((HomePage) topPage).showLoadingDialog(false);
        }
    }

    private void dismissLoadingDialog() {
        Page topPage = (Page) GANavigator.getInstance().getTopPage();
        if (topPage instanceof HomePage) {
            ((HomePage) topPage).dismissLoadingDialog();
        }
    }

    /**
     * Runs on the main thread for every BaseEvent. A StoreBusinessEvent reloads page 1 only when
     * its type is 4, a business is set and a pull-to-refresh has armed needStoreReload. The two
     * cart events redraw the list, or are marked pending for onShow when hidden, and a video floor
     * event is taken only while visible, so a hidden tab never holds another tab's controller.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent e) {
        if (e instanceof StoreBusinessEvent) {
            // The flag is cleared before loading, so each pull-to-refresh gives at most one
            // store-triggered reload.
            if (((StoreBusinessEvent) e).type == 4 && businessInfo != null && needStoreReload) {
                needStoreReload = false;
                loadPage(1);
            }
        } else if (e instanceof CartUpdateEvent) {
            // Cart events only mark the list for redraw while hidden; onShow calls
            // notifyDataSetChanged once for all of them.
            if (isVisible) {
                // 刷新数据
                adapter.notifyDataSetChanged();
            } else {
                // 有待刷新数据
                pendingDataChanged = true;
            }
        } else if (e instanceof CartErrorEvent) {
            if (isVisible) {
                // 刷新数据
                adapter.notifyDataSetChanged();
            } else {
                // 有待刷新数据
                pendingDataChanged = true;
            }
        } else if (isVisible && e instanceof HomeVideoAdvertFloorEvent) {
            // 记录视频楼层的播放控制器
            videoController = ((HomeVideoAdvertFloorEvent) e).controller;
        } else if (isVisible && e instanceof BusinessPagerRefreshEvent) {
            // Only sets the flag; the data is cleared at the next onShow or setData.
            needClearData = true;
        }
    }

    /**
     * Touch-gesture state for the nav-bar toggle in initView: the bar starts as visible, and -1
     * means no touch position recorded yet.
     */
    public boolean navBarVisible = true;
    public float lastTouchY = -1; // 上一次的触摸位置
    public int scrollUpDistance = 0;
    public int scrollDownDistance = 0;

    /**
     * Returns false when there is no controller, otherwise whatever the controller's pause
     * returns; onHide stores that result to decide whether onShow resumes.
     */
    public boolean pauseVideo() {
        return videoController != null && videoController.pause();
    }

    /**
     * needClearData and templateStyle are always reset, but the adapter and saved scroll position
     * are cleared only when both businessInfo and adapter exist.
     */
    public void clearData() {
        needClearData = false;
        templateStyle = null;
        // scrollY is the base view's field that onScroll compares against, so zeroing it makes the
        // next scroll post a fresh height.
        if (businessInfo != null && adapter != null) {
            adapter.clearConfigs();
            scrollPosition = 0;
            scrollOffset = 0;
            scrollY = 0;
        }
    }

    /**
     * Mirrors refreshPageData for later pages, except that the floors are passed to addAdapterData
     * instead of replacing the list and a null or empty reply changes nothing.
     */
    public final void appendPageData(HomePagePo po) {
        if (po != null && po.indexConfig != null && !po.indexConfig.isEmpty()) { //有数据显示
            this.currentPage = po.currentPage;
            this.hasMore = po.hasMore;

            // 检测是否有“为你推荐”
            findRecommendFloor(po);

            addAdapterData(po.indexConfig);
            // Unlike refreshPageData the footer is not removed first here; the page-1 onLoading
            // path is what removes it.
            if (!hasMore && recommendFloor == null) {
                // 已经到了最后一页
                listView.addFooterView(bottomView);
            }
        }
    }

    /**
     * Hands new floors to the adapter's setConfigs; appendPageData is the only caller shown.
     */
    public final void addAdapterData(List<IndexConfigPo> poList) {
        adapter.setConfigs(poList);
    }

    /**
     * An empty or null reply ends the feed: on the first recommend page it drops the last adapter
     * config, which this code treats as the recommend group, then shows the end footer and clears
     * recommendLoading at once.
     */
    public final void appendRecommendData(HomePageRecommendPo po) {
        if (po == null || po.data == null || po.data.isEmpty()) {
            // On later pages the group already holds items, so it stays and only the footer is
            // added.
            if (recommendPage == 0) {
                int index = adapter.getConfigs().size();
                // 移除“为你推荐”分组
                adapter.getConfigs().remove(index - 1);
                adapter.notifyDataSetChanged();
            }
            // 显示“已经到最后一页了”
            listView.addFooterView(bottomView);
            hasMoreRecommend = false;
            recommendLoading = false;
            return;
        }

        // Page, hasMore and offset all come from the reply, and the offset is sent with the next
        // recommend request.
        this.recommendPage = po.currentPage;
        this.hasMoreRecommend = po.hasMore;
        this.recommendOffset = po.offset;

        if (!hasMoreRecommend) {
            // 已经到了最后一页
            listView.addFooterView(bottomView);
        }

        // 添加“为你推荐”数据
        if (recommendFloor != null) {
            // Each recommend page becomes its own clone of the recommend floor with no group
            // header and the reply's items as children, so only the original floor shows the group
            // title.
            IndexConfigPo clone = recommendFloor.clone();
            if (clone != null) {
                clone.groupFeature = null;
                clone.subConfigList = po.data;
                adapter.addConfig(clone);
            }
        }
        // recommendLoading stays true for 500 ms after the items are added, so a scroll-idle at
        // the bottom in that window does not start the next recommend page.
        ThreadUtils.postOnUIThread(new Runnable() {
            @Override
            public void run() {
                recommendLoading = false;
            }
        }, 500);
    }

    /**
     * Keeps the first config whose type is 49 as the recommend floor. When none matches the field
     * is left as it was; only loadPage(1) sets it back to null. po.indexConfig must be non-null,
     * which both callers check first.
     */
    public final void findRecommendFloor(HomePagePo po) {
        IndexConfigPo item;
        for (int i = 0; i < po.indexConfig.size(); i++) {
            item = po.indexConfig.get(i);
            if (item.type == 49) {
                // 为你推荐
                recommendFloor = item;
                break;
            }
        }
    }

    /**
     * 加载为你推荐数据
     */
    public final void loadRecommend(int pageIndex) {
        // Does nothing while no recommend floor is known or a recommend request is running; a
        // floor with an empty resource ends the feed at once with the end footer.
        if (recommendFloor != null && !recommendLoading) {
            String resource = recommendFloor.resource;
            if (TextUtils.isEmpty(resource)) {
                hasMoreRecommend = false;
                removeLoadMoreView();
                listView.addFooterView(bottomView);
                return;
            }

            String url;
            // A "?" is added when missing, so the parameters always follow a question mark.
            if (!resource.endsWith("?")) {
                resource += "?";
            }
            // The server offset is sent back when present. "r?" with offset "ab" and page 3 gives
            // "r?offset=ab&currentPage=3".
            if (TextUtils.isEmpty(recommendOffset)) {
                url = resource + "currentPage=" + pageIndex;
            } else {
                url = resource + "offset=" + recommendOffset + "&currentPage=" + pageIndex;
            }

            new StringBuilder().append("recommendUrl:").append(url);
            // onLoading marks the request as running and shows the loading footer; success removes
            // it and hands the reply to appendRecommendData, which clears recommendLoading after
            // its delay.
            HttpRequestManager.getInstance().getSimple(url, HomePageRecommendPo.class, new ApiCallback<HomePageRecommendPo>() {
                @Override
                public void onLoading() {
                    recommendLoading = true;

                    // 显示“加载更多”View
                    removeLoadMoreView();
                    listView.addFooterView(loadMoreView);
                }

                @Override
                public void onSuccess(HomePageRecommendPo response) {
                    removeLoadMoreView();
                    appendRecommendData(response);
                }

                @Override
                public void onError(String errorCode, String errorMsg) {
                    recommendLoading = false;
                    removeLoadMoreView();
                    // A failure on the first recommend page removes the recommend group and ends
                    // the feed, while a failure on a later page only shows the message, so
                    // scrolling to the bottom again retries.
                    if (recommendPage == 0) {
                        int index = adapter.getConfigs().size();
                        // 移除“为你推荐”分组
                        adapter.getConfigs().remove(index - 1);
                        adapter.notifyDataSetChanged();

                        // 显示“已经到最后一页了”
                        listView.addFooterView(bottomView);
                        hasMoreRecommend = false;
                        recommendLoading = false;
                    } else {
                        CommonToast.showAlert(getContext(), errorMsg, Toast.LENGTH_SHORT);
                    }
                }
            });
        }
    }

    /**
     * Static so it holds the view only through its field. It records the page index and the
     * business current when the request started, and both onSuccess and onError return early when
     * the view's business has changed since.
     */
    static class LoadPageCallback implements ApiCallback<HomePagePo> {
        final HomeBusinessPagerView homeView;
        final int pageIndex;
        final BusinessInfo businessInfo;

        public LoadPageCallback(HomeBusinessPagerView homeView, int pageIndex) {
            this.homeView = homeView;
            this.pageIndex = pageIndex;
            // Copied at construction, which happens inside loadPage before the request is sent.
            this.businessInfo = homeView.businessInfo;
        }

        @Override
        public void onLoading() {
            // 标记请求开始
            homeView.requesting = true;

            // The full-screen loading state is used only when the list is empty, so a refresh over
            // existing floors keeps them visible.
            if (homeView.adapter.getCount() == 0) {
                // 列表为空时，显示正在加载控件
                homeView.setEmptyViewState(EmptyStatus.LOADING);
            }

            // Later pages show the loading footer; page 1 takes away the end footer, since the new
            // first page decides whether the list ends.
            if (pageIndex != 1) {
                // 显示“正在加载更多数据...”控件
                homeView.removeLoadMoreView();
                homeView.listView.addFooterView(homeView.loadMoreView);
            } else {
                // 移除底部“已到最后”控件
                homeView.removeBottomView();
            }
        }

        @Override
        public void onSuccess(final HomePagePo po) {
            // A reply for an older business is dropped without clearing requesting; setData clears
            // that flag when it switches business.
            if (businessInfo == null || !businessInfo.equals(homeView.businessInfo)) {
                return;
            }
            // 标记请求结束
            homeView.requesting = false;
            // Clearing needReload here means a pending reload is done as soon as any page reply
            // for the same business arrives.
            homeView.needReload = false;

            homeView.homePagePo = po;

            final String storeId = homeView.businessInfo.storeId;
            // Template styles are cached in preferences as a JSON map from store id to
            // TemplateStyle: the map is decoded, this store's entry replaced, and the whole map
            // written back.
            String styleMapStr = AppPrefs.getStringOrEmpty("key_cms_bg_color");
            HashMap<String, TemplateStyle> styleMap = new HashMap<>();
            if (!TextUtils.isEmpty(styleMapStr)) {
                styleMap = new Gson().fromJson(styleMapStr, new TypeToken<HashMap<String, TemplateStyle>>() {
                }.getType());
            }
            // A style counts only when topBgColor is non-empty and not the text "null" in any
            // case; otherwise a TemplateStyle of five empty strings is stored for the store.
            if (po.templateStyle != null && !TextUtils.isEmpty(po.templateStyle.topBgColor) && !po.templateStyle.topBgColor.equalsIgnoreCase("null")) {
                styleMap.put(storeId, po.templateStyle);
            } else {
                // 无有效模版样式时存入空样式
                styleMap.put(storeId, new TemplateStyle("", "", "", "", ""));
            }
            AppPrefs.setPreference("key_cms_bg_color", new Gson().toJson(styleMap));
            // 获取历史购买楼层，并且记录其位置
            boolean containHistoryBuy = false;
            // indexConfigList is replaced only by a non-empty reply; the search stops at the first
            // floor whose dataFrom is 26.
            if (po.indexConfig != null && po.indexConfig.size() > 0) {
                homeView.indexConfigList = po.indexConfig;
                for (int i = 0; i < homeView.indexConfigList.size(); i++) {
                    if (26 == homeView.indexConfigList.get(i).dataFrom) {
                        // 历史购买楼层
                        containHistoryBuy = true;
                        homeView.historyBuyFloor = homeView.indexConfigList.get(i);
                        homeView.historyBuyIndex = i;
                        break;
                    }
                }
            }
            // The history floor fields are set from this reply alone, so a page without that floor
            // clears them.
            homeView.hasHistoryBuyFloor = containHistoryBuy;
            // 非历史购买楼层则重置
            if (!containHistoryBuy) {
                homeView.historyBuyFloor = null;
                homeView.historyBuyIndex = -1;
            }
            homeView.removeLoadMoreView();

            // Page 1 hides the empty view and stops the refresh animation first. A null floor list
            // shows the empty state with the default background; an empty but non-null list takes
            // the other branch, where refreshPageData shows the same empty state after the style
            // has been applied.
            if (pageIndex == 1) {
                // 第1页
                homeView.emptyView.setVisibility(View.GONE);
                homeView.refreshLayout.finishRefresh();
                // The style is applied before binding so the background matches the floors on
                // their first draw.
                if (po.indexConfig == null) {
                    // 显示没有数据空白控件
                    homeView.templateStyle = null;
                    homeView.applyTemplateStyle();
                    homeView.adapter.clearConfigs();

                    homeView.setEmptyViewState(EmptyStatus.EMPTY);
                } else {
                    homeView.templateStyle = homeView.homePagePo.templateStyle;
                    homeView.applyTemplateStyle();
                    homeView.setEmptyViewState(EmptyStatus.LOAD_SUCCESS);

                    // 添加数据
                    homeView.refreshPageData(po);

                    EventBus.getDefault().post(new HomeEnterActionEvent(0));

                    // The history floor is filled only after page 1 is already on screen, and
                    // loadHistoryBuy binds the list again when its reply arrives.
                    if (homeView.hasHistoryBuyFloor) {
                        homeView.loadHistoryBuy(pageIndex);
                    }
                }
            } else {
                // With a history floor, later pages are not appended here; loadHistoryBuy is
                // started on a background thread and its callback appends. Without one the page is
                // appended at once.
                if (homeView.hasHistoryBuyFloor) {
                    ThreadUtils.postOnBackgroundThread(new HistoryBuyRunnable(this));
                } else {
                    homeView.appendPageData(po);
                }
            }
        }

        @Override
        public void onError(final String errorCode, final String errorMsg) {
            // Stale errors are dropped the same way as stale replies; needReload is left set on
            // failure.
            if (businessInfo == null || !businessInfo.equals(homeView.businessInfo)) {
                return;
            }
            // 标记请求结束
            homeView.requesting = false;

            homeView.removeLoadMoreView();
            if (pageIndex == 1) {
                // 第1页
                homeView.refreshLayout.finishRefresh();
                homeView.templateStyle = null;
                homeView.applyTemplateStyle();

                // On page 1 an empty list shows the retry screen, while a list that still holds
                // floors keeps them and shows the message as a toast; later pages always use a
                // toast.
                if (homeView.adapter.getCount() == 0) {
                    // 显示“加载失败，刷新重试”控件
                    homeView.setEmptyViewState(EmptyStatus.LOAD_FAILED);
                } else {
                    CommonToast.showAlert(homeView.getContext(), errorMsg, Toast.LENGTH_SHORT);
                }
            } else {
                CommonToast.showAlert(homeView.getContext(), errorMsg, Toast.LENGTH_SHORT);
            }
        }
    }


    // 在后台线程加载历史购买数据
    static class HistoryBuyRunnable implements Runnable {
        /**
         * Carries the callback so the background task can reach both the view and the page index
         * it needs for loadHistoryBuy.
         */
        final LoadPageCallback loadPageCallback;

        public HistoryBuyRunnable(LoadPageCallback loadPageCallback) {
            this.loadPageCallback = loadPageCallback;
        }

        @Override
        public void run() {
            loadPageCallback.homeView.loadHistoryBuy(loadPageCallback.pageIndex);
        }
    }

    /**
     * Set by onHide from pauseVideo and cleared by onShow just before it resumes the video.
     */
    public boolean videoWasPlaying;
    // 为你推荐数据是否正在请求中
    public boolean recommendLoading;
    /**
     * Set by cart events while hidden; onShow clears it and redraws the list once.
     */
    public boolean pendingDataChanged;

    // 已上报曝光的楼层标识
    public StringBuilder reportedImageUrls = new StringBuilder();
    // 滑动监听器
    public AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
        // Estimates the vertical scroll as minus the first child's top plus the cached heights of
        // all earlier positions. Example: first visible position 2, cached heights 300 and 250,
        // child top -40 gives 590. A value at or above scrollThreshold posts nothing, so listeners
        // keep the last value below it, and an unchanged value is not posted again.
        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            //计算滑动高度
            if (!isVisible) {
                return;
            }
            // Recorded before summing, so the current first item's height is ready for later
            // scrolls past it.
            View item = view.getChildAt(0);
            int height;
            if (null != item) {
                itemHeights.put(firstVisibleItem, item.getHeight());
                int pagerScrollY = -item.getTop();

                for (int i = 0; i < firstVisibleItem; ++i) {
                    if (itemHeights.get(i) != 0) {
                        pagerScrollY += itemHeights.get(i);
                    }
                }
                if (pagerScrollY < scrollThreshold) {
                    height = pagerScrollY;
                } else {
                    return;
                }

                if (scrollY == height) {
                    return;
                }
                scrollY = height;
                EventBus.getDefault().post(new HomeScrollDyEvent(height));
            }
        }

        // ExposureManager hears every idle state, even while hidden. Visible idle saves the scroll
        // position, resumes floors, loads more at the bottom, manages video floors and reports
        // exposure; any other state pauses the floors.
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            new StringBuilder().append("scrollState=").append(scrollState).append(",mIsForeground=").append(isVisible);
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                ExposureManager.getInstance().onScrollIdle();
            }

            // 不在前台时不处理
            if (!isVisible) {
                return;
            }

            int firstItem;
            int lastItem;
            int count;
            View child;
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                // 静止不动时，记住滑动位置
                scrollPosition = view.getFirstVisiblePosition();
                if (view.getChildAt(0) != null) {
                    scrollOffset = view.getChildAt(0).getTop();
                }

                adapter.resumeFloors();

                // Floor pages take precedence: the recommend feed is asked for only when no floor
                // pages remain and no recommend request is running.
                if (ListViewUtils.isScrolledToBottom(listView)) {
                    // 滑到底部时加载下一页
                    if (hasMore) {
                        loadPage(currentPage + 1);
                    } else if (hasMoreRecommend && !recommendLoading) {
                        loadRecommend(recommendPage + 1);
                    }
                }

                if (DensityUtils.isVideoAutoPlayEnabled(getContext())) {
                    firstItem = view.getFirstVisiblePosition();
                    lastItem = view.getLastVisiblePosition();
                    count = lastItem - firstItem + 1;
                    // Only when the second visible child is a video floor does this run: that
                    // child resumes and every other visible video floor pauses. Indices are child
                    // positions on screen, not adapter positions.
                    View childAt = view.getChildAt(1);
                    if (childAt instanceof HomePageListItemVideoAdvertFloor){
                        // 第二个子项继续播放，其余暂停
                        for (int i = 0; i < count; i++) {
                            child = view.getChildAt(i);
                            if (child instanceof HomePageListItemVideoAdvertFloor) {
                                if (i == 1) {
                                    ((HomePageListItemVideoAdvertFloor) child).floorController.resume();
                                } else {
                                    ((HomePageListItemVideoAdvertFloor) child).floorController.pause();
                                }
                            }
                        }
                    }

                    // 没有可见的视频楼层时，释放视频控制器
                    if (videoController != null) {
                        // With no video floor among the visible children the stored controller is
                        // paused and dropped; the shared player cache is then released on each
                        // idle while autoplay is enabled.
                        boolean canRelease = true;
                        for (int i = 0; i < count; i++) {
                            child = view.getChildAt(i);
                            if (child instanceof HomePageListItemVideoAdvertFloor) {
                                canRelease = false;
                                break;
                            }
                        }
                        if (canRelease) {
                            videoController.pause();
                            videoController = null;
                        }
                    }
                    PlayerCache.getShared().releasePlayers();
                }

                // 楼层曝光上报
                firstItem = view.getFirstVisiblePosition();
                lastItem = view.getLastVisiblePosition();

                count = lastItem - firstItem + 1;
                // Exposure pass over visible children of the three banner floor kinds: a floor
                // whose background view ExposureCallbacks reports as exposed has its variants
                // string split on commas, and only a two-part value with a non-empty second part
                // is used as the variant id.
                for (int i = 0; i < count; i++) {
                    child = view.getChildAt(i);
                    if (child instanceof HomePageListItemHorizontalScrollFloor) {
                        final HomePageListItemHorizontalScrollFloor floor = (HomePageListItemHorizontalScrollFloor) child;
                        final NetImageView imageView = floor.getBgView();

                        if (imageView != null && ExposureCallbacks.getInstance().isExposed(imageView, true)) {
                            String variants = floor.getVariants();
                            if (TextUtils.isEmpty(variants)) {
                                continue;
                            }
                            // "a,b" gives two parts and is used; "a,b,c" gives three and is
                            // skipped.
                            String[] variant = variants.split(",");

                            if (variant.length == 2) {
                                String variantId = variant[1];
                                if (TextUtils.isEmpty(variantId)) {
                                    continue;
                                }
                                // Reported ids are stored as "id1,id2,", and a leading comma is
                                // added before searching for ",id,". With "a1,b2," stored, "b2" is
                                // found and skipped, while "c3" is appended and sent with the full
                                // variant array.
                                String urls = "," + reportedImageUrls.toString();
                                if (!urls.contains("," + variantId + ",")) {
                                    reportedImageUrls.append(variantId + ",");
                                    CmsEventReporter.sendPromotionViewFromArray(variant);
                                }
                            }
                        }
                    } else if (child instanceof HomePageListItemBannerSingleFloor) {
                        final HomePageListItemBannerSingleFloor floor = (HomePageListItemBannerSingleFloor) child;
                        final RoundImageView imageView = floor.getBgView();

                        if (imageView != null && ExposureCallbacks.getInstance().isExposed(imageView, true)) {
                            String variants = floor.getVariants();
                            if (TextUtils.isEmpty(variants)) {
                                continue;
                            }
                            String[] variant = variants.split(",");

                            if (variant.length == 2) {
                                String variantId = variant[1];
                                if (TextUtils.isEmpty(variantId)) {
                                    continue;
                                }
                                String urls = "," + reportedImageUrls.toString();
                                if (!urls.contains("," + variantId + ",")) {
                                    reportedImageUrls.append(variantId + ",");
                                    CmsEventReporter.sendPromotionViewFromArray(variant);
                                }
                            }
                        }
                    } else if (child instanceof HomePageListItemBannerCustomFloor) {
                        final HomePageListItemBannerCustomFloor floor = (HomePageListItemBannerCustomFloor) child;
                        final NetImageView imageView = floor.getBgView();

                        if (imageView != null && ExposureCallbacks.getInstance().isExposed(imageView, true)) {
                            String variants = floor.getVariants();
                            if (TextUtils.isEmpty(variants)) {
                                continue;
                            }
                            String[] variant = variants.split(",");

                            if (variant.length == 2) {
                                String variantId = variant[1];
                                if (TextUtils.isEmpty(variantId)) {
                                    continue;
                                }
                                String urls = "," + reportedImageUrls.toString();
                                if (!urls.contains("," + variantId + ",")) {
                                    reportedImageUrls.append(variantId + ",");
                                    CmsEventReporter.sendPromotionViewFromArray(variant);
                                }
                            }
                        }
                    }
                }
            } else {
                // Any non-idle state (dragging or flinging) pauses the floors until the next idle
                // resumes them.
                adapter.pauseFloors();
            }
        }
    };
}
