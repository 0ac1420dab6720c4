/*
 * Carries one cash voucher for checkout selection: identity codes, display data, validity as both
 * strings and UTC longs, and counters. selectCount holds how many have been chosen, measured
 * against maxSelectCount, the cap per selection.
 */
package com.df.framework.module.bean.trade;

import com.df.framework.other.INoConfuse;

import java.io.Serializable;

public class CheckVoucherBean implements INoConfuse, Serializable {

    public int voucherId;
    public String fullUUID;
    public String barCode;
    public int voucherType;
    public String endTime;
    public String displayName;
    public String image;
    //代金券状态 0未生效 1未使用2已使用3已过期
    public int voucherStatus;
    public String startTime;
    public long endTimeUtc;
    public long startTimeUtc;
    public int remainCount;

    public int maxSelectCount;// 支持最大 可用张数
    public int selectCount;//已选张数

    //代金券用途, 1-履约,2-售后,3-储值
    public int voucherPurpose;

    public int venderId;
    public String shortUUID;
}
