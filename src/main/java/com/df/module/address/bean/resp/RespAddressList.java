/*
 * A response holder whose only field has no initializer, so it stays null until filled.
 */
package com.df.module.address.bean.resp;

import com.df.framework.module.bean.address.resp.RespAddress;
import com.df.framework.other.INoConfuse;

import java.util.ArrayList;

/**
 * The user's delivery addresses.
 */
public class RespAddressList implements INoConfuse {
    public ArrayList<RespAddress> addressList;
}
