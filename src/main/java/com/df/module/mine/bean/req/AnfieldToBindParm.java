package com.df.module.mine.bean.req;

import com.df.framework.network.http.ApiParam;

/**
 * Links the user's account to a loyalty membership.
 */
public class AnfieldToBindParm extends ApiParam {
    public String priberixMemberId;
    public String anfieldMemberId;
}
