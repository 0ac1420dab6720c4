package com.df.module.mine.bean.req;

import com.df.framework.network.http.ApiParam;

/**
 * Asks for an SMS (or voice) verification code for a phone; type names the step the code is for
 * ("login", "register", "oldPhone", "newPhone", ...), captcha is the graph code when one was asked.
 */
public class GetCodeParams extends ApiParam {
    public String phone;
    public String type;
    public String captcha;
    public boolean voice;

    public GetCodeParams(String phone, String type, String captcha, boolean voice) {
        this.phone = phone;
        this.type = type;
        this.captcha = captcha;
        this.voice = voice;
    }
}
