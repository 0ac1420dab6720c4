package com.df.framework.module.bean.cms.resp;

import com.df.framework.network.http.BasePo;

/**
 * Response bean (group feature po) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class GroupFeaturePo extends BasePo {
    public int margin;
    public boolean showTitle;
    public String titleNew;
    public String subTitle;
    public String titleImgUrl;
    public String moreResource;
    public String titleColor;
    public String seeAllText;
    public String sellAllColor;
    public String moreLabel;
    public int heightWideRatio;
}
