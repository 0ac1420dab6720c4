package com.df.framework.module.bean.mine;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;

/**
 * Bean (voucher type) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class VoucherType implements INoConfuse, Serializable {
    public String typeString;
    public String type;

    public VoucherType(String type, String typeString) {
        this.type = type;
        this.typeString = typeString;
    }
}
