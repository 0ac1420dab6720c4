package com.df.module.cms.views.home.homepage;

import android.content.Context;

import com.df.framework.module.bean.cms.resp.IndexConfigPo;

/**
 * Activity floor: three pictures in a row above rows of four smaller ones. A click opens the picture's resource.
 */
public class HomePageListItemU3DNActivityFloor extends HomePageListItemView {

    public HomePageListItemU3DNActivityFloor(Context context) {
        super(context);
        initView(context);
    }

    /** The cells {x, y, width, height} of count pictures, in a design 375 wide. */
    private int[][] cells(int count) {
        int[][] cells = new int[count][];
        for (int i = 0; i < count; i++) {
            int j = i - 3;
            cells[i] = i < 3 ? new int[]{8 + i * 121, 4, 117, 150} : new int[]{8 + (j % 4) * 90, 158 + (j / 4) * 120, 87, 116};
        }
        return cells;
    }

    @Override
    public void setData(IndexConfigPo config) {
        int count = config.subConfigList == null ? 0 : config.subConfigList.size();
        showImages(config.subConfigList, cells(count));
    }
}
