package com.df.module.mine.bean.req;

import com.df.framework.network.http.ApiParam;

/**
 * A login with the SMS code sent to the phone; a new number is registered
 * (isRegister when the user came from sign-up).
 */
public class LoginPhoneParams extends ApiParam {
    public String phone;
    public String captcha;
    public String cid;
    public String pushId;
    public boolean isRegister;
    public String shopBackTransactionId;
    public String shopBackUpdateTime;
    public String utmSource;

    public LoginPhoneParams(String phone, String captcha, String cid, String pushId) {
        this.phone = phone;
        this.captcha = captcha;
        this.cid = cid;
        this.pushId = pushId;
    }
}
