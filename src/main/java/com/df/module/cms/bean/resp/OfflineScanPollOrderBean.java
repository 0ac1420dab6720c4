package com.df.module.cms.bean.resp;

import com.df.framework.network.http.BasePo;

/**
 * The order a fast-scan checkout made, once the poll finds it.
 */
public class OfflineScanPollOrderBean extends BasePo {
}
