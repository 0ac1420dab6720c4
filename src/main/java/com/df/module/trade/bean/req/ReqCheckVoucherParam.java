/*
 * API parameters for checking vouchers. They carry the vendor, store, sale and shipment types, the
 * order confirmation id, and two voucher lists.
 */
package com.df.module.trade.bean.req;

import com.df.framework.module.bean.order.RespTradeVoucher;
import com.df.framework.network.http.ApiParam;

import java.util.List;

public class ReqCheckVoucherParam extends ApiParam {
    public String venderId; //	服务ID
    public String storeId; //服务站点ID
    public int saleType; //销售形式
    public int shipmentType; //运送形式。1：送达，2：自提
    public String tradeConfId; //订单确认ID
    public List<RespTradeVoucher> barcodeInfoList;
    public List<RespTradeVoucher> reqVouchers; //优惠卷信息
}
