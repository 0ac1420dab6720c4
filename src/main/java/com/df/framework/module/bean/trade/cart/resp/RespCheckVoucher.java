/*
 * Result of a voucher check: valid and invalid VoucherBean lists, each with its own total count,
 * plus how many vouchers are selected.
 */
package com.df.framework.module.bean.trade.cart.resp;

import com.df.framework.module.bean.trade.VoucherBean;
import com.df.framework.other.INoConfuse;

import java.util.List;

public class RespCheckVoucher implements INoConfuse {
    public int validTotalCount;
    public int invalidTotalCount;
    public int selectedTotalCount;
    public List<VoucherBean> validCodeList;
    public List<VoucherBean> invalidCodeList;
}
