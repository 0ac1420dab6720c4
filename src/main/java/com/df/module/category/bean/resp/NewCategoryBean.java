package com.df.module.category.bean.resp;

import com.df.framework.network.http.BasePo;

import java.util.List;

/**
 * The category answer in its older form: one category tree per store.
 */
public class NewCategoryBean extends BasePo {
    public List<Classify1> wareCategory;
}
