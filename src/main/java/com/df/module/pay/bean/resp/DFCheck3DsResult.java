package com.df.module.pay.bean.resp;

import com.df.framework.other.INoConfuse;

import java.io.Serializable;

/**
 * How the 3-D Secure check of a trade went: proceedStatus 1 or 12 check again at url, 2 passed; else message says why not.
 */
public class DFCheck3DsResult implements INoConfuse, Serializable {
    public int proceedStatus;
    public int versionFor3ds;
    public String url;
    public String message;
}
