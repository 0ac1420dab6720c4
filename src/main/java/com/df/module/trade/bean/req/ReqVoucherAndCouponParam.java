/*
 * Request body for loading vouchers and coupons for an order. It carries the user, vendor, store
 * and address ids, coordinates, order totals, wares and the sale and shipment types.
 */
package com.df.module.trade.bean.req;

import com.df.framework.other.INoConfuse;

import java.util.List;

public class ReqVoucherAndCouponParam implements INoConfuse {
    public String userId; // 用户Id
    public String venderId; // 服务站点ID
    public String latitude; // 用户地址纬度
    public String longitude;// 用户地址经度
    public String storeId;
    public String tradeConfId; // 订单确认ID
    /**
     * The order total is a long, while usedAmounts is a string and checkedCouponAmount is an int.
     * The three are filled separately.
     */
    public long orderPrice; // 订单合计总额
    public String usedAmounts; // 已使用金额
    public int checkedCouponAmount; // 券已折扣总额
    public List<ReqCheckWare> reqWares; // 商品信息
    public String useManual;
    public String useInstructionsTitle;
    public String operateStoreId;
    public String addressId;
    public int saleType;
    public int shipmentType;
    /**
     * A plain boolean flag sent with the request. This class does not read it.
     */
    public boolean waste;
}
