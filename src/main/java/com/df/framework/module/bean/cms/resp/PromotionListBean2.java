package com.df.framework.module.bean.cms.resp;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;
import java.util.List;

/**
 * Bean (promotion list bean2) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class PromotionListBean2 implements INoConfuse, Serializable {
    public List<PromotionListBean1> salesPromotionList;
    public String totalCount;
}
