package com.df.framework.module.bean.address.resp;

import com.df.framework.network.http.BasePo;

/**
 * Answer to saving an address: the address as the server stored it.
 */
public class RespAddressInfo extends BasePo {
    public RespAddress addressInfo;
}
