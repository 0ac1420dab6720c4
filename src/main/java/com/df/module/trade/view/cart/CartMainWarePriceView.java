/*
 * Shows a ware's current price, its struck-through original price and a quantity, hiding each one
 * whose value is negative. Prices go through PriceUtils formatting, and setMainTextGray recolors
 * only the current price.
 */
package com.df.module.trade.view.cart;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.df.module.trade.R;

import app.text.PriceUtils;

public class CartMainWarePriceView extends FrameLayout {

    public TextView priceView;
    public TextView originPriceView;
    public TextView countView;

    public CartMainWarePriceView(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public CartMainWarePriceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public CartMainWarePriceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public final void initViews(Context context) {
        View view = View.inflate(context, R.layout.item_cart_main_ware_price, this);
        priceView = view.findViewById(R.id.single_ware_price);
        originPriceView = view.findViewById(R.id.single_ware_price_origin);
        countView = view.findViewById(R.id.single_ware_price_count);
    }

    /**
     * A negative argument hides that field, while zero is still shown; setData(1990, -1, 2) shows
     * the formatted price and "X2" and hides the original price.
     */
    public void setData(long warePrice, long originPrice, int countValue) {
        if (warePrice < 0) {
            priceView.setVisibility(GONE);
        } else {
            priceView.setVisibility(View.VISIBLE);
            String price = PriceUtils.formatPrice(warePrice);
            PriceUtils.setPriceText(priceView, price, 16, 12);
        }

        if (originPrice < 0) {
            originPriceView.setVisibility(GONE);
        } else {
            originPriceView.setVisibility(VISIBLE);
            originPriceView.setText(PriceUtils.formatPrice(originPrice));
            // setFlags replaces all paint flags with strike-through plus anti-alias instead of
            // adding to the existing ones.
            originPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
        }

        if (countValue < 0) {
            countView.setVisibility(GONE);
        } else {
            countView.setVisibility(VISIBLE);
            countView.setText("X" + countValue);
        }

    }

    /**
     * Uses the main text color by default and the gray resource when grayTxt is true; the original
     * price and the count keep their colors.
     */
    public void setMainTextGray(boolean grayTxt) {
        int textColorId = R.color.color_app_main_90;
        if (grayTxt) {
            textColorId = R.color.color_969696;
        }
        priceView.setTextColor(getContext().getColor(textColorId));
    }

}
