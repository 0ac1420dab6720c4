/*
 * Shows the offer results of a type-5 cart item group as a list that folds after MAX_VISIBLE rows.
 * setData clears the list, hides the root when out of range, then adds one
 * ItemCartOffersResultView per promotion of each item. updateToggleVisibility then shows a
 * view-more or view-less title only when there are more rows than the limit. The expanded flag
 * lives in this view and is updated from the expandable layout's toggle result.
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

import trade.databinding.CartOffersResultPromptBinding;

import java.util.List;

public class CartOffersResultPromptView extends LinearLayout {
    
    public CartOffersResultPromptBinding binding;
    public List<RespCartPromotion> offersGifts;
    /**
     * Also given to the expandable layout as its fold count in init.
     */
    public static final int MAX_VISIBLE = 3;
    /**
     * Not reset by setData, so a rebind keeps whatever open or folded state was last chosen.
     */
    public boolean expanded;

    public CartOffersResultPromptView(Context context) {
        super(context);
        init(context);
    }

    public CartOffersResultPromptView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CartOffersResultPromptView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cart_offers_result_prompt_view, this, true);
        binding.expandableLayout.setExpandMixCount(MAX_VISIBLE);
    }

    public void setData(RespCartItemGroup respCartItemGroup, boolean isOutOfRange) {
        // Cleared before the early return, so old rows never survive a rebind.
        binding.expandableLayout.removeAllViews();
        if (isOutOfRange) {
            binding.rootLayout.setVisibility(GONE);
            return;
        }
        binding.rootLayout.setVisibility(VISIBLE);
        // Groups of any other type leave the root visible with no rows.
        if (respCartItemGroup != null && respCartItemGroup.itemGroupType == 5) {
            String buttonText = respCartItemGroup.itemGroupName;
            if (!TextUtils.isEmpty(buttonText)) {
                binding.expandButton.setText(buttonText);
            }
            if (respCartItemGroup.itemList != null && respCartItemGroup.itemList.size() > 0) {
                for (int i = 0; i < respCartItemGroup.itemList.size(); i++) {
                    setOfferView(respCartItemGroup.itemList.get(i));
                }
                updateToggleVisibility();
            } else {
                // A type-5 group with no items hides the root.
                binding.rootLayout.setVisibility(GONE);
            }
        }
    }

    /**
     * The limit is checked against the layout's child count, so it applies across all items of the
     * group.
     */
    private void setOfferView(RespCartItem respCartItem) {
        if (respCartItem.promotionList != null && respCartItem.promotionList.size() > 0) {
            for (int i = 0; i < respCartItem.promotionList.size(); i++) {
                RespCartPromotion tempBean = respCartItem.promotionList.get(i);
                // With five promotions in total and the list folded, the first three go in through
                // addView and the fourth and fifth through addChildView with false; when expanded,
                // all five go through addView.
                ItemCartOffersResultView offersWareView = new ItemCartOffersResultView(getContext());
                offersWareView.setData(tempBean);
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
        // Three or fewer rows need no toggle, so the title is hidden.
        if (binding.expandableLayout.getChildCount() <= MAX_VISIBLE) {
            binding.titleText.setVisibility(GONE);
        } else {
            // The stored state is reapplied to the layout before the title appears.
            binding.expandableLayout.setExpanded(expanded);
            binding.titleText.setVisibility(VISIBLE);
            updateToggleText();
            binding.titleText.setOnClickListener(this::onToggleClick);
        }
    }

    public final void updateToggleText() {
        if (expanded) {
            binding.titleText.setText(R.string.cart_product_offers_view_less);
        } else {
            // The number is the count of folded rows: five rows give 2.
            binding.titleText.setText(
                String
                    .format(
                        getContext().getResources().getString(R.string.cart_product_offers_view_more),
                        binding.expandableLayout.getChildCount() - MAX_VISIBLE));
        }
    }

    public final void onToggleClick(View view) {
        // toggle returns the layout's new state, which is stored and then picks the title text.
        expanded = binding.expandableLayout.toggle();
        updateToggleText();
    }
}
