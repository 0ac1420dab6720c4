/*
 * Request parameters holding only a member id, filled by the caller.
 */
package com.df.module.mine.bean.req;

import com.df.framework.network.http.ApiParam;

public class GetPointParm extends ApiParam {
    /**
     * 会员ID
     */
    public String anfieldMemberId;
}
