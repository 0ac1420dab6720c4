package com.df.module.mine.bean.resp;

import com.df.framework.network.http.BasePo;

/**
 * One function entry (icon, title and app:// action) of the mine page's function grid.
 */
public class MineFunctionInfo extends BasePo {
    public String title;
    public String subtitle;
    /** Icon shown when logged in. */
    public String icon;
    /** Icon shown when not logged in. */
    public String specialIcon;
    /** Small mark icon in the corner of the entry. */
    public String smallIcon;
    public boolean showRedPoint;
    public boolean needLogin;
    public String action;
}
