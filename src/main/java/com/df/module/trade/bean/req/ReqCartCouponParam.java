/*
 * Plain request holder for cart coupon changes: coupon codes to apply and to cancel, the operating
 * store, and the selected trade coupon objects.
 */
package com.df.module.trade.bean.req;

import com.df.framework.other.INoConfuse;
import com.df.module.trade.bean.resp.checkout.RespTradeCouponVO;

import java.util.List;

public class ReqCartCouponParam implements INoConfuse {
    public List<String> cancelCouponCodeList;
    public List<String> couponCodeList;
    public String operateStoreId;
    public List<RespTradeCouponVO> tradeCouponVOs;
}
