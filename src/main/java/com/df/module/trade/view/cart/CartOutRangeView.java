/*
 * Inflates the range layout through data binding, attached to this view, and exposes its text view
 * in valueText so callers can set the range text.
 */
package com.df.module.trade.view.cart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.df.module.trade.R;

import trade.databinding.CartRangeBinding;

//不在配送范围View
public class CartOutRangeView extends LinearLayout {

    public CartRangeBinding binding;

    public TextView valueText;

    public CartOutRangeView(Context context) {
        super(context);
        init(context);
    }

    public CartOutRangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public final void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.item_cart_range, this, true);
        valueText = binding.rangeText;
    }
}
