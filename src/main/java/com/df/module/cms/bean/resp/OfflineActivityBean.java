package com.df.module.cms.bean.resp;

import com.df.framework.network.http.BasePo;

/**
 * An in-store activity banner: its picture and the link it opens.
 */
public class OfflineActivityBean extends BasePo {
    public String imgUrl;
    public String url;
}
