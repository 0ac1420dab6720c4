package com.df.framework.module.bean.app;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;

/**
 * Bean (share info bean) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class ShareInfoBean implements INoConfuse, Serializable {
    public String title;
    public String info;
    public String imgUrl;
    public String url;
    public String shareId;
    public String shareType;
    public String mpHDImage;
    public String mpId;
    public String mpPath;
    public boolean onlyMP;
    public String mpType;
    public String platform;
    public String sharePlatform;
}
