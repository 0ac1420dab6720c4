/*
 * Wraps the similar-ware list, which is null until filled.
 */
package com.df.module.category.bean.resp;

import com.df.framework.network.http.BasePo;

import java.util.List;

/**
 * The similar-wares answer.
 */
public class SimilarWareBean extends BasePo {
    public List<SimilarWareItemBean> similarWareInfo;
}
