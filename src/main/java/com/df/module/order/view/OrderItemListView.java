/*
 * Order list view that reuses BaseOrderViewWithNetRequest and only chooses OrderGoodsItem as the
 * holder class for its rows.
 */
package com.df.module.order.view;

import android.content.Context;

import com.df.framework.views.BaseHolderView;
import com.df.module.order.view.holder.OrderGoodsItem;

public class OrderItemListView extends BaseOrderViewWithNetRequest {
    public OrderItemListView(Context context) {
        super(context);
    }

    @Override
    public Class<? extends BaseHolderView> getItemViewClass() {
        return OrderGoodsItem.class;
    }
}
