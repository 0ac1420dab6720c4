package com.df.module.mine.bean.resp;

import com.df.framework.network.http.BasePo;

/**
 * The number of the user's orders of one class (classifyCode 1: orders to pay).
 */
public class MineOrderInfo extends BasePo {
    public int classifyCode;
    public int count;
}
