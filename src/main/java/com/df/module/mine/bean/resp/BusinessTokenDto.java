package com.df.module.mine.bean.resp;

import com.df.framework.network.http.BasePo;

/**
 * Answer to a verification-code request: the token of this verification step, whether the code
 * may also be sent by voice call, and (for the login check) the phone the account is bound to.
 */
public class BusinessTokenDto extends BasePo {
    public String businessToken;
    public String phone;
    public boolean voiceCodeCanUse;
}
