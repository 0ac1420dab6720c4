package com.df.framework.module.bean.category;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;

/**
 * Bean (free shipping data) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class FreeShippingData implements INoConfuse, Serializable {
    public boolean isEnableShowFreeMailProgress;
    public int progress;
    public CharSequence tip;
    public String icon;
}
