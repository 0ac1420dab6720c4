package com.df.module.cms.bean.resp.homepage;

import com.df.framework.network.http.BasePo;

/**
 * The home pop-up advert: its picture and size, name, and the link it opens (resourceType 1).
 */
public class HomeAdvertInfo extends BasePo {
    public String name;
    public String resource;
    public String resourceType;
    public String imageUrl;
    public int imageWidth;
    public int imageHeight;
}
