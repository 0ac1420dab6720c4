package com.df.module.order.bean.resp;

import com.df.framework.other.INoConfuse;
import com.df.framework.module.bean.order.OrderWareListBean;

import java.util.ArrayList;

/**
 * An order made together with the one being cancelled, cancelled with it.
 */
public class RespRelatedBean implements INoConfuse {
    public String orderId;
    public long orderCreateTime;
    public ArrayList<OrderWareListBean> itemList;
}
