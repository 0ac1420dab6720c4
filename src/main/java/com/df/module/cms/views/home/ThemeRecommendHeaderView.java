package com.df.module.cms.views.home;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.DensityUtils;

import com.df.framework.module.bean.cms.AddOnItemBean;
import com.df.framework.views.NetImageView;
import com.facebook.drawee.drawable.ScalingUtils;

/**
 * Header of a theme's ware list: the theme banner with the buyers line over its foot. The page
 * fades its title bar in once most of this header has scrolled away.
 */
public class ThemeRecommendHeaderView extends FrameLayout {

    public NetImageView bannerView;
    public TextView buyersView;
    public int bannerHeight;

    public ThemeRecommendHeaderView(Context context) {
        super(context);
        bannerHeight = DensityUtils.dip2px(context, 180);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, bannerHeight));
        bannerView = new NetImageView(context);
        bannerView.setScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        addView(bannerView, new LayoutParams(LayoutParams.MATCH_PARENT, bannerHeight));
        buyersView = new TextView(context);
        buyersView.setTextColor(Color.WHITE);
        buyersView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        int padding = DensityUtils.dip2px(context, 10);
        buyersView.setPadding(padding, padding, padding, padding);
        addView(buyersView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.START));
    }

    /** item is the header entry: imgUrl the banner, name the buyers line. */
    public void setData(AddOnItemBean item) {
        bannerView.setImageUrl(item.imgUrl, DensityUtils.getScreenWidth(getContext()), bannerHeight);
        buyersView.setText(item.name);
    }
}
