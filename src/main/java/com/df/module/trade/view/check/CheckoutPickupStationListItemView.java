/*
 * Displays one pickup station as a list row: logo, store name, a subtitle supplied by the caller,
 * address and a check mark. initView caches the bound child views and a 1dp border width once.
 * setData fills these views from a station object, which must not be null because its fields are
 * read directly.
 */
package com.df.module.trade.view.check;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.df.framework.views.NetImageView;
import com.df.module.trade.R;
import com.df.module.trade.bean.resp.checkout.RespPackageStationVO;

import trade.databinding.OrderConfirmPickupStationListItemBinding;

import app.util.DensityUtils;

public class CheckoutPickupStationListItemView extends FrameLayout {

    public Context context;

    public OrderConfirmPickupStationListItemBinding binding;
    public NetImageView logoView;
    public TextView storeNameView;
    public TextView subtitleView;
    public TextView addressView;
    public ImageView checkedView;
    public int borderWidth;

    public CheckoutPickupStationListItemView(Context context) {
        super(context);
        initView(context);
    }

    public CheckoutPickupStationListItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context) {
        this.context = context;
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.order_confirm_pickup_station_list_item, this, true);
        logoView = binding.logoImage;
        storeNameView = binding.nameText;
        subtitleView = binding.distanceText;
        addressView = binding.addressText;
        checkedView = binding.checkedImage;
        // Converted to pixels once here and reused by every setData call for the logo's circular
        // border.
        borderWidth = DensityUtils.dpToPx(context, 1);
    }

    public void setData(RespPackageStationVO stationInfo, String subtitle) {
        // The logo is requested as a 40dp square, converted to pixels for this device.
        int size = DensityUtils.dpToPx(getContext(), 40);
        logoView.setImageUrl(stationInfo.stationStoreLogo, size, size);
        logoView.setCircle("#FFEEEEEE", borderWidth, "#FFFFFF");
        storeNameView.setText(stationInfo.stationStoreName);
        subtitleView.setText(subtitle);
        addressView.setText(stationInfo.stationAddress);
        // Both branches set the visibility, so a reused row never keeps the check mark from an
        // earlier station.
        if (stationInfo.checked) {
            checkedView.setVisibility(View.VISIBLE);
        } else {
            checkedView.setVisibility(View.GONE);
        }
    }

}
