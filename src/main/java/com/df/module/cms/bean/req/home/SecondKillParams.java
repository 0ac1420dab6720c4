package com.df.module.cms.bean.req.home;

import com.df.framework.network.http.ApiParam;

/**
 * Request of the home second-kill floor: the floor's activity id and the current store.
 */
public class SecondKillParams extends ApiParam {
    public String spId;
    public String storeId;
    public String venderId;

    public SecondKillParams(String spId, String storeId, String venderId) {
        this.spId = spId;
        this.storeId = storeId;
        this.venderId = venderId;
    }
}
