package com.df.framework.module.bean.cms.resp;

import com.df.framework.module.bean.cms.SortInfo;
import com.df.framework.other.INoConfuse;
import java.io.Serializable;
import java.util.List;

/**
 * Bean (ecom sunset info bean) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class EcomSunsetInfoBean implements INoConfuse, Serializable {
    public List<Object> jumpText;
    public boolean rightBtn;
    public SortInfo leftBtn;
    public String vendorIds;
    public String title;
    public String content1;
    public String content2;
}
