package com.df.module.trade.bean.resp.checkout;

import java.io.Serializable;

/**
 * A pickup station: name, address, logo, position, distance and whether it is chosen.
 */
public class RespPackageStationVO implements Serializable {
    public String stationStoreName;
    public String stationAddress;
    public String stationStoreLogo;
    public String distanceContent;
    public double latitude;
    public double longitude;
    public boolean checked;
}
