/*
 * Request parameters: a store id and the total count already selected.
 */
package com.df.framework.module.bean.trade;

import com.df.framework.other.INoConfuse;

public class VoucherAndCouponParam implements INoConfuse {
    public String storeId;
    public int selectedTotalCount;
}
