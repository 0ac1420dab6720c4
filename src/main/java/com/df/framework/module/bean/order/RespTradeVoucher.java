package com.df.framework.module.bean.order;

import com.df.framework.other.INoConfuse;

/**
 * @Title: RespTradeVoucher
 * @Package com.df.framework.module.bean.order
 * @Description: 交易代金券信息
 */
public class RespTradeVoucher implements INoConfuse {
    //唯一id
    public String fullUUID;
    //条码信息
    public String barcode;
    //已使用张数
    public int count;
    /**
     * Separate from count above; as an int it reads 0 until something sets it.
     */
    public int useCount;
}
