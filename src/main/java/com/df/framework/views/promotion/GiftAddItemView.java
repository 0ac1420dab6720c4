/*
 * Fills one of two rows of square product tiles from a selected-item group, and the caller picks
 * the top or bottom row on each call. setData grows or shrinks that row to one
 * PromotionProductItemView per ware item and reuses tiles already there. It then rounds the outer
 * corners of the top row's tiles and gives each tile either the add placeholder or the item's
 * image with its invalid state. itemSize starts at 50dp in initView, but each setData call
 * replaces it with the given width.
 */
package com.df.framework.views.promotion;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.df.framework.R;

import app.databinding.GiftAddItemViewBinding;
import app.util.DensityUtils;

import java.util.List;

public class GiftAddItemView extends FrameLayout {
    public Context context;
    public LinearLayout topRow;
    public LinearLayout bottomRow;
    public View topHint;
    public ConstraintLayout rootLayout;

    public int itemSize;
    public int strokeWidth;
    public int cornerRadius;

    public GiftAddItemView(@NonNull Context context) {
        this(context, null);
    }

    public GiftAddItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Binds the inflated rows and hint view to fields. setData relies on them, and both
     * constructors run this first.
     */
    public final void initView(Context context) {
        this.context = context;
        // The layout is attached to this FrameLayout, so both rows live inside this view.
        GiftAddItemViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.gift_add_item_view, this, true);
        rootLayout = binding.rootLayout;
        bottomRow = binding.secondLayout;
        topRow = binding.firstLayout;
        topHint = binding.group;
        itemSize = DensityUtils.dip2px(context, 50);
        strokeWidth = DensityUtils.dip2px(context, 1);
        cornerRadius = DensityUtils.dip2px(context, 8);
    }

    public void setData(DialogInfo.SelectedItemGroup group, int containerWidth, boolean isTop) {
        if (group == null) {
            return;
        }
        LinearLayout content = null;
        if (isTop) {
            topHint.setVisibility(VISIBLE);
            content = topRow;
        } else {
            bottomRow.setVisibility(VISIBLE);
            content = bottomRow;
        }
        // New tiles below are made square at this size. Tiles kept from an earlier call keep their
        // old layout params.
        itemSize = containerWidth;
        List<DialogInfo.WareItem> wareItems = group.wareItems;
        int newChildCount = wareItems == null ? 0 : wareItems.size();
        int oldChildCount = content.getChildCount();
        // Removes surplus tiles from the end: 5 children and 3 items removes 2, starting at index
        // 3. A null list counts as 0 and empties the row, so the loop below does not run.
        if (oldChildCount > newChildCount) {
            content.removeViews(newChildCount, oldChildCount - newChildCount);
        }
        // Adds only the missing tiles: with 2 children and 4 items, tiles are created for indexes
        // 2 and 3.
        for (int i = oldChildCount; i < newChildCount; i++) {
            PromotionProductItemView childView = new PromotionProductItemView(context);
            content.addView(childView, new LinearLayout.LayoutParams(itemSize, itemSize));
        }
        // Only the outer tiles get rounded corners: the left side on index 0 and the right side on
        // the last index. A single tile gets all four, because index 0 is also the last.
        int lastIndex = content.getChildCount() - 1;
        for (int i = 0; i < content.getChildCount(); i++) {
            float topLeft = 0;
            float topRight = 0;
            float bottomLeft = 0;
            float bottomRight = 0;
            if (i == 0) {
                topLeft = cornerRadius;
                bottomLeft = cornerRadius;
                if (i == lastIndex) {
                    topRight = cornerRadius;
                    bottomRight = cornerRadius;
                }
            } else if (i == lastIndex) {
                topRight = cornerRadius;
                bottomRight = cornerRadius;
            }
            View view = content.getChildAt(i);
            DialogInfo.WareItem item = wareItems.get(i);
            if (view instanceof PromotionProductItemView) {
                // Corners are applied only in the top row, so bottom-row tiles keep whatever
                // rounding they had.
                if (isTop) {
                    ((PromotionProductItemView) view).setCornersRadius(topLeft, topRight, bottomRight, bottomLeft);
                }
                // Empty slots show the add drawable. Real items show their image, dimmed with the
                // mask when invalidWareFlag is 1.
                if (item == null || item.emptyData) {
                    ((PromotionProductItemView) view).setImageResource(R.drawable.promotion_add);
                } else {
                    String imgUrl = item == null ? null : item.imgUrl;
                    ((PromotionProductItemView) view).setImageUrl(imgUrl, item.invalidWareFlag == 1);
                }
            }
        }

    }
}
