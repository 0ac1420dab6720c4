/*
 * Shows a read-only invoice summary. setData stores both invoice objects and chooses one of three
 * display states: invoicing disabled, native invoice switched on, or no invoice chosen. Unlike
 * CheckoutInvoiceNoteView, it attaches no click handling, always shows invoiceTitle whatever the
 * invoice nature, and parses the price tip as HTML.
 */
package com.df.module.trade.view.check;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.df.module.trade.R;
import com.df.module.trade.bean.resp.RespInvoiceInfo;
import com.df.module.trade.bean.resp.RespNativeInvoiceInfo;

import trade.databinding.ViewCheckoutInvoiceBinding;

public class CheckoutInvoiceView extends FrameLayout {
    public ViewCheckoutInvoiceBinding binding;
    public TextView disabledText, invoiceTitleText, invoicePriceTipText;
    public View invoiceDetailView, noticeView;
    public RespInvoiceInfo invoiceInfo;
    public RespNativeInvoiceInfo nativeInvoiceInfo;

    public CheckoutInvoiceView(Context context) {
        super(context);
        initViews(context);
    }

    public CheckoutInvoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public final void initViews(Context context) {
        // Inflated attached to this FrameLayout; the field assignments below read from this
        // binding.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_checkout_invoice, this, true);
        disabledText = binding.emptyText;
        invoiceDetailView = binding.titleLayout;

        invoiceTitleText = binding.titleText;

        invoicePriceTipText = binding.tipText;
        noticeView = binding.arrowImage;
    }

    /**
     * invoiceInfo must not be null, because its fields are read without a check. A null
     * nativeInvoiceInfo falls through to the no-invoice state.
     */
    public void setData(RespInvoiceInfo invoiceInfo, RespNativeInvoiceInfo nativeInvoiceInfo) {
        this.invoiceInfo = invoiceInfo;
        this.nativeInvoiceInfo = nativeInvoiceInfo;
        if (invoiceInfo.invoiceEnabled == 0) {
            // 禁用发票功能
            disabledText.setVisibility(View.VISIBLE);
            invoiceDetailView.setVisibility(View.GONE);
            // The disabled state uses invoiceEnabledContent here, not moduleTitle as the note view
            // does.
            disabledText.setText(this.invoiceInfo.invoiceEnabledContent);
            noticeView.setVisibility(View.GONE);
        } else {
            //////////// 显示发票内容 //////////////////

            if (nativeInvoiceInfo != null && nativeInvoiceInfo.isSwithOn) {
                disabledText.setVisibility(View.GONE);
                invoiceDetailView.setVisibility(View.VISIBLE);
                noticeView.setVisibility(View.VISIBLE);
                invoiceTitleText.setText(this.nativeInvoiceInfo.invoiceTitle);

                // Html.fromHtml renders any markup in the tip as styled text rather than raw tags.
                invoicePriceTipText.setText(Html.fromHtml(this.invoiceInfo.invoiceOrderPriceTip));
            } else {
                disabledText.setVisibility(View.VISIBLE);
                invoiceDetailView.setVisibility(View.GONE);
                noticeView.setVisibility(View.VISIBLE);
                // A displayNoInvoice of 1 shows displayNoInvoiceName. Any other value, 0 included,
                // blanks the text while the arrow stays visible.
                if (invoiceInfo.displayNoInvoice == 1) {
                    disabledText.setText(invoiceInfo.displayNoInvoiceName);
                } else {
                    disabledText.setText("");
                }
            }
        }
    }
}
