/*
 * Builds paged query parameters, turning status, page number and page size into strings with
 * String.valueOf, so 2 becomes "2". userId is copied from the current user only when one is signed
 * in, and stays null otherwise.
 */
package com.df.module.mine.bean.req;

import com.df.framework.network.http.ApiParam;

import app.member.UserManager;

public class CardBagParams extends ApiParam {
    public String status;
    public String pageNo;
    public String userId;
    public String pageSize;
    public CardBagParams(int status,int no,int size){
        this.status=String.valueOf(status);
        this.pageSize= String.valueOf(size);
        this.pageNo= String.valueOf(no);
        if (UserManager.getInstance().getCurrentUser() != null)
            userId=UserManager.getInstance().getCurrentUser().id;
    }
}
