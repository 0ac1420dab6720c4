package com.df.module.category.bean.resp.addon;

import com.df.framework.other.INoConfuse;

import java.io.Serializable;

/**
 * Paging of the add-on ware list: the offset of the next page and whether there is one.
 */
public class AddOnItemPageInfo implements INoConfuse, Serializable {
    public int offset;
    public boolean hasMore;
}
