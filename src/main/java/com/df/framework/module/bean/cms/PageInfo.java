package com.df.framework.module.bean.cms;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;

/**
 * Bean (page info) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class PageInfo implements INoConfuse, Serializable {
    public int pageSize;
    public int pageCount;
    public int pageNum;
    public int initPageSize;
    public boolean hasMore;
    public int nextPage;
    public int total;
}
