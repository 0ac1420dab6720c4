package com.df.module.cms.views.home.homepage;

import android.content.Context;

import com.df.framework.module.bean.cms.resp.IndexConfigPo;

/**
 * Activity floor: two stacked pictures on the left and one large on the right. A click opens the picture's resource.
 */
public class HomePageListItemL2R1ActivityFloor extends HomePageListItemView {

    public HomePageListItemL2R1ActivityFloor(Context context) {
        super(context);
        initView(context);
    }

    /** The cells {x, y, width, height} of count pictures, in a design 375 wide. */
    private int[][] cells(int count) {
        return new int[][]{{8, 4, 179, 112}, {8, 120, 179, 112}, {191, 4, 176, 228}};
    }

    @Override
    public void setData(IndexConfigPo config) {
        int count = config.subConfigList == null ? 0 : config.subConfigList.size();
        showImages(config.subConfigList, cells(count));
    }
}
