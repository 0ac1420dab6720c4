package com.df.framework.module.bean.ware;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;

/**
 * Bean (server info VO) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class ServerInfoVO implements INoConfuse, Serializable {
    public String serContent;
}
