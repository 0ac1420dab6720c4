/*
 * Places the floor's pictures three per row through the base showImages, with one cell for each
 * sub-config.
 */
package com.df.module.cms.views.home.homepage;

import android.content.Context;

import com.df.framework.module.bean.cms.resp.IndexConfigPo;

/**
 * Offline-to-online floor: the in-store entries, three to a row. A click opens the picture's resource.
 */
public class HomePageListItemOfflineToOnlineFloor extends HomePageListItemView {

    public HomePageListItemOfflineToOnlineFloor(Context context) {
        super(context);
        initView(context);
    }

    @Override
    public void setData(IndexConfigPo config) {
        int count = config.subConfigList == null ? 0 : config.subConfigList.size();
        int[][] cells = new int[count][];
        for (int i = 0; i < count; i++) {
            // Columns step 121 (117 wide plus a 4 gap) and rows step 154 (150 plus 4), so i = 4
            // gives {129, 158, 117, 150}.
            cells[i] = new int[]{8 + (i % 3) * 121, 4 + (i / 3) * 154, 117, 150};
        }
        showImages(config.subConfigList, cells);
    }
}
