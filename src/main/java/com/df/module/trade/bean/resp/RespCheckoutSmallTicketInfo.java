package com.df.module.trade.bean.resp;

import com.df.framework.network.http.BasePo;

/**
 * One line of the checkout's small ticket (price summary): its name, its price with the currency
 * symbol and the colour to show the price in.
 */
public class RespCheckoutSmallTicketInfo extends BasePo {
    public String smallTicketLineName;
    public String smallTicketLinePriceWithSymbol;
    public String smallTicketLinePriceColor;
}
