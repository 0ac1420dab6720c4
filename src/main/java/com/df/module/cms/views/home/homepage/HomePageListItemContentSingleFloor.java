/*
 * Shows a floor of stacked 125dp content rows, one SingleContentItemView per sub config, under a
 * title view and over a card shadow. setData binds the title, then either sizes the floor for the
 * row count and binds the rows, or collapses the floor. Row views are pooled in itemViews.
 * bindItems rebuilds the container only when the row count changes: syncItemViews grows or trims
 * the pool and re-adds the first itemCount rows. Otherwise the existing rows are rebound in place.
 */
package com.df.module.cms.views.home.homepage;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.util.DensityUtils;

import com.df.framework.module.bean.cms.resp.IndexConfigPo;
import com.df.module.cms.R;
import com.df.module.cms.views.home.homepage.views.SingleContentItemView;

import java.util.LinkedList;
import java.util.List;

/**
 * 首页-单排金刚区
 * 每个 Item 的高度为 125dp。
 */
public class HomePageListItemContentSingleFloor extends HomePageListItemView {
    /**
     * 默认为5个 Item
     */
    public static final int DEFAULT_ITEM_COUNT = 5;
    /**
     * Item 的最小个数
     */
    public static final int MIN_ITEM_COUNT = 3;
    
    /**
     * 标题栏
     */
    public HomePageListItemViewContentTitle titleView;
    /**
     * 阴影栏
     */
    public View shadowView;
    /**
     * 内容栏
     */
    public LinearLayout contentContainer;
    /**
     * Item View 列表
     */
    public LinkedList<SingleContentItemView> itemViews;
    /**
     * Item 个数
     */
    public int itemCount;
    /**
     * Item LayoutParams
     */
    public LinearLayout.LayoutParams itemLayoutParams;
    
    public HomePageListItemContentSingleFloor(Context context) {
        super(context);
        initView(context);
    }
    
    /**
     * 同步 Item View 到容器
     */
    private void syncItemViews() {
        // 同步 Item View
        if (itemViews.isEmpty()) {
            // An empty pool, as on the first bind, is filled with itemCount new views.
            for (int i = 0; i < itemCount; i++) {
                itemViews.add(new SingleContentItemView(getContext()));
            }
        } else if (itemCount < itemViews.size()) {
            // remove() takes views from the head, so shrinking from 5 to 3 drops the first two
            // pooled views and keeps the last three.
            int removeCount = itemViews.size() - itemCount;
            for (int i = 0; i < removeCount; i++) {
                itemViews.remove();
            }
        } else if (itemCount > itemViews.size()) {
            int addCount = itemCount - itemViews.size();
            for (int i = 0; i < addCount; i++) {
                itemViews.add(new SingleContentItemView(getContext()));
            }
        }
        // 绑定到容器
        for (int i = 0; i < itemCount; i++) {
            // The container must already be empty, as bindItems makes it, because a view that
            // still has a parent cannot be added again; all rows share the one itemLayoutParams
            // instance.
            contentContainer.addView(itemViews.get(i), itemLayoutParams);
        }
    }
    
    /**
     * 绑定 Item 数据
     */
    private void bindItems(List<IndexConfigPo> subConfigs) {
        // On the first bind the pool is empty, so any non-empty list takes this branch; later
        // binds with the same count skip the rebuild and only rebind the rows.
        if (itemViews.size() != subConfigs.size()) {
            // 如个数变更，则先移除所有的Item View
            contentContainer.removeAllViews();
            // Item 个数更新
            itemCount = subConfigs.size();
            // Item View同步
            syncItemViews();
        }
        // 绑定数据
        for (int i = 0; i < itemCount; i++) {
            // Rows and sub configs are paired by index.
            itemViews.get(i).setData(subConfigs.get(i));
        }
    }
    
