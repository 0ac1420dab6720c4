/*
 * Renders a CMS quick-entry icon floor whose layout depends on the entry count. Up to 10 entries
 * sit in a fixed five-column grid; more become a two-row horizontal grid with an indicator below.
 * initView builds the background, list and indicator once, registers the list with
 * ExposureManager, and feeds scrollOffset / scrollRange into the indicator on every scroll.
 * setData picks the layout and sizes the cells, list, indicator and floorContainer before handing
 * the config to the adapter. reportItemExposure reports each positionId at most once, using
 * reportedPositionIds as memory across rebinds.
 */
package com.df.module.cms.views.home.homepage;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.df.framework.module.bean.cms.resp.IndexConfigPo;
import com.df.framework.views.NetImageView;
import com.df.module.cms.views.home.homepage.views.QuickEntryIndicatorView;
import com.facebook.drawee.drawable.ScalingUtils;

import app.cms.adapter.QuickEntryGridAdapter;
import app.cms.tracking.CmsEventReporter;
import app.util.DensityUtils;

import exposure.ExposureManager;

import java.util.List;

public class HomePageListItemQuickEntryFloor extends HomePageListItemView {
    public RecyclerView recyclerView;
    public IndexConfigPo config;
    /**
     * Running sum of horizontal scroll dx since the view was built; the indicator fraction is this
     * divided by scrollRange.
     */
    public int scrollOffset;
    /**
     * Scroll distance that maps to a full indicator slide; it is 0 in the grid layout, where the
     * indicator is hidden.
     */
    public int scrollRange;
    public QuickEntryIndicatorView indicatorView;
    public QuickEntryGridAdapter adapter;
    public int screenWidth;
    public StringBuilder reportedPositionIds = new StringBuilder();
    /**
     * Full floor band height, read by expandContainer and used to size the background. It is
     * distinct from the per-cell local of the same name in setData.
     */
    public int itemHeight;
    public int topMarginPx;
    public NetImageView bgImageView;

    public HomePageListItemQuickEntryFloor(Context context) {
        super(context);
        initView(context);
    }

