package com.df.module.cms.bean.resp;

import com.df.framework.network.http.BasePo;

/**
 * One side of the member-life entry: title, subtitle, icon, background picture and the link it opens.
 */
public class MemberLifeEnterInfo extends BasePo {
    public String title;
    public String subTitle;
    public String icon;
    public String backgroudImg;
    public String url;
}
