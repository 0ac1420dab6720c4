package com.df.module.mine.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.df.module.mine.R;

import mine.binding.OrderStatusBinding;

/**
 * The card of the user's newest order on the mine tab (mine_order_status: icon, title, status,
 * time and action button).
 */
public class MineNewestOrderDisplay extends FrameLayout {

    public OrderStatusBinding binding;

    public MineNewestOrderDisplay(Context context) {
        this(context, null);
    }

    public MineNewestOrderDisplay(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.mine_order_status, this, true);
    }
}
