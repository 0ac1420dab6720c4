/*
 * Feeds a list widget with one row per saved address, using a data-bound item layout that is
 * inflated once per row view and then reused through the view tag. setAddresses swaps the backing
 * list and asks the widget to redraw. getView then fills in the name, phone and location line, and
 * puts an alias label in front of the location when one exists. It also marks the row matching the
 * manager's current address and points the edit icon at that address id.
 */
package app.address3;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import address.binding.AddressManageItemBinding;
import address.location.AddressLabelUtil;
import address.AddressManager;
import app.text.AddressTextUtils;
import app.text.StringHelper;
import app.util.LocaleUtils;

import com.df.framework.module.bean.address.resp.RespAddress;
import com.df.module.address.R;
import com.df.module.address.pages.AddressCreatePage;
import com.priberix.garouter.navigator.GANavigator;

import java.util.List;

public class AddressAdapter extends BaseAdapter {

    public static final String TAG = "a";
    /**
     * Held by reference, not copied; a null list makes getCount report zero rows.
     */
    public List<RespAddress> addresses;
    public final Context context;
    public final GANavigator navigator;

    public AddressAdapter(Context context, GANavigator navigator) {
        super();
        this.context = context;
        this.navigator = navigator;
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
        // Unlike getCount, this indexes the list directly, so positions must stay below getCount.
        return addresses.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        View resultView = null;
        AddressManageItemBinding binding = null;
        // Recycled rows carry their binding in the view tag, which is set once at inflation below.
        if (view != null) {
            resultView = view;
            binding = (AddressManageItemBinding) view.getTag();
        } else {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.address_manage_item_view, parent, false);
            resultView = binding.getRoot();
            resultView.setTag(binding);
        }

        RespAddress address = addresses.get(position);

        binding.nameTv.setText(AddressTextUtils.formatName(address.consigneeName));
        binding.telTv.setText(address.consigneeMobile);

        // The default order is community, street address, then postal code, joined by single
        // spaces; en_US puts the street address first. Example: community "Oak Park", address "12
        // Elm St" and postal "90210" give "Oak Park 12 Elm St 90210", or "12 Elm St Oak Park
        // 90210" in en_US.
        String locationText = address.communityName + " " + address.consigneeAddress + " " + address.getPostalCodeCompat();

        if ("en_US".equals(LocaleUtils.getCurrentLocale())) {
            locationText = address.consigneeAddress + " " + address.communityName + " " + address.getPostalCodeCompat();
        }

        if (StringHelper.isBlank(address.addressAlias)) {

            binding.detailTv.setText(locationText);

        } else {
            // The alias is turned into display text by the address service and prepended with no
            // separator. The spans from 0 to alias.length() style only that prefix, as a label at
            // 11dp.
            String alias = AddressManager.getInstance().getService().getAddressText(context, address.addressAlias);

            SpannableString aliasSpanText = new SpannableString(alias + locationText);
            aliasSpanText.setSpan(AddressLabelUtil.createLabelStyle(context, alias), 0, alias.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            aliasSpanText.setSpan(new AbsoluteSizeSpan(11, true), 0, alias.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            binding.detailTv.setText(aliasSpanText);
        }

        // Every branch sets the marker's visibility explicitly because a recycled row may still
        // show it from a previous address.
        if (AddressManager.getInstance().addrBean != null) {
            if (TextUtils.equals(AddressManager.getInstance().addrBean.addressId, address.addressId)) {
                binding.currentIv.setVisibility(View.VISIBLE);
            } else {
                binding.currentIv.setVisibility(View.GONE);
            }
        } else {
            binding.currentIv.setVisibility(View.GONE);
        }

        // A fresh listener is set on each bind, so a recycled row's edit icon opens the address it
        // now shows.
        binding.editIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddressCreatePage.actionToEdit(navigator, address.addressId);
            }
        });

        // Both branches set the icon and all three colors, again because recycled rows keep
        // earlier state. Only the invalid icon and the detail text color differ between the
        // branches.
        if (address.needUpdate) {
            binding.invalidIv.setVisibility(View.VISIBLE);
            binding.nameTv.setTextColor(context.getColor(R.color.color_text_annotation));
            binding.telTv.setTextColor(context.getColor(R.color.color_text_annotation));
            binding.detailTv.setTextColor(context.getColor(R.color.color_text_annotation));

        } else {
            binding.invalidIv.setVisibility(View.GONE);
            binding.nameTv.setTextColor(context.getColor(R.color.color_text_annotation));
            binding.telTv.setTextColor(context.getColor(R.color.color_text_annotation));
            binding.detailTv.setTextColor(context.getColor(R.color.color_title_important));

        }

        return resultView;
    }
}
