package com.df.module.trade.bean.resp;

import com.df.framework.network.http.BasePo;

/**
 * One invoice type (carrier) the order may take: its title, tag and notice, and whether it is
 * the chosen one.
 */
public class RespInvoiceTypeInfo extends BasePo {

    public String title;
    public String tag;
    public String notice;
    public boolean isChecked;
}
