package com.df.module.cms.views.home.homepage;

import android.content.Context;

import com.df.framework.module.bean.cms.resp.IndexConfigPo;

/**
 * Activity floor: one wide picture above three. A click opens the picture's resource.
 */
public class HomePageListItemU1D3ActivityFloor extends HomePageListItemView {

    public HomePageListItemU1D3ActivityFloor(Context context) {
        super(context);
        initView(context);
    }

    /** The cells {x, y, width, height} of count pictures, in a design 375 wide. */
    private int[][] cells(int count) {
        return new int[][]{{8, 4, 359, 120}, {8, 128, 117, 150}, {129, 128, 117, 150}, {250, 128, 117, 150}};
    }

    @Override
    public void setData(IndexConfigPo config) {
        int count = config.subConfigList == null ? 0 : config.subConfigList.size();
        showImages(config.subConfigList, cells(count));
    }
}
