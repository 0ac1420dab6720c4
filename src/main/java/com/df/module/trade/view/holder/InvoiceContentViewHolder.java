/*
 * Shows one selectable invoice content option: a title, an optional notice and a check or uncheck
 * icon. The constructor inflates item_invoice_content and keeps three views. bindData casts to
 * RespInvoiceContentInfo and sets all of them on every call.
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
import com.df.module.trade.bean.resp.RespInvoiceContentInfo;

import trade.databinding.ItemInvoiceContentBinding;

public class InvoiceContentViewHolder extends BaseHolderView {

    public ItemInvoiceContentBinding binding;
    public ImageView checkIcon;
    public TextView titleText;
    public TextView noticeText;


    public InvoiceContentViewHolder(Context context) {
        super(context);
        this.binding = (ItemInvoiceContentBinding) DataBindingUtil.inflate(LayoutInflater.from(context)
                , R.layout.item_invoice_content, this, true);
        checkIcon = binding.checkIcon;
        titleText = binding.titleText;
        noticeText = binding.noticeText;
    }

    @Override
    public void bindData(BasePo basePo, int position) {
        RespInvoiceContentInfo rict = (RespInvoiceContentInfo) basePo;
        titleText.setText(rict.title);
        // A null or empty notice sets the view to GONE, which also removes its space. Both
        // branches set visibility, so a reused row does not keep the previous notice.
        if (TextUtils.isEmpty(rict.notice)) {
            noticeText.setVisibility(GONE);
        } else {
            noticeText.setVisibility(VISIBLE);
            noticeText.setText(rict.notice);
        }

        // The icon image is swapped rather than hidden, so the icon keeps its space in both
        // states.
        if (rict.isChecked) {
            checkIcon.setImageResource(R.drawable.trade_ic_invoice_check_icon);
        } else {
            checkIcon.setImageResource(R.drawable.trade_ic_invoice_uncheck_icon);
        }
    }
}
