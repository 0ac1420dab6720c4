package com.df.framework.module.bean.cms;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;

/**
 * Bean (store mapping info) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class StoreMappingInfo implements INoConfuse, Serializable {
    public String logo;
    public String otherName;
    public String slaveShopId;
    public String masterShopId;
    public boolean master;
    public String storeId;
    public String storeLogo;
}
