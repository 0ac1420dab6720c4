package com.df.framework.module.bean.cms;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;

/**
 * Bean (category list tag bean) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class CategoryListTagBean implements INoConfuse, Serializable {
    public String display;

}
