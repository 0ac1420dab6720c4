/*
 * Holds one address in the form the app works with, built from a server address record, a map
 * place result, an address history entry or another AddrBean. Each constructor copies a different
 * subset of fields, and fields a source lacks keep Java defaults (null for strings, 0.0 for
 * coordinates). For a server record the one-line display address is composed from the community
 * and area names according to two configuration switches. RespAddress(AddrBean) maps these fields
 * back the other way, and getPostalCodeCompat gives callers a non-null postal code.
 */
package com.df.framework.module.bean.address;

import android.text.TextUtils;

import com.df.framework.AppConfig;
import com.df.framework.module.bean.address.resp.GoogleMapPoi;
import com.df.framework.module.bean.address.resp.RespAddress;
import com.df.framework.other.INoConfuse;

import app.util.LocaleUtils;

/**
 * 真正用到的地址对象
 */
public class AddrBean implements INoConfuse {
    public String userId;
    public String poiId;
    public String address;
    public String snippet;
    public double longitude;
    public double latitude;
    public String cityName;
    public String pcd;
    public String addressId;
    public String name;
    public String phone;
    public String consigneeAddress;
    public String provinceName;
    public String districtName;
    public String addressAlias;
    public String postalCode;
    /**
     * Set only by the map-place constructor; the other constructors leave it null.
     */
    public GoogleMapPoi poiItem;

    public AddrBean() {

    }

    @Override
    public String toString() {
        return "AddrBean{" +
                "userId='" + userId + '\'' +
                ", poiId='" + poiId + '\'' +
                ", address='" + address + '\'' +
                ", snippet='" + snippet + '\'' +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                ", cityName='" + cityName + '\'' +
                ", pcd='" + pcd + '\'' +
                ", addressId='" + addressId + '\'' +
                ", name='" + name + '\'' +
                ", phone='" + phone + '\'' +
                ", consigneeAddress='" + consigneeAddress + '\'' +
                ", provinceName='" + provinceName + '\'' +
                ", districtName='" + districtName + '\'' +
                ", postalCode='" + postalCode + '\'' +
                '}';
    }

    /**
     * Copies every field except poiItem, so a copy of a map-based bean loses its place object;
     * strings are shared by reference, and a null argument throws.
     */
    public AddrBean(AddrBean addrBean) {
        userId = addrBean.userId;
        poiId = addrBean.poiId;
        address = addrBean.address;
        snippet = addrBean.snippet;
        longitude = addrBean.longitude;
        latitude = addrBean.latitude;
        pcd = addrBean.pcd;
        addressId = addrBean.addressId;
        name = addrBean.name;
        phone = addrBean.phone;
        consigneeAddress = addrBean.consigneeAddress;
        provinceName = addrBean.provinceName;
        cityName = addrBean.cityName;
        districtName = addrBean.districtName;
        addressAlias = addrBean.addressAlias;
        postalCode = addrBean.postalCode;
    }

    public AddrBean(RespAddress address) {
        // Three layouts for the display line: community name alone, "community, area" (e.g. "Tower
        // A" and "Central, Hong Kong" give "Tower A, Central, Hong Kong"), or area followed
        // directly by community with no separator.
        if (AppConfig.isCommunityNameOnlyAddress()) {
            this.address = address.communityName;
        } else {
            if (LocaleUtils.useCommaSeparatedAddress()) {
                this.address = address.communityName + ", " + address.areaName;
            } else {
                this.address = address.areaName + address.communityName;
            }
        }
        addressId = address.addressId;
        latitude = address.latitude;
        longitude = address.longitude;
        // The raw area name goes to pcd and the community name to snippet; RespAddress(AddrBean)
        // later writes address back into areaName, so a round trip leaves the composed line there
        // rather than the original area name.
        pcd = address.areaName;
        poiId = address.amapId;
        snippet = address.communityName;
        name = address.consigneeName;
        phone = address.consigneeMobile;
        consigneeAddress = address.consigneeAddress;
        provinceName = address.provinceName;
        cityName = address.cityName;
        districtName = address.districtName;
        addressAlias = address.addressAlias;
        postalCode = address.postalCode;
    }

    /**
     * Fills only location, place-name and region fields; userId, addressId, name, phone,
     * consigneeAddress and addressAlias stay null.
     */
    public AddrBean(GoogleMapPoi poiItem) {
        address = poiItem.getPathAddress();
        pcd = poiItem.getAddress();
        latitude = poiItem.getLatitude();
        longitude = poiItem.getLongitude();
        poiId = poiItem.getPlaceId();
        snippet = poiItem.getName();
        provinceName = poiItem.getProvince();
        cityName = poiItem.getCity();
        districtName = poiItem.getDistrict();
        this.poiItem = poiItem;

        // No earlier step in this constructor sets postalCode, so this check passes on every new
        // object and the place's postal code is always taken.
        if (TextUtils.isEmpty(this.postalCode)) {
            postalCode = poiItem.postalCode;
        }
        new StringBuilder().append("init AddrBean as PoiItem to --> ").append(toString());
    }

    /**
     * A history entry supplies only location and place-name fields; pcd, postalCode, consignee
     * fields and poiItem stay null.
     */
    public AddrBean(AddrHistory addrHistory) {
        address = addrHistory.getAddress();
        latitude = addrHistory.getLatitude();
        longitude = addrHistory.getLongitude();
        poiId = addrHistory.getPoiId();
        snippet = addrHistory.getSnippet();
        provinceName = addrHistory.getProvinceName();
        cityName = addrHistory.getCityName();
        districtName = addrHistory.getDistrictName();
    }


    /**
     * Maps a null postal code to ""; an empty string is returned as is.
     */
    public String getPostalCodeCompat() {
        return postalCode == null ? "" : postalCode;
    }
}
