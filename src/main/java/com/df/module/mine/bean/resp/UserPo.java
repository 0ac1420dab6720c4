package com.df.module.mine.bean.resp;

import com.df.framework.module.bean.mine.resp.UserInfoPo;
import com.df.framework.network.http.BasePo;

/**
 * A login answer: the logged-in user with the session token.
 */
public class UserPo extends BasePo {
    public UserInfoPo webUser;
}
