/*
 * Describes one camera filter choice: its filter object, display name, drawable resource, and
 * flags for the no-filter entry and the selected entry.
 */
package com.df.module.cms.bean.resp;

import androidx.annotation.DrawableRes;

import com.df.framework.other.INoConfuse;

import com.otaliastudios.cameraview.filter.Filter;

/**
 * 滤镜实体类
 */

public class LocalFilter implements INoConfuse {
    public boolean isNone;
    public boolean isChecked;
    /**
     * Not set by the constructor, so it stays 0 until assigned.
     */
    public int position;
    public Filter filter;
    public String name;
    public int resId;

    public LocalFilter(boolean isNone, boolean isChecked, Filter filter, String name, @DrawableRes int resId) {
        this.isNone = isNone;
        this.isChecked = isChecked;
        this.filter = filter;
        this.name = name;
        this.resId = resId;
    }
}
