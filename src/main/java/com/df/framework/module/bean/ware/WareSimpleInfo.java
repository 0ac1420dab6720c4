package com.df.framework.module.bean.ware;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;
import java.util.List;

/**
 * Bean (ware simple info) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class WareSimpleInfo implements INoConfuse, Serializable {
    public String name;
    public String skuId;
    public List<String> rotationChat;
    public String promotionPrice;
    public String price;
    public List<OfflinePromotionInfo> offlinePromotionList;
    public String pageType;
}
