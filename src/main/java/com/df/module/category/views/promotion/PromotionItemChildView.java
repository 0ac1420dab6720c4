/*
 * Shows one promotion group as a title and a single row of product tiles, in one of two
 * LinearLayouts. setData reuses the tiles already in the chosen row: it trims extras, appends new
 * PromotionProductItemView tiles for any that are missing, then rebinds every tile. A null or
 * emptyData item shows an "add" placeholder that responds to taps. onClick forwards those taps to
 * the GiftDialogListener set through setGiftDialogListener.
 */
package com.df.module.category.views.promotion;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.df.framework.views.promotion.PromotionProductItemView;
import com.df.framework.views.promotion.PromotionWareItemGroup;
import com.df.framework.views.promotion.WareItemVO;
import com.df.module.category.R;

import app.util.DensityUtils;

import java.util.List;

import category.binding.PromotionItemChildViewBinding;

public class PromotionItemChildView extends FrameLayout implements View.OnClickListener {
    public Context context;
    public TextView titleView;
    public LinearLayout rowLayout;
    public int itemSize;
    public int imagePadding;
    public int cornerRadius;
    public View primaryView;
    public ConstraintLayout container;
    public LinearLayout otherRowLayout;
    /**
     * May be null, in which case taps on placeholder tiles do nothing.
     */
    public PromotionWareItemView.GiftDialogListener giftDialogListener;

    public PromotionItemChildView(@NonNull Context context) {
        this(context, null);
    }

    public PromotionItemChildView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context) {
        this.context = context;
        PromotionItemChildViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.promotion_item_child_view, this, true);
        titleView = binding.textView;
        container = binding.rootLayout;
        otherRowLayout = binding.singleLayout;
        rowLayout = binding.groupLayout;
        primaryView = binding.showGroupLayout;

        itemSize = DensityUtils.dp2px(context, 50);
        imagePadding = DensityUtils.dp2px(context, 1);
        cornerRadius = DensityUtils.dp2px(context, 8);
    }

    /**
     * is7Items selects rowLayout, shown through primaryView, over otherRowLayout. With showTitle,
     * an empty proTag hides the title as INVISIBLE and keeps its space; with showTitle false it is
     * GONE. A null group leaves the view unchanged.
     */
    public void setData(PromotionWareItemGroup wareItemGroup, boolean is7Items, boolean showTitle, int itemSize) {
        if (wareItemGroup == null) {
            return;
        }
        ViewGroup childLayout = null;
        if (is7Items) {
            primaryView.setVisibility(View.VISIBLE);
            otherRowLayout.setVisibility(View.GONE);
            childLayout = rowLayout;
        } else {
            otherRowLayout.setVisibility(View.VISIBLE);
            primaryView.setVisibility(View.GONE);
            childLayout = otherRowLayout;
        }
        // The new size applies only to tiles created in this call; reused tiles keep their
        // existing layout size.
        this.itemSize = itemSize;
        int itemVOSize = 0;
        List<WareItemVO> itemVOS = wareItemGroup.wareItems;
        if (showTitle) {
            String title = wareItemGroup.proTag;
            if (TextUtils.isEmpty(title)) {
                titleView.setText("");
                titleView.setVisibility(View.INVISIBLE);
            } else {
                titleView.setText(title);
                titleView.setVisibility(View.VISIBLE);
            }
        } else {
            titleView.setVisibility(GONE);
        }

        if (itemVOS != null) {
            itemVOSize = itemVOS.size();
        }
        // The child count is matched to the item count. With 5 tiles and 3 items, two views are
        // removed starting at index 3; with 2 tiles and 4 items, two new tiles are appended.
        int childCount = childLayout.getChildCount();
        if (childCount > itemVOSize) {
            childLayout.removeViews(itemVOSize, childCount - itemVOSize);
        }
        for (int i = childCount; i < itemVOSize; i++) {
            PromotionProductItemView image = new PromotionProductItemView(context);
            childLayout.addView(image, new LinearLayout.LayoutParams(this.itemSize, this.itemSize));
        }
        // After matching, maxIndex equals the number of items minus one.
        int maxIndex = childLayout.getChildCount() - 1;
        for (int i = 0; i < childLayout.getChildCount(); i++) {
            // 只给首尾两张图片设置圆角
            int topLeftRadius = 0;
            int topRightRadius = 0;
            int bottomLeftRadius = 0;
            int bottomRightRadius = 0;

            // A row with a single tile gets all four corners rounded.
            if (i == 0) {
                topLeftRadius = cornerRadius;
                bottomLeftRadius = cornerRadius;
                if (i == maxIndex) {
                    bottomRightRadius = cornerRadius;
                    topRightRadius = cornerRadius;
                }
            } else if (i == maxIndex) {
                bottomRightRadius = cornerRadius;
                topRightRadius = cornerRadius;
            }
            View child = childLayout.getChildAt(i);
            // If wareItems is null the item count is 0, every child has been removed and this loop
            // does not run, so itemVOS is never read while null.
            WareItemVO itemVO = itemVOS.get(i);
            if (child instanceof PromotionProductItemView) {
                // Corner rounding is applied only in the seven-item row; tiles in the other row
                // keep whatever rounding they already had.
                if (is7Items) {
                    ((PromotionProductItemView) child).setCornersRadius(topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius);
                }
                // A placeholder registers this view as the click listener. A real item clears the
                // listener, so a reused tile that was a placeholder no longer opens the dialog.
                if (itemVO == null || itemVO.emptyData) {
                    ((PromotionProductItemView) child).setImageResource(R.drawable.promotion_add);
                    child.setOnClickListener(this);
                } else {
                    String imgUrl = itemVO == null ? null : itemVO.imgUrl;
                    ((PromotionProductItemView) child).setImageUrl(imgUrl, itemVO.invalidWareFlag == 1);
                    child.setOnClickListener(null);
                }
            }
        }
    }

    public void setGiftDialogListener(PromotionWareItemView.GiftDialogListener giftDialogListener) {
        this.giftDialogListener = giftDialogListener;
    }

    @Override
    public void onClick(View v) {
        if (giftDialogListener != null) {
            giftDialogListener.showDialog();
        }
    }
}
