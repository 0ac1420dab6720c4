/*
 * Shows one custom banner floor: a rounded image for the first sub config, sitting in front of a
 * LinearLayout that can carry a drop shadow. initView computes the image size from the screen
 * width and adds the shadow container and the image as siblings through addContentView. The
 * container is enlarged by padding on each side so the shadow has room. setData resizes both for
 * the config's height ratio, applies or clears the shadow, and loads the image. It also records a
 * view-promotion event once per positionId for the life of this view.
 */
package com.df.module.cms.views.home.homepage;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;

import app.cms.tracking.CmsEventReporter;
import app.util.DensityUtils;

import com.df.framework.module.bean.cms.resp.IndexConfigPo;
import com.df.framework.views.NetImageView;
import com.df.module.cms.views.RoundImageView;
import com.facebook.drawee.drawable.ScalingUtils;

import ui.widget.ShadowDrawable;

public class HomePageListItemBannerCustomFloor extends HomePageListItemView implements View.OnClickListener {

    /**
     * A comma-terminated list of positionIds already reported, such as "7,12,". It is never
     * cleared, so each id is reported at most once per instance.
     */
    public StringBuilder reportedIds = new StringBuilder();
    public RoundImageView bgImageView;
    public LinearLayout containerLayout;

    public HomePageListItemBannerCustomFloor(Context context) {
        super(context);
        initView(context);
    }

    @Override
    public void initView(Context context) {
        super.initView(context);
        prepareLayout();
        // The 8dp radius also serves as the shadow offset below.
        cornerRadius = DensityUtils.dip2px(getContext(), 8);
        bgImageView = new RoundImageView(context);
        bgImageView.setScaleType(ScalingUtils.ScaleType.FIT_XY);

        insetLeft = DensityUtils.dip2px(getContext(), 0);
        insetTop = DensityUtils.dip2px(getContext(), 0);
        inset = DensityUtils.dip2px(getContext(), 8);
        shadowOffset = cornerRadius;
        // With insetLeft and insetTop both 0, all four paddings equal inset, which is 8dp. A
        // non-zero insetLeft would move padding from the left side to the right side.
        leftPadding = inset - insetLeft;
        topPadding = inset - insetTop;
        rightPadding = inset + insetLeft;
        bottomPadding = inset + insetTop;

        final int screenWidth = DensityUtils.getScreenWidth(context);
        // Example on a 360dp-wide screen: the image is 328dp wide, leaving 16dp on each side.
        imageWidth = screenWidth - DensityUtils.dip2px(context, 32);
        imageHeight = scaleHeight(343, 140, imageWidth);


        // The container is 8dp larger than the image on every side. Its side margins of 16dp - 8dp
        // = 8dp put its padded interior exactly where the image begins.
        FrameLayout.LayoutParams containerLayoutParams = new FrameLayout.LayoutParams(
                imageWidth + leftPadding + rightPadding, imageHeight + topPadding + bottomPadding);
        containerLayoutParams.leftMargin = DensityUtils.dip2px(getContext(), 16) - leftPadding;
        containerLayoutParams.rightMargin = DensityUtils.dip2px(getContext(), 16) - rightPadding;

        FrameLayout.LayoutParams bgImageLayoutParams = new FrameLayout.LayoutParams(
                imageWidth, imageHeight);

        containerLayout = new LinearLayout(getContext());
        containerLayout.setLayoutParams(containerLayoutParams);

        // The image margin adds the container's own margin back in: 8dp + 8dp = 16dp. This lines
        // the image up with the container's padded interior, and since the image is added after
        // the container, it is drawn on top.
        bgImageLayoutParams.leftMargin = leftPadding + containerLayoutParams.leftMargin;
        bgImageLayoutParams.rightMargin = rightPadding + containerLayoutParams.rightMargin;
        bgImageLayoutParams.topMargin = topPadding;
        bgImageLayoutParams.bottomMargin = bottomPadding;

        addContentView(containerLayout, containerLayoutParams);
        addContentView(bgImageView, bgImageLayoutParams);
    }

    /**
     * Returns "layoutName,positionId" of the bound sub config, or null before any successful bind.
     */
    public String getVariants() {
        if (currentConfig != null) {
            return currentConfig.layoutName + ","+ currentConfig.positionId ;
        }
        return null;
    }

    // 形状样式
    public int inset = 0;
    public int cornerRadius;
    public int shadowOffset = 0;
    public int leftPadding = 0;
    public int topPadding = 0;
    public int rightPadding = 0;
    public int bottomPadding = 0;
    public int insetLeft = 0;
    public int insetTop = 0;

    public int imageWidth;
    public int imageHeight;
    public IndexConfigPo currentConfig;

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    public void setData(IndexConfigPo model) {
        // A null or empty model leaves everything as it was, so the view keeps its previous
        // content.
        if (model == null || model.subConfigList == null || model.subConfigList.isEmpty())
            return;

        IndexConfigPo recommend = model.subConfigList.get(0);
        currentConfig = recommend;

        // A positive ratio is height over width. For a 328dp-wide image, 0.5 gives 164dp,
        // truncated by intValue. Otherwise the 343:140 default is used.
        if (recommend.groupFeature != null && recommend.groupFeature.heightWideRatio > 0) {
            setChildViewHeight(Float.valueOf(imageWidth * recommend.groupFeature.heightWideRatio).intValue());
        } else {
            setChildViewHeight(scaleHeight(343, 140, imageWidth));
        }

        // Clearing the background when showShadow is false matters, because a reused view may
        // still carry the shadow from an earlier bind.
        if (model.showShadow) {
            ShadowDrawable.applyShadow(containerLayout, 0, shadowOffset, Color.parseColor("#33000000"),
                    inset, insetLeft, insetTop);
        } else {
            ViewCompat.setBackground(containerLayout, null);
        }


        bgImageView.setTag(recommend);
        bgImageView.setRadius(cornerRadius);
        // setChildViewHeight above has already updated imageHeight, so the image is requested at
        // the new size.
        bgImageView.setImageUrl(recommend.spImgUrl, imageWidth, imageHeight);
        bgImageView.setOnClickListener(this);

        reportOnce(recommend);
    }

    public final void reportOnce(IndexConfigPo config) {
        if (config == null)
            return;

        final String id = config.positionId + "";
        // Prefixing a comma lets every stored id be matched as ",id,". With "7,12," the text
        // searched is ",7,12,", so "12" is found but "2" is not.
        if (TextUtils.isEmpty(id) || ("," + reportedIds).contains("," + id + ",")) {
            return;
        } else {
            reportedIds.append(id + ",");
        }
        CmsEventReporter.sendViewPromotionEvent(config);
    }

    /**
     * Layout changes are skipped when the height is unchanged. Otherwise the container is kept
     * taller than the image by the top plus bottom padding, 16dp in total.
     */
    private void setChildViewHeight(int rowItemHeight) {
        if (imageHeight == rowItemHeight)
            return;

        imageHeight = rowItemHeight;
        FrameLayout.LayoutParams binnerLayoutParams = (FrameLayout.LayoutParams) containerLayout.getLayoutParams();
        binnerLayoutParams.height = imageHeight + topPadding + bottomPadding;
        containerLayout.setLayoutParams(binnerLayoutParams);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) bgImageView.getLayoutParams();
        layoutParams.height = imageHeight;
        bgImageView.setLayoutParams(layoutParams);
    }

    public NetImageView getBgView() {
        return bgImageView;
    }
}
