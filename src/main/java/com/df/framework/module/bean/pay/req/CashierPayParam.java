/*
 * Carries one cashier payment request as public fields of an ApiParam: pay and order numbers,
 * store, order and sale types, pay way, a coupon object, and card or password details.
 */
package com.df.framework.module.bean.pay.req;

import com.df.framework.network.http.ApiParam;

/**
 * Request parameters (cashier pay param), sent as JSON under the form key "param".
 */
public class CashierPayParam extends ApiParam {
    public String payNo;
    public String orderNo;
    public String venderId;
    public String storeId;
    public int orderType;
    public int saleType;
    public int payWay;
    public PayCouponReqParam payCoupon;
    /**
     * The constructor fills only the fields above, so this field and each one below stays null or
     * 0 until a caller sets it.
     */
    public String couponCode;
    public long showPayFee;
    public int payFeeInCashier;
    public String payChannelId;
    public String signNum;
    public String password;
    public int refer;
    public String userId;
    public String vendorId;

    public CashierPayParam(String payNo, String orderNo, String venderId, String storeId, int orderType,
            int saleType, int payWay, PayCouponReqParam payCoupon) {
        this.payNo = payNo;
        this.orderNo = orderNo;
        this.venderId = venderId;
        this.storeId = storeId;
        this.orderType = orderType;
        this.saleType = saleType;
        this.payWay = payWay;
        this.payCoupon = payCoupon;
    }
}
