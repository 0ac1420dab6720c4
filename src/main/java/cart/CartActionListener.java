/*
 * Callbacks a cart view raises toward its host. They cover checkbox toggles at item, store and
 * promotion level, ware image taps, single and bulk deletes, item changes and removals, and
 * forwarding a URL or message text.
 */
package cart;

import android.view.View;
import android.widget.CheckBox;

import com.df.framework.module.bean.trade.cart.resp.RespCartItem;
import com.df.framework.module.bean.trade.cart.resp.RespCartPromotion;
import com.df.framework.module.bean.trade.cart.resp.RespCartStore;
import com.df.framework.module.bean.trade.cart.resp.RespCartWare;

import java.util.List;

public interface CartActionListener {

    void onItemChecked(RespCartItem itemCart, CheckBox cb_cart_item_check, boolean isItemCGBgChecked);

    /**
     * Passes the ware and item positions along with the objects, so a listener can locate the
     * changed row.
     */
    void onItemChanged(RespCartItem cart, RespCartWare ware, int wareIndex, int itemIndex);

    void onStoreChecked(RespCartStore store, CheckBox cb_cart_store_check);

    void onStoreSelected(RespCartStore store);

    void onPromotionChecked(RespCartPromotion promotion, CheckBox cb_cart_promotion_check);

    void onWareImageClick(RespCartWare ware, boolean isPromotionVar, View viewImage, View viewPromotion, View viewPromotionWare);

    void onWareDeleted(RespCartWare ware);

    void onWaresDeleted(List<RespCartWare> wares);

    void onForward(String forwardUrl);

    void onMessage(String msg);

    void onItemRemoved(RespCartItem cart, RespCartWare ware);

}
