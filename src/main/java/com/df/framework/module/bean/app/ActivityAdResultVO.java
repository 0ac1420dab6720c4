package com.df.framework.module.bean.app;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;

/**
 * Bean (activity ad result VO) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class ActivityAdResultVO implements INoConfuse, Serializable {
    public String url;
    public String imgUrl;
}
