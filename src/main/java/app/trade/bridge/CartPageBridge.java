/*
 * Implements CartBridge by forwarding almost every call to the CartManager singleton, with
 * arguments mostly passed through unchanged. The exceptions are the page checks, which test the
 * page's class; getCartToken, which reads the cart id from UnloginCartStore; and refreshCart and
 * resetCartState, which open a coupon-checking page. The bridge keeps no state of its own, so each
 * result reflects what CartManager holds at call time.
 */
package app.trade.bridge;

import com.df.framework.AppConfig;
import com.df.framework.module.bean.trade.ReqStore;
import com.df.framework.module.bean.trade.cart.resp.RespCartData;
import com.df.framework.module.event.cart.CartUpdateEvent;
import com.df.module.trade.pages.DFCheckCouponPage;
import com.df.module.trade.pages.DFCheckVoucherCouponPage;
import com.df.module.trade.pages.DMOrderConfirmPage2;
import com.df.module.trade.pages.DMShopcartPage;
import com.priberix.gabridge.page.Page;

import java.util.List;

import cart2.CartManager;

import app.callback2.LoadCallback;

import app.model2.OrderDetail;

import app.cart.bridge.CartBridge;

import app.storage.UnloginCartStore;

public class CartPageBridge implements CartBridge {
    @Override // app.cart.bridge.CartBridge
    public boolean isPageAvailable(Page page) {
        return page instanceof DMShopcartPage;
    }

    @Override // app.cart.bridge.CartBridge
    public boolean isPageEditable(Page page) {
        return page instanceof DMOrderConfirmPage2;
    }

    @Override // app.cart.bridge.CartBridge
    public boolean hasSelection() {
        return CartManager.getInstance().isToBUser();
    }

    @Override // app.cart.bridge.CartBridge
    public RespCartData getCartData() {
        return CartManager.getInstance().getCurrentCartData();
    }

    @Override // app.cart.bridge.CartBridge
    public void selectItems(String storeId, String skuId, OrderDetail orderDetail) {
        CartManager.getInstance().addSku(storeId, skuId, orderDetail);
    }

    @Override // app.cart.bridge.CartBridge
    public void addStoresToCart(String storeId, List<ReqStore> storeGroups, OrderDetail orderDetail) {
        CartManager.getInstance().addStoreGroups(storeId, storeGroups, orderDetail);
    }

    @Override // app.cart.bridge.CartBridge
    public void selectStores(String storeId, List<ReqStore> stores) {
        CartManager.getInstance().updateStoreCart(storeId, stores);
    }

    @Override // app.cart.bridge.CartBridge
    public void removeStoresFromCart(String storeId, List<ReqStore> stores, OrderDetail orderDetail) {
        CartManager.getInstance().updateStoreCartWithCoupon(storeId, stores, orderDetail);
    }

    @Override // app.cart.bridge.CartBridge
    public void refreshCart() {
        DFCheckVoucherCouponPage.actionToCheckVoucherCouponPage(1);
    }

    @Override // app.cart.bridge.CartBridge
    public void updateCheckState(boolean fromActivity, String promotionId) {
        // Like setEditMode, but also passes promotionId through queryCartWithPromotion.
        CartManager.getInstance().queryCartWithPromotion(fromActivity, promotionId);
    }

    @Override // app.cart.bridge.CartBridge
    public int getQuantity(String shopNoLink, String skuId, int shipmentType) {
        return CartManager.getInstance().getPwpCount(shopNoLink, skuId, shipmentType);
    }

    @Override // app.cart.bridge.CartBridge
    public void setEditMode(boolean fromActivity) {
        // Starts a cart query and passes fromActivity straight through.
        CartManager.getInstance().queryCart(fromActivity);
    }

    @Override // app.cart.bridge.CartBridge
    public void clearCart() {
        CartManager.getInstance().clearCartCount();
    }

    @Override // app.cart.bridge.CartBridge
    public void addItemWithoutSku(String storeId, String sku, int count, OrderDetail orderDetail, LoadCallback loadCallback) {
        CartManager.getInstance().changeSkuCount(storeId, sku, count, orderDetail, loadCallback);
    }

    @Override // app.cart.bridge.CartBridge
    public void addItemWithSku(String storeId, String sku, int count, String promotionId, OrderDetail orderDetail) {
        // Passes null as the load callback, unlike addItemWithoutSku, which forwards the caller's
        // callback.
        CartManager.getInstance().changeSkuCountWithPromotion(storeId, sku, count, promotionId, orderDetail, null);
    }

    @Override // app.cart.bridge.CartBridge
    public void addItemToCart(String storeId, String skuId, String body, OrderDetail orderDetail, LoadCallback loadCallback, int type) {
        // Only TYPE_ADD and TYPE_UPDATE are handled; any other value does nothing. skuId is used
        // only for TYPE_ADD, and loadCallback only for TYPE_UPDATE.
        if (type == CartUpdateEvent.TYPE_ADD) {
            CartManager.getInstance().updateCartItems(storeId, skuId, body, orderDetail);
        } else if (type == CartUpdateEvent.TYPE_UPDATE) {
            CartManager.getInstance().updateCartWithUrl(storeId, body, orderDetail, loadCallback);
        }
    }

    @Override // app.cart.bridge.CartBridge
    public void changeItemCount(String storeId, String sku, int count, OrderDetail orderDetail) {
        CartManager.getInstance().changeCount(storeId, sku, count, orderDetail);
    }

    @Override // app.cart.bridge.CartBridge
    public int getItemCount(String storeId, String sku) {
        return CartManager.getInstance().getSkuCount(storeId, sku);
    }

    @Override // app.cart.bridge.CartBridge
    public int getCartCount() {
        return CartManager.getInstance().getCartCount();
    }

    @Override // app.cart.bridge.CartBridge
    public String getCartToken() {
        return UnloginCartStore.getInstance().getCartId();
    }

    @Override // app.cart.bridge.CartBridge
    public void resetCartState() {
        if (AppConfig.isSgTenant()) {
            DFCheckVoucherCouponPage.actionToCheckVoucherCouponPage(0);
        } else {
            DFCheckCouponPage.actionToCheckCouponPage();
        }
    }
}
