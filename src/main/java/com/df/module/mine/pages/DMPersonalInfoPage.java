package com.df.module.mine.pages;

import android.content.Context;

/**
 * The personal info page (PersonalInfoPage) under the route name the profile page opens
 * (app://DMPersonalInfoPage).
 */
public class DMPersonalInfoPage extends PersonalInfoPage {

    public DMPersonalInfoPage(Context context) {
        super(context);
    }
}
