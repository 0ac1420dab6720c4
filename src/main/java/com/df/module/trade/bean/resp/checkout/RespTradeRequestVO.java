/*
 * Parameters of a checkout trade call, extending ApiParam: store and delivery choices, the wares
 * being bought, coupon codes, address data, and flags for invoice, assets, gift vouchers, points
 * and virtual card purchase. Each flag is a plain boolean, so any flag left unset is false.
 */
package com.df.module.trade.bean.resp.checkout;

import com.df.framework.module.bean.address.req.ReqCurrentConsignVO;
import com.df.framework.network.http.ApiParam;
import com.df.module.trade.bean.req.ReqCheckWare;

import java.util.List;

public class RespTradeRequestVO extends ApiParam {

    public String maCode;
    public int shipmentType; // 配送方式
    public int saleType;
    public String tradeConfId;  // 交易配置ID
    public String storeId;

    public List<ReqCheckWare> reqWares;
    public long savingFreightFee;// 满单免运费
    public String userId;
    public String shipmentDate; // 送货日期
    public String shipmentTime; // 送货时间
    public String shipmentOption;
    public boolean needInvoice;// 是否需要发票
    public String orderOrigin;
    public String equipmentNo; //设备号

    public String paymentType; // 支付方式
    public String appVersion;
    public boolean needAssets;
    public boolean isSwitchConsign;// 是否切换了地址
    public RespInvoiceVO invoiceContent;
    public String switchConsignId; // 切换地址后，提交的地址的id号
    public RespConsignVO consignVO;//寄送地址

    /**
     * Nothing here sets couponCodeList to an empty list, so it stays null unless it is filled.
     */
    public List<String> couponCodeList;
    public ReqCurrentConsignVO reqCurrentConsignVO;
    public boolean needCovert; //是否需要礼券
    public boolean needPoint; //是否需要积分
    public boolean buyVirtualCard;

    public String stationStoreId; //站点ID

}
