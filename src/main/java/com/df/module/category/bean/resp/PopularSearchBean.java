package com.df.module.category.bean.resp;

import com.df.framework.network.http.BasePo;

import java.util.List;

/**
 * The hot-words answer; its data is an array, so the whole answer is parsed into this bean.
 */
public class PopularSearchBean extends BasePo {
    public List<PopularSearchsInfo> data;
}
