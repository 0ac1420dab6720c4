package com.df.module.garvovo.bean.params;

import com.df.framework.network.http.ApiParam;

/**
 * Asks for one page of a ware's reviews; score 0 asks for all scores, otherwise only reviews of
 * that score.
 */
public class WareEvaluteListParams extends ApiParam {
    public String skuId;
    public int score;
    public int page;
    public int pageSize;

    public WareEvaluteListParams(String skuId, int score, int page, int pageSize) {
        this.skuId = skuId;
        this.score = score;
        this.page = page;
        this.pageSize = pageSize;
    }
}
