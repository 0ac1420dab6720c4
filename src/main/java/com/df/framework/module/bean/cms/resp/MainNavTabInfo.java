package com.df.framework.module.bean.cms.resp;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;

/**
 * Bean (main nav tab info) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class MainNavTabInfo implements INoConfuse, Serializable {
    public String name;
    public String resource;
    public int type;
    public boolean showName;
    public String selectedImgUrl;
    public String unselectedImgUrl;
}
