package cart;

import android.text.TextUtils;

import com.df.framework.module.bean.trade.ReqStore;
import com.df.framework.module.bean.trade.cart.resp.RespCartData;
import com.priberix.gabridge.page.Page;

import java.util.List;

import app.callback2.LoadCallback;
import app.cart.bridge.CartBridge;
import app.model2.OrderDetail;
import app.trade.bridge.CartPageBridge;

/**
 * Entry point the other modules use to reach the cart: {@code getCart()}, {@code getCartService()}
 * and the other accessors all hand back this object, whose methods forward to the cart singleton
 * ({@link cart2.CartManager}) that talks to the server. {@link #bridge} is the cart page's
 * {@link CartBridge}.
 */
public class CartManager {

    private static CartManager instance;

    /** The cart module's bridge, for callers that work on the cart page itself. */
    public final CartBridge bridge = new CartPageBridge();

    public static synchronized CartManager getInstance() {
        if (instance == null) {
            instance = new CartManager();
        }
        return instance;
    }

    private static cart2.CartManager cart() {
        return cart2.CartManager.getInstance();
    }

    public CartBridge getCartBridge() {
        return bridge;
    }

    public CartManager getCart() {
        return this;
    }

    public CartManager getCartService() {
        return this;
    }

    public CartManager getService() {
        return this;
    }

    public CartManager getCartStore() {
        return this;
    }

    public CartManager getCartInfo() {
        return this;
    }

    public CartManager getStore() {
        return this;
    }

    public CartManager getConfig() {
        return this;
    }

    public CartManager getPriceCalculator() {
        return this;
    }

    public CartManager getPageTracker() {
        return this;
    }

    public CartManager getCheckoutHelper() {
        return this;
    }

    /** The last cart the server returned. */
    public RespCartData getCartData() {
        return cart().getCurrentCartData();
    }

    /** Number of wares in the whole cart. */
    public int getCartCount() {
        return cart().getCartCount();
    }

    public int getCount() {
        return getCartCount();
    }

    public int getTotalCount() {
        return getCartCount();
    }

    public int getWareCount() {
        return getCartCount();
    }

    /** Quantity of one sku in the cart of a store (the current store when storeId is empty). */
    public int getWareCount(String storeId, String sku) {
        return cart().getSkuCount(storeId, sku);
    }

    public int getCartCount(String storeId, String sku) {
        return getWareCount(storeId, sku);
    }

    public int getCount(String storeId, String sku) {
        return getWareCount(storeId, sku);
    }

    public int getQuantity(String storeId, String sku) {
        return getWareCount(storeId, sku);
    }

    public int getSkuCount(String storeId, String sku) {
        return getWareCount(storeId, sku);
    }

    public int getItemCount(String storeId, String sku) {
        return getWareCount(storeId, sku);
    }

    public int getWareNumber(String storeId, String sku) {
        return getWareCount(storeId, sku);
    }

    public int getWareCount(String storeId, String sku, int wareGroupNum) {
        return getWareCount(storeId, sku);
    }

    /** Adds one piece of a sku to the cart of a store. */
    public void addWare(String storeId, String sku, OrderDetail order) {
        cart().addSku(storeId, sku, order);
    }

    public void addItem(String storeId, String sku, OrderDetail order) {
        addWare(storeId, sku, order);
    }

    public void addToCart(String storeId, String sku, OrderDetail order) {
        addWare(storeId, sku, order);
    }

    public void addOne(String storeId, String sku, OrderDetail order) {
        addWare(storeId, sku, order);
    }

    public void addToCartNow(String storeId, String sku, OrderDetail order) {
        addWare(storeId, sku, order);
    }

    public void addWithDetail(String storeId, String sku, OrderDetail order) {
        addWare(storeId, sku, order);
    }

