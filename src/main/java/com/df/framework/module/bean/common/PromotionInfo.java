package com.df.framework.module.bean.common;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;
import java.util.List;

/**
 * Bean (promotion info) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class PromotionInfo implements INoConfuse, Serializable {
    public int labelWidth;
    public int labelHeight;
    public String tabText;
    public String labelUrl;
    public int limitCount;
    public String searchType;
    public String promotionType;
    public List<String> promotionIds;
}
