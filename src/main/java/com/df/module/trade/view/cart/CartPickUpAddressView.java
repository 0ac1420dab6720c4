/*
 * Shows the pickup store and recipient on the cart. refresh reads the selected store from
 * AddressManager, and reads the recipient from AppStorage. setRecipient then splits the stored
 * phone into area code and number. The edit button opens CartPickUpEditUserPage with these values
 * and an EditUserCallback, which writes confirmed changes back to this view's fields and to the
 * same storage keys. The address button only delegates to the external ClickCallback.
 */
package com.df.module.trade.view.cart;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import analytics.Analytics;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.util.PhoneNumberUtil;

import address2.AppStorage;

import com.df.framework.AppConfig;
import com.df.framework.module.bean.address.PickUpStore;
import com.df.module.trade.R;
import com.df.module.trade.pages.CartPickUpEditUserPage;
import com.priberix.garouter.navigator.GANavigator;

import address.AddressManager;

import trade.databinding.CartPickUpAddressItemBinding;

public class CartPickUpAddressView extends LinearLayout {

    public static final String TAG = "CartPickUpAddressView";

    public CartPickUpAddressItemBinding binding;

    public CartAddressView.ClickCallback callback;

    /**
     * Name, local number and area code currently shown, as filled by setRecipient or by
     * EditUserCallback; they are passed to the edit page and compared against its result.
     */
    public String name;

    public String phone;

    public String phoneArea;


    public CartPickUpAddressView(Context context) {
        super(context);
        init(context);
    }

    public CartPickUpAddressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public final void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.item_cart_pick_up_address, this, true);
        // Caps the name width at screen width minus 220dp so a long name cannot push the phone and
        // edit controls off the row.
        int maxWidth = DensityUtils.getScreenWidth(getContext()) - DensityUtils.dp2px(getContext(), 220);
        binding.userName.setMaxWidth(maxWidth);

        if (!TextUtils.isEmpty(phoneArea) && !phoneArea.contains("+")) {
            phoneArea = "+" + phoneArea;
        }
        bindListeners();
    }

    public final void bindListeners() {
        binding.pickUpEdit.setOnClickListener(v -> onAddressClick(v));
        binding.userEdit.setOnClickListener(v -> onEditClick(v));
    }

    /**
     * Copies the field to a local before the null check. The analytics event is only sent when a
     * callback is set.
     */
    public final void onAddressClick(View view) {
        CartAddressView.ClickCallback callback = this.callback;
        if (callback != null) {
            callback.onAddressClick();
            Analytics.trackButtonClick("MyCartChangeAddress");
        }
    }

    public final void onEditClick(View v) {
        // Ignores taps that arrive within 1000 ms of the previous one, so a double tap cannot open
        // the edit page twice.
        if (ClickUtils.isFastClick(1000L)) {
            return;
        }
        CartPickUpEditUserPage.actionToEditUserPage(GANavigator.getInstance(),
                name,
                phone,
                phoneArea,
                new EditUserCallback(this));
        Analytics.trackButtonClick("MyCartEditNamePhone");
    }

    /**
     * A null name becomes empty text. The phone is shown as given, but it is kept internally as
     * separate area code and number so the edit page and EditUserCallback can compare them.
     */
    public final void setRecipient(String name, String phone) {
        if (name == null) {
            name = "";
        }
        this.name = name;
        binding.userName.setText(name);
        binding.userPhone.setText(phone);
        binding.userLayout.setVisibility(View.VISIBLE);

        this.phoneArea = PhoneNumberUtil.Companion.extractAreaCode(phone, true);
        this.phone = PhoneNumberUtil.Companion.extractPhoneNumber(phone);
    }

    /**
     *刷新自提点及用户数据
     */
    public void refresh() {
        PickUpStore store = AddressManager.getInstance().getService().getSelectedStore();
        if (store != null) {
            binding.pickUpStoreName.setVisibility(View.VISIBLE);
            binding.pickUpStoreName.setText(store.name);
            binding.pickUpStoreAddress.setText(store.address);
        } else {
            binding.pickUpStoreName.setVisibility(View.GONE);
            binding.pickUpStoreAddress.setText(getContext().getString(R.string.cart_pick_up_no_address));
        }

        // Saved recipient values take priority. Without them, tenant mode falls back to empty
        // strings and other modes fall back to the signed-in user's real name and phone.
        String name = AppStorage.getStringOrDefault("recipient_name", AppConfig.isTenantMode() ? "" : AppStorage.getUserRealName());
        String phone = AppStorage.getStringOrDefault("recipient_phone", !AppConfig.isTenantMode() ? AppStorage.getUserPhone() : "");
        setRecipient(name, phone);
    }

    public void setOnClickCallback(CartAddressView.ClickCallback callback) {
        this.callback = callback;
    }
}
