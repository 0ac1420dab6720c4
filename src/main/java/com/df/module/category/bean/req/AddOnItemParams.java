package com.df.module.category.bean.req;

import com.df.framework.network.http.ApiParam;

/**
 * The add-on ware request of a promotion: which promotion, the store, the sort and the page.
 */
public class AddOnItemParams extends ApiParam {
    public String type;
    public String value;
    public String businessType;
    public String storeId;
    public String venderId;
    public boolean bestOffer;
    /** 1 recommended, 2 top sellers. */
    public int orderField;
    public int orderFieldType;
    public String filterType;
    public int offset;
    /** The promotion ids, comma-separated. */
    public String promotionIdListStr;
}
