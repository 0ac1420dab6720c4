/*
 * Response wrapper whose data list holds stamp history entries.
 */
package com.df.module.mine.bean.resp;

import com.df.framework.network.http.BasePo;

import java.util.List;

public class RespStampHistoryListVO extends BasePo {
    public List<StampHistoryDetail> data;
}
