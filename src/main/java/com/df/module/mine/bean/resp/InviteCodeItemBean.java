package com.df.module.mine.bean.resp;

import com.df.framework.network.http.BasePo;

/**
 * One invited friend in the invitation records (pending or successful).
 */
public class InviteCodeItemBean extends BasePo {
    public String areaCode;
    public String phoneNum;
    public String modifyTime;
}
