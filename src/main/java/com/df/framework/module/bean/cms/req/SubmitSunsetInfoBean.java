package com.df.framework.module.bean.cms.req;

import com.df.framework.module.bean.cms.SortInfo;
import com.df.framework.other.INoConfuse;
import java.io.Serializable;
import java.util.List;

/**
 * Bean (submit sunset info bean) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class SubmitSunsetInfoBean implements INoConfuse, Serializable {
    public List<Object> jumpText;
    public String title;
    public String content1;
    public String content2;
    public SortInfo leftBtn;
    public SortInfo rightBtn;
}
