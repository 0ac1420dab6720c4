package com.df.framework.module.bean.cms;

import com.df.framework.module.bean.cms.PromotionListPo;

/**
 * Bean (rank ware promotion) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class RankWarePromotion extends PromotionListPo {
    public String subTypeName;
}
