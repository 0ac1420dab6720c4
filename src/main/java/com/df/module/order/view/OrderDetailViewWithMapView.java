/*
 * Wrapper view that inflates order_detail_with_mapview into itself and exposes the binding
 * publicly, so callers reach the child views directly; it adds no behavior of its own.
 */
package com.df.module.order.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.df.module.order.R;

import order.binding.OrderDetailWithMapviewBinding;

public class OrderDetailViewWithMapView extends FrameLayout {

    public OrderDetailWithMapviewBinding binding;

    public OrderDetailViewWithMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.order_detail_with_mapview, this, true);
    }

}
