/*
 * Shows one selectable invoice type option: a title, a tag, an optional notice and a check or
 * uncheck icon. The constructor inflates item_invoice_type and keeps four views. bindData casts to
 * RespInvoiceTypeInfo and sets each view on every call, so a recycled row shows only the current
 * item.
 */
package com.df.module.trade.view.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.df.framework.network.http.BasePo;
import com.df.framework.views.BaseHolderView;
import com.df.module.trade.R;
import com.df.module.trade.bean.resp.RespInvoiceTypeInfo;

import trade.databinding.ItemInvoiceTypeBinding;

public class InvoiceTypeViewHolder extends BaseHolderView {


    public ItemInvoiceTypeBinding binding;
    public ImageView checkIcon;
    public TextView titleText;
    public TextView tagText;
    public TextView noticeText;


    public InvoiceTypeViewHolder(Context context) {
        super(context);
        this.binding = (ItemInvoiceTypeBinding) DataBindingUtil.inflate(LayoutInflater.from(context)
                , R.layout.item_invoice_type, this, true);
        checkIcon = binding.checkIcon;
        titleText = binding.titleText;
        tagText = binding.tagText;
        noticeText = binding.noticeText;
    }

    @Override
    public void bindData(BasePo basePo, int position) {
        RespInvoiceTypeInfo rits = (RespInvoiceTypeInfo) basePo;
        titleText.setText(rits.title);
        // The tag is set even when it is empty, and its visibility is never changed here, so it
        // keeps the layout's setting.
        tagText.setText(rits.tag);
        // A null or empty notice is hidden with GONE. Otherwise it is shown and filled, and both
        // branches reset visibility for reused rows.
        if (TextUtils.isEmpty(rits.notice)) {
            noticeText.setVisibility(GONE);
        } else {
            noticeText.setVisibility(VISIBLE);
            noticeText.setText(rits.notice);
        }

        // Only the drawable changes with isChecked. The icon stays visible in both states.
        if (rits.isChecked) {
            checkIcon.setImageResource(R.drawable.trade_ic_invoice_check_icon);
        } else {
            checkIcon.setImageResource(R.drawable.trade_ic_invoice_uncheck_icon);
        }
    }
}
