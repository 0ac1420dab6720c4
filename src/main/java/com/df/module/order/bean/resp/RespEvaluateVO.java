package com.df.module.order.bean.resp;

import com.df.framework.other.INoConfuse;

/**
 * One tag the user may choose when rating.
 */
public class RespEvaluateVO implements INoConfuse {
    public String normName;
}
