package com.df.module.trade.bean.resp;

import com.df.framework.network.http.BasePo;

/**
 * One invoice content the order may take: its title and notice, and whether it is the chosen one.
 */
public class RespInvoiceContentInfo extends BasePo {

    public String title;
    public String notice;
    public boolean isChecked;
}
