package com.df.module.mine.bean.resp;

import com.df.framework.network.http.BasePo;

/**
 * Whether the user has set a login password: 0 not set, 1 set.
 */
public class PasswordCheckHasPwd extends BasePo {
    public int hasPassword;
}
