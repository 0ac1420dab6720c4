package com.df.module.category.bean.resp.addon;

import com.df.framework.other.INoConfuse;

import java.io.Serializable;

/**
 * One filter offered above the add-on ware list: its type (sent back as filterType) and name.
 */
public class AddOnItemFilter implements INoConfuse, Serializable {
    public String filterType;
    public String filterName;
}
