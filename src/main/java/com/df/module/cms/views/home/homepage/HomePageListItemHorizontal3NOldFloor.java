/*
 * Shows a floor as a horizontally scrolling RecyclerView fed by HomePageChildAdapter, one screen
 * wide, with its height derived from a third of the screen width. setData hands the config to the
 * adapter unless that same object is already bound.
 */
package com.df.module.cms.views.home.homepage;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cms.adapter.HomePageChildAdapter;
import app.util.DensityUtils;

import com.df.framework.module.bean.cms.resp.IndexConfigPo;

public class HomePageListItemHorizontal3NOldFloor extends HomePageListItemView {

    public HomePageChildAdapter adapter;

    public IndexConfigPo indexConfig;

    public HomePageListItemHorizontal3NOldFloor(Context context) {
        super(context);
        initView(context);
    }

    @Override
    public void initView(Context context) {
        super.initView(context);
        screenWidth = DensityUtils.getScreenWidth(getContext());
        RecyclerView recyclerView = new RecyclerView(getContext());
        // The height comes from scaleHeight applied with 125, 164 and a third of the screen width,
        // while the list spans the full screen width.
        int itemHeight = scaleHeight(125, 164, screenWidth / 3);
        FrameLayout.LayoutParams recyclerViewParams = new FrameLayout.LayoutParams(screenWidth, itemHeight);
        addContentView(recyclerView, recyclerViewParams);
        adapter = new HomePageChildAdapter(getContext());
        recyclerView.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    public void setData(IndexConfigPo indexConfigPo) {
        // Compares by reference: rebinding the same object is ignored even if its contents
        // changed, while an equal but distinct object rebinds the adapter.
        if (indexConfig == indexConfigPo) {
            return;
        }
        indexConfig = indexConfigPo;
        adapter.setData(storeId, indexConfigPo, businessInfo);
    }
}
