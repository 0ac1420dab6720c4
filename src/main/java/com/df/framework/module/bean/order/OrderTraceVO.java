package com.df.framework.module.bean.order;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Bean (order trace VO) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class OrderTraceVO implements INoConfuse, Serializable {
    public double sendLatitude;
    public double sendLongitude;
    public double deliveryLatitude;
    public double deliveryLongitude;
    public ArrayList<OrderTraceItems> operations;
}
