package com.df.module.mine.bean.resp;

import com.df.framework.network.http.BasePo;

/**
 * The system maintenance notice; status 1 while the system is under maintenance.
 */
public class SystemMaintenanceInfo extends BasePo {
    public int status;
    public String title;
    public String content;
}
