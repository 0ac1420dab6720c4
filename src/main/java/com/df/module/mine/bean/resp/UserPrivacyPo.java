package com.df.module.mine.bean.resp;

import com.df.framework.network.http.BasePo;

/**
 * A linked phrase of a privacy text: the text and the type ("1".."4") of agreement it opens.
 */
public class UserPrivacyPo extends BasePo {
    public String text;
    public String type;
}
