package com.df.module.mine.bean.req;

import com.df.framework.network.http.ApiParam;

/**
 * Checks the SMS code sent to a phone for a step ("oldPhone", ...).
 */
public class VerifyCodeParams extends ApiParam {
    public String phone;
    public String type;
    public String captcha;

    public VerifyCodeParams(String phone, String type, String captcha) {
        this.phone = phone;
        this.type = type;
        this.captcha = captcha;
    }
}
