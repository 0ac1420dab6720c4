/*
 * Carries one voucher for checkout and voucher lists: its type, purpose, validity, display texts,
 * selection state and usage counters. The static constants give names to codes listed in the
 * comment above them and on voucherType.
 */
package com.df.framework.module.bean.trade;

import com.df.framework.other.INoConfuse;

import java.io.Serializable;

/**
 * 代金券
 */
public class VoucherBean implements INoConfuse, Serializable {

    // 代金券 1-商品优惠券，2-生活服务优惠券，4-物流券，5-融资买单，6-支付优惠券，7-VP优惠券
    public static final int VOUCHER_USAGE_LIMIT_ONE = 1;
    /**
     * Values 5 and 6 match the voucherType codes noted on that field.
     */
    public static final int VOUCHER_PROMOTION = 5;
    public static final int VOUCHER_PAY = 6;

    public int voucherId;
    public String fullUUID;//唯一标识
    public String barCode;
    public int voucherType;// 5-办证金  6-联合支付
    //代金券用途, 1-履约,2-售后,3-储值
    public int voucherPurpose;


    public String endTime;
    public long endTimeUtc;
    public String voucherDetails;
    public String displayName;//前台展示名
    public String voucherTips;//提示文案
    public String image;
    public int voucherStatus;// 0未生效 1未使用2已使用3已过期
    public String startTime;
    public long startTimeUtc;

    /**
     * Held as a String, unlike the int selectCount next to it, so comparing the two needs a parse
     * first.
     */
    public String maxSelectCount; //单次最大可选张数
    public int selectCount; //已选张数
    public boolean isOverLine;

    public boolean isRulesExpand; //使用规则 是否展开(页面效果使用 非平台属性)

    public String cpnUseRule;//代金券规则 (就是使用规则)
    public String mediaDiscountId;//支付中心订单ID,submitTradeOrderParam中提交时传递
    public String qrCodePrefix;

    /**
     * remainCount and totalCount are ints while burnedCount is a String, so they cannot be
     * combined directly.
     */
    public int remainCount;
    public String invalidReason;
    public String voucherTc;
    public String burnedCount;
    public int totalCount;

    public int applicableChannel;
    public int usageLimit;
    public int venderId;
    public int voucherFaceValue;
    public boolean selectMore;
    public String shortUUID;  //代金券标识

}
