/*
 * Holds the extra details of one ware, parsed by Gson, such as its stock, sale state, promotions,
 * videos and corner marks. It has fields only and no logic.
 */
package com.df.framework.module.bean.cms.resp;

import com.df.framework.module.bean.cms.CornerMark;
import com.df.framework.module.bean.cms.PromotionListPo;
import com.df.framework.module.bean.cms.VideoInfoPo;
import com.df.framework.network.http.BasePo;
import java.util.List;

/**
 * Response bean (additional po) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class AdditionalPo extends BasePo {
    public String sku;
    public boolean showTitle;
    public String title;
    public boolean showPlayIcon;
    public int wareStatus;
    public int comboFlag;
    public int voucher;
    /**
     * Unlike in RankWareAdditionalInfo, promotionPrice and price are Strings here, so they keep
     * the text as sent instead of a number.
     */
    public String promotionPrice;
    public String price;
    public String name;
    public boolean showOriginalPrice;
    public int skuType;
    public List<PromotionListPo> promotionList;
    public List<VideoInfoPo> videoInfo;
    public boolean sell;
    public long stock;
    public int wareType;
    public String packingSpecification;
    public String allowCc;
    public List<String> cornerSign;
    public List<CornerMark> cornerMarkList;
    public int isShowPresellTag;
    public String subTitle;
}
