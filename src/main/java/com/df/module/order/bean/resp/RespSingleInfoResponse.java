package com.df.module.order.bean.resp;

import com.df.framework.other.INoConfuse;
import com.df.framework.module.bean.order.FrontOrderVO;

/**
 * One order of the order list, loaded again after an action on it.
 */
public class RespSingleInfoResponse implements INoConfuse {
    public FrontOrderVO frontOrderVO;
}
