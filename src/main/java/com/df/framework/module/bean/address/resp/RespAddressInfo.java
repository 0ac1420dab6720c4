package com.df.framework.module.bean.address.resp;

import com.df.framework.other.INoConfuse;

/**
 * The address the server saved, with its addressId.
 */
public class RespAddressInfo implements INoConfuse {
    public RespAddress addressInfo;
}
