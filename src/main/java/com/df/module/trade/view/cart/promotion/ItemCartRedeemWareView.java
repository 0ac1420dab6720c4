/*
 * Renders one cart promotion's redeem block, either as a reward tip or as a grid of the wares
 * already chosen for it. setData stores the promotion, listener, cell size and edit mode. It then
 * takes one of two paths: the tip path through updateRewardText and updateActionState, or the grid
 * path through showWareList and one addWareView call per selected ware, plus an optional empty
 * slot. The click handlers read the promotion and wareList fields that setData fills, so setData
 * has to run before any click or update. hasValidWare decides whether the select entry and the
 * empty slot appear, by looking for an optional ware whose invalidWareFlag is 0.
 */
package com.df.module.trade.view.cart.promotion;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.df.framework.module.bean.trade.cart.resp.RespCartPromotion;
import com.df.framework.module.bean.trade.cart.resp.RespCartWare;
import com.df.module.trade.R;

import app.text.PriceUtils;
import app.util.ClickUtils;
import app.util.LocaleUtils;

import cart.CartActionListener;

import trade.databinding.CartRedeemWareBinding;

import java.util.List;

/**
 * 购物车换购商品 View
 */
public class ItemCartRedeemWareView extends LinearLayout {
    /**
     * Inflated once in initBinding; every update method writes through it.
     */
    public CartRedeemWareBinding binding;
    public CartActionListener listener;
    public RespCartPromotion promotion;
    /**
     * Only assigned when the promotion has a non-empty selected list, so it can stay null when
     * only the tip has been shown.
     */
    public List<RespCartWare> wareList;
    /**
     * Used as both width and height of every grid cell, so each cell is square.
     */
    public int itemSize;
    /**
     * Passed to each ware cell and used to choose the wording of toSelectText.
     */
    public boolean editable;

    /**
     * Each constructor calls initBinding, so the layout and listeners exist whichever constructor
     * inflation uses.
     */
    public ItemCartRedeemWareView(Context context) {
        super(context);
        initBinding(context);
    }

