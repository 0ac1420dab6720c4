package com.df.framework.module.bean.category;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;

/**
 * Bean (searchable business) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class SearchableBusiness implements INoConfuse, Serializable {
    public String businessName;
    public String businessCode;
}
