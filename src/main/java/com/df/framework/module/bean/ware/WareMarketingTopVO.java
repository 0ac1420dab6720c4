package com.df.framework.module.bean.ware;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;
import java.util.List;

/**
 * Bean (ware marketing top VO) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class WareMarketingTopVO implements INoConfuse, Serializable {
    public List<WareMarketingTopWareVO> topWareList;
    public String title;
    public String subTitle;
}
