/*
 * A single field, addressId, is copied unchanged from the constructor argument, so a null or empty
 * id is kept as given.
 */
package com.df.module.address.bean.req;

import com.df.framework.network.http.ApiParam;

/**
 * Deletes one delivery address.
 */
public class DelAddressParams extends ApiParam {
    public String addressId;

    public DelAddressParams(String addressId) {
        this.addressId = addressId;
    }
}
