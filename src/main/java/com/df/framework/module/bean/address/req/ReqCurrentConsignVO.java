package com.df.framework.module.bean.address.req;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;

/**
 * Bean (req current consign VO) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class ReqCurrentConsignVO implements INoConfuse, Serializable {
    public String latitude;
    public String longitude;
}
