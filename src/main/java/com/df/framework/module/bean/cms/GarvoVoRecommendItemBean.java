package com.df.framework.module.bean.cms;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;

/**
 * Bean (garvo vo recommend item bean) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class GarvoVoRecommendItemBean implements INoConfuse, Serializable {
    public RankWareAdditionalInfo additional;
    public String spImgUrl;
    public long promotionPrice;
    public String originalPrice;
    public String skuId;
    public String name;
    public String wareStatus;
    public String resource;
    public String spId;
}
