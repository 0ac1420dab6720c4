/*
 * Carries a query for stores in an area: a vendor id, three levels of place name, and a longitude
 * and latitude, on top of whatever ApiParam supplies.
 */
package com.df.module.address.bean.req;

import com.df.framework.network.http.ApiParam;

public class RegionStoreParams extends ApiParam {

    private String venderId;

    /**
     * 地理位置 一级
     */
    private String provincial;

    /**
     * 地理位置 二级
     */
    private String municipal;

    /**
     * 地理位置 三级
     */
    private String district;

    /**
     * 经度
     */
    private double longitude;

    /**
     * 纬度
     */
    private double latitude;

    /**
     * The constructor does not set this field, so it stays 0 unless a caller assigns it directly.
     */
    public int storeType;


    public RegionStoreParams(String venderId, String provincial, String municipal,
                             String district, double longitude, double latitude) {
        this.venderId = venderId;
        this.provincial = provincial;
        this.municipal = municipal;
        this.district = district;
        this.longitude = longitude;
        this.latitude = latitude;
    }
}
