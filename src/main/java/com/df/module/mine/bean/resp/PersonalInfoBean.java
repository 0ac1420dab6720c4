package com.df.module.mine.bean.resp;

import com.df.framework.network.http.BasePo;

/**
 * The user's personal info as the server keeps it.
 */
public class PersonalInfoBean extends BasePo {
    public String realName;
    public String birthday;
    public String email;
}
