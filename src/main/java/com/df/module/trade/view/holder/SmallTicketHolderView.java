/*
 * Shows one small ticket line: a name and a price string that already carries its symbol. The
 * price is colored from a color string in RespCheckoutSmallTicketInfo. The constructor maps the
 * layout's nameText and valueText onto lineNameText and priceText.
 */
package com.df.module.trade.view.holder;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.df.framework.network.http.BasePo;
import com.df.framework.views.BaseHolderView;
import com.df.module.trade.R;
import com.df.module.trade.bean.resp.RespCheckoutSmallTicketInfo;

import trade.databinding.OrderConfirmSmallTicketBinding;

public class SmallTicketHolderView extends BaseHolderView {

    public OrderConfirmSmallTicketBinding binding;
    public TextView lineNameText;
    public TextView priceText;

    public SmallTicketHolderView(Context context) {
        super(context);
        this.binding = (OrderConfirmSmallTicketBinding) DataBindingUtil.inflate(LayoutInflater.from(context)
                , R.layout.view_holder_order_confirm_small_ticket, this, true);
        lineNameText = binding.nameText;
        priceText = binding.valueText;
    }

    @Override
    public void bindData(BasePo basePo, int position) {

        RespCheckoutSmallTicketInfo rcsti = (RespCheckoutSmallTicketInfo) basePo;

        lineNameText.setText(rcsti.smallTicketLineName);
        priceText.setText(rcsti.smallTicketLinePriceWithSymbol);
        // If the color string cannot be parsed, the exception is printed and setTextColor is
        // skipped. The price then keeps its current color, which on a reused row is whatever the
        // earlier bind left.
        try {
            priceText.setTextColor(Color.parseColor(rcsti.smallTicketLinePriceColor));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
