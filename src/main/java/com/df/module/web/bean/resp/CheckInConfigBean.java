package com.df.module.web.bean.resp;

import com.df.framework.other.INoConfuse;

import java.io.Serializable;

/**
 * The check-in reminder setting: switchOn 1 when it is on.
 */
public class CheckInConfigBean implements INoConfuse, Serializable {
    public int switchOn;
}
