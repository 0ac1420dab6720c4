package com.df.framework.module.bean.app;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;

/**
 * Bean (welcome page) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class WelcomePage implements INoConfuse, Serializable {
    public int lastPausePosition;
    public String localPath;
    public int type;
    public long wid;
    public String action;
    public String data;

    public String getLocalPath() {
        return localPath;
    }

    public int getType() {
        return type;
    }

    public long getWid() {
        return wid;
    }

    public String getAction() {
        return action;
    }
}
