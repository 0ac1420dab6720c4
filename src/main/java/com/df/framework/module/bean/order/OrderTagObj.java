package com.df.framework.module.bean.order;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;
import java.util.List;

/**
 * Bean (order tag obj) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class OrderTagObj implements INoConfuse, Serializable {
    public String selfPickupCode;
    public List<String> relatedOrderIds;
    public String originStoreId;
}
