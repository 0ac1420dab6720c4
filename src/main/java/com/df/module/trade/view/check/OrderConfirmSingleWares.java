/*
 * Inflates the single-ware order confirmation layout into this RelativeLayout and exposes the
 * binding so callers fill it directly; release has an empty body.
 */
package com.df.module.trade.view.check;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.df.module.trade.R;

import trade.databinding.OrderConfirmWaresSingleBinding;

public class OrderConfirmSingleWares extends RelativeLayout {
    public OrderConfirmWaresSingleBinding binding;

    public OrderConfirmSingleWares(Context context) {
        super(context);
        binding = (OrderConfirmWaresSingleBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.order_confirm_wares_single, this, true);
    }

    public void release() {

    }
}
