package com.df.framework.module.bean.app;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;
import java.util.Map;

/**
 * Bean (push bean) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class PushBean implements INoConfuse, Serializable {
    public int type;
    /** The notification title. */
    public String name;
    public String storeId;
    public String venderId;
    public Map<String, String> params;
    public int success;
    public String message;
}
