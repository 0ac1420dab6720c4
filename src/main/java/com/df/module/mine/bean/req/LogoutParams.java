package com.df.module.mine.bean.req;

import com.df.framework.network.http.ApiParam;

/**
 * Logs the user out; verify 1 asks the server to check the session first.
 */
public class LogoutParams extends ApiParam {
    public String cid;
    public int verify;

    public LogoutParams(String cid, int verify) {
        this.cid = cid;
        this.verify = verify;
    }
}
