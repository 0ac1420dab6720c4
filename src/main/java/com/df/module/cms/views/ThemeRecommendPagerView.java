/*
 * Loads a themed recommendation list from the server one page at a time and shows it in a
 * two-column RecyclerView inside this frame. Call setData first to store the query fields and the
 * shared view pool. onVisible then sends the first request once, and the scroll listener asks for
 * the next page when the list settles at its bottom. The first page builds the adapter and inserts
 * a header row; later pages are appended. Scrolling posts a ChangeAlphaEvent with 0 or 1 depending
 * on how far the header has scrolled out.
 */
package com.df.module.cms.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.df.framework.module.bean.cms.AddOnItemBean;
import com.df.framework.network.http.ApiUrls2;
import com.df.framework.views.EmptyView;
import com.df.module.cms.R;
import com.df.module.cms.bean.resp.ThemeRecommendInfo;
import com.df.module.cms.bean.resp.ThemeRecommendPageParam;
import com.df.module.category.bean.resp.ThemeRecommendPagePo;
import com.df.module.cms.event.ChangeAlphaEvent;
import com.df.module.cms.manager.ThemeRecommendGridLayoutManager;
import com.df.module.cms.views.home.ThemeRecommendHeaderView;

import app.cms.adapter.ThemeRecommendAdapter;
import app.network.ApiCallback;
import app.decoration.AlternatingDecoration;
import app.net.HttpRequestManager;

import org.greenrobot.eventbus.EventBus;

public class ThemeRecommendPagerView extends FrameLayout {
	public RecyclerView recyclerView;
	public RecyclerView.RecycledViewPool recycledViewPool;
	public ThemeRecommendAdapter adapter;
	public String category;
	public String subCategory;
	public int sortType;
	public String themeId;
	/**
	 * Stays true until onVisible sends the first request, and is set back to true when page 1
	 * fails so the next onVisible tries again.
	 */
	public boolean firstLoad = true;
	/**
	 * Sent as curPage and replaced by the server's nextPage after each success, so a value of 1
	 * also means nothing has been rendered yet.
	 */
	public int currentPage = 1;
	public boolean hasMore = false;
	/**
	 * Set by the callback's onLoading and cleared in onSuccess and onError, so the scroll trigger
	 * cannot start a second request while one is in flight.
	 */
	public boolean loading = false;

	/**
	 * The last value posted, either 0 or 1, kept so onVisible can post it again.
	 */
	public float headerAlpha = 0;

	public ThemeRecommendPagerView(@NonNull Context context) {
		super(context);
		this.initViews(context);
	}

	public final void initViews(Context context) {
		recyclerView = new RecyclerView(context);
		addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				// Only an idle list with no content below (canScrollVertically(1) is false)
				// triggers a load, so a fling fires at most one request when it stops.
				if (newState == RecyclerView.SCROLL_STATE_IDLE) {
					// 检查是否还有更多数据
					if (hasMore && !loading) {
						// 检查是否滑到底部
						if (!ThemeRecommendPagerView.this.recyclerView.canScrollVertically(1)) {
							requestPage();
						}
					}
				}
			}

