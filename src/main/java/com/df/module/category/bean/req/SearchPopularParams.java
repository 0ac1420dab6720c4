package com.df.module.category.bean.req;

import com.df.framework.network.http.ApiParam;
import com.df.framework.network.http.CategoryStoresParam;

import java.util.List;

/**
 * Asks for the hot search words of the given stores.
 */
public class SearchPopularParams extends ApiParam {
    public List<CategoryStoresParam> stores;

    public SearchPopularParams(List<CategoryStoresParam> stores) {
        this.stores = stores;
    }
}
