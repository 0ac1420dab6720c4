/*
 * Checkout figures for one store: bill lines, the total, and shipping, packaging and pickup fees.
 * It also carries discount totals, the coupon module, and an error code with its message. All
 * amounts are whole-number longs as returned.
 */
package com.df.framework.module.bean.trade;

import com.df.framework.other.INoConfuse;

import java.util.List;

/**
 * @Title: RespBaseCheckInfoVOS
 * @Package com.df.framework.module.bean.trade
 */
public class RespBaseCheckInfoVOS implements INoConfuse {
    public String tradeConfId;
    public List<RespBaseBills> bills;
    public long total;
    public long shipping;
    public long packaging;
    public long pickUpFee;
    public long savedDiscount;
    public long paymentDiscount;
    public RespBaseCartCoupon couponModule;
    public String errorCode;
    public String errMessage;
    public String masterStoreId;
    //使用说明标题
    public String useInstructionsTitle;

    //使用说明
    public String useManual;
    //已选中的券code集合（使用条件只要有一个已选券成功就加入此集合）
    public List<String> selectedCouponCodeList;
    public long coupon;

}
