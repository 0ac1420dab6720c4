package com.df.framework.module.bean.cms;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;

/**
 * Bean (pro tag bean) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class ProTagBean implements INoConfuse, Serializable {
    public String proTagName;
}
