package com.df.module.cms.bean.resp.homepage;

import com.df.framework.network.http.BasePo;
import com.df.module.category.bean.resp.HistoryBuyPageInfo;

import java.util.List;

/**
 * The wares the user bought before ("buy again"), newest first.
 */
public class HistoryBuyResponse extends BasePo {
    public List<HistoryBuyItemBean> wareInfoList;
    public HistoryBuyPageInfo pageInfoVO;
}
