/*
 * Renders one tile of the gift grid. setData loads the ware image at 40 dp and shows a sold-out
 * cover with a reason text when the ware is marked invalid. It also shows a timing label when the
 * ware has one. A null ware leaves a bare tile with the cover hidden, which ItemCartGiftWareView
 * uses as the placeholder for an unfilled gift slot.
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

import com.df.framework.module.bean.trade.cart.resp.RespCartWare;
import com.df.framework.views.NetImageView;
import com.df.module.trade.R;

import trade.databinding.CartRedeemImageChildBinding;

import app.util.DensityUtils;

public class ItemCartRedeemImageView extends LinearLayout {
    public CartRedeemImageChildBinding binding;
    /**
     * Set on every setData call; it decides which text the sold-out cover uses.
     */
    public boolean deliveryOnly;

    public ItemCartRedeemImageView(Context context) {
        super(context);
        initView(context);
    }

    public ItemCartRedeemImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ItemCartRedeemImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_cart_redeem_image_child, this, true);
    }


    /**
     * With deliveryOnly set, a ware whose wareInfo exists with allowCc other than 1 reads
     * delivery-only, while a null wareInfo or allowCc 1 reads sold-out. Without deliveryOnly the
     * text is always sold-out.
     */
    private void setTypeSelectSoldOut(RespCartWare respCartWare) {
        binding.rlSoldOutCover.setVisibility(View.VISIBLE);
        if (deliveryOnly) {
            RespCartWare.WareInfo wareInfo = respCartWare.wareInfo;
            if (wareInfo != null && wareInfo.allowCc != 1) {
                binding.tvWareInvalid.setText(getContext().getText(R.string.delivery_only));
            } else {
                binding.tvWareInvalid.setText(getContext().getText(R.string.cart_sold_out));
            }
        } else {
            binding.tvWareInvalid.setText(getContext().getText(R.string.cart_sold_out));
        }
    }


    public void setData(RespCartWare respCartWare, boolean deliveryOnly) {
        this.deliveryOnly = deliveryOnly;
        // Returns before the image and timing steps, so a placeholder tile keeps its layout
        // defaults for both.
        if (respCartWare == null) {
            binding.rlSoldOutCover.setVisibility(View.GONE);
            return;
        }
        String imgUrl;
        if (respCartWare.wareInfo != null && !TextUtils.isEmpty(respCartWare.wareInfo.imgUrlPath)) {
            int imgSize = DensityUtils.dp2px(getContext(), 40);
            imgUrl = respCartWare.wareInfo.imgUrlPath;
            binding.productImage.setImageUrl(imgUrl, imgSize, imgSize, NetImageView.NetImageType.DEFAULT_SQUARE_300);
        }
        // A null wareStatus or a flag of 0 counts as still offered and leaves the cover as it is.
        if (respCartWare.wareStatus != null && respCartWare.wareStatus.invalidWareFlag != 0) {
            //已下柜
            setTypeSelectSoldOut(respCartWare);
        }
        if (!TextUtils.isEmpty(respCartWare.wareTiming)) {
            binding.cartWareDeliveryLayout.timingContainer.setVisibility(VISIBLE);
            binding.cartWareDeliveryLayout.tvTiming.setText(respCartWare.wareTiming);
        } else {
            binding.cartWareDeliveryLayout.timingContainer.setVisibility(View.GONE);
        }
    }
}
