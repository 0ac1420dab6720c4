/*
 * Add-on or trade-up item shown with a promotion, holding price, stock, sales display and badge
 * data as sent by the server.
 */
package com.df.framework.module.bean.cms;

import com.df.framework.other.INoConfuse;

import java.util.List;

public class AddOnItemBean implements INoConfuse {
    public String allowCc;
    public int comboFlag;
    public String imgUrl;
    public String skuId;
    public String name;
    public long originalPrice;
    public long promotionPrice;
    public String venderId;
    public String venderName;
    public int wareGroupNum;
    public int stock; //库存数量（换购：库存数量，加价购： -1不限购，0 无货，N 有货）
    public String packingSpecification; //换购的 规格信息
    public String storeId;
    public String monthlySaleCountDisplay; //已售数量
    public String priceDisplay; //价格 已经做完国际化处理
    public boolean showOriginalPrice;
    public int itemViewType;
    public List<String> cornerSign;
    public List<String> promotionTags;
    /**
     * Badge objects with their own image, sort order and enabled status.
     */
    public List<CornerMark> cornerMarkList;
}
