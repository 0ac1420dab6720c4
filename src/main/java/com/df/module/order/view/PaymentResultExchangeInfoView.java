/*
 * Custom FrameLayout that inflates the order_payment_result_exchange_view layout into itself when
 * it is built and keeps the binding. It has no behaviour beyond its constructor.
 */
package com.df.module.order.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.df.module.order.R;

import order.binding.PaymentResultExchangeViewBinding;

public class PaymentResultExchangeInfoView extends FrameLayout {
    private PaymentResultExchangeViewBinding binding;
    public PaymentResultExchangeInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinding(context);
    }

    private void initBinding(Context context) {
        // true attaches the inflated layout directly under this FrameLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.order_payment_result_exchange_view, this, true);
    }
}
