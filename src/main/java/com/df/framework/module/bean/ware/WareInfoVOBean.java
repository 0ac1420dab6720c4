package com.df.framework.module.bean.ware;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;
import java.util.List;

/**
 * Bean (ware info VO bean) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class WareInfoVOBean implements INoConfuse, Serializable {
    public List<String> imgUrlList;
    public long promotionPrice;
    public boolean showOriginalPrice;
    public String originalPrice;
    public String name;
    public String wareTypeTagDesc;
    public String skuId;
    public String storeId;
    public long venderId;
    public List<String> promotionTags;
    public int stock;
    public String userBuyCountTag;
}
