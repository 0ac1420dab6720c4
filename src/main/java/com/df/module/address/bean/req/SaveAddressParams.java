/*
 * Gathers a consignee, coordinates, alias and region names into one request object. Callers pass
 * every field at once through the single constructor. It copies each argument unchanged except the
 * default flag.
 */
package com.df.module.address.bean.req;

import com.df.framework.network.http.ApiParam;

/**
 * Creates (no addressId) or edits a delivery address.
 */
public class SaveAddressParams extends ApiParam {
    public String consigneeName;
    public String consigneeMobile;
    public String consigneeAddress;
    /**
     * Held as an int, 1 for the default address and 0 otherwise, although callers pass a boolean.
     */
    public int isDefault;
    public String addressId;
    public String communityName;
    public double longitude;
    public double latitude;
    public String addressAlias;
    /** "1" when the address still needs completing. */
    public String needPerfect;
    public String provinceName;
    public String cityName;
    public String districtName;
    public String postalCode;

    /**
     * Longitude comes before latitude here; both are double, so swapped arguments at a call site
     * still compile.
     */
    public SaveAddressParams(String consigneeName, String consigneeMobile, String consigneeAddress, boolean isDefault,
                             String addressId, String communityName, double longitude, double latitude,
                             String addressAlias, String needPerfect, String provinceName, String cityName,
                             String districtName, String postalCode) {
        this.consigneeName = consigneeName;
        this.consigneeMobile = consigneeMobile;
        this.consigneeAddress = consigneeAddress;
        // true becomes 1 and false becomes 0; for example, a default address is sent as 1.
        this.isDefault = isDefault ? 1 : 0;
        this.addressId = addressId;
        this.communityName = communityName;
        this.longitude = longitude;
        this.latitude = latitude;
        this.addressAlias = addressAlias;
        this.needPerfect = needPerfect;
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.districtName = districtName;
        this.postalCode = postalCode;
    }
}
