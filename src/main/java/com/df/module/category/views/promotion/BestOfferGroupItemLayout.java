/*
 * Shows one promotion ware group: the group's tag text, hidden when the tag is empty, above the
 * binding's item view, which is handed the group and the slot size.
 */
package com.df.module.category.views.promotion;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.df.framework.views.promotion.PromotionWareItemGroup;

import category.binding.BestOfferGroupItemLayoutBinding;

/**
 * One group of the best-offer detail: the group's promotion tag above the row of its wares.
 */
public class BestOfferGroupItemLayout extends FrameLayout {

    private final BestOfferGroupItemLayoutBinding mBinding;

    public BestOfferGroupItemLayout(@NonNull Context context) {
        this(context, null);
    }

    public BestOfferGroupItemLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflated once with attach set to true, so the layout's views become children of this
        // frame; every setData call reuses this binding.
        mBinding = BestOfferGroupItemLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setData(PromotionWareItemGroup group, int itemSize) {
        // A null group leaves the views unchanged, still showing the previous group.
        if (group == null) {
            return;
        }
        mBinding.textView.setText(group.proTag);
        // GONE rather than INVISIBLE, so an empty or null tag takes up no space.
        mBinding.textView.setVisibility(TextUtils.isEmpty(group.proTag) ? View.GONE : View.VISIBLE);
        mBinding.item.setData(group, itemSize);
    }
}
