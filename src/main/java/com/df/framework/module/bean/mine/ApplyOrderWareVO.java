package com.df.framework.module.bean.mine;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;

/**
 * Bean (apply order ware VO) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class ApplyOrderWareVO implements INoConfuse, Serializable {
    public String wareName;
    public String wareImgUrl;
    public long warePrice;
    public String wareNum;
    public boolean isChecked;
}
