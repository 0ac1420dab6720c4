package com.df.module.cms.bean.resp;

import java.io.Serializable;
import java.util.List;

/**
 * One theme of the theme recommendation: its id, name, subtitle, the resource a tap opens and
 * its pictures.
 */
public class ThemeRecommendInfo implements Serializable {
    public String id;
    public String name;
    public String subhead;
    public String resource;
    public List<String> imgUrlList;
}
