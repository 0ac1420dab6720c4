package com.df.module.trade.bean.resp.checkout;

import java.io.Serializable;

/**
 * Values that hold for the whole checkout: the store, the request the order was built from, and
 * whether the buyer's age must be confirmed.
 */
public class RespGlobal implements Serializable {
    public boolean checkAge;
    public RespCheckoutStoreInfo storeInfo;
    public RespTradeRequestVO tradeRequest;
}
