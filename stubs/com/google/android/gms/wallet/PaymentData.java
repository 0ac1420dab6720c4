// Stand-in for Google Pay / Wallet (not served by any registry): the payment data Google Pay hands back.
package com.google.android.gms.wallet;

import android.content.Intent;

/**
 * The payment data of a completed Google Pay sheet, as JSON, carried in the result intent.
 */
public class PaymentData {

    private static final String EXTRA_PAYMENT_DATA = "com.google.android.gms.wallet.PaymentData";

    private final String mJson;

    private PaymentData(String json) {
        mJson = json;
    }

    public static PaymentData fromJson(String json) {
        return new PaymentData(json);
    }

    /** The payment data in a result intent, or null when it holds none. */
    public static PaymentData getFromIntent(Intent data) {
        if (data == null || !data.hasExtra(EXTRA_PAYMENT_DATA)) {
            return null;
        }
        return new PaymentData(data.getStringExtra(EXTRA_PAYMENT_DATA));
    }

    public void putIntoIntent(Intent data) {
        data.putExtra(EXTRA_PAYMENT_DATA, mJson);
    }

    public String toJson() {
        return mJson;
    }
}
