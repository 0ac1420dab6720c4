/*
 * Holds the fields of a login request, filled by one of two constructors: the six-argument one
 * sets the password-login fields, while the two-argument one sets only phone and jwt and leaves
 * the rest at null or zero.
 */
package com.df.module.mine.bean.req;

import com.df.framework.network.http.ApiParam;

/**
 * A password login (the password already encrypted), or a login with a loyalty-account JWT.
 */
public class LoginParams extends ApiParam {
    public String phone;
    public String password;
    public String jwt;
    public String cid;
    public int type;
    public String pushId;
    public int ver;
    /**
     * Neither constructor sets these referral and source fields, so callers assign them after
     * construction.
     */
    public String shopBackTransactionId;
    public String shopBackUpdateTime;
    public String utmSource;

    public LoginParams(String phone, String password, String cid, int type, String pushId, int ver) {
        this.phone = phone;
        this.password = password;
        this.cid = cid;
        this.type = type;
        this.pushId = pushId;
        this.ver = ver;
    }

    public LoginParams(String phone, String jwt) {
        this.phone = phone;
        this.jwt = jwt;
    }
}
