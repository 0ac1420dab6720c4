/*
 * Request fields for an order list query: status, data range and paging.
 */
package com.df.module.order.bean.req;

import com.df.framework.network.http.ApiParam;

public class ReqListParams extends ApiParam {
    public int orderStatus;
    public int dataRange;
    public String pageNum;
    public String pageSize;
}
