// Stand-in for the Alipay SDK (not served by any registry): the payment call. No Alipay service can be
// reached from this build, so a payment answers "network error" (not paid) unless a test sets the answer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Pays an order through Alipay. The service is unreachable here: {@link #payV2} answers
 * resultStatus "6002" (network error), so nothing is paid, unless a test has set the next answer
 * with {@link #answerNextPay(String)}.
 */
public class PayTask {

    private static final String NETWORK_ERROR = "6002";
    private static volatile String sNextResultStatus;

    private final Activity mActivity;

    public PayTask(Activity activity) {
        mActivity = activity;
    }

    /** For tests: the resultStatus the next {@link #payV2} call answers ("9000" is paid). */
    public static void answerNextPay(String resultStatus) {
        sNextResultStatus = resultStatus;
    }

    public String getVersion() {
        return "stand-in";
    }

    /**
     * Pays the signed order; returns resultStatus, result and memo. Blocks, so it is called off the
     * main thread.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        String status = sNextResultStatus;
        sNextResultStatus = null;
        Map<String, String> result = new HashMap<>();
        if (status == null) {
            result.put("resultStatus", NETWORK_ERROR);
            result.put("memo", "Alipay cannot be reached");
        } else {
            result.put("resultStatus", status);
            result.put("memo", "");
        }
        result.put("result", "");
        return result;
    }
}
