package com.df.module.cms.bean.resp.homepage;

import com.df.framework.module.bean.ware.OfflinePromotionInfo;

import java.io.Serializable;
import java.util.List;

/**
 * A ware of a promotion floor (always-buy, store pick, e-poster): name, picture, sku, prices as
 * shown, promotion tags, the "bought N times" tag, rotating chat lines and in-store promotions.
 */
public class PromotionWareInfo implements Serializable {
    public String name;
    public String imgUrl;
    public String skuId;
    public String promotionPriceShow;
    public String originalPriceShow;
    public List<String> promotionTags;
    public String userBuyCountTag;
    public List<String> rotationChat;
    public List<OfflinePromotionInfo> offlinePromotionList;
}
