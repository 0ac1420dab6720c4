/*
 * Response wrapper whose data list holds StampsDetailInfo entries.
 */
package com.df.module.mine.bean.resp;

import com.df.framework.network.http.BasePo;

import java.util.List;

public class RespStampListVO extends BasePo {
    public List<StampsDetailInfo> data;
}
