package com.df.framework.module.bean.cms;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;

/**
 * Bean (sort info) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class SortInfo implements INoConfuse, Serializable {
    public int id;
    public boolean isCheck;
    public String content;
}
