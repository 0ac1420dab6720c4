/*
 * Request parameters holding a single voucher UUID, filled by the caller.
 */
package com.df.module.mine.bean.req;

import com.df.framework.network.http.ApiParam;

public class VoucherDetailParam extends ApiParam{

    /**
     * 电子券UUID
     */
    public String fullUUID;
}
