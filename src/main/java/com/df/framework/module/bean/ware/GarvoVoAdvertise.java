package com.df.framework.module.bean.ware;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;

/**
 * Bean (garvo vo advertise) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class GarvoVoAdvertise implements INoConfuse, Serializable {
    public CharSequence content;
    public String url;
    public String linkDesc;
}
