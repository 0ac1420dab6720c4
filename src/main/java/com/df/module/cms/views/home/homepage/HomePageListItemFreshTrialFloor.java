package com.df.module.cms.views.home.homepage;

import android.content.Context;

import com.df.framework.module.bean.cms.resp.IndexConfigPo;

/**
 * Fresh-trial floor: the trial pictures two to a row. A click opens the picture's resource.
 */
public class HomePageListItemFreshTrialFloor extends HomePageListItemView {

    public HomePageListItemFreshTrialFloor(Context context) {
        super(context);
        initView(context);
    }

    @Override
    public void setData(IndexConfigPo config) {
        int count = config.subConfigList == null ? 0 : config.subConfigList.size();
        int[][] cells = new int[count][];
        for (int i = 0; i < count; i++) {
            cells[i] = new int[]{8 + (i % 2) * 181, 4 + (i / 2) * 116, 178, 112};
        }
        showImages(config.subConfigList, cells);
    }
}
