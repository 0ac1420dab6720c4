package com.df.module.cms.bean.resp.homepage;

import com.df.framework.network.http.BasePo;

/**
 * An article of an article category, as the category's article list and the home article floors
 * show it; articleCount is the number of articles in the category.
 */
public class ArticleCategoryInfo extends BasePo {
    public String key;
    public String url;
    public String title;
    public String date;
    public String fengmianImgUrl;
    public int videoAct;
    public String pv;
    public String totalPraise;
    public boolean userPraise;
    public int articleCount;
}
