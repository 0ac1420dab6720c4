/*
 * Shows a checkout bill summary: a list of bills rendered by BillAdapter, the formatted subtotal,
 * a ticket notice from app config, and a footer whose visibility depends on the ticket type. The
 * views and adapter are set up once at construction, and setData then feeds the adapter and the
 * price text from a RespBill.
 */
package com.df.module.trade.view.check;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.df.module.trade.R;
import com.df.module.trade.bean.resp.checkout.RespBill;
import com.df.module.trade.bean.resp.checkout.RespCheckToastInfo;

import trade.databinding.OrderConfirmListItemBinding4;

import config.AppConfigHolder;

import app.checkout.BillAdapter;

import app.text.PriceUtils;

public class CheckoutSmallTicketView extends RelativeLayout {
    public Context context;
    public View headerView;
    public BillAdapter adapter;
    public TextView totalPriceView;
    /**
     * Set only by the (Context, int) constructor; with the attrs constructor it stays 0.
     */
    public int ticketType;
    public OrderConfirmListItemBinding4 binding;

    public CheckoutSmallTicketView(Context context, int type) {
        super(context);
        // Assigned before initViews because initViews reads it to decide the footer.
        ticketType = type;
        initViews(context);
    }

    public CheckoutSmallTicketView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * respBill must be non-null. Its bills and the toast info go to the adapter, and the subtotal
     * is formatted before it is written to the total view.
     */
    public void setData(RespBill respBill, RespCheckToastInfo respCheckToastInfo) {
        adapter.setBills(respBill.bills);
        adapter.setToastInfo(respCheckToastInfo);
        PriceUtils.setPriceText(totalPriceView, PriceUtils.formatPrice(respBill.subtotalPrice), 24, 14);
    }

    public final void initViews(Context context) {
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.order_confirm_list_item_layout8, this, true);
        headerView = binding.header;
        totalPriceView = binding.totalPrice;
        adapter = new BillAdapter(getContext(), 2);
        binding.billList.setLayoutManager(new LinearLayoutManager(context));
        binding.billList.setAdapter(adapter);
        binding.billList.setNestedScrollingEnabled(false);
        // The notice keeps the layout's own text when the configured tip is null or empty.
        String tip = AppConfigHolder.getInstance().getCartPageView().getTicketNotice();
        if (!TextUtils.isEmpty(tip)) {
            binding.ticketNotice.setText(tip);
        }
        // Type 52 hides the footer; every other value, including 0 from the attrs constructor,
        // shows it.
        if (ticketType == 52) {
            binding.ticketFooter.setVisibility(GONE);
        } else {
            binding.ticketFooter.setVisibility(VISIBLE);
        }
    }
}
