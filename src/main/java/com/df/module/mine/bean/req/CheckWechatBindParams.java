package com.df.module.mine.bean.req;

import com.df.framework.network.http.ApiParam;

/**
 * Asks whether the user's phone has WeChat and Alipay bound.
 */
public class CheckWechatBindParams extends ApiParam {
    public String phone;

    public CheckWechatBindParams(String phone) {
        this.phone = phone;
    }
}
