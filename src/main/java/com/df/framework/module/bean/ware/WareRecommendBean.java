package com.df.framework.module.bean.ware;

import com.df.framework.module.bean.category.RecommendBeanList;
import com.df.framework.other.INoConfuse;
import java.io.Serializable;
import java.util.List;

/**
 * Bean (ware recommend bean) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class WareRecommendBean implements INoConfuse, Serializable {
    public List<RecommendBeanList> resultObject;
    public String resultTip;
}
