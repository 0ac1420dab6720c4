package net;

import com.df.framework.network.http.ApiUrls;

/**
 * Address endpoints the cart uses, on the server setting (Host.URL).
 */
public class NetApi extends ApiUrls {

    public static class AddressUrls {
        public static final String saveAddressUrl = Host.URL + "/address/saveAddress";
    }
}
