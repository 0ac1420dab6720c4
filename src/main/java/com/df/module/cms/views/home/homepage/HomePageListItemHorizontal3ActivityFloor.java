package com.df.module.cms.views.home.homepage;

import android.content.Context;

import com.df.framework.module.bean.cms.resp.IndexConfigPo;

/**
 * Activity floor: three pictures in a row. A click opens the picture's resource.
 */
public class HomePageListItemHorizontal3ActivityFloor extends HomePageListItemView {

    public HomePageListItemHorizontal3ActivityFloor(Context context) {
        super(context);
        initView(context);
    }

    /** The cells {x, y, width, height} of count pictures, in a design 375 wide. */
    private int[][] cells(int count) {
        return new int[][]{{8, 4, 117, 150}, {129, 4, 117, 150}, {250, 4, 117, 150}};
    }

    @Override
    public void setData(IndexConfigPo config) {
        int count = config.subConfigList == null ? 0 : config.subConfigList.size();
        showImages(config.subConfigList, cells(count));
    }
}