    /**
     * 更新内容区的边距
     */
    private void updateContainerMargins() {
        FrameLayout.LayoutParams containerLayoutParams =
            (FrameLayout.LayoutParams)contentContainer.getLayoutParams();
        // 顶部 2dp
        containerLayoutParams.topMargin = DensityUtils.dip2px(getContext(), 2);
        // 左右各 10dp
        containerLayoutParams.leftMargin = DensityUtils.dip2px(getContext(), 10);
        containerLayoutParams.rightMargin = DensityUtils.dip2px(getContext(), 10);
        // 底部保留 8dp 间距
        containerLayoutParams.bottomMargin = DensityUtils.dip2px(getContext(), 8);
        // showContent adds 8dp to the row heights, the same as this bottom margin.
        contentContainer.setLayoutParams(containerLayoutParams);
    }
    
    /**
     * 更新阴影层布局
     */
    private void updateShadowLayout() {
        FrameLayout.LayoutParams layoutParams =
            (FrameLayout.LayoutParams)shadowView.getLayoutParams();
        // 左右各占 5dp 的边距
        layoutParams.leftMargin = DensityUtils.dip2px(getContext(), 5);
        // With 5dp side margins against the container's 10dp, the card background reaches 5dp
        // beyond the rows on each side.
        layoutParams.rightMargin = DensityUtils.dip2px(getContext(), 5);
        shadowView.setLayoutParams(layoutParams);
        // 设置阴影层背景
        shadowView.setBackground(getResources().getDrawable(R.drawable.common_card_view_bg));
    }
    
    @Override
    public void initView(Context context) {
        super.initView(context);
        // Inflated into floorContainer, whose height showContent and hideContent set.
        View view = View.inflate(context, R.layout.homepage_listview_content_single_floor, floorContainer);
        // 标题
        titleView = view.findViewById(R.id.content_title_view);
        // 内容的阴影层
        shadowView = view.findViewById(R.id.common_content_shadow_view);
        // 内容容器
        contentContainer = view.findViewById(R.id.common_content_container);
        // 更新内容容器的布局
        updateContainerMargins();
        // 更新阴影层背景图
        updateShadowLayout();
        // Item View
        itemViews = new LinkedList<>();
        // Item View LayoutParams
        itemLayoutParams = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            DensityUtils.dip2px(getContext(), 125)
        );
    }
    
    /**
     * The title is bound first in either case; a null or empty sub config list collapses the
     * floor.
     */
    public void setData(IndexConfigPo itemData) {
        // 绑定 Title 数据
        titleView.setData(itemData);
        // 绑定 Item view
        if (itemData.subConfigList != null && !itemData.subConfigList.isEmpty()) {
            // The height is taken from the list size before the rows are bound, so it matches the
            // itemCount that bindItems will use.
            showContent(itemData.subConfigList.size());
            bindItems(itemData.subConfigList);
        } else {
            // 隐藏Content
            hideContent();
        }
    }
    
    /**
     * 隐藏 Content 内容
     */
    public final void hideContent() {
        // 内容重置
        LinearLayout.LayoutParams containerLayoutParams = (LinearLayout.LayoutParams)floorContainer.getLayoutParams();
        // Zero height hides the floor without detaching the rows, so the pool survives for the
        // next non-empty bind.
        containerLayoutParams.height = 0;
        floorContainer.setLayoutParams(containerLayoutParams);
        dividerView.setVisibility(View.GONE);
    }
    
    /**
     * 显示 Content 内容
     */
    public final void showContent(int itemCount) {
        // 计算 Content 总高度：Item 总高度 + 60dp
        int height = DensityUtils.dip2px(getContext(), itemCount * 125 + 8 + 52);
        // 重置 Content ，主要是修改高度
        LinearLayout.LayoutParams containerParams = (LinearLayout.LayoutParams)floorContainer.getLayoutParams();
        // Three rows give 3*125+8+52 = 435dp, converted to pixels once for the whole sum.
        containerParams.height = height;
        floorContainer.setLayoutParams(containerParams);
        dividerView.setVisibility(View.VISIBLE);
    }
}
