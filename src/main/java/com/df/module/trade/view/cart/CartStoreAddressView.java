/*
 * Shows where a cart store's order will be picked up. Pre-order stores show the pickup store
 * chosen in AddressManager, with a change link that opens the store selector. Other stores show
 * the pickup store and time text from RespPickupExpense. Their time block is highlighted when
 * storeInfo's flagBusiness or enableFence is 0. In both cases the whole store block is hidden
 * while the store is paused.
 */
package com.df.module.trade.view.cart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.df.framework.module.bean.address.PickUpStore;
import com.df.framework.module.bean.trade.PerformanceType;
import com.df.framework.module.bean.trade.cart.resp.RespCartStoreInfo;
import com.df.framework.module.bean.trade.cart.resp.RespPickupExpense;
import com.df.module.trade.R;

import trade.databinding.CartPackPickStoreAddressBinding;

import address.AddressManager;
import app.util.DensityUtils;
import app.util.LocaleUtils;

public class CartStoreAddressView extends FrameLayout {

    public Context context;
    public CartPackPickStoreAddressBinding binding;

    public CartStoreAddressView(Context context) {
        super(context);
        initView(context);
    }

    public CartStoreAddressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CartStoreAddressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        this.context = context;

        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.cart_pack_pick_store_address, this, true);
    }

    public final void onPickStoreClick(View v) {
        // The selector needs a FragmentActivity, so the tap does nothing when the view was
        // inflated with any other context.
        if(context!=null && context instanceof FragmentActivity){
            AddressManager.getInstance().getService().showSelectStore((FragmentActivity) context, 1, 0);
        }

    }

    public void setData(RespPickupExpense expense, RespCartStoreInfo storeInfo, boolean isStorePaused, int performanceType) {
        // The pre-order path ignores expense and storeInfo and hides the pickup-time block.
        if(performanceType == PerformanceType.PRE_ORDER.getType()){
            binding.addressLayout.setVisibility(View.VISIBLE);

            binding.addressChangeText.setVisibility(View.VISIBLE);
            PickUpStore pickUpStore = AddressManager.getInstance().getService().getSelectedStore();
            if(pickUpStore != null){
                // An English locale reads the En fields; any other locale reads the default name
                // and address.
                if(LocaleUtils.isEnglishLocale()){
                    binding.storeNameText.setText(pickUpStore.nameEn);
                    binding.addressDetailText.setText(pickUpStore.addressEn);
                }else{
                    binding.storeNameText.setText(pickUpStore.name);
                    binding.addressDetailText.setText(pickUpStore.address);
                }

            }else{
                // With no selected store, default texts fill the name and address.
                binding.storeNameText.setText(getResources().getString(R.string.close_gps_default_txt));
                binding.addressDetailText.setText(getResources().getString(R.string.cart_pick_up_no_address));
            }
            binding.pickupLayout.setVisibility(View.GONE);
            binding.addressChangeText.setOnClickListener(v -> onPickStoreClick(v));
        }else {
            binding.addressChangeText.setVisibility(View.GONE);
            // Without pickup expense data the address block is hidden entirely.
            if(expense == null) {
                binding.addressLayout.setVisibility(View.GONE);

            } else {
                binding.addressLayout.setVisibility(View.VISIBLE);
                binding.storeNameText.setText(expense.pickUpStoreName);
                binding.addressDetailText.setText(expense.pickUpStoreAddress);

                binding.pickupLayout.setVisibility(View.VISIBLE);
                binding.timeTitleText.setText(expense.pickUpTip);
                binding.timeDescriptionText.setText(expense.description);
                // Either flag at 0 frames the time text in a grey rounded box with 4dp padding and
                // shows the icon. Otherwise the padding is removed, the background set to white
                // and the icon hidden, which resets a reused view.
                if(storeInfo!=null && (storeInfo.flagBusiness == 0 || storeInfo.enableFence == 0)) {
                    int dp4 = DensityUtils.dpToPx(context, 4);
                    binding.timeLayout.setPadding(dp4, dp4, dp4, dp4);
                    binding.timeLayout.setBackgroundResource(R.drawable.common_f2f2f2_4);
                    binding.timeIconImage.setVisibility(View.VISIBLE);
                }
                else{
                    binding.timeLayout.setPadding(0, 0, 0, 0);
                    binding.timeLayout.setBackgroundColor(context.getColor(R.color.white));
                    binding.timeIconImage.setVisibility(View.GONE);
                }
            }
        }
        // Applied after either branch, so a paused store hides the block regardless of the data
        // set above.
        binding.storeLayout.setVisibility(isStorePaused ? View.GONE : View.VISIBLE);
    }
}