    public ItemCartRedeemWareView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBinding(context);
    }

    public ItemCartRedeemWareView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding(context);
    }

    /**
     * A null wareBean makes an empty add slot that opens the promotion URL; a non-null one makes a
     * cell that reports that ware. Cells are appended after the existing children, so callers
     * clear the grid first, as setData does.
     */
    public final void addWareView(RespCartWare wareBean) {
        ItemCartRedeemImageView wareView = new ItemCartRedeemImageView(getContext());
        wareView.setData(wareBean, editable);
        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        params.width = params.height = itemSize;
        // Only the right and bottom margins are set, so adjacent cells are 6 px apart with no
        // margin on the top or left edge.
        params.setMargins(0, 0, 6, 6);
        wareView.setLayoutParams(params);
        binding.gridLayout.addView(wareView);
        if (wareBean == null){
            wareView.setOnClickListener(v -> onEmptySlotClick(v));
        }else {
            wareView.setOnClickListener(v -> onWareClick(wareBean, v));
        }
    }

    /**
     * 判断是否包含可选商品
     */
    public final boolean hasValidWare() {
        // Only the optional ware list counts, not the selected list; a null or empty list gives
        // false.
        if (promotion.promotionTrade != null && promotion.promotionTrade.optTradeWareList != null) {
            for (RespCartWare ware : promotion.promotionTrade.optTradeWareList) {
                // Returns at the first ware that has a status with invalidWareFlag equal to 0; a
                // ware with no status is skipped.
                if (ware.wareStatus != null && ware.wareStatus.invalidWareFlag == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    public final void initBinding(Context context) {
        // attachToRoot is true, so the inflated layout becomes this view's child.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_cart_redeem_ware, this, true);
        binding.swipeLayout.setOnDeleteViewClickListener(() -> onDeleteClick());
        binding.changeSelectLayout.setOnClickListener(view -> onPromoTipClick(view));
    }

    public final void onEmptySlotClick(View view) {
        // Skips the click when ClickUtils.isFastClick(1000L) returns true; every handler here uses
        // the same check.
        if (ClickUtils.isFastClick(1000L)){
            return;
        }
        // Does nothing when there is no listener or the promotion URL is empty.
        if (listener != null && promotion.promotionDisplay != null && !TextUtils.isEmpty(promotion.promotionDisplay.proActUrl)){
            listener.onMessage(promotion.promotionDisplay.proActUrl);
        }
    }

    public final void onWareClick(RespCartWare wareBean, View view) {
        if (ClickUtils.isFastClick(1000L)){
            return;
        }
        if (listener != null) {
            // Only the clicked ware carries data; the remaining arguments are fixed.
            listener.onWareImageClick(wareBean, false, null, null,null);
        }
    }

    public final void onDeleteClick() {
        if (ClickUtils.isFastClick(1000L)){
            return;
        }
        // No callback when wareList is null or empty, as it is after a bind that only showed the
        // tip.
        if (listener != null && wareList != null && wareList.size() > 0){
            listener.onWaresDeleted(wareList);
        }
    }

    public final void onPromoTipClick(View v){
        if (ClickUtils.isFastClick(1000L)){
            return;
        }
        // Same action as the empty slot, with an extra null check on promotion.
        if (listener != null && promotion != null && promotion.promotionDisplay != null && !TextUtils.isEmpty(promotion.promotionDisplay.proActUrl)){
            listener.onMessage(promotion.promotionDisplay.proActUrl);
        }
    }

    public final void updateActionState(){
        // With a valid optional ware, the tip is black and the change/select row shows; otherwise
        // the tip is grey and toSelectText shows instead.
        if (hasValidWare()) {
            binding.toSelectText.setVisibility(GONE);
            binding.promotionTip.setTextColor(getContext().getColor(R.color.black));
            binding.changeSelectLayout.setVisibility(VISIBLE);
        } else {
            binding.toSelectText.setVisibility(VISIBLE);
            binding.promotionTip.setTextColor(getContext().getColor(R.color.color_969696));
            binding.changeSelectLayout.setVisibility(GONE);
        }
    }

    public final void updateRewardText(){
        // Tip mode: swiping is off, the alert and tip are visible and the grid is hidden;
        // showWareList sets the opposite of each.
        binding.swipeLayout.setSwipe(false);
        binding.alertImage.setVisibility(VISIBLE);
        binding.promotionTip.setVisibility(VISIBLE);
        binding.gridLayout.setVisibility(GONE);
        if (promotion.promotionDisplay != null && promotion.promotionTrade != null) {
            // A tradePrice of 0 gives the free tip whatever rewardSubMode is; modes 1 and 3 format
            // tradePrice as a price.
            if (promotion.tradePrice == 0) {
                binding.promotionTip.setText(getContext().getString(R.string.cart_redeem_free_tip));
            } else if (promotion.promotionTrade.rewardSubMode == 1) {
                binding.promotionTip.setText(String.format(getContext().getString(R.string.cart_redeem_save_tip), PriceUtils.formatPrice(promotion.tradePrice)));
            } else if (promotion.promotionTrade.rewardSubMode == 2) {
                // Integer division: tradePrice 8050 gives 80. In English 80 is shown; otherwise
                // 100 - 80 = 20, which is divisible by 10 and becomes 2. For tradePrice 7500, 100
                // - 75 = 25 stays 25.
                long discountVal = promotion.tradePrice / 100;
                // 100 shows the free tip; values above 100 match no branch and set no text.
                if (discountVal == 100) {
                    binding.promotionTip.setText(getContext().getString(R.string.cart_redeem_free_tip));
                } else if (discountVal < 100) {
                    if (LocaleUtils.isEnglish()) {
                        binding.promotionTip.setText(String.format(getContext().getString(R.string.cart_redeem_discount_tip), String.valueOf(discountVal)));
                    } else {
                        long displayDiscount = 100 - discountVal;
                        displayDiscount = displayDiscount % 10 == 0 ? (displayDiscount / 10) : displayDiscount;
                        binding.promotionTip.setText(String.format(getContext().getString(R.string.cart_redeem_discount_tip), String.valueOf(displayDiscount)));
                    }
                }
            } else if (promotion.promotionTrade.rewardSubMode == 3) {
                binding.promotionTip.setText(String.format(getContext().getString(R.string.cart_redeem_special_offer_tip), PriceUtils.formatPrice(promotion.tradePrice)));
            }
            // Only runs when both promotionDisplay and promotionTrade are present.
            updateActionState();
        }
    }

    public final void showWareList(){
        binding.swipeLayout.setSwipe(true);
        binding.alertImage.setVisibility(GONE);
        binding.promotionTip.setVisibility(GONE);
        binding.gridLayout.setVisibility(VISIBLE);
    }

    /**
     * The fields are stored before the null check, so listener and flags are updated even when the
     * view is hidden.
     */
    public void setData(RespCartPromotion promotion, CartActionListener listener, int itemSize, boolean editable) {
        this.listener = listener;
        this.promotion = promotion;
        this.itemSize = itemSize;
        this.editable = editable;
        if (promotion == null) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // 没有已选商品
        if (promotion.promotionDisplay != null && promotion.promotionDisplay.hasSelectedTradeSku == 0) {
            updateRewardText();
            binding.selectButtonText.setText(getContext().getString(R.string.cart_redeem_btn_select));
        }else{
            // 有已选商品
            if (promotion.promotionTrade != null && promotion.promotionTrade.selectedTradeWareList != null
                    && promotion.promotionTrade.selectedTradeWareList.size() > 0) {
                // 按钮状态
                if(this.editable){
                    // 编辑状态
                    if (hasValidWare()) {
                        // In edit mode this repeats the visibility choice made in
                        // updateActionState, without changing the tip colour.
                        binding.toSelectText.setVisibility(GONE);
                        binding.changeSelectLayout.setVisibility(VISIBLE);
                    } else {
                        binding.toSelectText.setVisibility(VISIBLE);
                        binding.changeSelectLayout.setVisibility(GONE);
                    }
                }else{
                    // 非编辑状态
                    binding.toSelectText.setVisibility(GONE);
                    binding.changeSelectLayout.setVisibility(VISIBLE);
                }
                // 先填充已选商品数据
                PriceUtils.setPriceText(binding.priceText, PriceUtils.formatPrice(promotion.itemSubtotalPrice), 15, 12);
                // saveText is only set and shown when promotionAmount is above 0.
                if (promotion.promotionAmount > 0) {
                    binding.saveText.setText(String.format(getContext().getString(R.string.item_promotion_format), PriceUtils.formatPrice(promotion.promotionAmount)));
                    binding.saveText.setVisibility(VISIBLE);
                }

                wareList = promotion.promotionTrade.selectedTradeWareList;
                showWareList();
                // Clears the cells from any earlier bind before the selected wares are added
                // again.
                binding.gridLayout.removeAllViews();
                for (int i = 0; i < wareList.size(); i++) {
                    addWareView(wareList.get(i));
                }

                // 未选满且有可选商品时，展示添加入口
                if (promotion.promotionTrade.maxTradeQty > wareList.size()) {
                    if (hasValidWare()) {
                        addWareView(null);
                    }
                    binding.selectButtonText.setText(getContext().getString(R.string.cart_redeem_btn_select));
                }else {
                    binding.selectButtonText.setText(getContext().getString(R.string.cart_redeem_btn_change));
                }
            } else {
                // A non-zero hasSelectedTradeSku with no selected wares hides the whole view.
                setVisibility(GONE);
            }

            // The delivery timing label only shows when proWareTiming is non-empty.
            if (!TextUtils.isEmpty(promotion.proWareTiming)) {
                binding.contentLayout.setVisibility(VISIBLE);
                binding.deliveryInfo.labelText.setText(promotion.proWareTiming);
            } else {
                binding.contentLayout.setVisibility(GONE);
            }
        }

        // Runs on every non-null path, so toSelectText always has the wording for the current
        // mode.
        if (this.editable) {
            binding.toSelectText.setText(getContext().getString(R.string.cart_redeem_items_unavailable));
        } else {
            binding.toSelectText.setText(getContext().getString(R.string.cart_redeem_out_of_stock));
        }
    }
}
