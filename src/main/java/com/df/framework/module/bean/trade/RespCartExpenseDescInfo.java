package com.df.framework.module.bean.trade;

import com.df.framework.network.http.BasePo;

/**
 * Response bean (resp cart expense desc info) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class RespCartExpenseDescInfo extends BasePo {
    public String aroundTip;
    public String aroundDesc;
    public String aroundUrl;
}
