package com.df.module.trade.bean.resp.checkout;

import java.io.Serializable;

/**
 * The invoice asked for in a trade request.
 */
public class RespInvoiceVO implements Serializable {
}
