/*
 * Shows an order's pick-up tag and, when given data, a QR code, with one layout for pre-orders and
 * another for the other sale types. setIcon fills the tag, setData fills and shows the code area,
 * and hideQrCode hides that area again.
 */
package com.df.module.order.view;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.util.DensityUtils;

import com.df.framework.module.bean.trade.PerformanceType;
import com.df.module.order.R;

import order.binding.ViewOrderPickUpBinding;

public class OrderPickUpCodeView extends FrameLayout {

    public ViewOrderPickUpBinding binding;

    public OrderPickUpCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_order_pick_up, this, true);
    }

    /**
     * Hides pickView; only setData makes it visible again.
     */
    public void hideQrCode() {
        binding.pickView.setVisibility(GONE);
    }

    /**
     * The QR code always encodes orderId, not pickCode, at 150dp converted to pixels. pickCode is
     * still written for pre-orders even though its text view is hidden there.
     */
    public void setData(String pickCode, String orderId, int saleType) {
        if (saleType == PerformanceType.PRE_ORDER.getType()) {
            binding.titleText.setText(getContext().getString(R.string.view_qr_hint_cashier));
            binding.pickUpNumText.setVisibility(GONE);
            binding.tipInfoText.setVisibility(GONE);
            binding.preOrderNumText.setVisibility(VISIBLE);
            String orderNumberText = getContext().getString(R.string.order_number) + orderId;
            SpannableString spannableString = new SpannableString(orderNumberText);
            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
            // Bold is applied only when orderId is found after a non-empty prefix; a start of 0 or
            // -1 shows orderId alone. Example: with a 6-character prefix, start is 6 and the bold
            // covers 6 to 6 plus the id length.
            int start = orderNumberText.indexOf(orderId);
            int end = start + orderId.length();
            if (start > 0) {
                spannableString.setSpan(boldSpan, start, end, 0);
                binding.preOrderNumText.setText(spannableString);
            } else {
                binding.preOrderNumText.setText(orderId);
            }
        } else {
            binding.titleText.setText(getContext().getString(R.string.view_qr_code));
            binding.pickUpNumText.setVisibility(VISIBLE);
            binding.tipInfoText.setVisibility(VISIBLE);
            binding.preOrderNumText.setVisibility(GONE);
        }
        binding.pickView.setVisibility(VISIBLE);
        binding.pickUpNumText.setText(pickCode);
        binding.qrCodeView.loadQrCode(orderId, DensityUtils.dp2px(getContext(), 150));
    }

    public void setIcon(String spreadName, Drawable iconDrawable) {
        binding.tagView.tagText.setText(spreadName);
        binding.tagView.tagImage.setImageDrawable(iconDrawable);
    }

}
