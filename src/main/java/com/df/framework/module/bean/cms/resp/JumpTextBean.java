package com.df.framework.module.bean.cms.resp;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;

/**
 * Bean (jump text bean) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class JumpTextBean implements INoConfuse, Serializable {
    public String text;
    public String color;
    public String url;
}
