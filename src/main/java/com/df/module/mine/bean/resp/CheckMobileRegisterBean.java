/*
 * Response body carrying a single phone number field.
 */
package com.df.module.mine.bean.resp;

import com.df.framework.network.http.BasePo;

public class CheckMobileRegisterBean extends BasePo {
    public String phone;
}
