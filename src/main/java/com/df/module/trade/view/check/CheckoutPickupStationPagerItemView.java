/*
 * Displays one pickup station as a pager card and lets the user select it. initView caches the
 * bound child views and a 1dp border width, and sets the card background once. setData fills the
 * views from a station object, which must not be null. It then shows either a checked label or a
 * select button. A tap on that button reports this view and the station to the listener set
 * through setOnConfirmClickListener. Checked stations show no button, so they offer no confirm
 * action.
 */
package com.df.module.trade.view.check;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.df.framework.views.GradientButton;
import com.df.framework.views.NetImageView;
import com.df.module.trade.R;
import com.df.module.trade.bean.resp.checkout.RespPackageStationVO;

import trade.databinding.OrderConfirmPickupStationPagerItemBinding;

import app.util.DensityUtils;

public class CheckoutPickupStationPagerItemView extends FrameLayout {

    public Context context;

    public OrderConfirmPickupStationPagerItemBinding binding;
    public RelativeLayout container;
    public NetImageView logoView;
    public TextView storeNameView;
    public TextView subtitleView;
    public TextView addressView;
    public TextView checkedLabel;
    public GradientButton selectButton;
    public int borderWidth;
    public ConfirmClickListener confirmClickListener;

    public CheckoutPickupStationPagerItemView(Context context) {
        super(context);
        initView(context);
    }

    public CheckoutPickupStationPagerItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context) {
        this.context = context;
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.order_confirm_pickup_station_pager_item, this, true);
        container = binding.itemLayout;
        logoView = binding.logoImage;
        storeNameView = binding.nameText;
        subtitleView = binding.distanceText;
        addressView = binding.addressText;
        checkedLabel = binding.selectText;
        selectButton = binding.confirmButton;
        borderWidth = DensityUtils.dpToPx(context, 1);
        // The card background is set only here; setData never changes it.
        container.setBackgroundResource(R.drawable.common_white_8);
    }

    public void setData(RespPackageStationVO stationInfo, String subtitle) {
        int size = DensityUtils.dpToPx(getContext(), 40);
        logoView.setImageUrl(stationInfo.stationStoreLogo, size, size);
        logoView.setCircle("#FFEEEEEE", borderWidth, "#FFFFFF");
        storeNameView.setText(stationInfo.stationStoreName);
        subtitleView.setText(subtitle);
        addressView.setText(stationInfo.stationAddress);
        // The checked label and the select button are never shown together. Each branch sets both,
        // so a reused card shows the right one.
        if (stationInfo.checked) {
            checkedLabel.setVisibility(View.VISIBLE);
            selectButton.setVisibility(View.GONE);
        } else {
            checkedLabel.setVisibility(View.GONE);
            selectButton.setVisibility(View.VISIBLE);
            // Each unchecked bind installs a new listener that captures this call's stationInfo,
            // so a tap reports the station bound last. The listener field is read at click time,
            // so setOnConfirmClickListener may be called before or after setData. If no listener
            // is set, the tap does nothing.
            selectButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (confirmClickListener != null) {
                        confirmClickListener.onConfirmClick(CheckoutPickupStationPagerItemView.this, stationInfo);
                    }
                }
            });
        }
    }

    public void setOnConfirmClickListener(ConfirmClickListener listener) {
        this.confirmClickListener = listener;
    }
    /**
     * The card's owner implements this to handle the chosen station. It receives the tapped card
     * itself along with its station.
     */
    public interface ConfirmClickListener {
        void onConfirmClick(CheckoutPickupStationPagerItemView view, RespPackageStationVO stationInfo);
    }

}
