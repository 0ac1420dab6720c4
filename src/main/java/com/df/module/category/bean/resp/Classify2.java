package com.df.module.category.bean.resp;

import com.df.framework.other.INoConfuse;

import java.io.Serializable;
import java.util.List;

/**
 * A first-level category with its second-level children.
 */
public class Classify2 implements INoConfuse, Serializable {
    public String categoryId;
    public String categoryName;
    public String categoryImgPathReal;
    /** The kind of category the ware search is asked for (sent as the search's categoryType). */
    public int categoryType;
    /** Whether the category is a cross-store selection. */
    public boolean globalSelection;
    public List<Classify3> childCategoryList;
}
