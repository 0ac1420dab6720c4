package com.df.module.cms.bean.resp.homepage;

import com.df.framework.network.http.BasePo;

import java.util.List;

/**
 * The wares of the store pick floor (wares the store picks).
 */
public class StorePickPo extends BasePo {
    public List<PromotionWareInfo> wareDisplayList;
}
