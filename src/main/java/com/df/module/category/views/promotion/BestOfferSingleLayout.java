package com.df.module.category.views.promotion;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The row of the promotion's single wares (those not in a group) in the best-offer detail.
 */
public class BestOfferSingleLayout extends BestOfferGroupItem {

    public BestOfferSingleLayout(@NonNull Context context) {
        super(context);
    }

    public BestOfferSingleLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
