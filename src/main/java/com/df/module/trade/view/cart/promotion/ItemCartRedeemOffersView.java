/*
 * Shows a promotion's slogan row with an optional add-more link. setData stores the callback and
 * shows proSlogan. When showUrlFlag is 1 and proActUrl is non-empty, it wires the add-more text so
 * a tap passes that URL to the callback's onMessage. Otherwise that text is hidden.
 */
package com.df.module.trade.view.cart.promotion;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.df.framework.module.bean.trade.cart.resp.RespCartPromotion;
import com.df.module.trade.R;

import cart.CartActionListener;

import trade.databinding.ItemCartRedeemOffersBinding;

import app.text.AddressTextUtils;

import app.util.ClickUtils;

public class ItemCartRedeemOffersView extends LinearLayout {
    public ItemCartRedeemOffersBinding binding;
    public CartActionListener callback;

    public ItemCartRedeemOffersView(Context context) {
        super(context);
        initView(context);
    }

    public ItemCartRedeemOffersView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ItemCartRedeemOffersView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_cart_redeem_offers, this, true);
    }

    /**
     * Click handler for the add-more text. Taps are dropped when isFastClick(1000L) returns true,
     * and the URL is checked again for emptiness before it is sent.
     */
    public final void onProActClick(RespCartPromotion promotion, View view) {
        if (ClickUtils.isFastClick(1000L)) {
            return;
        }
        if (this.callback != null && !TextUtils.isEmpty(promotion.promotionDisplay.proActUrl)) {
            this.callback.onMessage(promotion.promotionDisplay.proActUrl);
        }
    }

    /**
     * callback is stored even when the promotion is null. A null promotion or display leaves this
     * view's visibility and text as they were, whereas ItemCartOffersResultView hides itself in
     * that case.
     */
    public void setData(RespCartPromotion promotion, CartActionListener callback) {

        this.callback = callback;
        if (promotion != null && promotion.promotionDisplay != null) {
            setVisibility(VISIBLE);
            AddressTextUtils.setText(binding.offerNameTv, promotion.promotionDisplay.proSlogan);

            // Example: showUrlFlag 1 with a non-empty URL attaches the listener, while showUrlFlag
            // 0 or an empty URL hides addMoreTv. The listener branch does not change addMoreTv's
            // visibility.
            if (promotion.promotionDisplay.showUrlFlag == 1 && !TextUtils.isEmpty(promotion.promotionDisplay.proActUrl)) {
                binding.addMoreTv.setOnClickListener(view -> onProActClick(promotion, view));
            } else {
                binding.addMoreTv.setVisibility(View.GONE);
            }

        }
    }

}
