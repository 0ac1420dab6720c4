package com.df.module.mine.bean.resp;

import com.df.framework.network.http.BasePo;

import java.util.List;

/**
 * The free-pay options of a thirdpayFree answer, whose data is the array of them.
 */
public class FreePayInfos extends BasePo {
    public List<FreePayInfo> data;
}
