/*
 * Shows one page of a paged promotion floor: a three-column grid of wares loaded from the poster
 * endpoint, a "换一批" refresh bar that fetches the next batch, and an empty-state view. setData
 * stores the promotion, floor, floor id and page index, shares the recycled view pool, and starts
 * the first load. loadData posts ElecPosterParams built from the promotion and the current offset.
 * The callback spins the refresh icon while loading, then takes the new offset, shows or hides the
 * refresh bar, fills the adapter and sizes the grid. showItems also tells the floor how tall the
 * pager must be. The loading flag and the animator are shared between these callbacks.
 */
package com.df.module.cms.views.home.homepage.views;

import api.ApiUrls;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.df.framework.module.bean.common.PromotionInfo;
import com.df.framework.network.http.ApiParam;
import com.df.module.cms.R;
import com.df.module.cms.bean.req.home.ElecPosterParams;
import com.df.module.cms.bean.resp.homepage.ElecPosterPo;
import com.df.module.cms.views.home.homepage.HomePageListItemElecPosterFloor;

import app.tracking.OfflineHomeTracker;

import app.cms.adapter.OfflineWareShelfAdapter2;

import app.net.HttpRequestManager;

import app.network.ApiCallback;

import app.util.DensityUtils;

public class ElecPosterPagerItemView extends FrameLayout {

    public RelativeLayout refreshView;
    public ImageView refreshImage;
    public RecyclerView recyclerView;
    public OfflineWareShelfAdapter2 adapter;
    /**
     * contentView holds the grid and emptyView holds the empty state; showItems shows exactly one
     * of them.
     */
    public RelativeLayout contentView, emptyView;

    public HomePageListItemElecPosterFloor floor;
    public PromotionInfo promotion;
    public ObjectAnimator refreshAnimator;
    public long floorId;
    public int pageIndex;

    /**
     * Turns true only when the callback's onLoading fires, and false on success or error. While it
     * is true, loadData returns without sending.
     */
    public boolean loading = false;
    /**
     * Starts at 0 and is replaced by resp.offset after each successful non-empty load, so the next
     * refresh asks for the batch that follows.
     */
    public int offset = 0;

    public ElecPosterPagerItemView(Context context) {
        super(context);
        initViews();
    }

    public final void initViews() {
        inflate(getContext(), R.layout.item_view_elec_poster_pager, this);
        refreshView = findViewById(R.id.item_view_elec_poster_refresh);
        refreshImage = findViewById(R.id.item_view_elec_poster_refresh_image);
        recyclerView = findViewById(R.id.item_view_elec_poster_recycler_view);
        contentView = findViewById(R.id.item_view_elec_poster_view);
        emptyView = findViewById(R.id.item_view_empty_view);

        refreshView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap on the refresh bar sends a new request and a click tracking event
                // carrying the floor id, page index and label text.
                loadData();
                OfflineHomeTracker tracker = new OfflineHomeTracker(getContext(), null, null);
                tracker.sendSiteClick(String.valueOf(floorId), String.valueOf(pageIndex), "换一批");
            }
        });
        adapter = new OfflineWareShelfAdapter2(getContext());
        recyclerView.setAdapter(adapter);
        // Nested scrolling is off, so the outer list does the scrolling and the grid is sized to
        // show all its rows.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setNestedScrollingEnabled(false);
    }

    public void loadData() {
        if (loading) {
            return;
        }
        // promotion is read here, so setData must have run before loadData or a refresh tap.
        ApiParam params = new ElecPosterParams(promotion.limitCount, offset, promotion.searchType, promotion.promotionType, promotion.promotionIds);
        HttpRequestManager.getInstance().postObject(ApiUrls.CouponUrls.posterUrl, params.toJsonString(), ElecPosterPo.class, new ApiCallback<ElecPosterPo>() {
            @Override
            public void onSuccess(ElecPosterPo resp) {
                loading = false;
                stopRotation();
                // The grid is sized for at least 6 items. For example, 4 wares are laid out as 6
                // (2 rows), while 8 wares stay at 8 (3 rows).
                if (resp != null && resp.wareDisplayList.size() > 0) {
                    int itemCount = 6;
                    if (resp.wareDisplayList.size() >= 6) {
                        itemCount = resp.wareDisplayList.size();
                    }
                    showItems(itemCount, false);
                    adapter.setWares(resp.wareDisplayList);
                    offset = resp.offset;
                    refreshView.setVisibility(resp.hasMore ? View.VISIBLE : View.GONE);
                } else {
                    // An empty response and a failed request are both shown as the empty state,
                    // sized as 6 items. The refresh bar keeps its visibility.
                    showItems(6, true);
                }
            }

            @Override
            public void onError(String errorCode, String message) {
                loading = false;
                stopRotation();
                showItems(6, true);
            }

            @Override
            public void onLoading() {
                loading = true;
                startRotation();
            }
        });
    }

    /**
     * The refresh bar is set to 40dp, and the floor gets the raw item count and the height of one
     * item. Rows are counted with (items + 2) / 3, which rounds up: 6 gives 2, 7 gives 3 and 8
     * gives 3. The grid is that many item heights tall.
     */
    public final void showItems(int items, boolean isEmpty) {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) refreshView.getLayoutParams();
        lp.height = DensityUtils.dip2px(getContext(), 40);
        refreshView.setLayoutParams(lp);

        int itemHeight = adapter.getItemHeight();
        floor.updatePagerHeight(items, itemHeight);
        itemHeight = itemHeight * ((items + 2) / 3);
        lp = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
        lp.height = itemHeight;
        recyclerView.setLayoutParams(lp);

        contentView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    /**
     * The animator is created once and reused. It makes a full turn every 400ms and repeats
     * without end. If it is already running it is cancelled first, so each load starts the spin
     * from 0 degrees.
     */
    public final void startRotation() {
        if (refreshAnimator == null) {
            refreshAnimator = ObjectAnimator.ofFloat(refreshImage, "rotation", 0f, 360f);
            refreshAnimator.setDuration(400);
            refreshAnimator.setRepeatCount(ValueAnimator.INFINITE);
            refreshAnimator.setRepeatMode(ValueAnimator.RESTART);
        }
        if (refreshAnimator.isRunning()) {
            refreshAnimator.cancel();
        }
        refreshAnimator.start();
    }

    public final void stopRotation() {
        if (refreshAnimator != null && refreshAnimator.isRunning()) {
            refreshAnimator.cancel();
        }
    }

    /**
     * The shared pool lets pages reuse each other's ware views. The fields are set before
     * loadData, which reads promotion.
     */
    public void setData(PromotionInfo promotionInfo, RecyclerView.RecycledViewPool pool, HomePageListItemElecPosterFloor floor, long floorId, int pageIndex) {
        recyclerView.setRecycledViewPool(pool);
        this.floor = floor;
        this.promotion = promotionInfo;
        this.floorId = floorId;
        this.pageIndex = pageIndex;
        loadData();
    }

}
