package com.df.framework.module.bean.mine;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;

/**
 * Bean (version info) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class VersionInfo implements INoConfuse, Serializable {
    public String versionName;
    public String downloadPath;
    public boolean forcedUpdate;

    public String getDownloadPath() {
        return downloadPath;
    }

    public boolean getForcedUpdate() {
        return forcedUpdate;
    }
}
