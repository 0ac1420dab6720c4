/*
 * Holds the request fields for saving the pickup receiver as an address: the contact name and
 * phone the user gives, plus the community, street address, coordinates and region names copied
 * from the current address. Each field is set through its own setter before the request is sent.
 */
package com.df.module.trade.bean.req;

import com.df.framework.network.http.ApiParam;

/**
 * The pickup receiver saved as an address: contact name and phone, and the place copied from the
 * current address.
 */
public class ReceiveAddressParams extends ApiParam {
    public String consigneeName;
    public String mobilPhone;
    public String communityName;
    public String consigneeAddress;
    /**
     * lng and lat are primitive doubles, so any coordinate never set goes out as 0, not as a
     * missing value.
     */
    public double lng;
    public double lat;
    public String provinceName;
    public String cityName;
    public String districtName;
    public String yuuAddrId;

    public void setConsigneeName(String consigneeName) {
        this.consigneeName = consigneeName;
    }

    public void setMobilPhone(String mobilPhone) {
        this.mobilPhone = mobilPhone;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public void setConsigneeAddress(String consigneeAddress) {
        this.consigneeAddress = consigneeAddress;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }
}
