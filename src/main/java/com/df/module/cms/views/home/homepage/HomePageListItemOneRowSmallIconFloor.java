/*
 * Renders a CMS floor as one horizontal row of icon entries over an optional background image, and
 * reports each entry's impression once. initView builds the background and the list once and
 * registers the list with ExposureManager, which calls back into reportItemExposure with adapter
 * positions. setData then sizes the items, the list and the enclosing floorContainer from the
 * entry count and screen width before handing the config to the adapter. An empty or missing
 * sub-list collapses the floor to zero height.
 */
package com.df.module.cms.views.home.homepage;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.df.framework.module.bean.cms.resp.IndexConfigPo;
import com.df.framework.views.NetImageView;
import com.facebook.drawee.drawable.ScalingUtils;

import app.cms.adapter.QuickEntryAdapter2;
import app.cms.tracking.CmsEventReporter;
import app.util.DensityUtils;

import exposure.ExposureManager;

import java.util.List;

public class HomePageListItemOneRowSmallIconFloor extends HomePageListItemView {
    public RecyclerView recyclerView;
    public IndexConfigPo config;
    public QuickEntryAdapter2 adapter;
    /**
     * Comma-terminated record of reported positionId strings, e.g. "12,34,"; it is only appended
     * to, so it spans later setData calls too.
     */
    public StringBuilder reportedPositionIds = new StringBuilder();
    public int topMarginPx;
    public int rowHeight;
    public int screenWidth;
    public NetImageView bgImageView;

    public HomePageListItemOneRowSmallIconFloor(Context context) {
        super(context);
        initView(context);
    }

    @Override
    public void initView(Context context) {
        super.initView(context);
        screenWidth = DensityUtils.getScreenWidth(getContext());

        bgImageView = new NetImageView(getContext());
        bgImageView.setScaleType(ScalingUtils.ScaleType.FIT_XY);
        FrameLayout.LayoutParams bgLp = createLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addContentView(bgImageView, bgLp);

        recyclerView = new RecyclerView(getContext());
        FrameLayout.LayoutParams rlp = createLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addContentView(recyclerView, rlp);

        adapter = new QuickEntryAdapter2();
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(null);
        // 注册到全局曝光管理
        registerExposureListener();
        // Only the transition to the idle state is forwarded to ExposureManager; other scroll
        // states and onScrolled add nothing.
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
            }
        });
        topMarginPx = DensityUtils.dpToPx(getContext(), 6);
    }

    public void setData(IndexConfigPo config) {
        // Reference check: rebinding the same config instance is skipped, which also leaves a
        // collapsed floor collapsed.
        if (this.config == config) {
            return;
        }

        this.config = config;
        List<IndexConfigPo> subConfigList = config.subConfigList;
        if (subConfigList == null || subConfigList.isEmpty()) {
            collapseContainer();
            return;
        }
        // Up to 4 entries are centred and each narrowed by 10dp; more than 5 use 4.5 slots per
        // screen so the next entry peeks in; exactly 5 fill the width. On a 1080px screen, 6
        // entries get 240px each and 5 get 216px.
        boolean enableCenter = subConfigList.size() <= 4;
        boolean showPartialNext = subConfigList.size() > 5;
        int edgeOffsetPx = 0;
        if (enableCenter) {
            edgeOffsetPx = DensityUtils.dpToPx(getContext(), 10);
        }
        float density = showPartialNext ? 4.5f : 5f;
        int itemWidth = (int) (screenWidth / density) - edgeOffsetPx;
        // Must be set before expandContainer, which reads rowHeight; 30dp is added to the
        // scaleHeight result.
        rowHeight = scaleHeight(750, 150, screenWidth) + DensityUtils.dpToPx(getContext(), 30);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        adapter.setItemSize(itemWidth, rowHeight);
        expandContainer();

        if (config.showBgImg && !TextUtils.isEmpty(config.bgImgUrl)) {
            bgImageView.setVisibility(View.VISIBLE);
            bgImageView.setImageUrl(config.bgImgUrl, screenWidth, rowHeight);
        } else {
            bgImageView.setVisibility(View.GONE);
        }
        FrameLayout.LayoutParams recyclerLp = (FrameLayout.LayoutParams) recyclerView.getLayoutParams();
        recyclerLp.topMargin = topMarginPx;
        recyclerLp.height = rowHeight;
        if (enableCenter) {
            // Centres the row: screenWidth 1080 with 3 entries of 186px (216 minus a 30px edge
            // offset) gives (1080 - 558) / 2 = 261px.
            recyclerLp.leftMargin = (screenWidth - itemWidth * subConfigList.size()) / 2;
        } else {
            recyclerLp.leftMargin = 0;
        }
        recyclerView.setLayoutParams(recyclerLp);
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
    public final void reportItemExposure(int pos) {
        IndexConfigPo c = config;
        if (c == null) return;
        List<IndexConfigPo> list = c.subConfigList;
        if (list == null || pos >= list.size()) return;
        IndexConfigPo item = list.get(pos);
        String aid = item.positionId + "";
        // Dedupe is by positionId, not list position. The leading comma makes only whole ids
        // match: with "12,34," it searches ",12,34," for ",4," and finds nothing.
        if (!TextUtils.isEmpty(aid) && !("," + reportedPositionIds).contains("," + aid + ",")) {
            reportedPositionIds.append(aid + ",");
            CmsEventReporter.sendPromotionImpressionEvent(item);
        }
    }

    public final void collapseContainer() {
        LinearLayout.LayoutParams containerLp = (LinearLayout.LayoutParams) floorContainer.getLayoutParams();
        containerLp.height = 0;
        floorContainer.setLayoutParams(containerLp);
    }

    public final void expandContainer() {
        LinearLayout.LayoutParams containerLp = (LinearLayout.LayoutParams) floorContainer.getLayoutParams();
        // Height includes the list's top margin so the row is not cut off; the 10 and 5 margins
        // are raw pixels, not dp.
        containerLp.height = rowHeight + topMarginPx;
        containerLp.topMargin = 10;
        containerLp.bottomMargin = 5;
        floorContainer.setLayoutParams(containerLp);
    }
}
