package com.df.framework.module.bean.mine.resp;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;

/**
 * Bean (link yuu bean) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class LinkYuuBean implements INoConfuse, Serializable {
    public String errLinkMsg;
}
