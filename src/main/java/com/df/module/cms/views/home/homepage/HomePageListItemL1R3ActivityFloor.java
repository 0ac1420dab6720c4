package com.df.module.cms.views.home.homepage;

import android.content.Context;

import com.df.framework.module.bean.cms.resp.IndexConfigPo;

/**
 * Activity floor: one large picture on the left and three stacked on the right. A click opens the picture's resource.
 */
public class HomePageListItemL1R3ActivityFloor extends HomePageListItemView {

    public HomePageListItemL1R3ActivityFloor(Context context) {
        super(context);
        initView(context);
    }

    /** The cells {x, y, width, height} of count pictures, in a design 375 wide. */
    private int[][] cells(int count) {
        return new int[][]{{8, 4, 176, 228}, {188, 4, 179, 72}, {188, 80, 179, 72}, {188, 156, 179, 72}};
    }

    @Override
    public void setData(IndexConfigPo config) {
        int count = config.subConfigList == null ? 0 : config.subConfigList.size();
        showImages(config.subConfigList, cells(count));
    }
}
