package payment;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.df.framework.BasePage;
import com.df.framework.module.bean.pay.req.CashierPayParam;
import com.df.framework.module.bean.pay.resp.CashierPayListInfo;
import com.google.android.gms.wallet.PaymentData;
import com.priberix.gabridge.page.Page;

/**
 * What the cashier tells its host about a payment: the activity it runs on, the steps and
 * results of paying, the pay list to show, and the Google Pay answer.
 */
public interface CashierPayCallback {

    void onAttachActivity(AppCompatActivity appCompatActivity);

    int getCode();

    void onReset();

    void onPayStart(String tag, int code, String msg, String totalPrice, int payType);

    void onPayParamReady(CashierPayParam cashierPayParam, String orderId, String tag);

    void onGooglePayResult(PaymentData paymentData, BasePage basePage);

    void onPageOpen(BasePage basePage, CashierPayParam paymentType);

    void onStepChanged(int step);

    void onPageShown(Page view, boolean fromReload);

    void onError(String msg);

    void onPaySuccess(String tag, int code, int code1, String msg);

    void onMessage(String msg);

    void showPayList(Context context, int from, CashierPayListInfo cashierPayListInfo);

    void onDismiss();
}
