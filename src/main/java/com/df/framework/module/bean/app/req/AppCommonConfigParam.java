package com.df.framework.module.bean.app.req;

import com.df.framework.network.http.ApiParam;

/**
 * Request parameters (app common config param), sent as JSON under the form key "param".
 */
public class AppCommonConfigParam extends ApiParam {
    public String optVersion;
    public String vanilla;

    public void setOptVersion(String optVersion) {
        this.optVersion = optVersion;
    }

    public void setVanilla(String vanilla) {
        this.vanilla = vanilla;
    }
}
