package com.df.module.trade.bean.resp.checkout;

import com.df.framework.other.INoConfuse;
import com.df.module.trade.bean.resp.RespModules;

/**
 * The checkout answer: the values that hold for the whole order and its modules.
 */
public class RespCheckoutInfoNew implements INoConfuse {
    public RespGlobal global;
    public RespModules modules;
}
