/*
 * Holds the list of nearby-store rows for one business block. bindStores, also reached through
 * setData, clears the container and then adds one new HomePageNearStoreItemView for each entry in
 * businessInfo.storeNearby. Each row gets its position along with the shared business and config
 * objects.
 */
package com.df.module.cms.views.home.homepage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.df.framework.module.bean.cms.BusinessInfo;
import com.df.framework.module.bean.cms.resp.IndexConfigPo;
import com.df.module.cms.R;

import cms.databinding.HomepageNearstoreBaseBinding;

public class HomePageNearStoreView extends FrameLayout {

    public HomepageNearstoreBaseBinding binding;

    public LinearLayout container;

    public HomePageNearStoreView(Context context) {
        super(context);
        initView(context);
    }

    public HomePageNearStoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.homepage_near_store_view, this, true);
        container = binding.listContainer;
    }

    public final void bindStores(BusinessInfo businessInfo, IndexConfigPo configInfo) {
        //重新绑定 先清除原来的item
        container.removeAllViews();

        // A null storeNearby leaves the container empty after the clear, and an empty list does
        // the same.
        if (businessInfo.storeNearby != null) {

            for (int i = 0; i < businessInfo.storeNearby.size(); i++) {
                // Rows are created fresh on every bind rather than reused. Each row gets its index
                // i, so tracking reports where the row sits in the list.
                HomePageNearStoreItemView item = new HomePageNearStoreItemView(getContext());
                item.setData(i, businessInfo.storeNearby.get(i), businessInfo, configInfo);
                container.addView(item);
            }
        }
    }

    public void setData(BusinessInfo mBusinessInfo, IndexConfigPo mConfigInfo) {
        bindStores(mBusinessInfo, mConfigInfo);
    }

}
