/*
 * Implements CashierPayCallback with bodies that do nothing, so a caller can pass it where a
 * callback is required without reacting to any payment, page or error event. Only getCode returns
 * a value, which is 0.
 */
package cashier;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.df.framework.BasePage;
import com.df.framework.module.bean.pay.req.CashierPayParam;
import com.df.framework.module.bean.pay.resp.CashierPayListInfo;
import com.priberix.gabridge.page.Page;
import com.google.android.gms.wallet.PaymentData;

import payment.CashierPayCallback;

public class EmptyCashierPayCallback implements CashierPayCallback {
    @Override
    public void onAttachActivity(AppCompatActivity appCompatActivity) {

    }

    @Override
    public int getCode() {
        // The only method that returns a value; it always gives the fixed code 0, since the class
        // keeps no fields.
        return 0;
    }

    @Override
    public void onReset() {

    }

    @Override
    public void onPayStart(String tag, int code, String msg, String totalPrice, int payType) {

    }

    @Override
    public void onPayParamReady(CashierPayParam cashierPayParam, String orderId, String tag) {

    }

    @Override
    public void onGooglePayResult(PaymentData paymentData, BasePage basePage) {

    }

    @Override
    public void onPageOpen(BasePage basePage, CashierPayParam paymentType) {

    }

    @Override
    public void onStepChanged(int step) {

    }

    @Override
    public void onPageShown(Page view, boolean fromReload) {

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onPaySuccess(String tag, int code, int code1, String msg) {

    }

    @Override
    public void onMessage(String msg) {

    }

    @Override
    public void showPayList(Context context, int from, CashierPayListInfo cashierPayListInfo) {

    }

    @Override
    public void onDismiss() {

    }
}