			@Override
			public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
				// Child 0 is the first attached row, so the header only matches while it is still
				// laid out. Once it scrolls fully off, nothing is posted and the last alpha
				// stands.
				View firstChild = recyclerView.getChildAt(0);
				if (firstChild instanceof ThemeRecommendHeaderView) {
					ThemeRecommendHeaderView headerView = (ThemeRecommendHeaderView) firstChild;
					// The fraction of the header scrolled past decides the alpha. For a height of
					// 200: a top of -100 gives 0.5, which is at least 0.4, so 1; a top of -60
					// gives 0.3, so 0.
					headerAlpha = -headerView.getTop() / (headerView.getHeight() * 1f) < 0.4f ? 0f : 1;
					EventBus.getDefault().post(new ChangeAlphaEvent(headerAlpha));
				}
			}
		});

	}

	public final void requestPage() {
		// Built from the fields stored by setData, so setData must come before the first request.
		ThemeRecommendPageParam param = new ThemeRecommendPageParam(category, subCategory, sortType, themeId);
		param.curPage = currentPage;

		HttpRequestManager.getInstance().postObject(ApiUrls2.ThemeUrls.THEME_PAGE_URL, param.toJsonString(), ThemeRecommendPagePo.class, new ApiCallback<ThemeRecommendPagePo>() {

			@Override
			public void onSuccess(ThemeRecommendPagePo result) {
				loading = false;
				// A null list counts as no data. On later pages that leaves hasMore and
				// currentPage unchanged.
				if (result.makeUpDate != null) {
					hasMore = result.pageInfo.hasMore;

					if (currentPage == 1) {
						// 填充数据
						renderFirstPage(result, hasMore);
					} else {
						adapter.appendItems(themeId, result.makeUpDate, hasMore);
					}
					// Advanced only after rendering, so the branch above still sees 1 for the
					// first page.
					currentPage = result.pageInfo.nextPage;
				} else {
					if (currentPage == 1) {
						// 填充无数据
						showEmptyView();
					}
				}
			}

			@Override
			public void onError(String code, String msg) {
				loading = false;
				// If a later page fails, currentPage is kept, so the next scroll to the bottom
				// asks for the same page again.
				if (currentPage == 1) {
					firstLoad = true;
				}
			}

			@Override
			public void onLoading() {
				loading = true;
			}
		});
	}

	public final void renderFirstPage(ThemeRecommendPagePo result, boolean hasMore) {
		// 顶部插入头部条目
		AddOnItemBean addOnItemBean = new AddOnItemBean();
		addOnItemBean.imgUrl = result.bannerUrl;
		addOnItemBean.name = String.format("最近有%1$s人购买", 1234);
		addOnItemBean.itemViewType = 1000;
		result.makeUpDate.add(0, addOnItemBean);

		adapter = new ThemeRecommendAdapter(getContext());
		ThemeRecommendGridLayoutManager gridLayoutManager = new ThemeRecommendGridLayoutManager(getContext(), 2, adapter);
		recyclerView.setLayoutManager(gridLayoutManager);
		recyclerView.setRecycledViewPool(recycledViewPool);
		RecyclerView.ItemDecoration itemDecoration = new AlternatingDecoration(getContext(), adapter);
		recyclerView.addItemDecoration(itemDecoration);
		// Items are loaded before setAdapter, so the list first lays out with the full first page.
		adapter.appendItems(themeId, result.makeUpDate, hasMore);
		recyclerView.setAdapter(adapter);
	}

	public final void showEmptyView() {
		EmptyView emptyView = new EmptyView(getContext());
		emptyView.setImage(R.drawable.icon_empty_not_find_relatived_ware);
		emptyView.setTitle(R.string.empty_theme_recommend);
		emptyView.getSubContentView().setVisibility(GONE);
		emptyView.setButtonVisible(GONE);
		// Replaces the RecyclerView with the empty view and forces alpha 1, since no header can be
		// scrolled.
		removeAllViews();
		addView(emptyView);

		headerAlpha = 1f;
		EventBus.getDefault().post(new ChangeAlphaEvent(headerAlpha));
	}


	/**
	 * Only stores the values and sends no request. themeInfo must not be null because its id is
	 * read.
	 */
	public void setData(String category, String subCategory, int sortType, ThemeRecommendInfo themeInfo, RecyclerView.RecycledViewPool recycledViewPool) {
		this.category = category;
		this.subCategory = subCategory;
		this.sortType = sortType;
		this.themeId = themeInfo.id;
		this.recycledViewPool = recycledViewPool;
	}

	/**
	 * Only the first call loads data, or the next call after page 1 failed. Every call re-broadcasts this page's alpha so the shared
	 * header matches the visible page.
	 */
	public void onVisible() {
		if (firstLoad) {
			firstLoad = false;
			requestPage();
		}
		EventBus.getDefault().post(new ChangeAlphaEvent(headerAlpha));
	}

}
