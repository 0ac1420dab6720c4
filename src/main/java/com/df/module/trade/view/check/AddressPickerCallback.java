/*
 * Receives the result map from the edit-user page and copies name, phone and area code into the
 * owning CheckoutAddressInfoView's fields, views and AppStorage cache, so later loadRecipient
 * calls see the edited contact.
 */
package com.df.module.trade.view.check;

import android.text.TextUtils;
import android.view.View;

import com.priberix.gacommon.common.PageCallback;

import address2.AppStorage;

import java.util.Map;

public class AddressPickerCallback implements PageCallback {

    private final CheckoutAddressInfoView owner;

    public AddressPickerCallback(CheckoutAddressInfoView owner) {
        this.owner = owner;
    }

    @Override
    public void callback(Map<String, String> param) {
        // A null or empty result leaves the view and cache unchanged.
        if (param == null || param.isEmpty()) {
            return;
        }
        String name = param.get("name");
        String phone = param.get("phone");
        String phoneArea = param.get("phoneArea");
        // Example: phoneArea "1" and phone "2345" give "+1 2345".
        String fullPhone = "+" + phoneArea + " " + phone;
        owner.binding.orderTagText.setText(name);
        owner.binding.recipientPhoneText.setText(fullPhone);
        owner.recipientName = name;
        owner.recipientPhone = phone;
        owner.phoneArea = phoneArea;
        owner.fullPhone = fullPhone;
        // 更新联系人缓存
        AppStorage.setStringValue("recipient_name", name);
        // Stores the prefixed form, which loadRecipient later splits back into area code and
        // number.
        AppStorage.setStringValue("recipient_phone", fullPhone);
        // An empty name shows the prompt text in place of the contact layout.
        if (TextUtils.isEmpty(owner.recipientName)) {
            owner.binding.addressDetailText.setVisibility(View.VISIBLE);
            owner.binding.hasAddressLayout.setVisibility(View.GONE);
        }else {
            owner.binding.addressDetailText.setVisibility(View.GONE);
            owner.binding.hasAddressLayout.setVisibility(View.VISIBLE);
        }
    }

}