    @Override
    public void initView(Context context) {
        super.initView(context);
        screenWidth = DensityUtils.getScreenWidth(getContext());
        bgImageView = new NetImageView(getContext());
        bgImageView.setScaleType(ScalingUtils.ScaleType.FIT_XY);
        FrameLayout.LayoutParams bgLp2 = createLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addContentView(bgImageView, bgLp2);

        recyclerView = new RecyclerView(getContext());
        FrameLayout.LayoutParams rlp = createLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addContentView(recyclerView, rlp);

        adapter = new QuickEntryGridAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(null);
        indicatorView = new QuickEntryIndicatorView(getContext());
        FrameLayout.LayoutParams llp = createLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addContentView(indicatorView, llp);

        // 注册到全局曝光管理
        registerExposureListener();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ExposureManager.getInstance().onScrollIdle();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollOffset += dx;
                // With scrollRange 432, scrolling 216px to the right gives a fraction of 0.5.
                float fraction = (float) (scrollOffset * 1.0 / scrollRange);
                indicatorView.setHorizontalSlidePercentage(fraction);
            }
        });
        topMarginPx = DensityUtils.dpToPx(getContext(), 6);
    }

    public void setData(IndexConfigPo config) {
        if (this.config == config) {
            return;
        }

        this.config = config;
        List<IndexConfigPo> subConfigList = config.subConfigList;
        if (subConfigList == null || subConfigList.isEmpty()) {
            collapseContainer();
            return;
        }
        int itemWidth;
        int itemHeight;
        int indicatorOffsetPx = 0;

        // Ten entries fill two rows of the five-column grid, which uses GridLayoutManager's
        // default vertical orientation, so nothing scrolls sideways.
        if (subConfigList.size() <= 10) {
            this.itemHeight = scaleHeight(375, 159, screenWidth) + DensityUtils.dpToPx(getContext(), 40);
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
            itemWidth = screenWidth / 5;
            // Local cell height, half the band, because the grid shows two rows.
            itemHeight = this.itemHeight / 2;
            scrollRange = 0;
        } else {
            this.itemHeight = scaleHeight(375, 159, screenWidth) + DensityUtils.dpToPx(getContext(), 40);
            LinearLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);
            // List height for the horizontal layout. It also serves as the indicator's top offset
            // and as the flag that selects the indicator branch below.
            indicatorOffsetPx = scaleHeight(375, 150, screenWidth) + DensityUtils.dpToPx(getContext(), 40);
            itemWidth = (int) (screenWidth / 4.5f);
            itemHeight = indicatorOffsetPx / 2;
            // Integer arithmetic, evaluated left to right: 14 entries on a 1080px screen give (14
            // - 9) / 2 = 2, then 2 * 1080 / 5 = 432px; 11 entries give 216px.
            scrollRange = (subConfigList.size() - 9) / 2 * screenWidth / 5;
        }
        adapter.setItemSize(itemWidth, itemHeight);
        expandContainer();
        if (config.showBgImg && !TextUtils.isEmpty(config.bgImgUrl)) {
            bgImageView.setVisibility(View.VISIBLE);
            bgImageView.setImageUrl(config.bgImgUrl, screenWidth, this.itemHeight);
        } else {
            bgImageView.setVisibility(View.GONE);
        }
        FrameLayout.LayoutParams recyclerLp = (FrameLayout.LayoutParams) recyclerView.getLayoutParams();
        recyclerLp.topMargin = topMarginPx;
        // indicatorOffsetPx stays 0 only in the grid branch, so the indicator is hidden exactly
        // when there are 10 or fewer entries.
        if (indicatorOffsetPx == 0) {
            recyclerLp.height = this.itemHeight;
            recyclerView.setLayoutParams(recyclerLp);
            indicatorView.setVisibility(View.GONE);
        } else {
            recyclerLp.height = indicatorOffsetPx;
            recyclerView.setLayoutParams(recyclerLp);
            // The indicator fills the band left below the shorter list, where it draws centred.
            FrameLayout.LayoutParams indicatorLp = (FrameLayout.LayoutParams) indicatorView.getLayoutParams();
            indicatorLp.topMargin = topMarginPx + indicatorOffsetPx;
            indicatorView.setLayoutParams(indicatorLp);
            indicatorView.setVisibility(View.VISIBLE);
        }
        // computeSplit is called only for the horizontal layout, and before setData hands the
        // config to the adapter.
        if (subConfigList.size() > 10) {
            adapter.computeSplit(config);
        }
        adapter.setData(config, businessInfo);
        // 触发一次曝光检测
        ExposureManager.getInstance().scheduleFlush(200L);
    }

    private void registerExposureListener() {
        ExposureManager.getInstance().registerRecyclerView(recyclerView, this::reportItemExposure);
    }

    /**
     * 上报图标曝光，每个位置只上报一次
     */
    private void reportItemExposure(int pos) {
        // Reads config once into a local so the null and size checks and the lookup all use the
        // same list; positions past its end are ignored.
        IndexConfigPo c = config;
        if (c == null) return;
        List<IndexConfigPo> list = c.subConfigList;
        if (list == null || pos >= list.size()) return;
        IndexConfigPo item = list.get(pos);
        String aid = item.positionId + "";
        if (!TextUtils.isEmpty(aid) && !("," + reportedPositionIds).contains("," + aid + ",")) {
            reportedPositionIds.append(aid + ",");
            CmsEventReporter.sendPromotionImpressionEvent(item);
        }
    }

    private void collapseContainer() {
        LinearLayout.LayoutParams containerLp = (LinearLayout.LayoutParams) floorContainer.getLayoutParams();
        containerLp.height = 0;
        floorContainer.setLayoutParams(containerLp);
    }

    private void expandContainer() {
        LinearLayout.LayoutParams containerLp = (LinearLayout.LayoutParams) floorContainer.getLayoutParams();
        // Uses the band height field, so setData must assign this.itemHeight before calling this
        // method; 10 and 5 are raw pixel margins.
        containerLp.height = itemHeight + topMarginPx;
        containerLp.topMargin = 10;
        containerLp.bottomMargin = 5;
        floorContainer.setLayoutParams(containerLp);
    }
}
