package com.df.framework.module.bean.mine;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;

/**
 * Bean (version info check) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class VersionInfoCheck implements INoConfuse, Serializable {
    public Boolean hasUpdate;
    public VersionInfo versionInfo;

    public Boolean getHasUpdate() {
        return hasUpdate;
    }

    public VersionInfo getVersionInfo() {
        return versionInfo;
    }
}
