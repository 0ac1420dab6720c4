package com.df.framework.module.bean.pay.req;

import com.df.framework.network.http.ApiParam;

/**
 * storeId is a String here, while Valid keeps storeId as an int, so convert it when passing the
 * value between them.
 */
public class DFBindInfo extends ApiParam {
    //第三方唯一用户标识
    public String userId;
    //第三方唯一session标识
    public String sessionId;
    //支付渠道ID
    public int payChannelId;
    //开通结果返回跳转地址
    public String checkoutJumpUrl;
    //支付类型(1 一键直付 2 收银台)
    public int payWay;
    public int cardNo;
    public String cardNumber;
    //卡交易保存卡号标志(1:保存卡号)
    public int isSaveCardNo;
    //卡交易必填，枚举值：分别对应的是VISA（V）,MASTER（M）,JCB（J）,CUP（U）,AMERICAN_EXPRESS (A)
    public String cardScheme;
    //第三方支付SDK依赖的订单号
    public String orderNo;
    // 注册来源
    public int refer;
    //供应商ID
    public String vendorId;
    //业种  (1：前台业种 4：后台业种)
    public int saleType;
    //店铺ID
    public String storeId;
    //秒付标识 注册原始订单类型（注册1：一键购 2：收银台 3：确认页（秒付交易：秒付绑卡使用这个入口）
    public int orderType;
}
