package com.df.module.pay.bean.resp;

import com.df.framework.other.INoConfuse;

import java.io.Serializable;

/**
 * A button of the payment result page: its text, colours and the URL it opens (replacing the result page when destoryPage).
 */
public class OrderAfterPayBtnVO implements INoConfuse, Serializable {
    public String btnText;
    public String btnTextColor;
    public String btnBackgroundColor;
    public String btnUrl;
    public boolean destoryPage;
}
