/*
 * Backs a ListView of delivery addresses, each row showing the address text, a contact line and a
 * check icon. When an address has an alias, bindAddressText asks the address service for a label
 * and prefixes it to the full address as a styled span. The contact line shows the formatted
 * consignee name and phone, and is hidden when both are blank. The check icon follows each entry's
 * checked flag.
 */
package app.checkout;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import address.AddressManager;
import app.text.AddressTextUtils;
import app.text.StringHelper;

import com.df.module.trade.R;
import com.df.module.trade.bean.resp.checkout.RespAddrList;

import java.util.List;

public class DeliveryAddressAdapter extends BaseAdapter {
    public Context context;
    public List<RespAddrList> addresses;

    /**
     * Caches a row's three views in the row's tag so recycled rows skip findViewById.
     */
    public static class AddressItemHolder {
        public TextView nameText;
        public TextView contactText;
        public ImageView checkIcon;
    }

    @Override
    public RespAddrList getItem(int position) {
        return addresses.get(position);
    }

    public DeliveryAddressAdapter(Context context, List<RespAddrList> addresses) {
        this.context = context;
        this.addresses = addresses;
    }

    /**
     * With a blank label, the full address is shown alone. Otherwise, the service's label text is
     * prepended, and both its span and an 11 dp size span cover exactly the label's characters.
     * For example, a label text of length 2 gets spans over 0 to 2, and the address that follows
     * keeps normal size.
     */
    public final void bindAddressText(Context context, TextView textView, String newLabel, String currentFullAddress) {
        if (StringHelper.isBlank(newLabel)) {
            textView.setText(currentFullAddress);
        } else {
            String labelText = AddressManager.getInstance().getService().getAddressText(context, newLabel);
            SpannableString spanText = new SpannableString(labelText + currentFullAddress);
            Object labelSpan = AddressManager.getInstance().getService().createAddressView(context, labelText);
            // INCLUSIVE_EXCLUSIVE keeps the spans from spreading over text inserted at the label's
            // end.
            spanText.setSpan(labelSpan, 0, labelText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spanText.setSpan(new AbsoluteSizeSpan(11, true), 0, labelText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            textView.setText(spanText);
        }
    }

    @Override
    public int getCount() {
        // A null list yields no rows.
        return addresses == null ? 0 : addresses.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AddressItemHolder holder;
        if (convertView == null) {
            holder = new AddressItemHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.dialog_delivery_address_choose_item, parent, false);
            holder.nameText = convertView.findViewById(R.id.address_name_tv);
            holder.contactText = convertView.findViewById(R.id.address_cousigne_name_phone);
            holder.checkIcon = convertView.findViewById(R.id.address_choise_check);
            convertView.setTag(holder);
        } else {
            holder = (AddressItemHolder)convertView.getTag();
        }

        RespAddrList address = addresses.get(position);
        String addressAlias = address.addr.addressAlias;
        String currentFullAddress = address.addr.currentFullAddress;
        bindAddressText(context, holder.nameText, addressAlias, currentFullAddress);

        // The contact line is hidden only when both consignee and phone are blank. Otherwise it
        // shows the formatted name, four spaces and the phone.
        if (StringHelper.isBlank(address.addr.consignee) && StringHelper.isBlank(address.addr.mobilPhone)) {
            holder.contactText.setVisibility(View.GONE);
        } else {
            holder.contactText.setVisibility(View.VISIBLE);
            String nameAndPhone = AddressTextUtils.formatName(address.addr.consignee) + "    " + address.addr.mobilPhone;
            holder.contactText.setText(nameAndPhone);
        }

        // Uses the pressed check drawable for the checked entry and the unselected cart icon for
        // the rest.
        holder.checkIcon.setImageResource(address.checked ? R.drawable.base_layer_base_checked_pressed : R.drawable.cart_check_unselect);

        return convertView;
    }
}
