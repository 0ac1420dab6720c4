package com.df.module.category.bean.req;

import com.df.framework.other.INoConfuse;

import java.io.Serializable;

/**
 * One chosen filter value of a ware search: the filter group, and the value's name and id.
 */
public class FilterProperty implements INoConfuse, Serializable {
    public String parentId;
    public String propertyName;
    public String propertyId;

    public FilterProperty(String parentId, String propertyName, String propertyId) {
        this.parentId = parentId;
        this.propertyName = propertyName;
        this.propertyId = propertyId;
    }
}
