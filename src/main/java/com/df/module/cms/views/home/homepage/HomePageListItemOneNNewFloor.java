/*
 * Uses the same one-per-row layout as HomePageListItemOneNFloor, but shows each sub-config with
 * the new-style item view, given the business the base setData kept. initView builds the vertical
 * list once. Each bind clears it first, so rebinding does not pile up rows, and a null list leaves
 * the floor empty.
 */
package com.df.module.cms.views.home.homepage;

import android.content.Context;
import android.widget.LinearLayout;

import com.df.framework.module.bean.cms.resp.IndexConfigPo;

/**
 * 1N floor, new style: one ware to a row.
 */
public class HomePageListItemOneNNewFloor extends HomePageListItemView {

    public LinearLayout listLayout;

    public HomePageListItemOneNNewFloor(Context context) {
        super(context);
        initView(context);
    }

    @Override
    public void initView(Context context) {
        super.initView(context);
        listLayout = new LinearLayout(context);
        listLayout.setOrientation(VERTICAL);
        addContentView(listLayout);
    }

    @Override
    public void setData(IndexConfigPo config) {
        listLayout.removeAllViews();
        if (config.subConfigList == null) {
            return;
        }
        LinearLayout row = null;
        for (int i = 0; i < config.subConfigList.size(); i++) {
            // True for every index, so each item gets a row of its own.
            if (i % 1 == 0) {
                row = new LinearLayout(getContext());
                listLayout.addView(row);
            }
            IndexConfigPo item = config.subConfigList.get(i);
            HomePageOneNFloorNewItemView itemView = new HomePageOneNFloorNewItemView(getContext());
            row.addView(itemView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            itemView.setData(businessInfo, item);
        }
    }
}
