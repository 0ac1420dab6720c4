package com.df.framework.module.bean.pay.req;

import com.df.framework.network.http.ApiParam;

/**
 * Request parameters (DF unbind card param), sent as JSON under the form key "param".
 */
public class DFUnbindCardParam extends ApiParam {
    public int payWay;
    public String signNum;
}
