package com.df.module.cms.bean.resp.homepage;

import com.df.framework.module.bean.cms.resp.IndexConfigPo;
import com.df.framework.network.http.BasePo;

import java.util.List;

/**
 * One page of the "recommended for you" wares: the ware configs, the page number, whether more
 * follow and the server's offset to send back for the next page.
 */
public class HomePageRecommendPo extends BasePo {
    public List<IndexConfigPo> data;
    public int currentPage;
    public boolean hasMore;
    public String offset;
}
