/*
 * Shows one scrollable page of theme recommendations, loaded one page at a time from the server.
 * setData stores the parent category, source and theme ids and a shared view pool. The first
 * onVisible call triggers loadPage. The first successful response goes through renderPage, which
 * builds the adapter, a two-column grid and the header row. Later pages are appended to that
 * adapter, and a scroll listener requests the next page when scrolling stops at the bottom. Header
 * alpha is broadcast as a ChangeAlphaEvent on EventBus whenever it is set or the page becomes
 * visible.
 */
package com.df.module.category.views.theme.recommend;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.category.ui.ThemeRecommendAdapter;
import app.network.ApiCallback;
import app.net.HttpRequestManager;
import org.greenrobot.eventbus.EventBus;

import com.df.framework.module.bean.cms.AddOnItemBean;
import com.df.framework.network.http.ApiUrls2;
import com.df.framework.views.EmptyView;
import com.df.module.category.R;
import com.df.module.category.bean.req.ThemeRecommendPageParam;
import com.df.module.category.bean.resp.ThemeRecommendInfo;
import com.df.module.category.bean.resp.ThemeRecommendPagePo;
import com.df.module.category.event.ChangeAlphaEvent;
import com.df.module.category.manager.ThemeRecommendGridLayoutManager;
import com.df.module.category.views.GreyAlternatingDecoration;

/**
 * 主题推荐单个分页
 */

public class ThemeRecommendPagerView extends FrameLayout {

    public RecyclerView recyclerView;

    /**
     * Cleared by onVisible, so the initial request is sent only on the first time the page is
     * shown.
     */
    public boolean firstLoad = true;
    public String categoryId; // 上级id
    public String sourceType; // 上级来源
    public int sourcePosition; // 上级来源位置
    public String themeId; // 主题id

    /**
     * Page number to request next; the value 1 is what makes onSuccess call renderPage instead of
     * appending, and after each non-null list it is replaced by the server's nextPage.
     */
    public int page = 1;
    public boolean hasMore = false; // 是否有下一页
    /**
     * Set true by the onLoading callback and false on success or error; while true the scroll
     * listener starts no further request.
     */
    public boolean loading = false; // 加载中
    /**
     * Only ever set to 0 or 1 here, and re-posted by onVisible so the shared header matches this
     * page.
     */
    public float headerAlpha = 0f;

    public ThemeRecommendAdapter adapter;
    /**
     * Supplied through setData and only applied to recyclerView inside renderPage, so setData must
     * come before the first successful load.
     */
    public RecyclerView.RecycledViewPool recycledViewPool;

    public ThemeRecommendPagerView(@NonNull Context context) {
        super(context);
        initRecyclerView(context);
    }

    /***
     * 加载默认空页面
     */
    public final void showEmptyView() {
        EmptyView emptyView = new EmptyView(getContext());
        emptyView.setImage(R.drawable.icon_empty_not_find_relatived_ware);
        emptyView.setTitle(R.string.empty_theme_recommend);
        emptyView.getSubContentView().setVisibility(GONE);
        emptyView.setButtonVisible(GONE);
        // Removing all children drops recyclerView, so the empty view fills the frame; alpha is
        // forced to 1 because no header row exists to scroll.
        removeAllViews();
        addView(emptyView);
        headerAlpha = 1.0f;
        EventBus.getDefault().post(new ChangeAlphaEvent(headerAlpha));
    }

    /**
     * 渲染子页面
     */
    public final void renderPage(ThemeRecommendPagePo data, boolean isHasNext) {
        // 添加头部
        AddOnItemBean addOnItemBean = new AddOnItemBean();
        addOnItemBean.imgUrl = data.bannerUrl;
        addOnItemBean.name = String.format("最近有%1$s人购买", 1234);
        // View type 1000 marks the header row, which carries the banner image.
        addOnItemBean.itemViewType = 1000;
        // Inserting at index 0 changes the response list itself, making the header the first row
        // that onScrolled looks for.
        data.makeUpDate.add(0, addOnItemBean);
        // 设置适配
        adapter = new ThemeRecommendAdapter(getContext());
        // Two columns; the adapter is passed to the layout manager as well as set on the list.
        ThemeRecommendGridLayoutManager layoutManager = new ThemeRecommendGridLayoutManager(getContext(), 2, adapter);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setRecycledViewPool(recycledViewPool);
        // 设置分割线
        GreyAlternatingDecoration decoration = new GreyAlternatingDecoration(getContext(), adapter);
        recyclerView.addItemDecoration(decoration);
        // 设置数据
        adapter.appendItems(themeId, data.makeUpDate, isHasNext);
        // 设置适配器
        recyclerView.setAdapter(adapter);
    }

