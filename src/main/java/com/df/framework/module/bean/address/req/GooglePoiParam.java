package com.df.framework.module.bean.address.req;

import com.df.framework.network.http.ApiParam;

/**
 * Request parameters (google poi param), sent as JSON under the form key "param".
 */
public class GooglePoiParam extends ApiParam {
    public double latitude;
    public double longitude;
    public int radius;
    public String queryFlag;
    public String placeId;
    public String sessiontoken;
    public String tokenVerifySkip;
    public String keyword;
}
