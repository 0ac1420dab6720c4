package com.df.module.mine.bean.resp;

import com.df.framework.network.http.BasePo;

/**
 * One message of the message list; templateCode 1 has no link arrow, 2 has one.
 */
public class MessageInfo extends BasePo {
    public String title;
    public String content;
    public String createAt;
    public int templateCode;
}
