package app.util;

import android.text.TextUtils;

import com.df.framework.module.bean.address.AddrBean;

import address.AddressManager;

/**
 * Checks on the delivery address before the app acts on it.
 */
public class DeliveryAddressManager {

    /**
     * Whether the current delivery address is one the user saved (it has an address id), not
     * just a located point.
     */
    public static boolean isCurrentAddressSaved() {
        AddrBean addrBean = AddressManager.getInstance().addrBean;
        return addrBean != null && !TextUtils.isEmpty(addrBean.addressId);
    }
}
