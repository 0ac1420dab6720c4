/*
 * Fills a ListView with the user's saved addresses, one row per RespAddress with name, phone,
 * address text and two status icons. The address text is assembled per row, with an alias label in
 * front when the address has an alias. A row's usedIv shows when its addressId equals that of
 * AddressManager's current address bean. Rows flagged needUpdate get an invalid icon and
 * annotation-coloured address text. setAddresses replaces the list and refreshes, and a null list
 * gives zero rows.
 */
package app.address.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import address.binding.SelectAddressMyaddressItemBinding;

import address.location.AddressLabelUtil;

import address.AddressManager;
import app.text.AddressTextUtils;
import app.text.StringHelper;
import app.util.LocaleUtils;

import com.df.framework.module.bean.address.resp.RespAddress;
import com.df.module.address.R;

import java.util.List;

public class MyAddressAdapter extends BaseAdapter {
    public Context context;
    public List<RespAddress> addresses;

    public MyAddressAdapter(Context context) {
        this.context = context;
    }

    public void setAddresses(List<RespAddress> addresses) {
        this.addresses = addresses;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return addresses != null ? addresses.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return addresses.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SelectAddressMyaddressItemBinding binding;
        if (convertView != null) {
            // Recycled rows carry the binding that was set as their tag when they were created.
            binding = (SelectAddressMyaddressItemBinding) convertView.getTag();
        } else {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.select_address_myaddress_item_view, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        }
        RespAddress address = addresses.get(position);
        binding.nameTv.setText(AddressTextUtils.formatName(address.consigneeName));
        binding.telTv.setText(address.consigneeMobile);
        // The default order is community, street address, then postal code, separated by single
        // spaces. For the en_US locale the street address comes before the community.
        String addressText = address.communityName + " " + address.consigneeAddress + " " + address.getPostalCodeCompat();
        String locale = LocaleUtils.getLocale();
        if ("en_US".equals(locale)) {
            addressText = address.consigneeAddress + " " + address.communityName + " " + address.getPostalCodeCompat();
        }

        if (StringHelper.isBlank(address.addressAlias)) {
            binding.addressTv.setText(addressText);
            // With no alias, the whole text is drawn fake-bold through the paint. This is why the
            // alias branch turns fake bold off again on recycled rows.
            binding.addressTv.getPaint().setFakeBoldText(true);
        } else {
            String alias = AddressManager.getInstance().getService().getAddressText(context, address.addressAlias);
            // Example: alias text "Home" and address text "X" give "HomeX". The range [0,4) gets
            // the label style and an 11 dp size, and [4,5) gets bold, so only the address part is
            // bold.
            SpannableString spanString = new SpannableString(alias + addressText);
            spanString.setSpan(AddressLabelUtil.createLabelStyle(context, alias), 0, alias.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(11, true);
            spanString.setSpan(sizeSpan, 0, alias.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            spanString.setSpan(styleSpan, alias.length(), spanString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.addressTv.getPaint().setFakeBoldText(false);
            binding.addressTv.setText(spanString);
        }

        // TextUtils.equals treats two nulls as equal, so an address with a null addressId is also
        // marked when the bean's addressId is null.
        if (AddressManager.getInstance().addrBean != null
                && TextUtils.equals(AddressManager.getInstance().addrBean.addressId, address.addressId)) {
            binding.usedIv.setVisibility(View.VISIBLE);
        } else {
            binding.usedIv.setVisibility(View.INVISIBLE);
        }
        // Name and phone get the annotation colour in both branches and only the address colour
        // differs. Each colour is set on every bind because rows are recycled.
        if (address.needUpdate) {
            binding.invalidIv.setVisibility(View.VISIBLE);

            binding.nameTv.setTextColor(context.getResources().getColor(R.color.color_text_annotation));
            binding.telTv.setTextColor(context.getResources().getColor(R.color.color_text_annotation));
            binding.addressTv.setTextColor(context.getResources().getColor(R.color.color_text_annotation));
        } else {
            binding.invalidIv.setVisibility(View.GONE);
            binding.nameTv.setTextColor(context.getResources().getColor(R.color.color_text_annotation));
            binding.telTv.setTextColor(context.getResources().getColor(R.color.color_text_annotation));
            binding.addressTv.setTextColor(context.getResources().getColor(R.color.color_title_important));
        }


        return convertView;
    }
}
