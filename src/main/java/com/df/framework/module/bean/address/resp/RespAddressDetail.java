package com.df.framework.module.bean.address.resp;

import com.df.framework.other.INoConfuse;

/**
 * One delivery address of the user, asked by its addressId.
 */
public class RespAddressDetail implements INoConfuse {
    public RespAddress address;
}
