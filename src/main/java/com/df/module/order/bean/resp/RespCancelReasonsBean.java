package com.df.module.order.bean.resp;

import com.df.framework.other.INoConfuse;

import java.util.List;

/**
 * The reasons the user may give for cancelling an order, and the title of the choice.
 */
public class RespCancelReasonsBean implements INoConfuse {
    public String orderCancelTitle;
    public List<RespDict> dicts;
}
