package checkout;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.df.module.cms.R;

import com.df.module.trade.bean.resp.checkout.RespOrderSubmitBean;
import com.priberix.garouter.navigator.GANavigator;

import address2.AppStorage;
import api2.ApiEndpoints;
import app.dialog3.CommonDialog;
import app.net.HttpRequestManager;
import app.network.ApiCallback;
import app.ui.toast.CommonToast;

/**
 * Starts the scan-and-go (FreeGo) checkout: its dialog on the page on top offers the scanner, which
 * Scan opens on the given navigator. Its current checkout submits the order when the H5 checkout
 * page asks for it; once paid, the order ends on its details.
 */
public class FreeGoCheckoutHelper {

    private static final FreeGoCheckoutHelper INSTANCE = new FreeGoCheckoutHelper();

    private final Checkout mCurrent = new Checkout();

    public static FreeGoCheckoutHelper getInstance() {
        return INSTANCE;
    }

    /** Shows the FreeGo dialog on the page on top: Scan opens the scanner, Not now closes it. */
    public void startCheckout(GANavigator navigator) {
        View top = navigator.getTopPage();
        if (top == null) {
            return;
        }
        Context context = top.getContext();
        CommonDialog dialog = new CommonDialog(context);
        dialog.setTitleText(context.getString(R.string.freego_dialog_title));
        dialog.setMessage(context.getString(R.string.freego_dialog_message));
        dialog.setLeftButton(context.getString(R.string.freego_dialog_later), v -> dialog.dismiss());
        dialog.setRightButton(context.getString(R.string.freego_dialog_scan), v -> {
            dialog.dismiss();
            navigator.forward("app://DMScanPage");
        });
        dialog.show();
    }

    /** The helper that ends a paid scan-and-go order. */
    public FreeGoCheckoutHelper getHelper() {
        return this;
    }

    /**
     * Ends a paid scan-and-go order (paySource 2) as the cashier's own route for it does: the
     * order's details with mInType 10 (whose back goes home), closing the pay flow.
     */
    public void openFreeGoCheckout(GANavigator navigator, String orderId, String paySource) {
        navigator.forward("app://DMOrderDetailsPage?orderId=" + orderId + "&mInType=10&@popflow=true");
    }

    /** The scan-and-go checkout of the current store. */
    public Checkout getCurrent() {
        return mCurrent;
    }

    /**
     * A scan-and-go checkout: submitting it makes the order from the cart of the store it was
     * scanned in (the current store when none was scanned), paid there with no delivery
     * (shipmentType 2), then opens the cashier for it as a scan-and-go payment (paySource 2). A
     * refused submit opens nothing and shows the server's message.
     */
    public static class Checkout {

        public void submitOrder() {
            HttpRequestManager.getInstance().postWithBody(AppStorage.getStoreIdScanGo(), "",
                    ApiEndpoints.OrderSubmit.URL, "{\"shipmentType\":2}", RespOrderSubmitBean.class, new ApiCallback<RespOrderSubmitBean>() {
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
                            CommonToast.showAlert(GANavigator.getInstance().getTopPage().getContext(), msg, Toast.LENGTH_SHORT);
                        }
                    });
        }
    }
}
