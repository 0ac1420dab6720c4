package com.df.framework.network.http;

import com.df.framework.other.INoConfuse;
import com.google.gson.Gson;

import java.io.Serializable;

/**
 * Base of the request beans. A request sends the bean as JSON under the form key "param".
 */
public class ApiParam implements INoConfuse, Serializable {

    /**
     * The JSON of the given bean, with Gson field names; null fields are left out.
     */
    public String toJson(ApiParam apiParam) {
        return new Gson().toJson(apiParam);
    }

    /**
     * The JSON of this bean.
     */
    public String toJsonString() {
        return toJson(this);
    }
}
