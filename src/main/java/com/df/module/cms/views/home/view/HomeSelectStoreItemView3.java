/*
 * Builds a fixed 30dp round store badge: a circle in the app's main colour, a slightly smaller
 * white circle on it, and a RoundImageView the same size as the white circle on top. The
 * difference in size leaves a thin coloured ring. setImageUrl loads a bitmap asynchronously and,
 * when asked, shrinks the image by 2dp so more of the white circle shows.
 */
package com.df.module.cms.views.home.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.df.module.cms.R;
import com.df.module.cms.views.RoundImageView;

import app.util.DensityUtils;

import image.ImageLoader;

/**
 * 选择门店, 卡片样式
 */

public class HomeSelectStoreItemView3 extends FrameLayout {

    public int width;
    public int height;

    public int borderWidth;

    public View outerView;
    public View innerView;
    public RoundImageView imageView;

    public HomeSelectStoreItemView3(Context context) {
        super(context);

        initViews();
    }

    public final synchronized void initViews() {

        //------------------初始化数据-----------------------------------
        this.width = DensityUtils.dp2px(getContext(), 30);
        this.height = DensityUtils.dp2px(getContext(), 30);
        this.borderWidth = DensityUtils.dp2px(getContext(), 1);

        //-----------------添加背景层---------------------------------
        outerView = new View(getContext());
        LayoutParams outerParams = new LayoutParams(width, height);
        outerParams.gravity = Gravity.CENTER;
        addView(outerView, outerParams);
        GradientDrawable backgroundDrawable = new GradientDrawable();
        backgroundDrawable.setShape(GradientDrawable.RECTANGLE);
        backgroundDrawable.setColor(getResources().getColor(R.color.color_app_main));
        // 15dp is half of 30dp, so this view draws as a full circle.
        backgroundDrawable.setCornerRadius(DensityUtils.dp2px(getContext(), 15));
        outerView.setBackground(backgroundDrawable);

        //--------------添加中间白色圆点---------------------------------
        innerView = new View(getContext());
        // The inner circle is borderWidth smaller in total, so the ring is half of that on each
        // side. At density 3: 90px outer, 3px border, 87px inner, leaving 1.5px of ring per side.
        LayoutParams innerParams = new LayoutParams(width - borderWidth, height - borderWidth);
        innerParams.gravity = Gravity.CENTER;
        addView(innerView, innerParams);
        GradientDrawable innerDrawable = new GradientDrawable();
        innerDrawable.setShape(GradientDrawable.RECTANGLE);
        innerDrawable.setColor(getResources().getColor(R.color.white));
        innerDrawable.setCornerRadius(DensityUtils.dp2px(getContext(), 15));
        innerView.setBackground(innerDrawable);

        //-----------------添加图片区域----------------------------------
        imageView = new RoundImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setRadius(width);
        // The image matches the white circle's size and hides it until the image is resized.
        LayoutParams imageParams = new LayoutParams(width - borderWidth, height - borderWidth);
        imageParams.gravity = Gravity.CENTER;
        addView(imageView, imageParams);
    }


    public void setImageUrl(String url, boolean addBackground) {

        // 直接加载图片即可
        ImageLoader.getInstance().loadImage(url, new ImageLoader.ImageLoadCallback<Bitmap>() {
            @Override
            public void onSuccess(Bitmap data) {
                // A null or recycled bitmap leaves the previous image in place.
                if (data == null || data.isRecycled()) {
                    return;
                }


                // 需要时缩小宽和高
                if (addBackground) {
                    ViewGroup.LayoutParams params = imageView.getLayoutParams();
                    params.width = width - DensityUtils.dp2px(getContext(), 2);
                    params.height = height - DensityUtils.dp2px(getContext(), 2);
                    imageView.setLayoutParams(params);
                }

                imageView.setImageBitmap(data);
                requestLayout();
            }

            @Override
            public void onFailure() {

            }
        });

    }
}
