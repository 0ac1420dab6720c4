/*
 * Renders a CMS quick-category floor as a two-row, sideways-scrolling grid of entries over an
 * optional background image. setData works out the floor height, list height and cell size from
 * the screen width and entry count, then passes the config to the adapter. An empty or missing
 * sub-list shrinks floorContainer to zero height instead, and the same config instance is never
 * bound twice in a row.
 */
package com.df.module.cms.views.home.homepage;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.df.framework.module.bean.cms.resp.IndexConfigPo;
import com.df.framework.views.NetImageView;
import com.facebook.drawee.drawable.ScalingUtils;

import app.cms.adapter.QuickEntryAdapter;
import app.util.DensityUtils;

import java.util.List;

public class HomePageListItemQuickCategoryFloor extends HomePageListItemView {
    public RecyclerView recyclerView;
    public IndexConfigPo config;
    public QuickEntryAdapter adapter;
    public int screenWidth;
    public NetImageView bgImageView;
    /**
     * Outer floor height; setData assigns it before showContainer reads it, and it also sizes the
     * background image.
     */
    public int containerHeight;

    public HomePageListItemQuickCategoryFloor(Context context) {
        super(context);
        initView(context);
    }

    @Override
    public void initView(Context context) {
        super.initView(context);
        screenWidth = DensityUtils.getScreenWidth(getContext());
        bgImageView = new NetImageView(getContext());
        bgImageView.setScaleType(ScalingUtils.ScaleType.FIT_XY);
        FrameLayout.LayoutParams bgLp1 = createLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addContentView(bgImageView, bgLp1);
        recyclerView = new RecyclerView(getContext());
        FrameLayout.LayoutParams rlp = createLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addContentView(recyclerView, rlp);
        adapter = new QuickEntryAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(null);
    }

    public void setData(IndexConfigPo config) {
        if (this.config == config) {
            return;
        }
        this.config = config;
        List<IndexConfigPo> subConfigList = config.subConfigList;
        if (subConfigList == null || subConfigList.isEmpty()) {
            hideContainer();
            return;
        }

        // Passes 159 where the list height below passes 150, with the same 20dp added, so the
        // floor and list heights differ only through scaleHeight.
        containerHeight = scaleHeight(375, 159, screenWidth) + DensityUtils.dpToPx(getContext(), 20);
        // A span count of 2 in horizontal orientation makes the spans rows, so entries fill column
        // by column and scroll sideways.
        LinearLayoutManager quickLayoutManager = new GridLayoutManager(getContext(), 2);
        quickLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(quickLayoutManager);
        int itemHeight = scaleHeight(375, 150, screenWidth) + DensityUtils.dpToPx(getContext(), 20);
        // Four columns span the screen, which holds exactly 8 entries in two rows. Beyond 8, the
        // width drops to screenWidth / 4.5 so a partial column shows: 1080px gives 270px or 240px.
        int itemWidth = screenWidth / 4;
        if (subConfigList.size() > 8) {
            itemWidth = (int) (screenWidth / 4.5);
        }
        // Each cell gets half the list height because the grid has two rows.
        adapter.setItemSize(itemWidth, itemHeight / 2);
        showContainer();
        if (config.showBgImg && !TextUtils.isEmpty(config.bgImgUrl)) {
            bgImageView.setVisibility(View.VISIBLE);
            bgImageView.setImageUrl(config.bgImgUrl, screenWidth, containerHeight);
        } else {
            bgImageView.setVisibility(View.GONE);
        }
        FrameLayout.LayoutParams recyclerLp = (FrameLayout.LayoutParams) recyclerView.getLayoutParams();
        recyclerLp.height = itemHeight;
        recyclerView.setLayoutParams(recyclerLp);
        adapter.setData(config, businessInfo);
    }

    private void hideContainer() {
        LinearLayout.LayoutParams containerLp = (LinearLayout.LayoutParams) floorContainer.getLayoutParams();
        containerLp.height = 0;
        floorContainer.setLayoutParams(containerLp);
    }

    private void showContainer() {
        LinearLayout.LayoutParams containerLp = (LinearLayout.LayoutParams) floorContainer.getLayoutParams();
        containerLp.height = containerHeight;
        floorContainer.setLayoutParams(containerLp);
    }
}
