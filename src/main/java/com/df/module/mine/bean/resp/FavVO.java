package com.df.module.mine.bean.resp;

import com.df.framework.module.bean.cms.PromotionWare;
import com.df.framework.module.bean.cms.PromotionWareVO;
import com.df.framework.network.http.BasePo;

import java.util.List;

/**
 * A ware the user viewed or saved (footprints); wareStatus 2 and 5 mean it can't be bought.
 */
public class FavVO extends BasePo {
    public String sku;
    public String storeId;
    public String venderId;
    public String wareName;
    public String imageUrl;
    public long price;
    public String priceDisplay;
    public int wareStatus;
    public List<String> cornerMarkImgList;
    public PromotionWare promotionWare;
    public PromotionWareVO prmoPromotionWareVO;
    /** View flag: checked in select mode. */
    public boolean isSelected;
}
