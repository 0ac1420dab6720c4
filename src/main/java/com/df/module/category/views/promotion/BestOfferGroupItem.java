package com.df.module.category.views.promotion;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.df.framework.views.promotion.PromotionProductItemView;
import com.df.framework.views.promotion.PromotionWareItemGroup;
import com.df.framework.views.promotion.WareItemVO;
import com.df.module.category.R;

import java.util.List;

/**
 * A row of the pictures of one group of promotion wares; a slot without a ware shows the add
 * icon.
 */
public class BestOfferGroupItem extends LinearLayout {

    public BestOfferGroupItem(@NonNull Context context) {
        this(context, null);
    }

    public BestOfferGroupItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Shows one picture a ware, each itemSize pixels square; the row keeps as many children as
     * the group has wares.
     */
    public void setData(PromotionWareItemGroup group, int itemSize) {
        List<WareItemVO> wares = group == null ? null : group.wareItems;
        int count = wares == null ? 0 : wares.size();
        if (getChildCount() > count) {
            removeViews(count, getChildCount() - count);
        }
        for (int i = getChildCount(); i < count; i++) {
            addView(new PromotionProductItemView(getContext()), new LayoutParams(itemSize, itemSize));
        }
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            WareItemVO ware = wares.get(i);
            if (child instanceof PromotionProductItemView) {
                if (ware == null || ware.emptyData) {
                    ((PromotionProductItemView) child).setImageResource(R.drawable.promotion_add);
                } else {
                    ((PromotionProductItemView) child).setImageUrl(ware.imgUrl, ware.invalidWareFlag == 1);
                }
            }
        }
    }
}
