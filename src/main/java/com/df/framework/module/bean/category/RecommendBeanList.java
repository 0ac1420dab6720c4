package com.df.framework.module.bean.category;

import com.df.framework.module.bean.cms.PageInfo;
import com.df.framework.module.bean.ware.GarvoVoSummary;
import com.df.framework.other.INoConfuse;
import java.io.Serializable;
import java.util.List;

/**
 * Bean (recommend bean list) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class RecommendBeanList implements INoConfuse, Serializable {
    public List<GarvoVoSummary> wareInfo;
    public boolean loadMore;
    public PageInfo pageInfo;
    public String title;
    public String bizImg;
    public int bizCode;
    public String storeId;
    public String venderId;
}
