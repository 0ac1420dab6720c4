package com.df.module.mine.bean.resp;

import com.df.framework.network.http.BasePo;

import java.util.List;

/**
 * The privacy-agreement settings: version, the alerts shown on declining, and the sign-in and
 * sign-up texts with their bold and linked phrases.
 */
public class CheckUserPrivacyResponsePo extends BasePo {
    public String version;
    public UserPrivacyAlertPo secondAlert;
    public UserPrivacyAlertPo thirdAlert;
    public List<UserPrivacyPo> jumpText;
    public List<String> boldText;
    public String signInContext1;
    public String signInContext2;
    public String signInContext3;
    public String signUpContext1;
    public String signUpContext2;
    public String signUpContext3;
    public String signUpContext4;
    public String loginSureAgreed2;
}
