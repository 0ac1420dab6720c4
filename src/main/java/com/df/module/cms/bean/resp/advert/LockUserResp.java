package com.df.module.cms.bean.resp.advert;

import com.df.framework.network.http.BasePo;

/**
 * Answer of the lock-login-status request; the dialog needs only that it succeeded.
 */
public class LockUserResp extends BasePo {
}
