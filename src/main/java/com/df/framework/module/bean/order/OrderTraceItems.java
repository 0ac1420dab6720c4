package com.df.framework.module.bean.order;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;

/**
 * Bean (order trace items) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class OrderTraceItems implements INoConfuse, Serializable {
    public String frontEndDesc;
    public String opDesc;
    public String opTime;
}
