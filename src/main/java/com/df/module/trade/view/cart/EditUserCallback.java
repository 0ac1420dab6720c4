/*
 * Receives the result map from the recipient edit page. It ignores a null or empty result and
 * applies the values only when name, phone or area code differ from what the view holds. A change
 * updates the view's text and fields and saves the name and the phone as "+area number", for
 * example "+65" and "91234567" become "+65 91234567". refresh later reads that saved phone back.
 */
package com.df.module.trade.view.cart;

import com.priberix.gacommon.common.PageCallback;

import address2.AppStorage;

import java.util.Map;

public class EditUserCallback implements PageCallback {
    public final CartPickUpAddressView view;

    public EditUserCallback(CartPickUpAddressView view) {
        this.view = view;
    }

    @Override
    public void callback(Map<String, String> map) {
        if (map == null || map.isEmpty()) {
            return;
        }
        String name = map.get("name");
        String phone = map.get("phone");
        String phoneArea = map.get("phoneArea");
        String formatPhone = "+" + phoneArea + " " + phone;
        // Comparisons call equals on the view's current fields, so those fields must be non-null
        // when the page returns.
        if (!view.name.equals(name)
                || !view.phone.equals(phone)
                || !view.phoneArea.equals(phoneArea)) {
            view.binding.userName.setText(name);
            view.binding.userPhone.setText(formatPhone);
            view.name = name;
            view.phone = phone;
            view.phoneArea = phoneArea;
            AppStorage.setStringValue("recipient_name", name);
            AppStorage.setStringValue("recipient_phone", formatPhone);
        }
    }
}
