package com.df.module.trade.bean.resp;

import java.io.Serializable;

/**
 * One line of the checkout's small ticket (price summary): its name, its price with the currency
 * symbol and the colour to show the price in.
 */
public class RespCheckoutSmallTicketInfo implements Serializable {
    public String smallTicketLineName;
    public String smallTicketLinePriceWithSymbol;
    public String smallTicketLinePriceColor;
}
