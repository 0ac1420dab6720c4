package com.df.module.category.bean.resp;

import com.df.framework.other.INoConfuse;

import java.io.Serializable;

/**
 * A banner shown above a category's ware list: its image and where it leads.
 */
public class CategoryActivity implements INoConfuse, Serializable {
    public String imgUrl;
    public String url;
}
