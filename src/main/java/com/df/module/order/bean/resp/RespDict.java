package com.df.module.order.bean.resp;

import com.df.framework.other.INoConfuse;

/**
 * One reason to cancel an order.
 */
public class RespDict implements INoConfuse {
    public long id;
    public String dictName;
}
