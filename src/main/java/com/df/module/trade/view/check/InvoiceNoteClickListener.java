package com.df.module.trade.view.check;

import android.text.TextUtils;
import android.view.View;

import app.cart2.CartFlags;
import app.text.StringHelper;
import app.ui.toast.CommonToast;

import com.df.module.trade.R;
import com.priberix.gacommon.base.UrlEncoder;
import com.priberix.garouter.navigator.GANavigator;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class InvoiceNoteClickListener implements View.OnClickListener{
    public final CheckoutInvoiceNoteView noteView;
    public final boolean needAddress;
    public final String deliveryAddress;
    public final String postAddress;
    public final String addressName;
    public final String addressPhone;
    public final CartFlags flags;

    public InvoiceNoteClickListener(CheckoutInvoiceNoteView noteView, boolean needAddress, String deliveryAddress, String postAddress, String addressName, String addressPhone, CartFlags flags) {
        this.noteView = noteView;
        this.needAddress = needAddress;
        this.deliveryAddress = deliveryAddress;
        this.postAddress = postAddress;
        this.addressName = addressName;
        this.addressPhone = addressPhone;
        this.flags = flags;
    }

    @Override
    public void onClick(View view) {
        // The intercept check runs first, so its message takes precedence even when invoicing is
        // enabled.
        if (noteView.invoiceInfo.invoiceInterceptShowCode) {
            // 代码拦截不支持
            if (!TextUtils.isEmpty(noteView.invoiceInfo.invoiceInterceptShowContent)) {
                CommonToast.showAlert(noteView.context, noteView.invoiceInfo.invoiceInterceptShowContent, 0);
            }

        } else if (noteView.invoiceInfo.invoiceEnabled == 0) {
            // 不启用发票显示提示语
            if (!TextUtils.isEmpty(noteView.invoiceInfo.invoiceNotEnabledToast)) {
                CommonToast.showAlert(noteView.context, noteView.invoiceInfo.invoiceNotEnabledToast, 0);
            }
        } else {
            // 判断地址是否填写
            String url;
            String address;
            // needAddress selects the delivery address and otherwise the post address. Only the
            // delivery address is required: a blank delivery address shows a toast and stops,
            // while a blank post address still opens the page, just without mPostAddress.
            if (needAddress) {
                address = deliveryAddress;
            } else {
                address = postAddress;
            }
            if (needAddress && StringHelper.isBlank(address)) {
                CommonToast.showAlert(noteView.context, noteView.getContext().getString(R.string.please_fill_detail_delivery_address), 0);
            } else {
                // Objects are serialised to pretty-printed JSON and then escaped for use as URL
                // parameters.
                Gson gson = new GsonBuilder().setPrettyPrinting().create();
                StringBuilder stringBuilder = new StringBuilder();
                // A null nativeInvoiceInfo yields an empty mNativeInvoiceInfoJsonStr value rather
                // than omitting the key.
                stringBuilder.append("app://OrderInvoicePage" +
                        "?" +
                        "mInvoiceInfoJsonStr=" + UrlEncoder.escape(gson.toJson(noteView.invoiceInfo))
                        + "&"
                        + "mNativeInvoiceInfoJsonStr=" + ((noteView.nativeInvoiceInfo == null) ? "" : UrlEncoder.escape(gson.toJson(noteView.nativeInvoiceInfo)))
                );

                // mPostAddress carries whichever address was picked above. Address, name and phone
                // are URL-escaped.
                if (!StringHelper.isBlank(address)) {
                    stringBuilder.append("&mPostAddress=" + UrlEncoder.escape(address));
                }
                if (!StringHelper.isBlank(addressName)) {
                    stringBuilder.append("&mAddressName=" + UrlEncoder.escape(addressName));
                }
                if (!StringHelper.isBlank(addressPhone)) {
                    stringBuilder.append("&mAddressPhone=" + UrlEncoder.escape(addressPhone));
                }

                // flags.enabled is appended as true or false. InvoiceNoteCallback sets it to false
                // once the page returns a result.
                url = stringBuilder.append("&useContactAndPhone=" + flags.enabled).toString();

                // The callback keeps this listener so it can reach the note view and the shared
                // flags.
                GANavigator.getInstance().forward(url, new InvoiceNoteCallback(InvoiceNoteClickListener.this));
            }
        }
    }
}
