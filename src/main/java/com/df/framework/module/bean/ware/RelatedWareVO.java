package com.df.framework.module.bean.ware;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;

/**
 * Bean (related ware VO) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class RelatedWareVO implements INoConfuse, Serializable {
    public boolean sell;
    public String skuId;
    public String relatedWareName;
}
