/*
 * Builds a round store icon from stacked layers: a white rounded background, a RoundImageView,
 * and, when addBackground is set, a 20%-black overlay over both. Child order sets the stacking, so
 * the overlay is added last and covers the image. setImageUrl loads a bitmap asynchronously and,
 * with addBackground, shrinks the image by 4px before showing it.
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
 * 首页选择门店的圆形图标项
 */

public class HomeSelectStoreItemView2 extends FrameLayout {

    // 宽高
    public int itemWidth;
    public int itemHeight;
    // 圆角半径
    public float cornerRadius;

    // 背景层
    public View backgroundView;
    // 图片层
    public RoundImageView imageView;

    public HomeSelectStoreItemView2(Context context, int widthDp, int heightDp, boolean addBackground) {
        super(context);
        init(widthDp, heightDp, addBackground);
    }

    public final synchronized void init(int widthDp, int heightDp, boolean addBackground) {
        this.itemWidth = DensityUtils.dp2px(getContext(), widthDp);
        this.itemHeight = DensityUtils.dp2px(getContext(), heightDp);
        // Half the width, so the background and overlay are circles when width equals height.
        this.cornerRadius = this.itemWidth * 0.5f;

        // 白色背景层
        backgroundView = new View(getContext());
        LayoutParams backgroundLp = new LayoutParams(itemWidth, itemHeight);
        backgroundLp.gravity = Gravity.CENTER;
        addView(backgroundView, backgroundLp);
        GradientDrawable backgroundDrawable = new GradientDrawable();
        backgroundDrawable.setShape(GradientDrawable.RECTANGLE);
        backgroundDrawable.setCornerRadius(cornerRadius);
        backgroundDrawable.setColor(getResources().getColor(R.color.white));
        backgroundView.setBackground(backgroundDrawable);

        // 设置图片
        imageView = new RoundImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // 半径长度设置为边长
        imageView.setRadius(itemWidth);
        // Both sides come from itemWidth. With addBackground the image starts at full size;
        // without it, it is 4 pixels smaller, not 4dp.
        LayoutParams imageViewLp = new LayoutParams(addBackground ? itemWidth : itemWidth - 4, addBackground ? itemWidth : itemWidth - 4);
        imageViewLp.gravity = Gravity.CENTER;
        addView(imageView, imageViewLp);

        if (addBackground) {
            View showView = new View(getContext());
            LayoutParams showViewLp = new LayoutParams(itemWidth, itemHeight);
            showViewLp.gravity = Gravity.CENTER;
            // The dark overlay is added after the image, so it dims the picture instead of sitting
            // beneath it.
            showView.setAlpha(0.2f);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setColor(getResources().getColor(R.color.black));
            drawable.setCornerRadius(cornerRadius);
            showView.setBackground(drawable);
            addView(showView, showViewLp);
        }

    }

    // 设置图片链接
    public void setImageUrl(String url, boolean addBackground) {
        ImageLoader.getInstance().loadImage(url, new ImageLoader.ImageLoadCallback<Bitmap>() {
            @Override
            public void onSuccess(Bitmap data) {

                // 失败情况
                if (data == null || data.isRecycled()) {
                    // A null or recycled bitmap is ignored, and the view keeps whatever image it
                    // had.
                    return;
                }


                // 需要时将图片边长设置为边-4
                if (addBackground) {
                    ViewGroup.LayoutParams params = imageView.getLayoutParams();
                    params.width = itemWidth - 4;
                    params.height = itemHeight - 4;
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
