/*
 * API parameters for submitting an order. They cover the buyer, address, invoice, payment,
 * balance, card, coupon, freight, shipment time and pickup details, plus the ware and voucher
 * lists. The field types are mixed: most amounts and flags are strings, while a few are int, long
 * or boolean. Callers must fill each field in the type declared here. Some fields appear twice
 * under different names, such as pickUpStoreId and pickUpStoreName, or postalCode and zip. Each
 * one is sent separately.
 */
package com.df.module.trade.bean.req;

import com.df.framework.module.bean.order.RespTradeVoucher;
import com.df.framework.network.http.ApiParam;

import java.util.List;

public class ReqTradeSubmitParams extends ApiParam {
    public String userId; // 用户Id
    public String storeId; // 门店Id
    public String phone; // 手机号
    public int saleType; // 销售方式
    public String remarks; // 备注
    public String lackTip; // 缺货处理
    public String userLabels;
    public String name; // 名字
    public String tipCode;
    public String addressId; // 地址Id
    public String areaId1;
    public String areaId2;
    public String areaId3;
    public String areaName1;
    public String areaName2;
    public String areaName3;
    /**
     * This invoice flag is a string, as is isUsePoints further down.
     */
    public String invoiceFlag;   // 是否开具发票
    public String invoiceTitle; // 抬头
    public String taxNum; // 纳税人识别号
    public String currentUseBalance;
    public String useBalance;
    public String postalCode;
    public String zip;
    public String needPopPwd;
    public String paymentType;
    public int shipmentType;
    public String addressName;
    public String recipient;
    public String addressDetail;
    public String contactNumber;
    public String paymentPwd;
    public String useCard;
    public List<String> couponCodeList;

    public String stationStoreId;
    public String tradeConfId;
    public String bankAccount;
    public String bank;
    public String usePriberixCard;
    public String invoiceType;
    public String pickUpStoreId;// 门店id
    public String wareTotalNum;
    /**
     * Stored as a string, unlike afterPayProOrderPrice, which is a long.
     */
    public String afterPromotionPrice;// 订单合计优惠后的金额
    public String idCard; //身份证
    public String email;
    /**
     * An int code, while lackTip carries the out-of-stock handling as a string.
     */
    public int outOfStock;
    public String shipmentTypeName;
    public String cardType;
    /**
     * A boolean, unlike the string flag isUsePoints next to it.
     */
    public boolean isUseCovert;
    public String isUsePoints;
    public String usedVirtualCardAmount;
    public String priberixCardFee;
    /**
     * buyVirtualCardAmount and afterPayProOrderPrice are long, while usedVirtualCardAmount and
     * priberixCardFee are strings.
     */
    public long buyVirtualCardAmount;
    /**
     * This boolean sits beside the long buyVirtualCardAmount. The two are separate fields and are
     * not derived from each other here.
     */
    public boolean isBuyVirtualCard;
    public int currentPayWay;
    public long afterPayProOrderPrice;
    public String useCardFee;

    public String shopBackUpdateTime;
    public String shopBackTransactionId;

    public List<ReqCheckWare> reqWares; // 商品明细
    public List<RespTradeVoucher> reqVouchers; // 优惠卷信息
    public List<RespTradeVoucher> barcodeInfoList; // 优惠券列表

    /**
     * A string here, though ReqCheckCouponReqParam declares timeInfoType as an int.
     */
    public String timeInfoType;
    public String timeDisplay;
    public String shipmentTime; // 配送时间
    public String shipmentOption;
    public String shipmentDate; // 时间


    public String venderCouponAmount; //优惠券总额

    /**
     * These "old" freight fees sit beside each other as strings. The class does not relate them to
     * the current fees.
     */
    public String oldInitialFreightFee;
    public String oldOverweightFreightFee;

    public String needBag;
    public String needAssets;


    // 总运费优惠金额
    public String oldFreightTotalDiscount;

    // 自提地址
    public String pickUpStoreAddress;
    public String pickUpStoreName;

    /**
     * A single coupon code, sent in addition to couponCodeList.
     */
    public String couponCode;

    public String latitude;
    public String longitude;

    public String addressAndPhone;

    // 发票
    public String invoiceAddress;
    public String invoiceContent;
    public String invoiceContentCode;
    public String invoiceContentType;
}
