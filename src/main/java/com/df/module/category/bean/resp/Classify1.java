package com.df.module.category.bean.resp;

import com.df.framework.network.http.CategoryStoresParam;
import com.df.framework.other.INoConfuse;

import java.io.Serializable;
import java.util.List;

/**
 * One store's category tree: the store and its first-level categories.
 */
public class Classify1 implements INoConfuse, Serializable {
    public CategoryStoresParam store;
    public boolean defaultChosed;
    public boolean showTrack;
    public List<Classify2> categoryList;
}
