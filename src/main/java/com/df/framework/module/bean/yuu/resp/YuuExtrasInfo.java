package com.df.framework.module.bean.yuu.resp;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;

/**
 * Bean (yuu extras info) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class YuuExtrasInfo implements INoConfuse, Serializable {
    public String bannerId;
    public String serviceType;
    public String storeWithTags;
    public String storeFilter;
}
