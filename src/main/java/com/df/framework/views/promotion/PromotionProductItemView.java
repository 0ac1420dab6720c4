/*
 * A product tile showing one image with an optional invalid mask, used by the rows in
 * GiftAddItemView. setImageUrl dims the image and shows the mask for invalid items.
 * setImageResource clears that state, so a tile reused for a placeholder is not left dimmed.
 */
package com.df.framework.views.promotion;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.df.framework.R;
import com.df.framework.views.NetImageView;
import com.facebook.drawee.generic.RoundingParams;

import app.databinding.PromotionProductItemViewBinding;

public class PromotionProductItemView extends FrameLayout {
    public NetImageView imageView;
    public View maskView;

    public PromotionProductItemView(@NonNull Context context) {
        this(context, null);
    }


    public PromotionProductItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context) {
        PromotionProductItemViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.promotion_product_item_view, this, true);
        imageView = binding.imageView;
        maskView = binding.tvWareStatus;
    }

    /**
     * Radii go to RoundingParams.fromCornersRadii in the order top-left, top-right, bottom-right,
     * bottom-left. GiftAddItemView passes pixel values converted from dp.
     */
    public void setCornersRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        imageView.setCornersRadius(RoundingParams.fromCornersRadii(topLeft, topRight, bottomRight, bottomLeft));
    }

    public void setImageResource(int resId) {
        imageView.setImageResource(resId);
        // Alpha is reset only when the mask is showing, because setImageUrl changes the two
        // together.
        if (maskView.getVisibility() != GONE) {
            imageView.setImageAlpha(255);
            maskView.setVisibility(GONE);
        }
    }

    public void setImageUrl(String url, boolean showInvalid) {
        imageView.setImageUrl(url);
        if (showInvalid) {
            // 77 of 255 is about 30 percent opacity.
            imageView.setImageAlpha(77);
            maskView.setVisibility(VISIBLE);
        } else {
            imageView.setImageAlpha(255);
            maskView.setVisibility(GONE);
        }
    }
}
