/*
 * Two ints, the current page number and the page count; both are zero until set.
 */
package com.df.module.category.bean.resp;

import com.df.framework.other.INoConfuse;

import java.io.Serializable;

/**
 * Paging of the past-purchase list.
 */
public class HistoryBuyPageInfo implements INoConfuse, Serializable {
    public int pageNum;
    public int pageCount;
}
