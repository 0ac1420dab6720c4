/*
 * Divider row in a holder list whose only job is spacing: bindData ignores the item and gives the
 * first position a smaller top margin than the rest.
 */
package com.df.module.order.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.df.framework.network.http.BasePo;
import com.df.framework.views.BaseHolderView;
import com.df.module.order.R;

import order.binding.OrderListDividerBinding;

public class OrderHolderDividerView extends BaseHolderView {

    public String titleText;
    public String subtitleText;
    public OrderListDividerBinding binding;

    public OrderHolderDividerView(Context context) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.order_list_item_divider, this, true);
    }

    @Override
    public void bindData(BasePo baseItem, int position) {

        // The cast requires dividerRoot to sit in a RelativeLayout. The margins are raw pixels,
        // not dp: 20 at position 0 and 60 everywhere else.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.dividerRoot.getLayoutParams();

        if (position == 0) {
            params.topMargin = 20;
            binding.dividerRoot.setLayoutParams(params);
        } else {
            params.topMargin = 60;
            binding.dividerRoot.setLayoutParams(params);
        }
    }

}
