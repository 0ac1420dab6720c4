package com.df.module.cms.bean.resp;

import com.df.framework.network.http.BasePo;

import java.util.List;

/**
 * The themes of a store's business, for the theme floor and the theme page's tabs.
 */
public class ThemeRecommendInfoPo extends BasePo {
    public List<ThemeRecommendInfo> themes;
}
