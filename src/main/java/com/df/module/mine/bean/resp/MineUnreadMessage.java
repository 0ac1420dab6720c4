package com.df.module.mine.bean.resp;

import com.df.framework.network.http.BasePo;

/**
 * The latest unread message and the number of unread messages.
 */
public class MineUnreadMessage extends BasePo {
    public String content;
    public int sum;
}
