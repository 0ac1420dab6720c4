/*
 * Implements PageRouter for orders: handleUrl uses its argument as an order ID to request a repeat
 * purchase, and handleResult starts a delivery contact request.
 */
package renlavo;

import android.text.TextUtils;

import com.df.module.order.pages.DMOrderListPage;
import com.priberix.garouter.navigator.GANavigator;

import app.bridge.PageRouter;
import app.order.contact.ContactDeliveryHelper;
import app.order.contact.OrderButtonHandler;

public class RenlaVo implements PageRouter {
    @Override
    public void handleUrl(String orderId) {
        // TextUtils.isEmpty treats both null and "" as empty, so neither one sends a request.
        if (!TextUtils.isEmpty(orderId)) {
            OrderButtonHandler.getInstance().requestBuyAgain(orderId);
        }
    }

    @Override
    public void handleResult(String entryID, String packageID, int orderStatus) {
        new ContactDeliveryHelper().requestContactDelivery(entryID, packageID, orderStatus);
    }

    @Override
    public boolean isReady() {
        // An instanceof check on a null top page gives false, so isReady then reports not ready.
        return GANavigator.getInstance().getTopPage(1) instanceof DMOrderListPage;
    }
}
