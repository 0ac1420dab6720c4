package com.df.framework.module.bean.address.resp;

import com.df.framework.network.http.BasePo;

/**
 * Answer to the address detail request.
 */
public class RespAddressDetail extends BasePo {
    public RespAddress address;
}
