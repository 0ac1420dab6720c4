package com.df.module.cms.bean.resp;

import com.df.framework.network.http.ApiParam;

/**
 * Asks for the themes of a store's business; positionLimit is the theme floor's limit (0 on the
 * theme page).
 */
public class ThemeRecommendParam extends ApiParam {
    public String storeId;
    public String venderId;
    public int businessCode;
    public int positionLimit;

    public ThemeRecommendParam(String storeId, String venderId, int businessCode, int positionLimit) {
        this.storeId = storeId;
        this.venderId = venderId;
        this.businessCode = businessCode;
        this.positionLimit = positionLimit;
    }
}
