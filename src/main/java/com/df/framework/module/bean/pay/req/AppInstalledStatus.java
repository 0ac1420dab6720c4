package com.df.framework.module.bean.pay.req;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;

/**
 * Bean (app installed status) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class AppInstalledStatus implements INoConfuse, Serializable {
    public int payWay;
    public boolean installed;

    public AppInstalledStatus(int payWay, boolean installed) {
        this.payWay = payWay;
        this.installed = installed;
    }
}
