package com.df.module.order.bean.resp;

import com.df.framework.other.INoConfuse;

/**
 * The relay number to call the courier through.
 */
public class RespBindUserHulkResponse implements INoConfuse {
    public String xNumber;
}
