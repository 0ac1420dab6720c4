package com.df.module.cms.views.home.homepage;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.df.framework.module.bean.cms.resp.IndexConfigPo;

import home.recommend.RecommendTopicAdapter;

/**
 * Recommended-topics floor of the recommend feed: the floor title over a row of topics that
 * scrolls sideways.
 */
public class HomePageListItemRecommendTopicFloor extends HomePageListItemView {

    public RecyclerView recyclerView;
    public RecommendTopicAdapter adapter;

    public HomePageListItemRecommendTopicFloor(Context context) {
        this(context, false);
    }

    public HomePageListItemRecommendTopicFloor(Context context, boolean showShadow) {
        super(context);
        initView(context);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        adapter = new RecommendTopicAdapter(context, showShadow);
        recyclerView.setAdapter(adapter);
        addContentView(recyclerView);
    }

    /** Paints the floor in the config's background colour; a bad colour leaves it as it was. */
    public void applyStyle(IndexConfigPo config) {
        try {
            setBackgroundColor(Color.parseColor(config.bgColor));
        } catch (RuntimeException e) {
            // no colour or not a colour
        }
    }

    public View getTitleLayout() {
        return titleView;
    }

    public View getContentLayout() {
        return floorContainer;
    }

    @Override
    public void setData(IndexConfigPo config) {
        if (config.groupFeature != null && config.groupFeature.showTitle) {
            titleView.setData(config, businessInfo);
            titleView.setVisibility(VISIBLE);
        }
        adapter.setItems(config.subConfigList);
    }
}
