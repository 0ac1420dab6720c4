/*
 * Carries the new nickname as the one field of a name-change request.
 */
package com.df.module.mine.bean.req;

import com.df.framework.network.http.ApiParam;

/**
 * Changes the user's nickname.
 */
public class ChangeNameParams extends ApiParam {
    public String nickName;

    public ChangeNameParams(String nickName) {
        this.nickName = nickName;
    }
}
