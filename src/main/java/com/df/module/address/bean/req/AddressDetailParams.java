/*
 * A request body with one String field that the constructor sets once; the id is stored without
 * any check.
 */
package com.df.module.address.bean.req;

import com.df.framework.network.http.ApiParam;

/**
 * Asks for one delivery address.
 */
public class AddressDetailParams extends ApiParam {
    public String addressId;

    public AddressDetailParams(String addressId) {
        this.addressId = addressId;
    }
}
