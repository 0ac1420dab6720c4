// Stand-in for Google Pay / Wallet (not served by any registry): the Google Pay client. Google Play services
// cannot be reached from this build, so every payment fails as it does when the service is unavailable.
package com.google.android.gms.wallet;

import android.app.Activity;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Google Pay client. Google Play services are unavailable here, so {@link #loadPaymentData}
 * fails with status API_NOT_CONNECTED and nothing is paid.
 */
public class PaymentsClient {

    private final Activity mActivity;
    private final int mEnvironment;

    PaymentsClient(Activity activity, int environment) {
        mActivity = activity;
        mEnvironment = environment;
    }

    /** Shows the Google Pay sheet for the request; its outcome comes through the task. */
    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        return Tasks.forException(new ApiException(
                new Status(CommonStatusCodes.API_NOT_CONNECTED, "Google Pay is unavailable")));
    }
}
