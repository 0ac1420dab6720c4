/*
 * Renders one checkout deduction row from a ReqOrderCheckoutTradeDeductInfo: a title,
 * HTML-formatted content, an optional info icon and a checkbox showing whether the deduction is
 * used. The constructor inflates the layout and caches its views. bindData stores the item and
 * fills those views, and an icon click navigates through GANavigator to the stored item's
 * iconDesc.
 */
package com.df.module.trade.view.check;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.df.framework.network.http.BasePo;
import com.df.framework.views.BaseHolderView;
import com.df.module.trade.R;
import com.df.module.trade.bean.req.ReqOrderCheckoutTradeDeductInfo;
import com.priberix.garouter.navigator.GANavigator;

import trade.databinding.CheckoutTradeDeductBinding;

public class CheckoutTradeDeductView extends BaseHolderView {
    public TextView titleText;
    public TextView contentText;
    public ImageView iconView;
    public CheckBox useDeductBox;

    public ReqOrderCheckoutTradeDeductInfo deductInfo;
    public CheckoutTradeDeductBinding binding;

    public CheckoutTradeDeductView(Context context) {
        super(context);
        binding = (CheckoutTradeDeductBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_checkout_trade_deduct, this, true);
        titleText = binding.deductLaberTv;
        contentText = binding.deductContentTv;
        iconView = binding.deductTipIv;
        useDeductBox = binding.deductSelectCb;

        bindListeners();
    }

    private void bindListeners() {
        binding.deductTipIv.setOnClickListener(this::onIconClick);
    }

    private void onIconClick(View view) {
        GANavigator.getInstance().forward(deductInfo.iconDesc);
    }

    @Override
    public void bindData(BasePo data, int position) {
        // The cast assumes this holder is bound only with deduction items; any other BasePo
        // subtype throws ClassCastException here.
        deductInfo = (ReqOrderCheckoutTradeDeductInfo) data;

        titleText.setText(deductInfo.titleName);
        contentText.setText(Html.fromHtml(deductInfo.content));
        // iconDesc is also the navigation target of the icon click, so the icon is hidden when
        // there is nothing to open.
        if (!TextUtils.isEmpty(deductInfo.iconDesc)) {
            iconView.setVisibility(VISIBLE);
        } else {
            iconView.setVisibility(GONE);
        }

        // This only sets the checkbox state; nothing in this class writes a checkbox change back
        // into deductInfo.
        useDeductBox.setChecked(deductInfo.useDeduct);
    }

}
