package com.df.module.category.bean.resp;

import com.df.framework.network.http.BasePo;

import java.util.List;

/**
 * The category answer: one category tree per store.
 */
public class YtmCategoryData extends BasePo {
    public List<YtmCategoryBean> wareCategory;
}
