/*
 * Request body for checking coupons against the order. It carries the vendor, store, sale and
 * shipment types, vouchers, selected coupon items, wares and coordinates, and can turn itself into
 * JSON.
 */
package com.df.module.trade.bean.req;

import com.df.framework.module.bean.order.RespTradeVoucher;
import com.df.framework.module.bean.pay.CheckCouponReqItem;
import com.df.framework.other.INoConfuse;
import com.google.gson.Gson;

import java.util.List;

public class ReqCheckCouponReqParam implements INoConfuse {
    public String venderId; // 服务ID
    public String storeId; // 服务站点ID
    public int saleType; // 销售形式
    public int shipmentType; // 运送形式。1：送达，2：自提
    public String tradeConfId; // 订单确认ID
    public List<RespTradeVoucher> barcodeInfoList;
    public List<RespTradeVoucher> reqVouchers; // 优惠卷信息
    public List<CheckCouponReqItem> couponReqVOList; // 优惠券选中
    public List<ReqCheckWare> reqWares; // 商品
    public int timeInfoType;
    public String latitude; // 坐标
    public String longitude; // 坐标


    /**
     * A new Gson is built on each call and serializes the public fields. With Gson's default
     * settings, null fields are left out of the output.
     */
    public String toJsonString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
