/*
 * Builds paged query parameters from a page number, a page size given as text and a status. It
 * adds the current user's id only when a user is signed in; otherwise userid stays null.
 */
package com.df.module.mine.bean.req;

import com.df.framework.network.http.ApiParam;

import app.member.UserManager;

public class CardBagMTParams extends ApiParam {
    public int pageNo;
    public int status;
    public String userid;
    public String pageSize;
    public CardBagMTParams(int no, String size,int status) {
        pageNo = no;
        pageSize = size;
        this.status=status;
        if (UserManager.getInstance().getCurrentUser() != null)
            userid = UserManager.getInstance().getCurrentUser().id;

    }
}
