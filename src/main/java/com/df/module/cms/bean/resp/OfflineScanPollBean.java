package com.df.module.cms.bean.resp;

import com.df.framework.network.http.BasePo;

/**
 * Answer of one fast-scan order poll: the order when it is there, else after how many seconds to ask again.
 */
public class OfflineScanPollBean extends BasePo {
    public OfflineScanPollOrderBean order;
    public int nextTime;
}
