/*
 * Request parameters that pair a caller-given URL with the pay way, read from the pay service at
 * construction.
 */
package com.df.module.mine.bean.req;

import com.df.framework.network.http.ApiParam;

import pay.PayManager;

public class MineInfoParam extends ApiParam{
    public String forwardMemberLifeUrl;
    public int payWay;

    public MineInfoParam(String url){
        forwardMemberLifeUrl=url;
        payWay = PayManager.get().getPayService().getPayWay();
    }
}