    /***
     * 初始化布局
     */
    public final void initRecyclerView(Context context) {
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(-1, -1));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView v, int newState) {
                super.onScrollStateChanged(v, newState);
                // Loads the next page only when scrolling has stopped, the server reported more,
                // no request is pending, and canScrollVertically(1) is false, meaning the list is
                // at its bottom.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && hasMore && !loading && !recyclerView.canScrollVertically(1)) {
                    loadPage();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                View ChildView = recyclerView.getChildAt(0);
                // Runs only while the header is the first attached child; once it scrolls away no
                // further alpha is posted, so the last value stays.
                if (ChildView instanceof ThemeRecommendHeaderView) {
                    int myHeaderViewHeight = ChildView.getHeight();
                    // Fraction of the header scrolled off the top, e.g. top -150 with height 300
                    // gives 0.5, so alpha becomes 1; top -60 gives 0.2, so alpha becomes 0.
                    float headerLandingProportion = -ChildView.getTop() / (myHeaderViewHeight * 1.0f);
                    headerAlpha = headerLandingProportion < 0.4 ? 0.0f : 1.0f;
                    EventBus.getDefault().post(new ChangeAlphaEvent(headerAlpha));
                }
            }
        });
    }

    /***
     * 加载子页面数据
     */
    public final void loadPage() {
        // Built from the fields stored by setData; before setData they are null or 0.
        ThemeRecommendPageParam param = new ThemeRecommendPageParam(categoryId, sourceType, sourcePosition, themeId);
        param.curPage = page;
        HttpRequestManager.getInstance().request(ApiUrls2.ThemeUrls.THEME_PAGE_URL, param.toJsonString(), ThemeRecommendPagePo.class, new ApiCallback<ThemeRecommendPagePo>() {
            @Override
            public void onSuccess(ThemeRecommendPagePo themeRecommendPageInfo) {
                loading = false;
                // A null list leaves hasMore and page unchanged; only on page 1 does it switch to
                // the empty view.
                if (themeRecommendPageInfo.makeUpDate != null) {
                    // pageInfo must be present whenever makeUpDate is non-null.
                    hasMore = themeRecommendPageInfo.pageInfo.hasMore;
                    if (page == 1) {
                        renderPage(themeRecommendPageInfo, hasMore);
                    } else {
                        adapter.appendItems(themeId, themeRecommendPageInfo.makeUpDate, hasMore);
                    }
                    // The next page number comes from the server rather than being incremented
                    // here.
                    page = themeRecommendPageInfo.pageInfo.nextPage;
                } else {
                    if (page == 1) {
                        // 页面无数据
                        showEmptyView();
                    }
                }
            }

            @Override
            public void onError(String code, String msg) {
                // Page and hasMore are kept, so the next idle stop at the bottom retries the same
                // page; a failed first page is not retried by onVisible because firstLoad is
                // already false.
                loading = false;
            }

            @Override
            public void onLoading() {
                loading = true;
            }
        });
    }

    /**
     * 页面可见时
     */
    public void onVisible() {
        if (firstLoad) {
            firstLoad = false;
            loadPage();
        }
        EventBus.getDefault().post(new ChangeAlphaEvent(headerAlpha));
    }

    /***
     * 传数据
     */
    public void setData(String categoryId, String sourceType, int sourcePosition, ThemeRecommendInfo recommendInfo, RecyclerView.RecycledViewPool recycledViewPool) {
        this.categoryId = categoryId;
        this.sourceType = sourceType;
        this.sourcePosition = sourcePosition;
        // recommendInfo must be non-null; only its id is kept.
        this.themeId = recommendInfo.id;
        this.recycledViewPool = recycledViewPool;
    }
}
