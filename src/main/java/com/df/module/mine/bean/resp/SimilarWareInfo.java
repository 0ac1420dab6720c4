package com.df.module.mine.bean.resp;

import com.df.framework.network.http.BasePo;

import java.util.List;

/**
 * Response of the similar-wares query.
 */
public class SimilarWareInfo extends BasePo {
    public List<WareListVO> data;
}
