package com.df.module.mine.bean.resp;

import com.df.framework.network.http.BasePo;

/**
 * The loyalty card that a link request paired with the member.
 */
public class AnfieldValidation extends BasePo {
    public String loyaltyCardNumber;
}
