/*
 * Response body carrying one phone number field.
 */
package com.df.module.mine.bean.resp;

import com.df.framework.network.http.BasePo;

public class PhoneBean extends BasePo {
    public String phone;
}
