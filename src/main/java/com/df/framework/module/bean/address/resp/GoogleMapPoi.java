/*
 * POI returned by the server's map queries, also built locally from coordinates or from a
 * configured default location. googleMapPois lets a result carry a nested list of further POIs.
 * Getters expose the fields, and convertFromConfigLocation turns an AppConfigLocation into a POI
 * named after its address.
 */
package com.df.framework.module.bean.address.resp;

import com.df.framework.module.bean.app.AppConfigLocation;
import com.df.framework.other.INoConfuse;
import java.io.Serializable;
import java.util.List;

/**
 * Bean (google map poi) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class GoogleMapPoi implements INoConfuse, Serializable {
    public String postalCode;
    public String name;
    public String pathAddress;
    public double latitude;
    public double longitude;
    public String address;
    public String placeId;
    public String province;
    public String city;
    public String district;
    /**
     * A nested list of POIs of the same type, absent unless the JSON provides it.
     */
    public List<GoogleMapPoi> googleMapPois;

    public String getPathAddress() {
        return pathAddress;
    }

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getPlaceId() {
        return placeId;
    }

    public String getName() {
        return name;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    /**
     * Gson and the plain callers use this constructor. Every field starts null or 0.
     */
    public GoogleMapPoi() {
    }

    /**
     * Only the coordinates are set here. The name, address and placeId stay null.
     */
    public GoogleMapPoi(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * A POI at a configured default location, named by its address name; null for no location.
     */
    public static GoogleMapPoi convertFromConfigLocation(AppConfigLocation location) {
        // A missing config location gives a null POI rather than one at coordinates 0,0.
        if (location == null) {
            return null;
        }
        // For example, a location at 1.30, 103.80 named "Main St" gives a POI at those coordinates
        // whose name and address are both "Main St".
        GoogleMapPoi poi = new GoogleMapPoi(location.latitude, location.longitude);
        poi.name = location.addressName;
        // The address copies the name because the config supplies only one text. placeId,
        // postalCode and the region fields remain null.
        poi.address = location.addressName;
        return poi;
    }
}
