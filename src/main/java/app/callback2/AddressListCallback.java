/*
 * Reports a loaded address list with an integer result, and the list may be null.
 */
package app.callback2;

import com.df.framework.module.bean.address.resp.RespAddress;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public interface AddressListCallback {
    void onAddressesLoaded(int result, @Nullable ArrayList<RespAddress> addresses);
}
