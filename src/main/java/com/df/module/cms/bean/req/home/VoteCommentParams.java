package com.df.module.cms.bean.req.home;

import com.df.framework.network.http.ApiParam;

/**
 * A comment on a vote activity, with the name it is shown under.
 */
public class VoteCommentParams extends ApiParam {
    public String activityCode;
    public String comment;
    public String userName;

    public VoteCommentParams(String activityCode, String comment, String userName) {
        this.activityCode = activityCode;
        this.comment = comment;
        this.userName = userName;
    }
}
