/*
 * Shows one company invoice title row with the title and tax number. There is a divider above
 * every row except the first. The constructor inflates the layout and keeps three views. bindData
 * uses position only to decide the divider.
 */
package com.df.module.trade.view.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.df.framework.network.http.BasePo;
import com.df.framework.views.BaseHolderView;
import com.df.module.trade.R;
import com.df.module.trade.bean.resp.RespInvoiceTitleVo;

import trade.databinding.InvoiceCompanyItemBinding;

public class InvoiceCompanyTitleViewHolder extends BaseHolderView {

    public InvoiceCompanyItemBinding binding;
    public TextView titleText;
    public TextView taxNoText;

    public View divider;

    public InvoiceCompanyTitleViewHolder(Context context) {
        super(context);
        this.binding = (InvoiceCompanyItemBinding) DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_invoice_company, this, true);
        divider = binding.divider;
        titleText = binding.titleText;
        taxNoText = binding.taxNoText;
    }

    @Override
    public void bindData(BasePo basePo, int position) {
        // Position 0 hides the divider so the list does not start with a line. Both branches set
        // visibility because rows are reused.
        if (position == 0) {
            divider.setVisibility(GONE);
        } else {
            divider.setVisibility(VISIBLE);
        }

        // The adapter must pass a RespInvoiceTitleVo, or the cast throws.
        RespInvoiceTitleVo rit = (RespInvoiceTitleVo) basePo;
        titleText.setText(rit.title);
        taxNoText.setText(rit.taxNo);
    }
}
