package com.df.framework.module.bean.order;

import com.df.framework.other.INoConfuse;

/**
 * @Title: RespTradeBarCodeInfo
 * @Package com.df.framework.module.bean.order
 * @Description: 交易条码信息
 */
public class RespTradeBarCodeInfo implements INoConfuse {
    //条码信息
    public String barcode;
    //条码使用次数
    public int useCount;
}
