package com.df.module.mine.bean.req;

import com.df.framework.network.http.ApiParam;

/**
 * Asks whether a newer app version exists.
 */
public class VersionCheckParam extends ApiParam {
    public String currentVersion;
    public int type;

    public VersionCheckParam(String currentVersion, int type) {
        this.currentVersion = currentVersion;
        this.type = type;
    }
}
