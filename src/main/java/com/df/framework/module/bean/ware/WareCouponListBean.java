package com.df.framework.module.bean.ware;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;

/**
 * Bean (ware coupon list bean) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class WareCouponListBean implements INoConfuse, Serializable {
    public int taskId;
}
