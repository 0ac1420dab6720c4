/*
 * Shows a product image tile: a NetImageView beneath a Layer whose background marks out-of-stock
 * items with a bordered drawable. Three setImageUrl overloads differ in how they round corners.
 * The one-argument form rounds all four corners by 8dp. The six-argument form takes per-corner
 * radii and a stock flag. The two-argument form leaves the current rounding unchanged and updates
 * only the image and the stock marker.
 */
package com.df.module.category.views.promotion;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.databinding.DataBindingUtil;

import com.df.framework.views.NetImageView;
import com.df.module.category.R;
import com.facebook.drawee.generic.RoundingParams;

import app.util.DensityUtils;

import category.binding.PromotionSingleItemBinding;

public class PromotionSingleItem extends FrameLayout {

    public Context context;
    public NetImageView imageView;
    public Layer layer;
    /**
     * 8dp in pixels, used only by the one-argument setImageUrl.
     */
    public int cornerRadius;

    public PromotionSingleItem(@NonNull Context context) {
        this(context, null);
    }

    public PromotionSingleItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context) {
        this.context = context;
        PromotionSingleItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.promotion_single_item, this, true);
        imageView = binding.image;
        layer = binding.layer;
        cornerRadius = DensityUtils.dp2px(context, 8);
    }

    public void setImageUrl(String imgUrl) {
        // Uses the same cornerRadius for all four corners and does not touch the layer, so an
        // earlier out-of-stock border remains.
        RoundingParams roundingParams = RoundingParams.fromCornersRadii(cornerRadius, cornerRadius, cornerRadius, cornerRadius);
        imageView.setCornersRadius(roundingParams);
        imageView.setImageUrl(imgUrl);
    }

    public void setImageUrl(String imgUrl, boolean outOfStock, float topLeftRadius, float topRightRadius, float bottomRightRadius, float bottomLeftRadius) {
        RoundingParams roundingParams = RoundingParams.fromCornersRadii(topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius);
        imageView.setCornersRadius(roundingParams);
        imageView.setImageUrl(imgUrl);
        // Out-of-stock items get the bordered background; otherwise the layer is made transparent,
        // so a reused tile drops an earlier border.
        if (outOfStock) {
            layer.setBackgroundResource(R.drawable.common_transparent_border_e5e5e5_8);
        } else {
            layer.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * Does not set any rounding, so the image keeps whatever corners were set before.
     */
    public void setImageUrl(String imgUrl, boolean outOfStock) {
        imageView.setImageUrl(imgUrl);
        if (outOfStock) {
            layer.setBackgroundResource(R.drawable.common_transparent_border_e5e5e5_8);
        } else {
            layer.setBackgroundColor(Color.TRANSPARENT);
        }
    }
}
