package com.df.module.mine.bean.resp;

import com.df.framework.network.http.BasePo;

/**
 * The answer to a loyalty link request; validation is null when nothing was paired.
 */
public class AnfieldValidateInfo extends BasePo {
    public AnfieldValidation validation;
}
