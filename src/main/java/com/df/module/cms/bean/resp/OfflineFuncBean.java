package com.df.module.cms.bean.resp;

import com.df.framework.network.http.BasePo;

/**
 * A function entry of the offline (in-store) page: title, icon, corner mark and the link it opens.
 */
public class OfflineFuncBean extends BasePo {
    public String title;
    public String icon;
    public String smallIcon;
    public String action;
}
