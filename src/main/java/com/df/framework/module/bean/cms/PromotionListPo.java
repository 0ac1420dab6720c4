package com.df.framework.module.bean.cms;

import com.df.framework.network.http.BasePo;

/**
 * Response bean (promotion list po) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class PromotionListPo extends BasePo {
    public String subTypeName;
    public int type;
}
