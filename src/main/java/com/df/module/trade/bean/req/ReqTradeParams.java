/*
 * API parameters for the settlement page request. They hold the store, address, shipment, invoice,
 * payment, coupon, voucher, freight and device details of the order being confirmed, along with
 * constants for the entry source and the shipment type. Most flags and amounts are strings rather
 * than booleans or numbers, so callers must set the text form the server expects.
 */
package com.df.module.trade.bean.req;

import com.df.framework.module.bean.address.req.ReqCurrentConsignVO;
import com.df.framework.module.bean.order.RespTradeVoucher;
import com.df.framework.network.http.ApiParam;
import com.df.module.trade.bean.resp.checkout.RespTradeCouponVO;

import java.util.List;

public class ReqTradeParams extends ApiParam {
    /**
     * These two string values match the entry sources described on goCheckSource: 1 for the
     * settlement page, 2 for the coupon selection page.
     */
    public static final String TYPE_CHECK_SOURCE_CHECK = "1"; // 通过结算页点击提交进入。
    public static final String TYPE_CHECK_SOURCE_COUPON = "2"; // 通过优惠券选择页，点击提交进入。
    /**
     * These int values match the delivery and pickup codes that the shipmentType comments
     * elsewhere in this package give as 1 and 2.
     */
    public static final int TYPE_DELIVERY = 1;  //送货
    public static final int TYPE_PICKUP = 2;    //自提
    public String operateStoreId; // 门店id
    public String stationStoreId;
    public String userId;// 用户Id
    public String storeId; // 门店Id
    public String pickUpStoreId; // 自提Id
    public String areaId1;
    public String areaId2;
    public String areaId3;
    public String addressId;  // 地址Id
    public int saleType; // 销售方式
    public int shipmentType; // 运送方式 送到，自提
    public String consignee;
    public String areaName1;
    public String areaName2;
    public String areaName3;
    public String addressDetail;
    public String mobilPhone;
    public String latitude;
    public String longitude;
    /**
     * Nested consignee object sent alongside the flat consignee and area fields.
     */
    public ReqCurrentConsignVO reqCurrentConsignVO;
    public List<ReqCheckWare> reqWares; // 商品明细
    public String tradeConfId; // 订单确认Id
    public String needInvoice; // 是否开具发票
    public String paymentType; // 支付方式
    public String invoiceFlag;
    public String invoiceTitle; // 发票抬头
    public ReqPayVO reqPayVO;
    public String shipmentOption;
    public String shipmentDate;
    public String shipmentTime;
    public String switchConsignId;
    public List<RespTradeVoucher> reqVouchers; // 优惠卷信息
    public List<RespTradeVoucher> barcodeInfoList; // 优惠券列表
    /**
     * Selected coupons are full coupon objects here. couponCodeList and cancelCouponCodeList below
     * carry plain codes.
     */
    public List<RespTradeCouponVO> tradeCouponVOs; // 优惠券选中
    public List<String> couponCodeList;
    public List<String> cancelCouponCodeList;
    public String normalCouponCode;
    public String freightCouponCode;

    public String equipmentNo; // 设备号
    public String maCode;
    public String appVersion; // app 版本
    public String initialFreightFee; // 首重运费
    public String overweightFreightFee; // 续重运费
    public String shipmentTypeName;
    public String isSwitchConsign; // 是否切换地址
    /**
     * Expected to hold TYPE_CHECK_SOURCE_CHECK or TYPE_CHECK_SOURCE_COUPON.
     */
    public String goCheckSource; // 结算页入口，1：结算页进入，2：优惠券选择页进入
    public String currentUseBalance;
    public String needBag;

    /**
     * Like needBag, needAssets and needCovert, this flag is a string, not a boolean.
     */
    public String needPoint; // 是否使用积分
    public String needAssets;
    public String freightTotalDiscount; // 运费折扣金额
    public String savingFreightFee; // 节省运费
    public String needCovert;
    public String buyVirtualCard;
    public String usedVirtualCardAmount;
    /**
     * Unlike most flags in this class, this one is a real boolean.
     */
    public boolean hideCouponTag; // 是否隐藏优惠券标签
    public String useCardFee;
    public String orderOrigin;

    public String timeDisplay;

    public String addressName;
}
