/*
 * Shows the redeemable offers of a type-1 cart item group as a list that folds after MAX_VISIBLE
 * rows. setData stores the listener, clears the list and hides the root when out of range. It then
 * adds one ItemCartRedeemOffersView per promotion of each item, each given the same listener.
 * updateToggleVisibility shows a view-more or view-less title only when the rows exceed the limit,
 * and tapping that title flips the expandable layout.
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

import com.df.framework.module.bean.trade.cart.resp.RespCartItem;
import com.df.framework.module.bean.trade.cart.resp.RespCartItemGroup;
import com.df.framework.module.bean.trade.cart.resp.RespCartPromotion;
import com.df.module.trade.R;

import trade.databinding.CartRedeemOffersPromptBinding;

import cart.CartActionListener;

public class CartRedeemOffersPromptView extends LinearLayout {

    /**
     * Stored before the rows are built, because setOfferViewItem passes it to each row.
     */
    public CartActionListener listener;
    public CartRedeemOffersPromptBinding binding;
    /**
     * Kept across setData calls, so a rebound list opens or folds as it did before.
     */
    public boolean expanded;
    /**
     * Passed to the expandable layout in init as the number of rows shown while folded.
     */
    public static final int MAX_VISIBLE = 3;
    
    public CartRedeemOffersPromptView(Context context) {
        super(context);
        init(context);
    }

    public CartRedeemOffersPromptView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CartRedeemOffersPromptView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cart_redeem_offers_prompt_view, this, true);
        binding.expandableLayout.setExpandMixCount(MAX_VISIBLE);
    }

    public void setData(RespCartItemGroup respCartItemGroup, boolean isOutOfRange, CartActionListener listener) {
        this.listener = listener;
        // Cleared before the out-of-range return, so no stale rows remain.
        binding.expandableLayout.removeAllViews();
        if (isOutOfRange) {
            binding.llPromptRoot.setVisibility(GONE);
            return;
        }
        binding.llPromptRoot.setVisibility(VISIBLE);
        // Groups of other types leave the root visible but empty.
        if (respCartItemGroup != null
                && respCartItemGroup.itemGroupType == 1) {
            String selectedResultText = respCartItemGroup.itemGroupName;
            if (!TextUtils.isEmpty(selectedResultText)) {
                // An empty group name keeps the prompt text already shown.
                binding.tvPromptText.setText(selectedResultText);
            }
            if (respCartItemGroup.itemList != null && respCartItemGroup.itemList.size() > 0) {
                for (int i = 0; i < respCartItemGroup.itemList.size(); i++) {
                    RespCartItem tempOffersResult = respCartItemGroup.itemList.get(i);
                    setOfferViewItem(tempOffersResult);
                }
                updateToggleVisibility();
            } else {
                // A type-1 group without items hides the whole prompt.
                binding.llPromptRoot.setVisibility(GONE);
            }
        }
    }
    
    private void setOfferViewItem(RespCartItem respCartItem) {
        if (respCartItem.promotionList != null
                && respCartItem.promotionList.size() > 0) {
            for (int i = 0; i < respCartItem.promotionList.size(); i++) {
                RespCartPromotion tempOffersBean = respCartItem.promotionList.get(i);
                // The limit counts rows across all items: once three rows exist and the list is
                // folded, each further row goes in hidden through addChildView with false.
                ItemCartRedeemOffersView offersWareView = new ItemCartRedeemOffersView(getContext());
                offersWareView.setData(tempOffersBean, listener);
                // offers past the visible limit are added collapsed
                if (binding.expandableLayout.getChildCount() > MAX_VISIBLE - 1 && !expanded) {
                    binding.expandableLayout.addChildView(offersWareView, false);
                } else {
                    binding.expandableLayout.addView(offersWareView);
                }
            }
        }
    }

    public final void updateToggleVisibility() {
        // At most three rows shows everything, so no toggle title is needed.
        if (binding.expandableLayout.getChildCount() <= MAX_VISIBLE) {
            binding.tvPromptTitle.setVisibility(GONE);
        } else {
            // Reapplies the kept state so a rebind with expanded true opens the list at once.
            binding.expandableLayout.setExpanded(expanded);
            binding.tvPromptTitle.setVisibility(VISIBLE);
            updateToggleText();
            binding.tvPromptTitle.setOnClickListener(this::onToggleClick);
        }
    }

    public final void updateToggleText() {
        if (expanded) {
            binding.tvPromptTitle.setText(R.string.cart_product_offers_view_less);
        } else {
            // The hidden-row count fills the format; seven rows give 4.
            binding.tvPromptTitle.setText(
                    String
                            .format(
                                    getContext().getResources().getString(R.string.cart_product_offers_view_more),
                                    binding.expandableLayout.getChildCount() - MAX_VISIBLE));
        }
    }

    public final void onToggleClick(View view) {
        // The layout reports its new state, which becomes the stored flag and picks the text.
        expanded = binding.expandableLayout.toggle();
        updateToggleText();
    }
}
