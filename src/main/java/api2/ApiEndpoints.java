/*
 * Groups request URL constants by feature in nested classes, each formed by appending a fixed path
 * to Host.URL, so every endpoint shares one host and callers reference them as, for example,
 * ApiEndpoints.OrderSubmit.URL.
 */
package api2;

import com.df.framework.network.http.ApiUrls;

public class ApiEndpoints extends ApiUrls {

    public static class ValidateAddress {
        public static final String URL = Host.URL + "/address/validateAddress";
    }

    public static class Checkout {
        /**
         * Checkout holds two order endpoints, one to start checkout and one to check a coupon.
         */
        public static final String GO_CHECKOUT_URL = Host.URL + "/order/goCheckout";
        public static final String CHECK_COUPON_URL = Host.URL + "/order/checkCoupon";
    }

    public static class OrderSubmit {
        public static final String URL = Host.URL + "/order/orderSubmit";
    }

    public static class AddToCart {
        public static final String URL = Host.URL + "/cart/addToCart";
    }

    public static class CartInfo {
        /**
         * The cart info and cart item update paths carry a /v1 suffix, unlike the other endpoints
         * here.
         */
        public static final String URL = Host.URL + "/cart/cartInfo/v1";
    }

    public static class UpdateCartItem {
        public static final String URL = Host.URL + "/cart/updateCartItem/v1";
    }

    public static class UserTag {
        public static final String URL = Host.URL + "/user/tag";
    }

    public static class CheckVoucher {
        public static final String URL = Host.URL + "/order/checkVoucher";
    }
}
