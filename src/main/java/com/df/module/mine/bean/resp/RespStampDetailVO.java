package com.df.module.mine.bean.resp;

import com.df.framework.network.http.BasePo;

/**
 * The `/estamp/detail` answer: one campaign's stamps in data.
 */
public class RespStampDetailVO extends BasePo {
    public StampsDetailInfo data;
}
