/*
 * Wraps a HomePageSearchView as this list item's content and forwards the item's config and
 * background calls to it; initView creates the wrapped view, so the constructor must run it before
 * any other method is used.
 */
package com.df.module.cms.views.home.homepage;

import android.content.Context;

import com.df.framework.module.bean.cms.resp.IndexConfigPo;

import listener.BackgroundAware;

public class HomePageListItemSearchView extends HomePageListItemView implements BackgroundAware {
    public HomePageSearchView searchView;

    public HomePageListItemSearchView(Context context) {
        super(context);
        initView(context);
    }

    @Override
    public void refreshBackground() {
        searchView.refreshBackground();
    }

    @Override
    public void clearBackground() {
        // Clearing passes a null drawable instead of hiding the search view.
        searchView.setDrawableBackground(null);
    }

    @Override
    public void initView(Context context) {
        super.initView(context);
        searchView = new HomePageSearchView(context);
        addContentView(searchView);
    }

    public void setData(IndexConfigPo configPo) {
        searchView.setConfigPo(configPo, businessInfo);
    }
}
