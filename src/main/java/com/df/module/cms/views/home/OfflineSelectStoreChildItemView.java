/*
 * Renders one store row: a circular logo loaded from a URL, the store name and address, and two
 * optional labels for distance and an in-store hint. initView inflates the layout and caches the
 * child views and a 40 dp logo size; setData then fills them from a StoreInfo and two flags, and
 * can be called again to rebind the same row.
 */
package com.df.module.cms.views.home;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.df.framework.module.bean.cms.StoreInfo;
import com.df.framework.views.NetImageView;
import com.df.module.cms.R;
import com.facebook.drawee.drawable.ScalingUtils;

import app.util.DensityUtils;

public class OfflineSelectStoreChildItemView extends RelativeLayout {

    public NetImageView logoView;
    public TextView nameView;
    public TextView addressView;
    public TextView inStoreDescView;
    public TextView distanceView;

    public int logoWidth;
    public int logoHeight;

    public OfflineSelectStoreChildItemView(Context context) {
        super(context);
        initView();
    }

    public final void initView() {
        View.inflate(getContext(), R.layout.item_offline_select_store_child, this);
        logoView = (NetImageView) findViewById(R.id.item_view_store_logo);
        nameView = (TextView) findViewById(R.id.item_view_store_name);
        addressView = (TextView) findViewById(R.id.item_view_store_address);
        inStoreDescView = (TextView) findViewById(R.id.item_view_store_in_desc);
        distanceView = (TextView) findViewById(R.id.item_view_store_distance);
        logoView.setScaleType(ScalingUtils.ScaleType.FIT_XY);
        // Kept in pixels so setData can pass them along with each logo URL.
        logoWidth = DensityUtils.dp2px(getContext(),40);
        logoHeight = DensityUtils.dp2px(getContext(),40);
    }

    /**
     * A null storeInfo leaves every child untouched, so the row keeps what it showed before. Each
     * flag sets visibility and, only when true, the text, so a hidden label keeps its earlier
     * text.
     */
    public void setData(StoreInfo storeInfo, boolean isInShopType, boolean showDistance) {
        if (storeInfo != null) {
            logoView.setCircle("#eeeeee", 1f, "#ffffff");
            logoView.setImageUrl(storeInfo.storeLogo, logoWidth, logoHeight);
            nameView.setText(storeInfo.storeName);
            addressView.setText(storeInfo.storeAddress);
            if (showDistance) {
                distanceView.setVisibility(View.VISIBLE);
                distanceView.setText(storeInfo.distance);
            } else {
                distanceView.setVisibility(View.GONE);
            }
            if (isInShopType) {
                inStoreDescView.setVisibility(View.VISIBLE);
                inStoreDescView.setText("猜你在店");
            } else {
                inStoreDescView.setVisibility(View.GONE);
            }

        }
    }
}
