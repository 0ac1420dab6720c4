package com.df.framework.module.bean.cms;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;

/**
 * Bean (advert info) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class AdvertInfo implements INoConfuse, Serializable {
    public String imgUrl;
    public String url;
}