    /** Sets the quantity of a sku in the cart; a count below 0 takes one piece off. */
    public void updateWareCount(String storeId, String sku, int count, OrderDetail order) {
        cart().changeCount(storeId, sku, count, order);
    }

    public void changeWareCount(String storeId, String sku, int count, OrderDetail order) {
        updateWareCount(storeId, sku, count, order);
    }

    public void updateItem(String storeId, String sku, int count, OrderDetail order) {
        updateWareCount(storeId, sku, count, order);
    }

    public void updateQuantity(String storeId, String sku, int count, OrderDetail order) {
        updateWareCount(storeId, sku, count, order);
    }

    public void changeCount(String storeId, String sku, int count, OrderDetail order) {
        updateWareCount(storeId, sku, count, order);
    }

    public void changeItemCount(String storeId, String sku, int count, OrderDetail order) {
        updateWareCount(storeId, sku, count, order);
    }

    public void updateItemCount(String storeId, String sku, int count, OrderDetail order) {
        updateWareCount(storeId, sku, count, order);
    }

    public void updateCount(String storeId, String sku, int count, OrderDetail order) {
        updateWareCount(storeId, sku, count, order);
    }

    public void addToCart(String storeId, String sku, int count, OrderDetail order) {
        updateWareCount(storeId, sku, count, order);
    }

    /** Sets the quantity of a sku and reports the outcome to the callback (H5 bridge: sku first). */
    public void addWare(String sku, String storeId, int count, OrderDetail order, LoadCallback loadCallback) {
        cart().changeSkuCount(storeId, sku, count, order, loadCallback);
    }

    /** Sends a changed group of store lines (gifts, selections) to the cart. */
    public void removeStoresFromCart(String storeId, List<ReqStore> stores, OrderDetail order) {
        bridge.removeStoresFromCart(storeId, stores, order);
    }

    /** Whether the user may buy large quantities (9999 instead of 99 per ware). */
    public boolean isLargeLimit() {
        return cart().isToBUser();
    }

    public boolean isUnlimitedCount() {
        return isLargeLimit();
    }

    public boolean isUnlimited() {
        return isLargeLimit();
    }

    public boolean hasHighPurchaseLimit() {
        return isLargeLimit();
    }

    public boolean isLargeQuantityAllowed() {
        return isLargeLimit();
    }

    public boolean isHighBuyLimit() {
        return isLargeLimit();
    }

    public boolean hasExtendedBuyLimit() {
        return isLargeLimit();
    }

    public boolean isLargeQuantityEnabled() {
        return isLargeLimit();
    }

    public boolean isHighLimitEnabled() {
        return isLargeLimit();
    }

    /** Whether the page is the cart page. */
    public boolean isCartPage(Page page) {
        return bridge.isPageAvailable(page);
    }

    public boolean isShopCartPage(Page page) {
        return isCartPage(page);
    }

    public boolean isTracked(Page page) {
        return isCartPage(page);
    }

    /** Whether the page is the order confirm page. */
    public boolean isCheckoutPage(Page page) {
        return bridge.isPageEditable(page);
    }

    public boolean isFromOrderConfirm(Page page) {
        return isCheckoutPage(page);
    }

    /** Opens the coupon choice for the coupons and request its callers put in CheckoutCache. */
    public void refresh() {
        bridge.resetCartState();
    }

    public void setNeedRefresh(boolean fromActivity) {
        cart().queryCart(fromActivity);
    }

    public void setDirty(boolean fromActivity) {
        cart().queryCart(fromActivity);
    }

    public void refreshLogo(boolean fromActivity) {
        cart().queryCart(fromActivity);
    }

    /** Forgets the cart count (log-out). */
    public void clear() {
        cart().clearCartCount();
    }

    /** The value of a ware for the analytics events: its price in whole units, 0 if unreadable. */
    public long calculateValue(String storeId, String price) {
        if (TextUtils.isEmpty(price)) {
            return 0;
        }
        try {
            return (long) Double.parseDouble(price);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
