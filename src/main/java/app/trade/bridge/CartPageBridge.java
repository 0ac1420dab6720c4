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

/**
 * Maps CartBridge calls onto the CartManager singleton. Cart token lookup and the coupon page
 * launches go elsewhere.
 */
public class CartPageBridge implements CartBridge {
    @Override // app.cart.bridge.CartBridge
    public boolean isPageAvailable(Page page) {
        // Only the shopping cart page counts as available.
        return page instanceof DMShopcartPage;
    }

    @Override // app.cart.bridge.CartBridge
    public boolean isPageEditable(Page page) {
        // Only the order confirm page counts as editable.
        return page instanceof DMOrderConfirmPage2;
    }

    @Override // app.cart.bridge.CartBridge
    public boolean hasSelection() {
        // Selection support is tied to the CartManager user type check.
        return CartManager.getInstance().isToBUser();
    }

    @Override // app.cart.bridge.CartBridge
    public RespCartData getCartData() {
        return CartManager.getInstance().getCurrentCartData();
    }

    @Override // app.cart.bridge.CartBridge
    public void selectItems(String str, String str2, OrderDetail orderDetail) {
        CartManager.getInstance().addSku(str, str2, orderDetail);
    }

    @Override // app.cart.bridge.CartBridge
    public void addStoresToCart(String str, List<ReqStore> list, OrderDetail orderDetail) {
        CartManager.getInstance().addStoreGroups(str, list, orderDetail);
    }

    @Override // app.cart.bridge.CartBridge
    public void selectStores(String str, List<ReqStore> list) {
        CartManager.getInstance().updateStoreCart(str, list);
    }

    @Override // app.cart.bridge.CartBridge
    public void removeStoresFromCart(String str, List<ReqStore> list, OrderDetail orderDetail) {
        CartManager.getInstance().updateStoreCartWithCoupon(str, list, orderDetail);
    }

    @Override // app.cart.bridge.CartBridge
    public void refreshCart() {
        // Refresh opens the voucher coupon page with 1, while resetCartState passes 0 to the same
        // call.
        DFCheckVoucherCouponPage.actionToCheckVoucherCouponPage(1);
    }

    @Override // app.cart.bridge.CartBridge
    public void updateCheckState(boolean z, String str) {
        CartManager.getInstance().queryCartWithPromotion(z, str);
    }

    @Override // app.cart.bridge.CartBridge
    public int getQuantity(String str, String str2, int i) {
        return CartManager.getInstance().getPwpCount(str, str2, i);
    }

    @Override // app.cart.bridge.CartBridge
    public void setEditMode(boolean z) {
        CartManager.getInstance().queryCart(z);
    }

    @Override // app.cart.bridge.CartBridge
    public void clearCart() {
        CartManager.getInstance().clearCartCount();
    }

    @Override // app.cart.bridge.CartBridge
    public void addItemWithoutSku(String str, String str2, int i, OrderDetail orderDetail, LoadCallback loadCallback) {
        CartManager.getInstance().changeSkuCount(str, str2, i, orderDetail, loadCallback);
    }

    @Override // app.cart.bridge.CartBridge
    public void addItemWithSku(String str, String str2, int i, String str3, OrderDetail orderDetail) {
        // No callback is passed, so the caller gets no completion signal for this change.
        CartManager.getInstance().changeSkuCountWithPromotion(str, str2, i, str3, orderDetail, null);
    }

    @Override // app.cart.bridge.CartBridge
    public void addItemToCart(String str, String str2, String str3, OrderDetail orderDetail, LoadCallback loadCallback, int i) {
        // Only TYPE_ADD and TYPE_UPDATE are handled; any other value does nothing. str2 is used
        // only for TYPE_ADD, and loadCallback only for TYPE_UPDATE.
        if (i == CartUpdateEvent.TYPE_ADD) {
            CartManager.getInstance().updateCartItems(str, str2, str3, orderDetail);
        } else if (i == CartUpdateEvent.TYPE_UPDATE) {
            CartManager.getInstance().updateCartWithUrl(str, str3, orderDetail, loadCallback);
        }
    }

    @Override // app.cart.bridge.CartBridge
    public void changeItemCount(String str, String str2, int i, OrderDetail orderDetail) {
        CartManager.getInstance().changeCount(str, str2, i, orderDetail);
    }

    @Override // app.cart.bridge.CartBridge
    public int getItemCount(String str, String str2) {
        return CartManager.getInstance().getSkuCount(str, str2);
    }

    @Override // app.cart.bridge.CartBridge
    public int getCartCount() {
        return CartManager.getInstance().getCartCount();
    }

    @Override // app.cart.bridge.CartBridge
    public String getCartToken() {
        // The token comes from the unlogged cart store, not from CartManager.
        return UnloginCartStore.getInstance().getCartId();
    }

    @Override // app.cart.bridge.CartBridge
    public void resetCartState() {
        // The tenant check picks the voucher coupon page or the plain coupon page.
        if (AppConfig.isSgTenant()) {
            DFCheckVoucherCouponPage.actionToCheckVoucherCouponPage(0);
        } else {
            DFCheckCouponPage.actionToCheckCouponPage();
        }
    }
}
