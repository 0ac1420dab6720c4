package com.df.module.cms.views.home.homepage;

import android.content.Context;

import com.df.framework.module.bean.cms.resp.IndexConfigPo;

/**
 * Count-down floor: the activity's wide picture; a click opens the activity.
 */
public class HomePageListItemCountDownFloor extends HomePageListItemView {

    public HomePageListItemCountDownFloor(Context context) {
        super(context);
        initView(context);
    }

    @Override
    public void setData(IndexConfigPo config) {
        showImages(config.subConfigList, new int[][]{{8, 4, 359, 120}});
    }
}
