package com.df.module.address.bean.resp;

import com.df.framework.other.INoConfuse;

/**
 * Whether the asked place can be delivered to.
 */
public class CheckoutAddValidBean implements INoConfuse {
    public boolean canUse;
}
