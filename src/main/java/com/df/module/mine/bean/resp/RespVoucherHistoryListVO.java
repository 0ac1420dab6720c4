/*
 * Response wrapper listing redemption history entries under redemptionHistory.
 */
package com.df.module.mine.bean.resp;

import com.df.framework.network.http.BasePo;

import java.util.List;

public class RespVoucherHistoryListVO extends BasePo {

    public List<DvRedemptionHistoryDetail> redemptionHistory;
}
