package com.df.module.address.bean.req;

import com.df.framework.module.bean.address.BusinessLocation;
import com.df.framework.network.http.ApiParam;

import java.util.List;

/**
 * Asks for the tags of the given stores at a delivery location; clickStoreId and clickVenderId
 * name the store the user picked, if any.
 */
public class TagStoreParams extends ApiParam {
    public BusinessLocation deliveryLocation;
    public List<StoreParam> stores;
    public String clickStoreId;
    public String clickVenderId;

    /**
     * One store to tag, with the business types asked for.
     */
    public static class StoreParam {
        public String storeId;
        public String venderId;
        public List<Integer> businessTypes;
    }
}
