/*
 * Builds paged query parameters with a status and a card type. Status, page number and size become
 * strings through String.valueOf, while cardType stays an int. userId is set only when a user is
 * signed in.
 */
package com.df.module.mine.bean.req;

import com.df.framework.network.http.ApiParam;

import app.member.UserManager;

public class CardGlobalParams extends ApiParam {
    public String status;
    public String userId;
    public int cardType;
    public String pageNum;
    public String pageSize;

    public CardGlobalParams(int status, int no, int size, int type) {
        this.status = String.valueOf(status);
        pageNum = String.valueOf(no);
        pageSize = String.valueOf(size);
        cardType = type;
        if (UserManager.getInstance().getCurrentUser() != null)
            userId = UserManager.getInstance().getCurrentUser().id;
    }
}
