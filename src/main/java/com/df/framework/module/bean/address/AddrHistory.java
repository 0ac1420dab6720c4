/*
 * Row in the local address history table, stored and read through LitePal. The full constructor
 * stamps modifiedDate with the current time, which is the value the history is ordered by. Getters
 * expose the stored fields, and no setters are shown.
 */
package com.df.framework.module.bean.address;

import org.litepal.crud.LitePalSupport;

/**
 * A place the user searched for, kept in the local address history (a LitePal table); rows are
 * ordered by modifiedDate, the time of the last use.
 */
public class AddrHistory extends LitePalSupport {
    /**
     * Row id, assigned when the row is saved. It is not set by either constructor.
     */
    private long id;
    private String name;
    private String address;
    private double latitude;
    private double longitude;
    private String fullName;
    private String snippet;
    private String poiId;
    private String url;
    private String provinceName;
    private String cityName;
    private String districtName;
    /**
     * Milliseconds since the epoch, taken from System.currentTimeMillis in the full constructor.
     */
    private long modifiedDate;

    /**
     * An empty constructor lets LitePal create instances when reading rows back.
     */
    public AddrHistory() {
    }

    public AddrHistory(String name, String address, double latitude, double longitude, String fullName,
            String snippet, String poiId, String url) {
        this.name = name;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
        this.fullName = fullName;
        this.snippet = snippet;
        this.poiId = poiId;
        this.url = url;
        // Each new entry gets the current time, so building a fresh instance for a reused place
        // moves it to the newest position in the history.
        this.modifiedDate = System.currentTimeMillis();
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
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

    public String getSnippet() {
        return snippet;
    }

    public String getPoiId() {
        return poiId;
    }

    /**
     * The province, city and district names are never set by the full constructor, so they stay
     * null on instances built with it.
     */
    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public long getModifiedDate() {
        return modifiedDate;
    }
}
