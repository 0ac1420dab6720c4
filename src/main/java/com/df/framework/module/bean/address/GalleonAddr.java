package com.df.framework.module.bean.address;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;

/**
 * The device's last known position and when it was taken, saved as JSON under
 * "address.realTimePosition" (read back as its latitude, longitude and time).
 */
public class GalleonAddr implements INoConfuse, Serializable {
    public double latitude;
    public double longitude;
    public long time;

    public GalleonAddr(double latitude, double longitude, long time) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.time = time;
    }
}
