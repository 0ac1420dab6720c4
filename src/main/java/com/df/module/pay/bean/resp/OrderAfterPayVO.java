package com.df.module.pay.bean.resp;

import com.df.framework.other.INoConfuse;

import java.io.Serializable;
import java.util.List;

/**
 * A paid order as the payment result page shows it; amounts are strings of cents.
 */
public class OrderAfterPayVO implements INoConfuse, Serializable {
    public String orderId;
    public String storeId;
    public String venderId;
    public int saleType;
    public int frontOrderType;
    /** 1 for an order of mapped stores, whose totals are the mapping totals. */
    public int orderStoreType;
    public String orderPrice;
    public String needPay;
    public String mappingTotalOrderPrice;
    public String mappingTotalNeedPay;
    public String freightFee;
    public String onlinePaymentType;
    public String voucherAfterPayText;
    public OrderAmountVO orderAmountVO;
    public List<RespWareVO> wares;
    public List<OrderAfterPayBtnVO> orderAfterPayBtnVOList;

    /**
     * The amounts of the order: the coupon used.
     */
    public static class OrderAmountVO implements INoConfuse, Serializable {
        public String couponCode;
    }
}
