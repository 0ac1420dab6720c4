package com.df.module.mine.bean.resp;

import com.df.framework.network.http.BasePo;

/**
 * The user's WeChat and Alipay bind state (empty ids when not bound) and the VIP info page.
 */
public class ThirdPartBindInfo extends BasePo {
    public String unionId;
    public String alipayUserId;
    public String vipInfoUrl;
}
