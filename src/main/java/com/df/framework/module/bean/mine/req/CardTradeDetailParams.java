package com.df.framework.module.bean.mine.req;

import com.df.framework.network.http.ApiParam;

/**
 * TODOC
 */
public class CardTradeDetailParams extends ApiParam {
}
