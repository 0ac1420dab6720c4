/*
 * Holds one ware of a similar-wares answer, with its image, price texts and promotion data.
 */
package com.df.module.mine.bean.resp;

import com.df.framework.module.bean.cms.PromotionWare;
import com.df.framework.module.bean.cms.PromotionWareVO;
import com.df.framework.network.http.BasePo;

import java.util.List;

/**
 * A ware of the similar-wares list.
 */
public class WareListVO extends BasePo {
    public String sku;
    public String storeId;
    public String venderId;
    public String wareName;
    public String wareImg;
    /**
     * warePrice is a String, unlike the long price in FavVO, so doing arithmetic on it needs
     * parsing first.
     */
    public String warePrice;
    public String priceDisplay;
    public List<String> cornerMarkImgList;
    public PromotionWare promotionWare;
    public PromotionWareVO promotionWareVO;
}
