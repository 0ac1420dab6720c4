package com.df.module.cms.bean.resp.homepage;

import com.df.framework.network.http.BasePo;

import java.util.List;

/**
 * One page of an e-poster's wares, whether more follow and the offset to send for the next.
 */
public class ElecPosterPo extends BasePo {
    public List<PromotionWareInfo> wareDisplayList;
    public boolean hasMore;
    public int offset;
}
