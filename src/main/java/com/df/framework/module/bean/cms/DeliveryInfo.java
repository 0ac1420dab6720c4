package com.df.framework.module.bean.cms;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;

/**
 * Bean (delivery info) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class DeliveryInfo implements INoConfuse, Serializable {
    public String freeDeliveryAmountDesc;
    public String freeDeliveryAmount;
}
