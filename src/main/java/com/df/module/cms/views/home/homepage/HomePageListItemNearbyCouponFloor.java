/*
 * Shows the floor's sub-configs through a coupon adapter in a horizontal RecyclerView that
 * initView builds once; each bind passes the list and the floor's numeric id to the adapter.
 */
package com.df.module.cms.views.home.homepage;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cms.adapter.NearbyCouponAdapter;

import com.df.framework.module.bean.cms.resp.IndexConfigPo;

/**
 * Nearby-coupon floor: the coupons of stores nearby in a row that scrolls sideways.
 */
public class HomePageListItemNearbyCouponFloor extends HomePageListItemView {

    public RecyclerView recyclerView;
    public NearbyCouponAdapter adapter;

    public HomePageListItemNearbyCouponFloor(Context context) {
        super(context);
        initView(context);
    }

    @Override
    public void initView(Context context) {
        super.initView(context);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // The same adapter serves every bind; only its data changes.
        adapter = new NearbyCouponAdapter(context);
        recyclerView.setAdapter(adapter);
        addContentView(recyclerView);
    }

    @Override
    public void setData(IndexConfigPo config) {
        adapter.setData(config.subConfigList, floorId(config));
    }

    /** The floor's numeric id for the click report, or 0 when it has none. */
    public static long floorId(IndexConfigPo config) {
        // Long.parseLong throws NumberFormatException for null as well as for non-numeric text, so
        // an id of "123" gives 123 while null or "abc" give 0.
        try {
            return Long.parseLong(config.id);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
