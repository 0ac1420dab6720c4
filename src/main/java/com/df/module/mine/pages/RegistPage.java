package com.df.module.mine.pages;

import android.content.Context;

import java.util.Map;

/**
 * Sign-up: the login page opened on its phone-number registration form (loginType 0) unless the
 * URL names another form.
 */
public class RegistPage extends DMLoginPage {

    public RegistPage(Context context) {
        super(context);
    }

    @Override
    public void setPageParams(Map<String, String> pageParams) {
        if (pageParams != null && !pageParams.containsKey("loginType")) {
            pageParams.put("loginType", "0");
        }
        super.setPageParams(pageParams);
    }
}
