package com.df.framework.module.bean.cms;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;
import java.util.List;

/**
 * Bean (rank ware additional info) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class RankWareAdditionalInfo implements INoConfuse, Serializable {
    public String name;
    public List<PromotionListPo> promotionList;
    public boolean showOriginalPrice;
    public int originalPrice;
    public String packingSpecification;
    public long promotionPrice;
    public String allowCc;
    public List<CornerMark> cornerMarkList;
    public String sku;
    public int wareStatus;
    public String skuId;
    public RankWareAdditionalInfo additional;
    public String resource;
}
