/*
 * Shows the floor's sub-configs as fixed 110 by 140 dp rounded pictures in one sideways-scrolling
 * row, laid over a full-size background picture. initView, run once from the constructor, builds
 * both layers. Each setData stores the config for getVariants, sets the background and rebuilds
 * the row. Clicks reach the base onClick, which opens the tagged config.
 */
package com.df.module.cms.views.home.homepage;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import app.util.DensityUtils;

import com.df.framework.module.bean.cms.resp.IndexConfigPo;
import com.df.framework.views.NetImageView;
import com.df.module.cms.views.RoundImageView;
import com.facebook.drawee.drawable.ScalingUtils;

/**
 * Horizontal scroll floor: fixed-width pictures in one row that scrolls sideways, over the
 * floor's background picture. A click opens the picture's resource.
 */
public class HomePageListItemHorizontalScrollFloor extends HomePageListItemView {

    public NetImageView bgImageView;
    public LinearLayout itemLayout;
    /**
     * The last bound config; getVariants reads it.
     */
    public IndexConfigPo indexConfig;
    public int itemWidth;
    public int itemHeight;

    public HomePageListItemHorizontalScrollFloor(Context context) {
        super(context);
        initView(context);
    }

    @Override
    public void initView(Context context) {
        super.initView(context);
        itemWidth = DensityUtils.dip2px(context, 110);
        itemHeight = DensityUtils.dip2px(context, 140);
        bgImageView = new NetImageView(context);
        bgImageView.setScaleType(ScalingUtils.ScaleType.FIT_XY);
        // Added before the scroll view, so the frame draws it underneath the pictures.
        addContentView(bgImageView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        HorizontalScrollView scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        // A LinearLayout is horizontal by default, so the pictures line up in one row that may
        // grow wider than the floor; the scroll view around it lets that row slide.
        itemLayout = new LinearLayout(context);
        scrollView.addView(itemLayout);
        addContentView(scrollView);
    }

    public NetImageView getBgView() {
        return bgImageView;
    }

    /** The floor title and id, comma separated, or null before a config with a group feature. */
    public String getVariants() {
        if (indexConfig != null && indexConfig.groupFeature != null) {
            // A title of "Daily" and an id of "12" give "Daily,12".
            return indexConfig.groupFeature.titleNew + "," + indexConfig.id;
        }
        return null;
    }

    @Override
    public void setData(IndexConfigPo config) {
        indexConfig = config;
        // Set before the null check, so the background follows the config even when it has no
        // pictures.
        bgImageView.setImageUrl(config.showBgImg ? config.bgImgUrl : null);
        itemLayout.removeAllViews();
        if (config.subConfigList == null) {
            return;
        }
        int margin = DensityUtils.dip2px(getContext(), 4);
        for (IndexConfigPo item : config.subConfigList) {
            RoundImageView imageView = getChildView();
            imageView.setTag(item);
            imageView.setRadius(DensityUtils.dip2px(getContext(), 8));
            imageView.setImageUrl(item.spImgUrl, itemWidth, itemHeight);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemWidth, itemHeight);
            // 4 dp on every side, so neighbouring pictures stand 8 dp apart.
            params.setMargins(margin, margin, margin, margin);
            itemLayout.addView(imageView, params);
        }
    }
}
