package com.df.framework.module.bean.trade;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;

/**
 * Bean (pro single limit detail VO) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class ProSingleLimitDetailVO implements INoConfuse, Serializable {
    public String overSingleLimitTitle;
    public String limitRuleDesc;
    public String enjoyCountDesc;
    public String overCountDesc;
    public ProLimitWareVO proLimitWareVO;
}
