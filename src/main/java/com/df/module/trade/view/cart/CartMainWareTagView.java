/*
 * Renders one promotion tag for a ware: the tag text plus a fixed add-more label. When the
 * promotion has an activity url, the label opens that url with the ware's sku attached. A null
 * promotion hides the whole view.
 */
package com.df.module.trade.view.cart;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.df.framework.module.bean.trade.cart.resp.RespCartWare;
import com.df.module.trade.R;
import com.priberix.garouter.navigator.GANavigator;

import trade.databinding.ItemCartMainWareTagBinding;

import app.text.StringHelper;

/**
 * 商品类标签
 */
public class CartMainWareTagView extends LinearLayout {

    public ItemCartMainWareTagBinding binding;

    public CartMainWareTagView(Context context) {
        super(context);
        inflateLayout(context);
    }

    public CartMainWareTagView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    public CartMainWareTagView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context);
    }

    public final void inflateLayout(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_cart_main_ware_tag, this, true);
    }

    /**
     * The add-more label text is always set, but the label is shown and given a click handler only
     * when proActUrl is non-empty; when hidden, a handler from an earlier call stays attached but
     * the label cannot be tapped.
     */
    public void setData(final RespCartWare.BestOfferPromotionDisplayList proInfo, final String skuId) {
        if (proInfo == null) {
            binding.getRoot().setVisibility(GONE);
        } else {
            binding.getRoot().setVisibility(VISIBLE);
            binding.tagSecondTv.setText(proInfo.proTag);
            binding.tagFirstTv.setText(R.string.cart_add_more);
            if (!TextUtils.isEmpty(proInfo.proActUrl)) {
                binding.tagFirstTv.setVisibility(View.VISIBLE);
                binding.tagFirstTv.setOnClickListener((view) -> openAddMore(proInfo, skuId, view));
            }else{
                binding.tagFirstTv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Static, so it needs no view state. The given skuId is always appended as the mSku parameter,
     * and an empty url means nothing is opened.
     */
    public static void openAddMore(RespCartWare.BestOfferPromotionDisplayList proInfo, String skuId, View view) {
        String url = proInfo.proActUrl;
        if (!TextUtils.isEmpty(url)) {
            url = StringHelper.appendQueryParam(url, "mSku", skuId);
            GANavigator.getInstance().forward(url);
        }
    }

}
