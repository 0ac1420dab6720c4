package com.df.framework.module.bean.cms;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;
import java.util.List;

/**
 * Bean (category list tag item bean) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class CategoryListTagItemBean implements INoConfuse, Serializable {
    public String title;
    public List<CategoryListTagBean> tagList;
}
