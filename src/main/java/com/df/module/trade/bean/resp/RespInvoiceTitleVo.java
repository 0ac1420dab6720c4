package com.df.module.trade.bean.resp;

import java.io.Serializable;

/**
 * A saved company invoice title: the company name and its tax number.
 */
public class RespInvoiceTitleVo implements Serializable {
    public String title;
    public String taxNo;
}
