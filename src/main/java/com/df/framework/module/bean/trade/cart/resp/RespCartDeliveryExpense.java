package com.df.framework.module.bean.trade.cart.resp;

import com.df.framework.network.http.BasePo;

/**
 * Response bean (resp cart delivery expense) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class RespCartDeliveryExpense extends BasePo {
    public RespPickupExpense pickupExpenseResponse;
    public String pickupMinPriceFlag;
    public String lackAmountStr;
    public double rate;
    public String tip;
}
