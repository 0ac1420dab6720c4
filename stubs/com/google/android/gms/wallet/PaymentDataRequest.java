// Stand-in for Google Pay / Wallet (not served by any registry): a payment request in Google Pay's JSON form.
package com.google.android.gms.wallet;

/**
 * A Google Pay payment request, kept as its JSON text.
 */
public class PaymentDataRequest {

    private final String mJson;

    private PaymentDataRequest(String json) {
        mJson = json;
    }

    public static PaymentDataRequest fromJson(String json) {
        return new PaymentDataRequest(json);
    }

    public String toJson() {
        return mJson;
    }
}
