package com.df.module.mine.bean.resp;

import com.df.framework.network.http.BasePo;

/**
 * One order tab of the mine page: icon, title and the link it opens.
 */
public class OrderTabBean extends BasePo {
    public String orderTabImg;
    public String orderTabTitle;
    public String orderTabUrl;
}
