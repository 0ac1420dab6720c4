package com.df.module.mine.bean.req;

import com.df.framework.network.http.ApiParam;

/**
 * Binds the account to a new phone, with the SMS code sent to it.
 */
public class ChangePhoneParams extends ApiParam {
    public String phone;
    public String captcha;

    public ChangePhoneParams(String phone, String captcha) {
        this.phone = phone;
        this.captcha = captcha;
    }
}
