package com.df.module.cms.views.home.homepage;

import android.content.Context;

/**
 * The floor shown for a CMS type that has no floor of its own: it shows nothing.
 */
public class HomePageListItemEmptyFloor extends HomePageListItemView {

    public HomePageListItemEmptyFloor(Context context) {
        super(context);
    }
}
