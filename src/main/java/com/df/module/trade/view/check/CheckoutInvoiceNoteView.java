/*
 * Renders one checkout row that combines an order remark and an invoice summary. setData stores
 * the invoice data and the listener, then wires the remark row to an OrderRemarkDialog whose
 * submissions update the note text and notify the listener. It then renders the invoice part and
 * attaches an InvoiceNoteClickListener to the invoice click area. That listener opens an invoice
 * page, and its InvoiceNoteCallback writes nativeInvoiceInfo back into this view and calls
 * updateInvoiceView. initViews binds every view field, so it runs from both constructors before
 * setData can use them.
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

import app.cart.dialog.OrderRemarkDialog;
import app.cart2.CartFlags;
import app.text.StringHelper;

import com.df.module.trade.R;
import com.df.module.trade.bean.resp.RespInvoiceInfo;
import com.df.module.trade.bean.resp.RespNativeInvoiceInfo;
import com.df.module.trade.bean.resp.checkout.OrderRemarkOption;
import com.df.module.trade.bean.resp.checkout.RespRemark;

import trade.databinding.OrderConfirmListItemBinding2;

import java.util.ArrayList;
import java.util.List;

public class CheckoutInvoiceNoteView extends RelativeLayout {
    public RelativeLayout noteLayout;
    public View noteClickArea, noteDivider;
    public TextView noteText, invoiceTitleText, invoicePriceTipText, invoiceDisabledText;
    public View invoiceSectionView, invoiceInfoLayout;
    public RespInvoiceInfo invoiceInfo;
    public RespNativeInvoiceInfo nativeInvoiceInfo;
    /**
     * Stays null until the first click on the remark row. The dialog is built once, from the
     * remark given to the setData call in effect at that click, and is reused for every later
     * click.
     */
    public OrderRemarkDialog remarkDialog = null;
    /**
     * Option state shared with the dialog. setData rebuilds it from the remark's option strings, a
     * submit or a dismiss replaces it, and a reopened dialog reads it back.
     */
    public ArrayList<OrderRemarkOption> remarkOptions = new ArrayList<>();
    public InvoiceNoteListener listener;
    /**
     * Id from the last submit, handed back to the reused dialog together with remarkOptions.
     */
    public String remarkId;
    public String remarkText;
    /**
     * Only set when the remark carries a non-blank placeholder. It is the first hint fallback when
     * a submitted remark is empty.
     */
    public String placeholder;

    public OrderConfirmListItemBinding2 binding;

    public interface InvoiceNoteListener {
        void onRemarkChanged(String note);

        void onNativeInvoiceChanged(RespNativeInvoiceInfo nativeInvoiceInfo);
    }

    /**
     * Kept so InvoiceNoteClickListener can show toasts against it.
     */
    public Context context;

    public CheckoutInvoiceNoteView(Context context) {
        super(context);
        initViews(context);
    }

    public CheckoutInvoiceNoteView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public final void initViews(Context context) {
        this.context = context;
        // Attaching to this view makes the inflated layout its child. The field assignments below
        // all read from this binding.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.order_confirm_list_item_layout6, this, true);
        noteLayout = binding.closeLayout;
        noteDivider = binding.divider;
        noteText = binding.subtitleText;
        noteClickArea = binding.tipLayout;
        invoiceDisabledText = binding.nameText;
        invoiceInfoLayout = binding.toggleLayout;
        invoiceTitleText = binding.tipText;
        invoicePriceTipText = binding.priceText;
        invoiceSectionView = binding.arrowIcon;
    }

    public void setData(CartFlags flags, boolean needDelivery, RespRemark remark, RespInvoiceInfo invoiceInfo, String postAddress,
                        String deliveryAddress, String addressName, String addressPhone,
                        InvoiceNoteListener listener) {
        // invoiceInfo must not be null, because updateInvoiceView reads it unchecked.
        // nativeInvoiceInfo is not reset here, so an invoice choice returned earlier by the
        // invoice page survives later setData calls.
        this.invoiceInfo = invoiceInfo;
        this.listener = listener;
        if (remark != null) {
            if (!StringHelper.isBlank(remark.placeholder)) {
                placeholder = remark.placeholder;
                noteText.setHint(placeholder);
            }
            // With a null remark, no handler is attached and remarkOptions keep whatever they held
            // before.
            noteLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (remarkDialog == null) {
                        remarkDialog = new OrderRemarkDialog(getContext(), remark.addtionOptions);
                        remarkDialog.setListener(new OrderRemarkDialog.OnRemarkListener() {
                            @Override
                            public void onRemarkSubmitted(ArrayList<OrderRemarkOption> options, String remarkId,
                                                          String content) {
                                remarkText = content;
                                remarkOptions.clear();
                                if (options != null) {
                                    remarkOptions.addAll(options);
                                }
                                CheckoutInvoiceNoteView.this.remarkId = remarkId;

                                // For empty content, the hint falls back to the placeholder, or
                                // else to the default string resource. remarkText is set to "", so
                                // the listener receives an empty string rather than null.
                                if (TextUtils.isEmpty(remarkText)) {
                                    if (!StringHelper.isBlank(placeholder)) {
                                        noteText.setHint(placeholder);
                                    } else {
                                        noteText.setHint(getContext().getString(R.string.text_order_note_hint));
                                    }
                                    remarkText = "";
                                }

                                noteText.setText(remarkText);
                                if (CheckoutInvoiceNoteView.this.listener != null) {
                                    CheckoutInvoiceNoteView.this.listener.onRemarkChanged(remarkText);
                                }
                            }

                            @Override
                            public void onRemarkDismissed(List<OrderRemarkOption> options) {
                                // Dismissing keeps the option selections but leaves remarkText and
                                // remarkId unchanged.
                                remarkOptions.clear();
                                if (options != null) {
                                    remarkOptions.addAll(options);
                                }
                            }
                        });
                    } else {
                        // Restores the selections and id from the last submit or dismiss before
                        // the dialog is shown again.
                        remarkDialog.setRemarks(remarkOptions, remarkId);
                    }
                    remarkDialog.show();
                }
            });

            // Rebuilds the options all unchecked, which drops any selections made before this
            // setData call.
            setRemarkOption(remark.addtionOptions);
        }

        updateInvoiceView();
        // A new listener is attached on each setData call, capturing the address strings and flags
        // passed in this call.
        noteClickArea.setOnClickListener(new InvoiceNoteClickListener(
                this,
                needDelivery,
                deliveryAddress,
                postAddress,
                addressName,
                addressPhone,
                flags));
    }

    /**
     * Wraps each string in an unchecked OrderRemarkOption; for example, ["a","b"] gives two
     * unchecked options. A null or empty list leaves remarkOptions empty.
     */
    private void setRemarkOption(ArrayList<String> addtionOptions) {
        remarkOptions.clear();
        if (addtionOptions != null && addtionOptions.size() > 0) {
            for (int i = 0; i < addtionOptions.size(); i++) {
                OrderRemarkOption remarkOption = new OrderRemarkOption(addtionOptions.get(i), false);
                remarkOptions.add(remarkOption);
            }
        }
    }

    /**
     * Picks one of three states. If invoiceEnabled is 0, the disabled text shows moduleTitle and
     * the section icon is hidden. If the native switch is on, the info layout shows the personal
     * title when invoiceNature is 0 and the company title otherwise, plus the price tip. In every
     * other case, the disabled text shows moduleTitle only when displayNoInvoice is 1 and is blank
     * otherwise. Called from setData and from InvoiceNoteCallback.
     */
    public final void updateInvoiceView() {
        if (invoiceInfo.invoiceEnabled == 0) {
            // 禁用发票功能
            invoiceDisabledText.setVisibility(View.VISIBLE);
            invoiceInfoLayout.setVisibility(View.GONE);
            invoiceDisabledText.setText(invoiceInfo.moduleTitle);
            invoiceSectionView.setVisibility(View.GONE);
        } else {
            //////////// 显示发票内容 //////////////////
            if (nativeInvoiceInfo != null && nativeInvoiceInfo.isSwithOn) {
                invoiceDisabledText.setVisibility(View.GONE);
                invoiceInfoLayout.setVisibility(View.VISIBLE);
                invoiceSectionView.setVisibility(View.VISIBLE);
                if (nativeInvoiceInfo.invoiceNature == 0) {
                    invoiceTitleText.setText(nativeInvoiceInfo.invoiceTitle);
                } else {
                    invoiceTitleText.setText(nativeInvoiceInfo.invoiceTitleCompany);
                }

                invoicePriceTipText.setText(invoiceInfo.invoiceOrderPriceTip);
            } else {
                invoiceDisabledText.setVisibility(View.VISIBLE);
                invoiceInfoLayout.setVisibility(View.GONE);
                invoiceSectionView.setVisibility(View.VISIBLE);
                if (invoiceInfo.displayNoInvoice == 1) {
                    invoiceDisabledText.setText(invoiceInfo.moduleTitle);
                } else {
                    invoiceDisabledText.setText("");
                }

            }
        }
    }

}
