package com.df.module.mine.bean.resp;

import com.df.framework.network.http.BasePo;

import java.util.List;

/**
 * The user's invite-a-friend activity: code, share link, the texts the page shows
 * (showDesc1..7), the task status and the invited friends' records.
 */
public class RespInviteInfoBean extends BasePo {
    public String inviteCode;
    public String inviteUrl;
    public int taskStatus;
    public String taskStatusDesc;
    public String showDesc1;
    public String showDesc2;
    public String showDesc3;
    public String showDesc4;
    public String showDesc5;
    public String showDesc6;
    public String showDesc7;
    public String ruleDesc;
    public List<InviteCodeItemBean> pendingList;
    public List<InviteCodeItemBean> successList;
}
