package com.df.framework.module.bean.order;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;

/**
 * Bean (order btn info VO) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class OrderBtnInfoVO implements INoConfuse, Serializable {
    public int btnTag;
    public String btnTitle;
    public String btnUrl;
    public String name;
    public String url;
    public boolean btnShow;
    public int refreshType;
    public String btnColorType;
}
