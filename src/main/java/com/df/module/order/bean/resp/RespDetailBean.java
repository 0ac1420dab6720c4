package com.df.module.order.bean.resp;

import com.df.framework.module.bean.cms.SmallTicketInfo;
import com.df.framework.module.bean.order.FrontOrderVO;
import com.df.framework.other.INoConfuse;
import com.google.gson.Gson;

import java.util.List;

/**
 * One order's detail: the order and the lines of its bill.
 */
public class RespDetailBean implements INoConfuse {
    public FrontOrderVO frontOrderVO;
    public List<SmallTicketInfo> smallTicketInfo;

    /**
     * The JSON of this detail, with Gson field names.
     */
    public String toJsonString() {
        return new Gson().toJson(this);
    }
}
