package com.df.module.pay.bean.req;

import com.df.framework.network.http.ApiParam;

/**
 * Asks for the vender orders of a paid order, by its page tag.
 */
public class ReqOrderItemListParams extends ApiParam {
    public String pageTag;

    public ReqOrderItemListParams(String pageTag) {
        this.pageTag = pageTag;
    }
}
