package com.df.module.pay.bean.resp;

import com.df.framework.other.INoConfuse;

import java.io.Serializable;
import java.util.List;

/**
 * One vender's order within a paid order, with its wares.
 */
public class RespOrderVO implements INoConfuse, Serializable {
    public String shopId;
    public String venderId;
    public List<RespWareVO> wares;
}
