package com.df.framework.module.bean.app.req;

import com.df.framework.network.http.ApiParam;

/**
 * Request parameters (send prize params), sent as JSON under the form key "param".
 */
public class SendPrizeParams extends ApiParam {
    public String phone;
    public String loginId;
    public String userId;
    public String actId;

    public SendPrizeParams(String phone, String loginId, String userId, String actId) {
        this.phone = phone;
        this.loginId = loginId;
        this.userId = userId;
        this.actId = actId;
    }

}
