package com.df.module.cms.bean.resp;

import com.df.framework.network.http.BasePo;

/**
 * The praise (like) count of a content item, in all and by the current user.
 */
public class UpvoteCountPo extends BasePo {
    public String praiseCount;
    public String curUserPraiseCount;
}
