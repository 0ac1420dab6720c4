/*
 * Shows a single-line text carousel floor: a rounded, colored strip of keyword/remark pairs that
 * scrolls automatically, optionally over a full-width background image. initView builds the
 * background image view and the inflated carousel strip once, at fixed sizes. setData then colors
 * the strip, feeds it one entry per sub config, and either sizes the floor or collapses it when
 * there are no sub configs. Item clicks map the carousel index back to the list kept in subConfigs
 * and route that config through PageRouter.
 */
package com.df.module.cms.views.home.homepage;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.core.PageRouter;
import app.text.StringHelper;
import app.util.DensityUtils;

import com.df.framework.module.bean.cms.resp.IndexConfigPo;
import com.df.framework.module.bean.common.KeyValue;
import com.df.framework.views.NetImageView;
import com.df.module.cms.R;
import com.df.module.cms.views.home.homepage.views.AutoScrollHorizontalView;
import com.facebook.drawee.drawable.ScalingUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页-轮播文字金刚区
 */
public class HomePageListItemCarouselTextFloor extends HomePageListItemView {
    public AutoScrollHorizontalView carouselView;
    public List<IndexConfigPo> subConfigs;
    
    public View carouselContainer;
    public NetImageView bgImageView;
    public int screenWidth;
    public int carouselHeight;
    
    public HomePageListItemCarouselTextFloor(Context context) {
        super(context);
        initView(context);
    }
    
    /**
     * 设置背景样式
     */
    public final GradientDrawable createBackground(int radius, String backgroundColor) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadius(radius);
        // The brand color is the fallback: any exception from Color.parseColor, including one for
        // a missing or malformed string, leaves it in place.
        int color = getContext().getColor(R.color.color_primary_brand_500);
        try {
            color = Color.parseColor(backgroundColor);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        gradientDrawable.setColor(color);
        return gradientDrawable;
    }
    
    /**
     * 隐藏轮播
     */
    public final void hideCarousel() {
        // Collapsing to zero height leaves the views in place, so a later setData can expand the
        // floor again.
        LinearLayout.LayoutParams containerParams = (LinearLayout.LayoutParams)floorContainer.getLayoutParams();
        containerParams.height = 0;
        floorContainer.setLayoutParams(containerParams);
    }
    
    /**
     * 更新轮播高度
     */
    public final void updateCarouselHeight() {
        LinearLayout.LayoutParams containerParams = (LinearLayout.LayoutParams)floorContainer.getLayoutParams();
        // The floor is 6dp taller than the 40dp strip, 46dp in all: 3dp above from the strip's top
        // margin and 3dp below.
        containerParams.height = carouselHeight + DensityUtils.dip2px(getContext(), 6);
        floorContainer.setLayoutParams(containerParams);
    }
    
    @Override
    public void initView(Context context) {
        super.initView(context);
        // 屏幕宽度
        screenWidth = DensityUtils.getScreenWidth(getContext());
        // 轮播的高度
        carouselHeight = DensityUtils.dip2px(getContext(), 40);
        // 初始化背景ImageView
        bgImageView = new NetImageView(getContext());
        bgImageView.setScaleType(ScalingUtils.ScaleType.FIT_XY);
        // The background image spans the full screen width at the strip's height.
        addContentView(bgImageView, new FrameLayout.LayoutParams(screenWidth, carouselHeight));
        // 轮播宽度
        int carouselWidth = screenWidth - DensityUtils.dip2px(getContext(), 32);
        // 设置轮播
        FrameLayout.LayoutParams layoutParams =
            new FrameLayout.LayoutParams(carouselWidth, carouselHeight);
        // The strip is the screen width minus 32dp, and the 16dp left margin centers it with 16dp
        // on each side.
        layoutParams.leftMargin = DensityUtils.dip2px(getContext(), 16);
        layoutParams.topMargin = DensityUtils.dip2px(getContext(), 3);
        // 创建容器
        carouselContainer = View.inflate(getContext(), R.layout.homepage_listview_carousel_floor, null);
        carouselView = carouselContainer.findViewById(R.id.carousel_text);
        addContentView(carouselContainer, layoutParams);
        // 设置轮播监听事件
        carouselView.setOnItemClickListener(new AutoScrollHorizontalView.ItemClickListener() {
            @Override
            public void onItemClick(int viewIndex) {
                if (subConfigs != null) {
                    try {
                        // viewIndex indexes subConfigs, which holds the entries in the same order
                        // as the key/value list built in setData; an out-of-range index is caught
                        // and only logged.
                        IndexConfigPo subConfigPo = subConfigs.get(viewIndex);
                        PageRouter.getInstance().handleGoto(subConfigPo, businessInfo);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        });
    }
    
    /**
     * 设置轮播的背景图片
     */
    public void setCarouselBgView(IndexConfigPo subConfigPo) {
        // setData passes the floor's own config here, so showBgImg and bgImgUrl come from the
        // floor rather than from an entry.
        if (subConfigPo.showBgImg && !StringHelper.isBlank(subConfigPo.bgImgUrl)) {
            bgImageView.setVisibility(View.VISIBLE);
            bgImageView.setImageUrl(subConfigPo.bgImgUrl, screenWidth, carouselHeight);
        } else {
            bgImageView.setVisibility(View.GONE);
        }
    }
    
    /**
     * Using half the 40dp height as the corner radius gives the strip fully rounded ends.
     */
    public void setData(IndexConfigPo itemData) {
        // 设置轮播的背景颜色
        carouselContainer.setBackground(createBackground(carouselHeight / 2, itemData.bgColor));
        // 展示轮播数据
        if (itemData.subConfigList != null && itemData.subConfigList.size() > 0) {
            // subConfigs is only replaced when the new list is non-empty; with no entries, the
            // floor collapses instead.
            subConfigs = itemData.subConfigList;
            List<KeyValue> keyValues = new ArrayList<>();
            for (IndexConfigPo subConfigPo : itemData.subConfigList) {
                keyValues.add(new KeyValue(subConfigPo.keyword, subConfigPo.remark));
            }
            carouselView.setKeyValues(keyValues);
            carouselView.startScroll();
            // 设置背景
            setCarouselBgView(itemData);
            // 更新组件高度
            updateCarouselHeight();
        } else {
            // 隐藏轮播
            hideCarousel();
        }
    }
}
