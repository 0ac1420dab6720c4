package com.df.module.trade.bean.resp;

import com.df.framework.network.http.BasePo;

/**
 * A saved company invoice title: the company name and its tax number.
 */
public class RespInvoiceTitleVo extends BasePo {
    public String title;
    public String taxNo;
}
