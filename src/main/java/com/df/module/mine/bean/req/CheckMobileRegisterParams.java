/*
 * Request parameters carrying one phone number, set by the constructor.
 */
package com.df.module.mine.bean.req;

import com.df.framework.network.http.ApiParam;

public class CheckMobileRegisterParams extends ApiParam {
    public String phone;
    public CheckMobileRegisterParams(String phone){
        this.phone=phone;
    }
}
