package com.df.framework.module.bean.cms;

import com.df.framework.network.http.BasePo;
import java.util.List;

/**
 * Response bean (vote activity po) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class VoteActivityPo extends BasePo {
    public List<VoteCommentInfo> comments;
    public int commentCount;
    public String activityCode;
    public String options;
    public boolean canPlay;
    public String paidAmount;
    public String playTimes;
    public String userPlayTimes;
    public String jackpot;
    public String jackpotFormat;
    public String choice;
    public String resource;
    public String mainTitle;
    public String winnerRuleContent;
    public boolean showOverVote;
    public long systemTime;
    public String postActivityUrl;
}
