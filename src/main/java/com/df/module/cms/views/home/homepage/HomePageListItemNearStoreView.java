/*
 * Wraps a near-store view in the floor container and hands it each bound config.
 */
package com.df.module.cms.views.home.homepage;

import android.content.Context;

import com.df.framework.module.bean.cms.resp.IndexConfigPo;

/**
 * Near-store floor: the stores near the delivery address.
 */
public class HomePageListItemNearStoreView extends HomePageListItemView {

    public HomePageNearStoreView nearStoreView;

    public HomePageListItemNearStoreView(Context context) {
        super(context);
        initView(context);
    }

    @Override
    public void initView(Context context) {
        super.initView(context);
        // Built once here; every bind reuses it.
        nearStoreView = new HomePageNearStoreView(context);
        addContentView(nearStoreView);
    }

    @Override
    public void setData(IndexConfigPo config) {
        // businessInfo was stored by the base setData(BusinessInfo, IndexConfigPo) just before
        // this call.
        nearStoreView.setData(businessInfo, config);
    }
}
