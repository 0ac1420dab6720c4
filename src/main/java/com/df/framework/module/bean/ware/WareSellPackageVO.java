package com.df.framework.module.bean.ware;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;

/**
 * Bean (ware sell package VO) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class WareSellPackageVO implements INoConfuse, Serializable {
    public boolean sell;
    public String frontText;
    public String skuId;
}
