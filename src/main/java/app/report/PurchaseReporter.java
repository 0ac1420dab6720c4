package app.report;

import android.os.Bundle;

import com.df.framework.FrameworkConfig;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;

import java.math.BigDecimal;
import java.util.Currency;

import payment.PaymentConfig;

/**
 * Reports a paid order as a purchase app event (amount in the shop's currency, with the order id).
 */
public class PurchaseReporter {

    private static final PurchaseReporter INSTANCE = new PurchaseReporter();

    public static PurchaseReporter getInstance() {
        return INSTANCE;
    }

    public void reportPurchase(double amount, String orderId) {
        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_ORDER_ID, orderId);
        AppEventsLogger.newLogger(FrameworkConfig.getInstance().getContext())
                .logPurchase(BigDecimal.valueOf(amount), Currency.getInstance(PaymentConfig.CURRENCY_CODE), params);
    }
}
