/*
 * Shows one bank card row with a network-loaded bank logo, the bank name, the card number suffix
 * formatted through a string resource, and a check mark for the selected card. initBinding caches
 * the child views and a 27dp logo size, and setData fills them from a CashierCardInfo.
 */
package com.df.module.pay.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.df.framework.views.NetImageView;
import com.df.module.pay.R;
import com.df.module.pay.bean.resp.CashierCardInfo;
import com.facebook.drawee.drawable.ScalingUtils;

import app.util.DensityUtils;

import pay.databinding.PayCardBinding;

public class DpayCardInfoView extends RelativeLayout {

    public static final String TAG = "DpayCardInfoView";
    public PayCardBinding binding;

    public NetImageView bankLogo;
    public TextView bankNameView;
    public TextView cardNoView;
    public ImageView checkIcon;

    public int logoSize;

    public DpayCardInfoView(Context context) {
        super(context);
        initBinding(context);
    }
    public DpayCardInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinding(context);
    }

    public final void initBinding(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_pay_card, this, true);

        bankLogo = binding.cardIcon;
        bankNameView = binding.cardName;
        cardNoView = binding.cardNo;
        checkIcon = binding.cardUsed;

        // Converted to pixels once, and used for both the width and height of the logo request.
        logoSize = DensityUtils.dp2px(context, 27);
    }

    /**
     * Needs a non-null card. The default bank drawable is passed with the logo URL, and the check
     * icon is GONE rather than INVISIBLE when unchecked, so it takes no space.
     */
    public void setData(CashierCardInfo card, boolean checked) {
        bankLogo.setScaleType(ScalingUtils.ScaleType.FIT_XY);

        bankLogo.setImageUrl(card.bankIcon, logoSize, logoSize, R.drawable.card_pay_bank_default_icon);
        bankNameView.setText(card.bankName);
        cardNoView.setText(getContext().getString(R.string.pay_cardno_format, card.accnoSuffix));
        if (checked) {
            checkIcon.setVisibility(VISIBLE);
        } else {
            checkIcon.setVisibility(GONE);
        }
    }
}
