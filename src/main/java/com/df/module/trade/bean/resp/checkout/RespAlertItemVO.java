package com.df.module.trade.bean.resp.checkout;

import java.io.Serializable;

/**
 * One choice of the stock alert: what to do when an item is out of stock.
 */
public class RespAlertItemVO implements Serializable {
}
