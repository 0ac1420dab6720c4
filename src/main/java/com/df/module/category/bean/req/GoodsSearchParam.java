package com.df.module.category.bean.req;

import com.df.framework.network.http.ApiParam;
import com.df.framework.network.http.CategoryStoresParam;

import java.util.List;

/**
 * The ware search request of the category and search result lists: keyword or category, the
 * stores, chosen filters, sort and page.
 */
public class GoodsSearchParam extends ApiParam {
    public String keyword;
    /** The category of a suggestion the user chose. */
    public String suggestCat;
    public String categoryId;
    /** 0 no category, 1 first level, 2 second level. */
    public int categoryLevel;
    public int categoryType;
    public boolean globalSelection;
    /** The brand filter, "id-0"; empty for none. */
    public String brandId;
    public String erpStoreId;
    public String venderId;
    public int businessCode;
    public List<CategoryStoresParam> stores;
    public List<FilterProperty> filterProperties;
    /** 1 only wares on promotion. */
    public int promoting;
    /** 0 default, 1 price, 3 sales. */
    public int sortKey;
    /** 0 none, 1 ascending, 2 descending. */
    public int sortRule;
    public String pageNum;
    public String pageSize;
    /** The page type the search comes from. */
    public int from;
    public int pos;
    public int src;
    /** How the search was started (input, history, hot word...). */
    public String s;
}
