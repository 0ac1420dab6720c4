/*
 * Header of the cashier screen showing the amount to pay, the struck-through original amount when
 * discounted, a discount tip and a countdown. Views come from the data-bound view_pay_header
 * layout. setData forwards the pay-list fields to updatePriceText, while the countdown is updated
 * separately through setCountText.
 */
package com.df.module.pay.view;

import android.content.Context;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.df.framework.module.bean.pay.resp.CashierPayListInfo;
import com.df.module.pay.R;

import pay.databinding.PayHeaderBinding;

/**
 * 支付总金额那个布局
 */
public class CashierPayHeaderView extends LinearLayout {

    public TextView countdownText;
    public TextView payFeeText;
    public TextView totalFeeText;
    public TextView discountTipsText;
    public View dividerView;
    public View tipLayout;

    public PayHeaderBinding binding;

    public CashierPayHeaderView(Context context) {
        this(context, null);
    }

    public CashierPayHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public final void initViews(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_pay_header, this, true);
        countdownText = binding.payCountDown;
        payFeeText = binding.totalPrice;
        totalFeeText = binding.originPrice;
        discountTipsText = binding.randomDiscount;
        dividerView = binding.placeView;
        tipLayout = binding.hkTips;
    }

    public void hideTipLayout() {
        tipLayout.setVisibility(View.GONE);
    }

    public void updatePriceText(String payFee, String totalFee, boolean discount,String discountTip) {

        // Example: payFee "25.00" becomes "$25.00". The span from index 0 to 1 renders only the
        // "$" at 18, with true meaning dip units, and the digits keep the layout's text size.
        SpannableString spannableString = new SpannableString("$" + payFee);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(18, true);
        spannableString.setSpan(absoluteSizeSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        payFeeText.setText(spannableString);
        if (discount) {
            totalFeeText.setVisibility(VISIBLE);
            totalFeeText.setText(String.format("$%1$s", totalFee));
            // setFlags replaces the paint's whole flag set, so only strike-through and anti-alias
            // stay on for this text.
            totalFeeText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

            if (TextUtils.isEmpty(discountTip)) {
                discountTipsText.setVisibility(View.GONE);
            } else {
                discountTipsText.setVisibility(View.VISIBLE);
                discountTipsText.setText(discountTip);
            }


        } else {
            // Without a discount, both the original price and the tip are hidden, even when
            // discountTip has text.
            totalFeeText.setVisibility(View.GONE);
            discountTipsText.setVisibility(View.GONE);
        }
    }

    public void setCountText(String minutes, String seconds) {
        // minutes and seconds fill the first and second format arguments in that order.
        String countDownString = String.format(getContext().getString(R.string.payment_countdown_string), minutes, seconds);
        countdownText.setText(countDownString);
    }

    public void setData(CashierPayListInfo cashierPayListInfo) {
        // cashierPayListInfo must not be null. Its discountFlag decides whether the original price
        // and the tip can appear.
        updatePriceText(cashierPayListInfo.payFee, cashierPayListInfo.totalFee, cashierPayListInfo.discountFlag,cashierPayListInfo.discountTips);
    }


}
