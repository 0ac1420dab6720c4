package checkout;

import android.text.TextUtils;

import com.df.module.trade.bean.resp.checkout.RespOrderSubmitBean;
import com.priberix.garouter.navigator.GANavigator;

import api2.ApiEndpoints;
import app.net.HttpRequestManager;
import app.network.ApiCallback;
import store.StoreManager;

/**
 * Starts the scan-and-go (FreeGo) checkout: it opens the scanner on the given navigator. Its
 * current checkout submits the order when the H5 checkout page asks for it.
 */
public class FreeGoCheckoutHelper {

    private static final FreeGoCheckoutHelper INSTANCE = new FreeGoCheckoutHelper();

    private final Checkout mCurrent = new Checkout();

    public static FreeGoCheckoutHelper getInstance() {
        return INSTANCE;
    }

    public void startCheckout(GANavigator navigator) {
        navigator.forward("app://DMScanPage");
    }

    /** The scan-and-go checkout of the current store. */
    public Checkout getCurrent() {
        return mCurrent;
    }

    /**
     * A scan-and-go checkout: submitting it makes the order from the store's cart, then opens the
     * cashier for it as a scan-and-go payment (paySource 2). A failed submit opens nothing.
     */
    public static class Checkout {

        public void submitOrder() {
            HttpRequestManager.getInstance().postWithBody(StoreManager.getInstance().getStoreId(), "",
                    ApiEndpoints.OrderSubmit.URL, "{}", RespOrderSubmitBean.class, new ApiCallback<RespOrderSubmitBean>() {
                        @Override
                        public void onLoading() {
                        }

                        @Override
                        public void onSuccess(RespOrderSubmitBean resp) {
                            if (resp != null && !TextUtils.isEmpty(resp.submitOrderToUrl)) {
                                GANavigator.getInstance().forward(resp.submitOrderToUrl + "&paySource=2");
                            }
                        }

                        @Override
                        public void onError(String code, String msg) {
                        }
                    });
        }
    }
}
