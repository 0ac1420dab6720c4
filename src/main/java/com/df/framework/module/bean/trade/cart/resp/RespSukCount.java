/*
 * Per-SKU quantity record with vendor and name, redeem and main-item quantities, and the
 * discounted unit price and reduction as longs.
 */
package com.df.framework.module.bean.trade.cart.resp;

import com.df.framework.other.INoConfuse;

public class RespSukCount implements INoConfuse {
    public String skuId;
    public int count;
    public String venderId;
    public String name;
    public int pwpRedeemQty;//满减换购商品兑换数量
    public int pwpMainQty;//赠品下主商品数量
    public long unitDiscountPrice; //商品折扣后的单价
    public long unitDiscountAmount; //商品经过折扣后比原价减少的金额
}
