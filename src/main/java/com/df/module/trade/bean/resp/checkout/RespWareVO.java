/*
 * One ware line in a checkout result, extending BasePo, with identity, stock, quantity, unit and
 * total prices, pickup times, combo data, packing unit and corner images.
 */
package com.df.module.trade.bean.resp.checkout;

import com.df.framework.module.bean.trade.cart.resp.RespCartWare;
import com.df.framework.network.http.BasePo;

import java.util.List;

public class RespWareVO extends BasePo {
    // 基础数据
    public long sku;
    public String name;
    public int stock;// 库存
    public String imgUrl;
    public int count;
    public long originalPrice; // 原价
    public long promotionPrice; // 促销价
    /**
     * Totals are stored as sent and are not worked out here from count times unit price.
     */
    public long totalOriginalPrice; // 商品原总价
    public long totalPromotionPrice; // 单品总结算价
    public long actualPrice;
    public int wareType;//普通商品，组合商品

    public long categoryId; // 类目

    // 提货
    public String performancePickStr; // 自提时间

    // 时间
    public String pickUpStartTime; // 自提开始时间
    public String pickUpEndTime; // 自提 结束 时间

    //组合商品
    public List<RespCartWare.ComboSunItemResponse> tradeComboSunItemList;
    public int comboFlag;
    public String comboUUID;
    public int type;

    //包装单位：
    public String packingSpecification;
    public List<String> cornerUrl;

}
