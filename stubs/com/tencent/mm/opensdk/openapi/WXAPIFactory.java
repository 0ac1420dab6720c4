// Stand-in for the WeChat Open SDK (not served by any registry): makes the link to the WeChat app. No WeChat
// app can be reached from this build, so the link reports it is not installed, sends nothing, and passes on
// only responses put into an intent (by a test) under the SDK's extras.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

/**
 * Makes {@link IWXAPI} links. The WeChat app is never reachable here: it counts as not installed,
 * requests are not sent, so no payment is ever made unless a response arrives in an intent with
 * the extras {@link #EXTRA_ERR_CODE} (and optionally {@link #EXTRA_ERR_STR}).
 */
public class WXAPIFactory {

    /** Intent extra (int) with the errCode of a payment response. */
    public static final String EXTRA_ERR_CODE = "_wxapi_baseresp_errcode";
    /** Intent extra (String) with the errStr of a payment response. */
    public static final String EXTRA_ERR_STR = "_wxapi_baseresp_errstr";

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return false;
            }

            @Override
            public boolean isWXAppInstalled() {
                return false;
            }

            @Override
            public int getWXAppSupportAPI() {
                return 0;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                return false;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || handler == null || !intent.hasExtra(EXTRA_ERR_CODE)) {
                    return false;
                }
                PayResp resp = new PayResp();
                resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, PayResp.ErrCode.ERR_COMM);
                resp.errStr = intent.getStringExtra(EXTRA_ERR_STR);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
