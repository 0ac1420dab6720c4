/*
 * Groups a product's descriptive fields (packing, storage, freshness, origin, pickup window, sale
 * period and voucher window) into one object, with every field set by its single constructor.
 */
package com.df.framework.module.bean.ware;

import com.df.framework.other.INoConfuse;

public class WareSimplifyDescBean implements INoConfuse {
    public long voucherPeriodStartDate; // 可使用开始时间
    public long voucherPeriodEndDate; // 可使用结束时间
    public String packingSpecification;// 包装规格
    public String produceArea;// 产地
    public String storageTypeName;      //存储方式
    public int freshness;                 // 商品保质期
    public int voucher;                  // 是否可领取优惠券
    public String pickUpStartTime;   // 自提开始时间
    public String pickUpEndTime;     // 自提结束时间
    public long salePeriodStartDate; //销售开始时间
    public long salePeriodEndDate;   //销售结束时间

    /**
     * Parameter order differs from field order: packing, storage, freshness, origin, pickup start
     * and end, sale start and end, voucher flag, then voucher start and end. Several adjacent
     * parameters share a type, so swapped arguments still compile.
     */
    public WareSimplifyDescBean(String packingSpecification, String storageTypeName, int freshness, String produceArea, String pickUpStartTime, String pickUpEndTime, long salePeriodStartDate, long salePeriodEndDate, int voucher, long voucherPeriodStartDate, long voucherPeriodEndDate) {
        this.packingSpecification = packingSpecification;
        this.storageTypeName = storageTypeName;
        this.freshness = freshness;
        this.produceArea = produceArea;
        this.pickUpStartTime = pickUpStartTime;
        this.pickUpEndTime = pickUpEndTime;
        this.salePeriodStartDate = salePeriodStartDate;
        this.salePeriodEndDate = salePeriodEndDate;
        this.voucher = voucher;
        this.voucherPeriodStartDate = voucherPeriodStartDate;
        this.voucherPeriodEndDate = voucherPeriodEndDate;
    }
}
