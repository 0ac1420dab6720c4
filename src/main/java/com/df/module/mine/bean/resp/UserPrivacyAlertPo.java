package com.df.module.mine.bean.resp;

import com.df.framework.network.http.BasePo;

import java.util.List;

/**
 * An alert shown when the user declines the privacy agreement: title, message and button texts.
 */
public class UserPrivacyAlertPo extends BasePo {
    public String title;
    public String message;
    public List<String> buttons;
}
