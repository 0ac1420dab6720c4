package com.df.module.mine.bean.resp;

import com.df.framework.network.http.BasePo;

/**
 * Counts are primitive ints, so any count never set reads as 0.
 */
public class CardVoucherInfo extends BasePo {
    /*
    cardCount	Integer	卡包数量		Y
    couponCount	Integer	优惠券数量		Y
    stampCount	Integer	集点卡数量		Y
    voucherCount	Integer	电子券数量		Y
    * */
    public int cardCount;
    public int couponCount;
    public int stampCount;
    public int voucherCount;
}
