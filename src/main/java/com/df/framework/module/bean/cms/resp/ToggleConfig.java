package com.df.framework.module.bean.cms.resp;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;

/**
 * Bean (toggle config) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class ToggleConfig implements INoConfuse, Serializable {
    public String right_select;
    public String left;
    public String left_select;
    public String right;
}
