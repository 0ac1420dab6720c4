/*
 * Shows a home-page floor of store coupons in a horizontal list loaded from the coupon list
 * endpoint. The result is cached on the config's asyncResponse, so rebinding a recycled view to
 * the same config does not request again. setData reads that cache: null collapses the floor and
 * loads, a StoreCouponPo expands it and shows the coupons, and any other object collapses it.
 * loadCoupons captures the config it was called for and drops the response from the UI if the view
 * has since been bound to another config.
 */
package com.df.module.cms.views.home.homepage;

import divider.ColorDivider;

import api.ApiUrls;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cms.adapter.StoreCouponAdapter;
import app.network.ApiCallback;
import app.net.HttpRequestManager;
import app.util.DensityUtils;

import com.df.framework.module.bean.cms.resp.IndexConfigPo;
import com.df.framework.network.http.ApiParam;
import com.df.module.cms.bean.req.home.StoreCouponParams;
import com.df.module.cms.bean.resp.homepage.StoreCouponPo;

public class HomePageListItemStoreCouponFloor extends HomePageListItemView {

    public static final int COLUMN_COUNT = 3;

    public RecyclerView recyclerView;

    public StoreCouponAdapter adapter;

    public IndexConfigPo config;

    public HomePageListItemStoreCouponFloor(Context context) {
        super(context);
        initView(context);
    }

    private void setupRecycler() {
        adapter = new StoreCouponAdapter(getContext());
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new ColorDivider(getContext(), 0, 0, 10));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    /**
     * setData passes the config's positionLimit as the request argument.
     */
    public void loadCoupons(int index) {
        ApiParam params = new StoreCouponParams(index);
        // Captured so a late response can be cached on the config it belongs to and compared
        // against the currently bound one.
        final IndexConfigPo requested = config;
        HttpRequestManager.getInstance().postObject(ApiUrls.CouponUrls.listUrl, params.toJsonString(), StoreCouponPo.class, new ApiCallback<StoreCouponPo>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(StoreCouponPo po) {
                // Assumes storeCoupon is non-null whenever po is non-null.
                if (po != null && po.storeCoupon.size() > 0) {
                    // The cache is written even when the response is stale, so a later bind to
                    // this config reuses it without a new request.
                    requested.asyncResponse = po;
                    if (requested != config) return;
                    expand();
                    adapter.setCoupons(po.storeCoupon, requested.orderParentNo);
                } else {
                    // A plain Object marks a load that ended empty; being non-null, it stops
                    // setData from loading again and makes it collapse.
                    requested.asyncResponse = new Object();
                    if (requested != config) return;
                    collapse();
                }
            }

            @Override
            public void onError(String code, String msg) {
                requested.asyncResponse = new Object();
                if (requested != config) return;
                collapse();
            }
        });
    }

    public final void collapse() {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) floorContainer.getLayoutParams();
        lp.height = 0;
        floorContainer.setLayoutParams(lp);
        titleView.setVisibility(GONE);
    }


    /**
     * The 121dp height is the 115dp recycler height plus its 3dp top and 3dp bottom margins.
     */
    public final void expand() {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) floorContainer.getLayoutParams();
        lp.height = DensityUtils.dpToPx(getContext(), 121);
        floorContainer.setLayoutParams(lp);
        titleView.setVisibility(VISIBLE);
    }

    @Override
    public void initView(Context context) {
        super.initView(context);
        recyclerView = new RecyclerView(getContext());
        int itemHeight = DensityUtils.dpToPx(getContext(), 115);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, itemHeight);
        lp.topMargin = DensityUtils.dpToPx(getContext(), 3);
        lp.leftMargin = DensityUtils.dpToPx(getContext(), 10);
        lp.bottomMargin = DensityUtils.dpToPx(getContext(), 3);
        addContentView(recyclerView, lp);
        setupRecycler();
    }

    /**
     * indexConfigPo must be non-null, since its asyncResponse is read straight away.
     */
    public void setData(IndexConfigPo indexConfigPo) {
        this.config = indexConfigPo;
        Object asyncResponse = indexConfigPo.asyncResponse;
        if (asyncResponse == null) {
            collapse();
            loadCoupons(indexConfigPo.positionLimit);
        } else if (asyncResponse instanceof StoreCouponPo) {
            StoreCouponPo po = (StoreCouponPo) asyncResponse;
            expand();
            adapter.setCoupons(po.storeCoupon, config.orderParentNo);
        } else {
            collapse();
        }
    }
}
