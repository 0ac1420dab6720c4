package com.df.module.category.bean.resp;

import com.df.framework.network.http.CategoryStoresParam;
import com.df.framework.other.INoConfuse;

import java.io.Serializable;
import java.util.List;

/**
 * One store's category tree in the category answer: the store and its first-level categories.
 */
public class YtmCategoryBean implements INoConfuse, Serializable {
    public CategoryStoresParam store;
    /** The store the server chose as selected. */
    public boolean defaultChosed;
    public boolean showTrack;
    public List<Classify2> categoryList;
}
