package com.df.framework.module.bean.yuu.req;

import com.df.framework.module.bean.address.BusinessLocation;
import com.df.framework.network.http.ApiParam;

/**
 * Request parameters of the fencing banners: the user's location and delivery time type.
 */
public class BannerCodeApiParam extends ApiParam {
    public BusinessLocation userLocation;
    public String deliveryTimeType;
}
