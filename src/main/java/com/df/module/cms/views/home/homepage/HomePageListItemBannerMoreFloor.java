/*
 * Shows a banner carousel floor: an optional full-width background image under one of two pager
 * views, all three added with the same layout params. setData picks the pager height from the
 * config's height ratio or its type, then shows or hides the background. It routes subConfigList
 * to BannerPagerView when the list has exactly one entry, or to BannerPagerView2 when it has more,
 * and hides the other pager. pause and resume are forwarded to BannerPagerView only.
 */
package com.df.module.cms.views.home.homepage;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import app.util.DensityUtils;

import com.df.framework.module.bean.cms.resp.IndexConfigPo;
import com.df.framework.views.NetImageView;
import com.df.module.cms.views.home.homepage.views.BannerPagerView;
import com.df.module.cms.views.home.homepage.views.BannerPagerView2;
import com.facebook.drawee.drawable.ScalingUtils;

public class HomePageListItemBannerMoreFloor extends HomePageListItemView {
    public static final int MAX_ITEMS = 5;
    public HomePageListItemBannerMoreFloor(Context context) {
        super(context);
        initView(context);
    }

    public BannerPagerView pagerView;
    public BannerPagerView2 pagerView2;
    public NetImageView bgImageView;
    @Override
    public void initView(Context context) {
        super.initView(context);
        prepareLayout();
        // The banner width is the screen width less 16dp per side, while the background uses the
        // full screenWidth.
        contentWidth = DensityUtils.getScreenWidth(context) - DensityUtils.dip2px(context, 32);
        // The initial height uses type 19's 343:170 sizing, and the frame adds 6dp to it.
        pagerHeight = heightForType(19);
        screenWidth = DensityUtils.getScreenWidth(context);
        frameHeight = pagerHeight + DensityUtils.dip2px(context, 6);

        // A single params object, with 5dp top and bottom margins, is passed for the background
        // and for both pagers.
        FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(screenWidth,
                frameHeight);
        frameLayoutParams.topMargin = DensityUtils.dip2px(getContext(), 5);
        frameLayoutParams.bottomMargin = DensityUtils.dip2px(getContext(), 5);
        bgImageView = new NetImageView(getContext());
        bgImageView.setScaleType(ScalingUtils.ScaleType.FIT_XY);
        addContentView(bgImageView, frameLayoutParams);

        pagerView = new BannerPagerView(getContext());
        pagerView.setVisibility(View.GONE);
        addContentView(pagerView, frameLayoutParams);
        pagerView2 = new BannerPagerView2(getContext());
        pagerView2.setVisibility(View.GONE);
        addContentView(pagerView2, frameLayoutParams);

    }

    public void pause() {
        pagerView.pause();
    }

    public void resume() {
        pagerView.resume();
    }


    public int contentWidth;
    public int pagerHeight;
    public int frameHeight;
    public int screenWidth;

    public void setData(IndexConfigPo model) {
        // Example: a contentWidth of 328dp with ratio 0.5 gives 164dp. A missing or non-positive
        // ratio falls back to heightForType, which yields 0 for any type other than 19 and 24.
        if (model.groupFeature != null && model.groupFeature.heightWideRatio > 0) {
            setPagerViewHeight(Float.valueOf(contentWidth * model.groupFeature.heightWideRatio).intValue());
        } else {
            setPagerViewHeight(heightForType(model.type));
        }

        if (model.showBgImg && !TextUtils.isEmpty(model.bgImgUrl)) {
            bgImageView.setVisibility(VISIBLE);
            bgImageView.setImageUrl(model.bgImgUrl, screenWidth, frameHeight);
        } else {
            bgImageView.setVisibility(GONE);
        }

        // With a null or empty list, neither branch below runs, so both pagers keep their previous
        // visibility and data.
        if (model.subConfigList == null)
            return;

        if (model.subConfigList.size() == 1) {
            // Visibility is changed only when it differs, so a rebind with the same entry count
            // does not touch the views.
            if (pagerView.getVisibility() != View.VISIBLE) {
                pagerView.setVisibility(View.VISIBLE);
            }
            if (pagerView2.getVisibility() != View.GONE) {
                pagerView2.setVisibility(View.GONE);
            }
            pagerView.setData(model.subConfigList, businessInfo);
        } else if (model.subConfigList.size() > 0) {
            if (pagerView2.getVisibility() != View.VISIBLE) {
                pagerView2.setVisibility(View.VISIBLE);
            }
            if (pagerView.getVisibility() != View.GONE) {
                pagerView.setVisibility(View.GONE);
            }
            pagerView2.setData(model.subConfigList, businessInfo);
        }
    }

    private void setPagerViewHeight(int rowItemHeight) {
        // When the height is equal, frameHeight and the layout stay as they are.
        if (pagerHeight == rowItemHeight)
            return;

        pagerHeight = rowItemHeight;

        // After a change the frame is the pager plus 6dp.
        frameHeight = pagerHeight + DensityUtils.dip2px(getContext(), 6);
        FrameLayout.LayoutParams layoutParams =  (FrameLayout.LayoutParams) pagerView.getLayoutParams();
        layoutParams.height = frameHeight;
        pagerView.setLayoutParams(layoutParams);
    }

    public final int heightForType(int type) {
        // Types 19 and 24 share the 343:170 sizing, and any other type returns 0.
        if (type == 19) {
            return scaleHeight(343, 170, contentWidth);
        } else if (type == 24) {
            return scaleHeight(343, 170, contentWidth);
        }
        return 0;
    }
}
