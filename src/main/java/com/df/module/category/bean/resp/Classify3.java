package com.df.module.category.bean.resp;

import com.df.framework.other.INoConfuse;

import java.io.Serializable;
import java.util.List;

/**
 * A second-level category with its third-level children. The page puts an "all" entry first,
 * carrying the id of the first-level category.
 */
public class Classify3 implements INoConfuse, Serializable {
    public String categoryId;
    public String categoryName;
    public String categoryImgPathReal;
    /** The "all" entry of a first-level category. */
    public boolean isAll;
    public List<Classify4> childCategoryList;

    public Classify3() {
    }

    public Classify3(String categoryName, String categoryId, boolean isAll) {
        this.categoryName = categoryName;
        this.categoryId = categoryId;
        this.isAll = isAll;
    }
}
