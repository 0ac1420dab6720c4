/*
 * Shows the shopping-bag option row. setData fills the title, description and amount from a
 * RespBag, matches the toggle to bag.check and installs a click handler. The handler reports the
 * opposite of bag.check to OnToggleListener and does not flip the toggle itself.
 */
package com.df.module.trade.view.check;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.df.lib.ui.widget.togglebutton.ToggleButton;
import com.df.module.trade.R;
import com.df.module.trade.bean.resp.checkout.RespBag;

import trade.databinding.OrderConfirmListItem9Binding;

/**
 *  购物袋
 */
public class CheckoutBagView extends RelativeLayout {

    public Context context;

    public OrderConfirmListItem9Binding binding;
    public TextView titleView;
    public TextView descView;
    public TextView amountView;
    public ToggleButton toggleButton;
    public OnToggleListener listener;


    public CheckoutBagView(Context context) {
        super(context);
        initView(context);
    }

    public CheckoutBagView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Caches the binding's child views in fields so setData can use them directly.
     */
    public final void initView(Context context) {
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.order_confirm_list_item_layout9, this, true);
        titleView = binding.titleText;
        descView = binding.descText;
        amountView = binding.amountText;
        toggleButton = binding.toggleButton;
    }

    public void setData(RespBag bag, OnToggleListener listener) {
        this.listener = listener;
        titleView.setText(bag.title);
        descView.setText(bag.desc);
        amountView.setText(bag.amountContent);
        // The amount is only visible while the bag is checked.
        if (bag.check){
            amountView.setVisibility(VISIBLE);
            toggleButton.setToggleOn();
        }else {
            amountView.setVisibility(GONE);
            toggleButton.setToggleOff();
        }
        // The handler is replaced on each setData and captures that call's bag, so the value it
        // reports comes from the last bind.
        toggleButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read from the field when the click happens, so it is always the
                // one from the latest setData.
                if (CheckoutBagView.this.listener != null) {
                    // 点击事件发生时，变为相反状态
                    CheckoutBagView.this.listener.onCheckedChange(!bag.check);
                }
            }
        });
    }

    /**
     * on carries the requested state, the opposite of the bag's check flag at bind time.
     */
    public interface OnToggleListener {
        void onCheckedChange(boolean on);
    }
 }
