/*
 * Carries an optional latitude/longitude pair, boxed so that "no location" can be sent as null.
 * The pair comes from the saved default address, the stored device location, a map place or
 * explicit values. Every constructor finishes with verifyLocationCorrect, so a zero in either
 * coordinate clears both before the object is used.
 */
package com.df.framework.module.bean.address;

import com.df.framework.module.bean.address.resp.GoogleMapPoi;
import com.df.framework.other.INoConfuse;

import address2.AppPrefs;

import address.AddressManager;

/**
 * 传网点用的经纬度定位
 *
 */
public class BusinessLocation implements INoConfuse {

    /**
     * 用户地址纬度
     */
    public Double latitude;
    /**
     * 用户地址经度
     */
    public Double longitude;

    /**
     * Reads the default address from AddressManager; when none is saved both coordinates stay
     * null.
     */
    public BusinessLocation() {
        AddrBean addrDefault = AddressManager.getInstance().loadAddrBean();
        if (addrDefault != null) {
            latitude = addrDefault.latitude;
            longitude = addrDefault.longitude;
        }

        verifyLocationCorrect();
    }

    /**
     * 非法的经纬度：纬度或经度为0时，经纬度都置空
     */
    private void verifyLocationCorrect() {
        // Example: (31.2, 0.0) becomes (null, null); a null coordinate is skipped by the check and
        // does not clear the other one.
        if ((latitude != null && latitude == 0) || (longitude != null && longitude == 0)) {
            latitude = null;
            longitude = null;
        }
    }

    /**
     * @param isOriginLocation true: 使用系统定位的经纬度
     *                         false: 不使用系统定位的经纬度
     */
    public BusinessLocation(boolean isOriginLocation) {
        // With false, nothing is read and both coordinates remain null.
        if (isOriginLocation) {
            //使用用户当前定位的经纬度
            latitude = Double.valueOf(AppPrefs.getDmLocationLatitude());
            longitude = Double.valueOf(AppPrefs.getDmLocationLongitude());
        }
        verifyLocationCorrect();
    }

    /**
     * @param poiItem 使用地图的poiItem
     *                如果没有,则不传经纬度
     */
    public BusinessLocation(GoogleMapPoi poiItem) {
        if (poiItem != null) {
            latitude = poiItem.getLatitude();
            longitude = poiItem.getLongitude();
        }

        verifyLocationCorrect();
    }

    /**
     * @param latitude:纬度
     * @param longitude:经度
     */
    public BusinessLocation(double latitude, double longitude) {
        // Autoboxed, so both values are non-null before the zero check runs.
        this.latitude = latitude;
        this.longitude = longitude;

        verifyLocationCorrect();
    }
}
