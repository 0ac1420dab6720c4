package com.df.module.cms.views.home.homepage;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import app.cms.adapter.ElecPosterPagerAdapter;
import app.util.DensityUtils;

import com.df.framework.module.bean.cms.resp.IndexConfigPo;

/**
 * Electronic-poster floor: one page of promoted wares per poster tab; each page tells the floor
 * how many wares it shows so that the pager fits them.
 */
public class HomePageListItemElecPosterFloor extends HomePageListItemView {

    public ViewPager viewPager;
    public ElecPosterPagerAdapter adapter;

    public HomePageListItemElecPosterFloor(Context context) {
        super(context);
        initView(context);
    }

    @Override
    public void initView(Context context) {
        super.initView(context);
        viewPager = new ViewPager(context);
        adapter = new ElecPosterPagerAdapter(context);
        viewPager.setAdapter(adapter);
        addContentView(viewPager, new android.widget.FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0));
    }

    /** Fits the pager to rows of three wares of itemHeight, plus the 40dp refresh row. */
    public void updatePagerHeight(int items, int itemHeight) {
        android.view.ViewGroup.LayoutParams params = viewPager.getLayoutParams();
        params.height = itemHeight * ((items + 2) / 3) + DensityUtils.dip2px(getContext(), 40);
        viewPager.setLayoutParams(params);
    }

    @Override
    public void setData(IndexConfigPo config) {
        adapter.setData(config.subConfigList, this, HomePageListItemNearbyCouponFloor.floorId(config));
    }
}
