package com.df.framework.module.bean.ware;

import com.df.framework.module.bean.cms.PromotionWareVO;
import com.df.framework.other.INoConfuse;
import java.io.Serializable;
import java.util.List;

/**
 * Bean (more surprise) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class MoreSurprise implements INoConfuse, Serializable {
    public PromotionWareVO promotionWareVO;
    public String wareImg;
    public List<String> cornerMarkImgList;
    public String wareName;
    public String priceDisplay;
    public int wareStatus;
    public String warePrice;
}
