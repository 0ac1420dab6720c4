package com.df.module.mine.bean.resp;

import com.df.framework.network.http.ApiParam;

/**
 * Sets or resets the password of a phone number: the encrypted new password, the SMS code sent to
 * the phone and the device id.
 */
public class RegistParams extends ApiParam {
    public String phone;
    public String password;
    public String captcha;
    public String deviceId;

    public RegistParams(String phone, String password, String captcha, String deviceId) {
        this.phone = phone;
        this.password = password;
        this.captcha = captcha;
        this.deviceId = deviceId;
    }
}
