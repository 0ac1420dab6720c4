package com.df.framework.module.bean.yuu.resp;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;

/**
 * Bean (yuu addresses bean) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class YuuAddressesBean implements INoConfuse, Serializable {
    public String Type;
    public String address1;
    public String state;
    public String address2;
    public String region;
    public String format;

    public String getAddress1() {
        return address1;
    }

    public String getState() {
        return state;
    }

    public String getAddress2() {
        return address2;
    }

    public String getRegion() {
        return region;
    }
}
