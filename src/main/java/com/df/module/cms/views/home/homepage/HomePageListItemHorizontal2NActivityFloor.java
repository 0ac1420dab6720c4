package com.df.module.cms.views.home.homepage;

import android.content.Context;

import com.df.framework.module.bean.cms.resp.IndexConfigPo;

/**
 * Activity floor: pictures two to a row, as many rows as needed. A click opens the picture's resource.
 */
public class HomePageListItemHorizontal2NActivityFloor extends HomePageListItemView {

    public HomePageListItemHorizontal2NActivityFloor(Context context) {
        super(context);
        initView(context);
    }

    /** The cells {x, y, width, height} of count pictures, in a design 375 wide. */
    private int[][] cells(int count) {
        int[][] cells = new int[count][];
        for (int i = 0; i < count; i++) {
            cells[i] = new int[]{8 + (i % 2) * 181, 4 + (i / 2) * 116, 178, 112};
        }
        return cells;
    }

    @Override
    public void setData(IndexConfigPo config) {
        int count = config.subConfigList == null ? 0 : config.subConfigList.size();
        showImages(config.subConfigList, cells(count));
    }
}
