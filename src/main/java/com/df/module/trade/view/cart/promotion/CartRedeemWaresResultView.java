/*
 * Shows the result block for an item group of type 3, which the code's own comment marks as
 * exchange or add-on purchase. setData first shows or hides the root layout and sets the title. It
 * then clears the row container and adds one ItemCartRedeemWareView for each promotion of each
 * item in the group. Every row gets the shared callback, the editable flag and a spacing value
 * computed once in initView. If no row was added, the whole block is hidden again.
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
import com.df.module.trade.R;

import cart.CartActionListener;

import trade.databinding.CartRedeemWareResultViewBinding;

import java.util.List;

import app.media.ScreenDimens;

public class CartRedeemWaresResultView extends LinearLayout {
    public CartRedeemWareResultViewBinding binding;
    public CartActionListener callback;
    public List<RespCartItem> itemList;
    /**
     * Pixel size from ScreenDimens, computed once when the layout is inflated and forwarded
     * unchanged to every row.
     */
    public int spacing;
    public boolean editable;

    public CartRedeemWaresResultView(Context context) {
        super(context);
        initView(context);
    }

    public CartRedeemWaresResultView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CartRedeemWaresResultView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Adds one row per promotion of a single cart item, in list order, so an item whose
     * promotionList is null or empty adds nothing. Each row is attached to the container before
     * setData is called on it.
     */
    private void setChildView(RespCartItem itemList) {
        List<RespCartPromotion> promotionList = itemList.promotionList;
        if (promotionList != null && promotionList.size() > 0) {
            for (int i = 0; i < itemList.promotionList.size(); i++) {
                RespCartPromotion respCartPromotion = itemList.promotionList.get(i);
                ItemCartRedeemWareView itemCartRedeemWareView = new ItemCartRedeemWareView(getContext());
                binding.redeemsResultLayout.addView(itemCartRedeemWareView);
                itemCartRedeemWareView.setData(respCartPromotion, callback, spacing, editable);
            }
        }
    }

    public final void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cart_redeem_ware_result_view, this, true);
        spacing = ScreenDimens.getInstance().getScaledPx(144, 5.0F);
    }

    /**
     * editable is stored before the isHide check, so it is kept even when the block is hidden and
     * the method returns early. callback is replaced only on the shown path. A group that is null
     * or not of type 3 leaves the existing rows and title untouched while the root stays visible.
     */
    public void setData(RespCartItemGroup itemGroup, boolean isHide, boolean editable, CartActionListener callback) {
        this.editable = editable;
        if (isHide) {
            binding.rootLayout.setVisibility(GONE);
            return;
        } else {
            binding.rootLayout.setVisibility(VISIBLE);
        }
        this.callback = callback;
        //换购/加价购
        if (itemGroup != null && itemGroup.itemGroupType == 3) {

            String title = itemGroup.itemGroupName;
            // An empty group name keeps whatever title the view already showed.
            if (!TextUtils.isEmpty(title)) {
                binding.tvTitle.setText(title);
            }

            List<RespCartItem> items = itemGroup.itemList;
            // Old rows are cleared first, so a null or empty list leaves no row and the check
            // below hides the block.
            binding.redeemsResultLayout.removeAllViews();
            if (items != null && items.size() > 0) {
                for (int i = 0; i < itemGroup.itemList.size(); i++) {
                    RespCartItem respCartItem = itemGroup.itemList.get(i);
                    setChildView(respCartItem);
                }
            }
            // Example: two items with 3 and 0 promotions give 3 rows, so the block stays visible.
            // Two items with no promotions give 0 rows, so it is hidden.
            if (binding.redeemsResultLayout.getChildCount() == 0) {
                binding.rootLayout.setVisibility(GONE);
            }
        }
    }
}
