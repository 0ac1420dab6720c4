/*
 * Shows a promotion's total, original and saved amounts from a PriceVO. The amounts are longs in
 * hundredths of the currency unit and are formatted through the currency_unit string resource. The
 * original price appears struck through only when it differs from the total; otherwise its text is
 * cleared.
 */
package com.df.module.category.views.promotion;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.df.framework.views.promotion.PromotionProcessResult;
import com.df.module.category.R;

import app.text.PriceUtils;

import category.binding.PromotionPriceViewBinding;

public class PromotionPriceView extends FrameLayout {

    public TextView totalPriceView;
    public TextView originalPriceView;
    public TextView savedView;
    public PromotionPriceViewBinding binding;
    public Context context;

    public PromotionPriceView(@NonNull Context context) {
        this(context, null);
    }

    public PromotionPriceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context) {
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.promotion_price_view, this, true);
        totalPriceView = binding.tvPrice;
        originalPriceView = binding.tvOriginPrice;
        savedView = binding.tvSavedPrice;
    }

    /**
     * A null PriceVO returns early and leaves the previously shown prices in place.
     */
    public void setData(PromotionProcessResult.PriceVO priceVO) {
        if (priceVO == null) {
            return;
        }

        long totalPrice = priceVO.totalPrice;
        long totalOriginalPrice = priceVO.totalOriginalPrice;
        long offsetPrice = priceVO.savedAmount;
        PriceUtils.setPriceText(totalPriceView, context.getResources().getString(R.string.promotion_total) + " " + formatPrice(totalPrice), 15, 12);
        if (totalOriginalPrice != totalPrice) {
            originalPriceView.setText(formatPrice(totalOriginalPrice));
            // Strike-through is added to the paint's existing flags, keeping the others.
            originalPriceView.setPaintFlags(originalPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            // The strike-through flag stays set from any earlier call, but it has nothing to draw
            // on empty text.
            originalPriceView.setText("");
        }
        savedView.setText(context.getResources().getString(R.string.promotion_save) + " " + formatPrice(offsetPrice));
    }

    /**
     * Divides by 100.0 to get a double for the format argument, so a price of 1999 is passed as
     * 19.99.
     */
    public String formatPrice(long price) {
        return context.getResources().getString(R.string.currency_unit, price / 100.0);
    }

}
