package com.df.framework.module.bean.mine.resp;

import com.df.framework.network.http.BasePo;

/**
 * Response bean (user info po) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class UserInfoPo extends BasePo {
    public String yuuId;
    public String anfieldMemberId;
    public String melneTorId;
    public String otpToken;
    public String phone;
    public String nickname;
    public String weChatId;
    public String iconImage;
    public String id;
    public UserInfoPo webUser;
    public String token;
    public String cardNo;
    public String loginId;
    public String newUser;
    public String realName;
    public String email;
    public String birthday;
    public String patternLock;
    public long patternInterval;
    public String ticketName;
}
