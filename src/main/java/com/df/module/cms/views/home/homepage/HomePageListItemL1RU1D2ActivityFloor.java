package com.df.module.cms.views.home.homepage;

import android.content.Context;

import com.df.framework.module.bean.cms.resp.IndexConfigPo;

/**
 * Activity floor: one large picture on the left; on the right one picture above two. A click opens the picture's resource.
 */
public class HomePageListItemL1RU1D2ActivityFloor extends HomePageListItemView {

    public HomePageListItemL1RU1D2ActivityFloor(Context context) {
        super(context);
        initView(context);
    }

    /** The cells {x, y, width, height} of count pictures, in a design 375 wide. */
    private int[][] cells(int count) {
        return new int[][]{{8, 4, 176, 228}, {188, 4, 179, 112}, {188, 120, 87, 112}, {279, 120, 88, 112}};
    }

    @Override
    public void setData(IndexConfigPo config) {
        int count = config.subConfigList == null ? 0 : config.subConfigList.size();
        showImages(config.subConfigList, cells(count));
    }
}
