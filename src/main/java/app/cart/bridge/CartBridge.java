/*
 * Declares the cart operations callers use. These cover reading the cart, its counts and its
 * token; adding, removing, re-counting and selecting items or store lists; toggling check and edit
 * state; and refreshing, clearing or resetting the cart. Many of the add, remove and select calls
 * take an OrderDetail, and two add paths take a LoadCallback. The interface holds no state of its
 * own.
 */
package app.cart.bridge;

import com.df.framework.module.bean.trade.ReqStore;
import com.df.framework.module.bean.trade.cart.resp.RespCartData;
import com.priberix.gabridge.page.Page;

import app.callback2.LoadCallback;
import app.model2.OrderDetail;

import java.util.List;

public interface CartBridge {

    /* 当前页面是否显示 */
    boolean isPageAvailable(Page page);

    /* 是否有选中 */
    boolean hasSelection();

    /* 获取购物车 */
    RespCartData getCartData();

    /* 添加元素到购物车 */
    void addStoresToCart(String itemId, List<ReqStore> stores, OrderDetail fragment);

    /* 删除选中的商品 */
    void removeStoresFromCart(String itemId, List<ReqStore> stores, OrderDetail fragment);

    /* 更新购物车 */
    void updateCheckState(boolean isChecked, String venderId);

    /**
     * Unlike getItemCount, this count is keyed by item id, vender id and item type.
     */
    int getQuantity(String itemId, String venderId, int itemType);

    /* 添加商品到购物车 */
    void addItemToCart(String itemId, String venderId, String extra, OrderDetail fragment, LoadCallback loadCallback, int itemType);

    /**
     * Uses the same item, vender and type keys as getQuantity, plus the OrderDetail that the add
     * methods also take.
     */
    void changeItemCount(String itemId, String venderId, int itemType, OrderDetail fragment);

    /* 刷新数据 */
    void refreshCart();

    /**
     * Takes only a flag; whether a given page may be edited is asked separately through
     * isPageEditable.
     */
    void setEditMode(boolean isEditMode);

    /* 清空购物车 */
    void clearCart();

    /* 添加商品带规格到购物车 */
    void addItemWithSku(String itemId, String venderId, int itemType, String skuId, OrderDetail fragment);

    /* 添加商品无规格到购物车 */
    void addItemWithoutSku(String itemId, String venderId, int itemType, OrderDetail fragment, LoadCallback loadCallback);

    /* 获取购物车的数量 */
    int getCartCount();

    /* 获取该商品在购物车的数量 */
    int getItemCount(String itemId, String referId);

    /* 当前页面能编辑 */
    boolean isPageEditable(Page page);

    /**
     * 选中 反选中 商品
     */
    void selectItems(String venderId, String itemId, OrderDetail fragment);

    /**
     * 选中 反选中 商品
     */
    void selectStores(String venderId, List<ReqStore> stores);

    /**
     * 场景重置空
     */
    void resetCartState();

    String getCartToken();
}
