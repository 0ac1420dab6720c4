package com.df.module.cms.bean.resp;

import com.df.framework.network.http.ApiParam;

/**
 * Request of one page of a theme's wares: the channel (category and sub-category), the sort and
 * the theme; curPage is the page asked for.
 */
public class ThemeRecommendPageParam extends ApiParam {
    public String category;
    public String subCategory;
    public int sortType;
    public String themeId;
    public int curPage;

    public ThemeRecommendPageParam(String category, String subCategory, int sortType, String themeId) {
        this.category = category;
        this.subCategory = subCategory;
        this.sortType = sortType;
        this.themeId = themeId;
    }
}
