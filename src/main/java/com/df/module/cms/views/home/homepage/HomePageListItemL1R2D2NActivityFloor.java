package com.df.module.cms.views.home.homepage;

import android.content.Context;

import com.df.framework.module.bean.cms.resp.IndexConfigPo;

/**
 * Activity floor: one large picture on the left, two stacked on the right, then rows of two below. A click opens the picture's resource.
 */
public class HomePageListItemL1R2D2NActivityFloor extends HomePageListItemView {

    public HomePageListItemL1R2D2NActivityFloor(Context context) {
        super(context);
        initView(context);
    }

    /** The cells {x, y, width, height} of count pictures, in a design 375 wide. */
    private int[][] cells(int count) {
        int[][] cells = new int[count][];
        for (int i = 0; i < count; i++) {
            int j = i - 3;
            if (i == 0) {
                cells[i] = new int[]{8, 4, 176, 228};
            } else if (i < 3) {
                cells[i] = new int[]{188, 4 + (i - 1) * 116, 179, 112};
            } else {
                cells[i] = new int[]{8 + (j % 2) * 181, 236 + (j / 2) * 116, 178, 112};
            }
        }
        return cells;
    }

    @Override
    public void setData(IndexConfigPo config) {
        int count = config.subConfigList == null ? 0 : config.subConfigList.size();
        showImages(config.subConfigList, cells(count));
    }
}
