package com.df.module.pay.bean.resp;

import com.df.framework.other.INoConfuse;

import java.io.Serializable;
import java.util.List;

/**
 * The vender orders of a paid order.
 */
public class RespOrderItemList implements INoConfuse, Serializable {
    public List<RespOrderVO> orderList;
}
