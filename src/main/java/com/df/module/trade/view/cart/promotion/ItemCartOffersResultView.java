/*
 * Shows a promotion's discount result line. setData shows the view and passes
 * promotionDisplay.hasDiscountSlogan to resultText through AddressTextUtils. It hides the whole
 * view when the promotion or its display data is null.
 */
package com.df.module.trade.view.cart.promotion;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.df.framework.module.bean.trade.cart.resp.RespCartPromotion;
import com.df.module.trade.R;

import trade.databinding.CartOffersResultBinding;

import app.text.AddressTextUtils;

public class ItemCartOffersResultView extends LinearLayout {
    public CartOffersResultBinding binding;

    public ItemCartOffersResultView(Context context) {
        super(context);
        initView(context);
    }

    public ItemCartOffersResultView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ItemCartOffersResultView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_cart_offers_result, this, true);
    }

    /**
     * Only a null promotion or a null promotionDisplay hides the view. A present display with an
     * empty slogan still makes it visible, and the slogan is handed to AddressTextUtils unchanged.
     */
    public void setData(RespCartPromotion promotionList) {
        if (promotionList != null && promotionList.promotionDisplay != null) {
            setVisibility(VISIBLE);
            AddressTextUtils.setText(binding.resultText, promotionList.promotionDisplay.hasDiscountSlogan);
        } else {
            setVisibility(GONE);
        }
    }
}
