package com.df.framework.module.bean.cms;

import com.df.framework.module.bean.ware.OfflinePromotionInfo;
import com.df.framework.other.INoConfuse;
import java.io.Serializable;
import java.util.List;

/**
 * Bean (second kill ware info) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class SecondKillWareInfo implements INoConfuse, Serializable {
    public String url;
    public String name;
    public String sku;
    public long promotionPrice;
    public String price;
    public List<String> rotationChat;
    public List<OfflinePromotionInfo> offlinePromotionList;
    public String imgUrl;
    public String cornerSign;
}
