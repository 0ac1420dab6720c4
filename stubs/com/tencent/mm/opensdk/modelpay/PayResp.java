// Stand-in for the WeChat Open SDK (not served by any registry): the WeChat app's answer to a payment request.
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * The answer to a {@link PayReq}.
 */
public class PayResp extends BaseResp {
}
