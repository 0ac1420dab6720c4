package com.df.framework.module.bean.trade.cart.resp;

import com.df.framework.network.http.BasePo;

/**
 * TODOC
 */
public class RespCartCoupon extends BasePo {
}
