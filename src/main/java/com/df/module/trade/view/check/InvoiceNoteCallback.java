/*
 * Receives the result of the invoice page opened by InvoiceNoteClickListener. It parses the
 * returned JSON into a RespNativeInvoiceInfo and stores it on the note view. It then re-renders
 * the invoice part and notifies the note view's listener.
 */
package com.df.module.trade.view.check;

import android.text.TextUtils;

import app.text.JsonUtils;

import com.df.module.trade.bean.resp.RespNativeInvoiceInfo;
import com.priberix.gacommon.common.PageCallback;

import java.util.Map;

public class InvoiceNoteCallback implements PageCallback {

    public final InvoiceNoteClickListener clickListener;

    public InvoiceNoteCallback(InvoiceNoteClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void callback(Map<String, String> map) {
        String nativeInvoiceInfoJsonStr = map.get("nativeInvoiceInfoJsonStr");
        // A missing or empty value leaves the view, the flags and the listener untouched.
        if (!TextUtils.isEmpty(nativeInvoiceInfoJsonStr)) {
            // Clearing the shared flag makes the next invoice page URL carry
            // useContactAndPhone=false.
            clickListener.flags.enabled = false;
            clickListener.noteView.nativeInvoiceInfo = JsonUtils.fromJson(nativeInvoiceInfoJsonStr, RespNativeInvoiceInfo.class);
            clickListener.noteView.updateInvoiceView();
            if (clickListener.noteView.listener != null) {
                clickListener.noteView.listener.onNativeInvoiceChanged(clickListener.noteView.nativeInvoiceInfo);
            }
        }
    }
}
