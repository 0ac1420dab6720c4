/*
 * Keeps one cart id, for a user who has not logged in, in GAStorage under a single fixed key.
 */
package app.storage;

import android.text.TextUtils;

import com.priberix.gastorage.GAStorage;

/**
 * 管理暂未登录用户的购物车id存储
 */
public class UnloginCartStore {
    public static UnloginCartStore instance;
    public static final String UNLOGIN_CART_ID_KEY = "unloginCartId";

    public static synchronized UnloginCartStore getInstance() {
        if (instance == null) {
            instance = new UnloginCartStore();
        }
        return instance;
    }


    /**
     * 清空购物车cartId
     */
    public void clearCartId() {
        // Writes an empty string rather than removing the key; getCartId turns that empty string
        // back into null.
        GAStorage.getInstance().set(UNLOGIN_CART_ID_KEY, "");
    }

    /**
     * @return 获取保存的购物车id
     */
    public String getCartId() {
        String cartId = GAStorage.getInstance().get(UNLOGIN_CART_ID_KEY);
        return TextUtils.isEmpty(cartId) ? null : cartId;
    }

    /**
     * 保存购物车id
     *
     * @param cartId 购物车cartId
     */
    public void saveCartId(String cartId) {
        // Only the first id is kept: a later call is ignored while an id is stored, so call
        // clearCartId before saving a new one.
        if (TextUtils.isEmpty(getCartId())) {
            GAStorage.getInstance().set(UNLOGIN_CART_ID_KEY, cartId);
        }
    }

}
