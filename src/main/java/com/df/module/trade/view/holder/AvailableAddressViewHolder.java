/*
 * Shows one saved delivery address in a list row, built from an inflated data-binding layout. The
 * constructor inflates the layout into this view and keeps its child views in public fields.
 * bindData casts the BasePo to RespAddress and fills those views. A record with a non-empty
 * addressId shows the full name, phone and address block; any other record shows only a
 * placeholder block with consigneeAddress. The check mark follows isChoosed in both cases.
 */
package com.df.module.trade.view.holder;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.df.framework.module.bean.address.resp.RespAddress;
import com.df.framework.network.http.BasePo;
import com.df.framework.views.BaseHolderView;
import com.df.module.trade.R;

import address.AddressManager;

import trade.databinding.AvailableAddressItemViewBinding;

import app.text.StringHelper;
import app.util.LocaleUtils;

public class AvailableAddressViewHolder extends BaseHolderView {

    public AvailableAddressItemViewBinding binding;
    public View addressContent;
    public ImageView checkedIcon;
    public TextView mobileText;
    public TextView nameText;
    public TextView addressText;

    public View emptyView;
    public TextView emptyAddressText;

    public AvailableAddressViewHolder(Context context) {
        super(context);
        // attachToRoot is true, so the layout becomes a child of this holder view; the field
        // assignments below read from the binding and must come after this call.
        this.binding = (AvailableAddressItemViewBinding) DataBindingUtil.inflate(LayoutInflater.from(context)
                , R.layout.available_address_item_view, this, true);

        addressContent = binding.addressContent;
        nameText = binding.nameText;
        mobileText = binding.mobileText;
        addressText = binding.addressText;
        emptyView = binding.emptyView;
        emptyAddressText = binding.emptyAddressText;
        checkedIcon = binding.checkedIcon;
    }

    @Override
    public void bindData(BasePo basePo, int position) {
        // The cast throws ClassCastException if the adapter passes any other BasePo type.
        RespAddress rea = (RespAddress) basePo;
        // Each branch sets the visibility of both blocks, so a reused row never keeps the block
        // chosen for the previous item.
        if(!TextUtils.isEmpty(rea.addressId)){
            addressContent.setVisibility(VISIBLE);
            emptyView.setVisibility(GONE);
            nameText.setText(rea.consigneeName);
            mobileText.setText(rea.consigneeMobile);
            // In the default order, area and community are joined with no separator, then a space
            // and the street line: area "A", community "B", address "C" gives "AB C".
            String addressStr = rea.areaName + rea.communityName+" "+rea.consigneeAddress;
            // In a foreign language the order is reversed and comma separated, so the same fields
            // give "C, B, A".
            if(LocaleUtils.isForeignLanguage()) {
                addressStr = rea.consigneeAddress + ", "
                        + rea.communityName + ", "
                        + rea.areaName;
            }
            if (StringHelper.isEmpty(rea.addressAlias)) {
                addressText.setText(addressStr);
            } else {
                String aliaStr = AddressManager.getInstance().getService().getAddressText(getContext(), rea.addressAlias);

                // The alias text goes first, so both spans over 0 to aliaStr.length() cover only
                // the alias; with a 4-character alias they cover indices 0 to 3, and the address
                // starts at index 4.
                SpannableString spanString = new SpannableString(aliaStr + addressStr);
                spanString.setSpan(AddressManager.getInstance().getService().createAddressView(getContext(), aliaStr),
                        0, aliaStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The second flag makes 11 a dp value, and this size applies to the alias part
                // only.
                spanString.setSpan(new AbsoluteSizeSpan(11, true),
                        0, aliaStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                addressText.setText(spanString);
            }

        }else {
            addressContent.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            emptyAddressText.setText(rea.consigneeAddress);
        }

        // INVISIBLE keeps the icon's space, so the row layout does not shift when the selection
        // changes.
        if(rea.isChoosed){
            checkedIcon.setVisibility(View.VISIBLE);
        }else{
            checkedIcon.setVisibility(View.INVISIBLE);
        }


    }
}
