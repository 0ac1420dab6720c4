/*
 * Lists the gift wares of a cart item group as rows in giftLayout. setData clears old rows and
 * hides the block when out of range. For a group of type 4, it sets the title and walks each
 * item's promotions, and setChildView adds ItemCartGiftWareView rows that share the listener, the
 * enabled flag and the spacing. If no row was added, the wares block is hidden.
 */
package com.df.module.trade.view.cart.promotion;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.df.framework.module.bean.trade.cart.resp.RespCartItem;
import com.df.framework.module.bean.trade.cart.resp.RespCartItemGroup;
import com.df.framework.module.bean.trade.cart.resp.RespCartPromotion;
import com.df.framework.module.bean.trade.cart.resp.RespCartWare;
import com.df.module.trade.R;

import trade.databinding.CartGiftWaresResultBinding;

import cart.CartActionListener;

import java.util.List;

import app.media.ScreenDimens;

public class CartGiftWaresResultView extends LinearLayout {
    public CartGiftWaresResultBinding binding;
    public List<RespCartItem> itemList;
    public int spacing;
    public CartActionListener listener;
    public boolean enabled;

    public CartGiftWaresResultView(Context context) {
        super(context);
        init(context);
    }

    public CartGiftWaresResultView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CartGiftWaresResultView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cart_gift_wares_result_view, this, true);
        // Computed once here and handed unchanged to every gift row.
        spacing = ScreenDimens.getInstance().getScaledPx(144, 5.0F);
    }

    public void setData(RespCartItemGroup respCartItemGroup, boolean isOutOfRange, boolean enabled, CartActionListener listener) {
        this.listener = listener;
        this.enabled = enabled;
        // Rows are removed before the early return, so an out-of-range store never keeps old rows.
        binding.giftLayout.removeAllViews();
        if (isOutOfRange) {
            binding.waresLayout.setVisibility(GONE);
            return;
        }
        binding.waresLayout.setVisibility(VISIBLE);
        // Groups of any other type leave the block visible with no rows.
        if (respCartItemGroup != null
                && respCartItemGroup.itemGroupType == 4) {
            // An empty group name keeps the previous result text.
            if (!TextUtils.isEmpty(respCartItemGroup.itemGroupName)) {
                binding.resultText.setText(respCartItemGroup.itemGroupName);
            }
            if (respCartItemGroup.itemList != null
                    && respCartItemGroup.itemList.size() > 0) {
                itemList = respCartItemGroup.itemList;
                for (int i = 0; i < itemList.size(); i++) {
                    RespCartItem tempOffersResult = itemList.get(i);
                    setPromotionGifView(tempOffersResult);
                }
            }
            // A type-4 group whose promotions produced no rows hides the block.
            if (binding.giftLayout.getChildCount() == 0) {
                binding.waresLayout.setVisibility(GONE);
            }
        }

    }

    private void setPromotionGifView(RespCartItem respCartItem) {
        // Items without promotions add nothing.
        if (respCartItem.promotionList != null
                && respCartItem.promotionList.size() > 0) {
            for (int i = 0; i < respCartItem.promotionList.size(); i++) {
                RespCartPromotion respCartPromotion = respCartItem.promotionList.get(i);
                setChildView(respCartPromotion);
            }
        }
    }

    /**
     * An auto gift (isAutoGift == 1) gets one row per selected gift ware, and only the final row
     * is flagged as last. An auto gift with no selected wares adds no row. Any other gift gets one
     * row with a null ware and hasAvailableWares false. Promotions without promotionGift are
     * skipped.
     */
    private void setChildView(RespCartPromotion respCartPromotion) {
        RespCartPromotion.PromotionGift promotionGift = respCartPromotion.promotionGift;
        if (promotionGift != null) {
            boolean hasAvailableWares = false;
            List<RespCartWare> selectedGiftWareList = promotionGift.selectedGiftWareList;
            if (promotionGift.isAutoGift == 1) {
                if (selectedGiftWareList != null && selectedGiftWareList.size() > 0) {
                    // A ware counts as available when it has a status with invalidWareFlag 0, and
                    // one such ware sets the flag for every row of this promotion. Wares flagged
                    // 1, 0, 1 give true to all three rows.
                    for (RespCartWare wareBean : selectedGiftWareList) {
                        if (wareBean.wareStatus != null && wareBean.wareStatus.invalidWareFlag == 0) {
                            hasAvailableWares = true;
                            break;
                        }
                    }
                    for (int i = 0; i < selectedGiftWareList.size(); i++) {
                        RespCartWare bean = selectedGiftWareList.get(i);
                        ItemCartGiftWareView itemView = new ItemCartGiftWareView(getContext());
                        itemView.setData(respCartPromotion, bean, listener, spacing, i == selectedGiftWareList.size() - 1, hasAvailableWares, enabled);
                        binding.giftLayout.addView(itemView);
                    }
                }
            } else {
                ItemCartGiftWareView itemView = new ItemCartGiftWareView(getContext());
                binding.giftLayout.addView(itemView);
                itemView.setData(respCartPromotion, null, listener, spacing, false, hasAvailableWares, enabled);
            }
        }
    }

}
