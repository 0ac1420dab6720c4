/*
 * The constructor sets the scene to app_payment once, and trackPaymentClick then adds the click
 * flag and reports on that same event.
 */
package app.analytics3;

import android.content.Context;

import app.track.BaseTracker;

public class PaymentEventTracker extends BaseTracker {


    public PaymentEventTracker(Context context) {
        super(context);
        event.scene = "app_payment";
    }

    public void trackPaymentClick(String clickFlag) {
        event.event = "payment_click";
        event.extras.put("click_flag", clickFlag);
        report();
    }

}
