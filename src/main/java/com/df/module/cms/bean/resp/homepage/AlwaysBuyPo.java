package com.df.module.cms.bean.resp.homepage;

import com.df.framework.network.http.BasePo;

import java.util.List;

/**
 * The wares of the always-buy floor (what the user buys often).
 */
public class AlwaysBuyPo extends BasePo {
    public List<PromotionWareInfo> wareDisplayList;
}
