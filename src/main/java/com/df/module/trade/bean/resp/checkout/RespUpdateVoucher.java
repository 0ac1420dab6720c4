/*
 * Single-field holder for the RespCheckVoucher that comes back from a voucher update.
 */
package com.df.module.trade.bean.resp.checkout;

import com.df.framework.module.bean.trade.cart.resp.RespCheckVoucher;
import com.df.framework.other.INoConfuse;

// 使用代金券返回类
public class RespUpdateVoucher implements INoConfuse {
    public RespCheckVoucher voucherVO;
}
