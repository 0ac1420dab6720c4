/*
 * Lists a store's wares on the checkout page in a vertical MaxRecyclerView backed by
 * CheckoutWareAdapter. Both constructors inflate the layout and set up the recycler before any
 * data arrives. setData prefers the response's per-store ware list. When that list is null or
 * empty but a flat ware list exists, setData wraps those wares in one synthetic store entry built
 * from the store info, so the adapter receives a list of stores in both cases, together with the
 * promotions and the store's performance type.
 */
package com.df.module.trade.view.check;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.checkout.CheckoutWareAdapter;

import com.df.module.trade.R;
import com.df.module.trade.bean.resp.RespModules;
import com.df.module.trade.bean.resp.checkout.RespCheckoutStoreInfo;
import com.df.module.trade.bean.resp.checkout.RespOrderStoreWares;
import com.df.module.trade.bean.resp.checkout.RespPromotionEnjoy;
import com.df.module.trade.view.MaxRecyclerView;

import java.util.ArrayList;
import java.util.List;

import trade.databinding.OrderCheckYtmStoreListBinding;

public class CheckoutYtmStoreListView extends LinearLayout {
    public static final String TAG = "CheckoutYtmStoreListView";
    public Context context;

    public MaxRecyclerView recyclerView;
    public CheckoutWareAdapter adapter;
    public OrderCheckYtmStoreListBinding binding;

    public CheckoutYtmStoreListView(Context context) {
        super(context);
        initView(context);
    }

    public CheckoutYtmStoreListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context) {
        this.context = context;
        binding = (OrderCheckYtmStoreListBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.order_check_ytm_store_list, this, true);
        recyclerView = binding.storeList;
        setupRecycler();
    }

    /**
     * Nested scrolling is turned off so this list does not scroll on its own inside the
     * surrounding page.
     */
    public final void setupRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new CheckoutWareAdapter(getContext());
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
    }

    @SuppressLint("StringFormatMatches")
    public void setData(List<RespPromotionEnjoy> promotions, RespCheckoutStoreInfo respStore, RespModules respModules) {
        // Without modules or wares, the method returns at once and the adapter keeps whatever it
        // showed before.
        if (respModules == null || respModules.wares == null) {
            return;
        }
        List<RespOrderStoreWares> resp = respModules.wares.storeWareVOList;
        // Example: a storeWareVOList holding two stores goes to the adapter as is. A null or empty
        // list falls through to the flat-wares branch.
        if (resp != null && resp.size() > 0) {
            adapter.setData(respModules.wares.storeWareVOList, promotions, respStore.performanceType);
        }else if (respModules.wares.wares != null) {
            // The wrapper takes the store id, vendor id, logo and performance label from
            // respStore, and the wares and actual price from the modules. respStore is
            // dereferenced on both branches.
            List<RespOrderStoreWares> storeWares = new ArrayList<>();
            RespOrderStoreWares mStoreWares = new RespOrderStoreWares();
            mStoreWares.storeId = respStore.storeId;
            mStoreWares.venderId = respStore.vendorId;
            mStoreWares.storeLogo = respStore.storeLogo;
            mStoreWares.performanceTypeStr = respStore.performanceTypeStr;
            mStoreWares.wares = respModules.wares.wares;
            mStoreWares.storeActualPrice = respModules.wares.storeActualPrice;
            storeWares.add(mStoreWares);
            adapter.setData(storeWares, promotions, respStore.performanceType);
        }
    }
}
