// Stand-in for the WeChat Open SDK (not served by any registry): the WeChat app's answer to a request.
package com.tencent.mm.opensdk.modelbase;

/**
 * The WeChat app's answer to a request: errCode is one of {@link ErrCode}, errStr a message.
 */
public abstract class BaseResp {

    /** Result codes of a response. */
    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_COMM = -1;
        int ERR_USER_CANCEL = -2;
    }

    public int errCode;
    public String errStr;
    public String transaction;
}
