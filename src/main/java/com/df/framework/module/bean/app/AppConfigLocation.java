package com.df.framework.module.bean.app;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;

/**
 * Bean (app config location) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class AppConfigLocation implements INoConfuse, Serializable {
    public double latitude;
    public double longitude;
    public String addressName;

    public AppConfigLocation(String addressName, double latitude, double longitude) {
        this.addressName = addressName;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
