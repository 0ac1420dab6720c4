package com.df.module.cms.views.home.homepage;

import android.content.Context;

import com.df.framework.module.bean.cms.resp.IndexConfigPo;

/**
 * Activity floor: four pictures, two by two. A click opens the picture's resource.
 */
public class HomePageListItemL2R2ActivityFloor extends HomePageListItemView {

    public HomePageListItemL2R2ActivityFloor(Context context) {
        super(context);
        initView(context);
    }

    /** The cells {x, y, width, height} of count pictures, in a design 375 wide. */
    private int[][] cells(int count) {
        return new int[][]{{8, 4, 177, 112}, {189, 4, 178, 112}, {8, 120, 177, 112}, {189, 120, 178, 112}};
    }

    @Override
    public void setData(IndexConfigPo config) {
        int count = config.subConfigList == null ? 0 : config.subConfigList.size();
        showImages(config.subConfigList, cells(count));
    }
}
