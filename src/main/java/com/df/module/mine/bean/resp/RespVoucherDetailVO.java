/*
 * Response wrapper holding a single VoucherBean under voucherDetail.
 */
package com.df.module.mine.bean.resp;

import com.df.framework.module.bean.trade.VoucherBean;
import com.df.framework.network.http.BasePo;

public class RespVoucherDetailVO extends BasePo {
    public VoucherBean voucherDetail;
}
