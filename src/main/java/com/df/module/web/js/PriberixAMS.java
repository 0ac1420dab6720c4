/*
 * A JavaScript bridge for a WebView page whose annotated methods let page scripts open a product
 * detail route, read device and session details as JSON strings, toggle the cart view and add one
 * unit of a SKU to the cart. The page and context passed to the constructor are kept for the
 * object's lifetime and supply the navigator, the page's store and vendor ids, the loading dialog
 * and its text. Cart adds build an OrderDetail from the SKU and the current store id and pass it
 * to the shared cart.
 */
package com.df.module.web.js;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.df.framework.BasePage;
import com.df.module.web.R;
import com.df.module.web.pages.CommonWebViewPage;
import com.priberix.garouter.navigator.GANavigator;

import cart.CartManager;
import app.model2.CartExtraInfo;
import app.model2.OrderDetail;
import app.model2.ProductInfo;
import store.StoreManager;
import app.UserSessionManager;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class PriberixAMS {

    /**
     * Supplies the navigator, the store and vendor ids used in product routes and the adding
     * dialog; showCartAction also requires it to be a CommonWebViewPage.
     */
    private BasePage mPage;//当前页面的Page
    /**
     * Used here only to resolve the dialog text resource.
     */
    private Context mContext;

    public PriberixAMS(Context context, BasePage page) {
        this.mPage = page;
        this.mContext = context;
    }

    public static final String NAME = "PriberixAMS";

    @JavascriptInterface
    public void productDetail(String skuId) {
        mPage.getNavigator().forward("app://DMGarvoVoPage?sku=" + skuId + "&stPageType=6"
                + "&pageStoreId=" + mPage.pageStoreId + "&pageVenderId=" + mPage.pageVenderId);
    }

    @JavascriptInterface
    public void productDetail(String skuId, String actId) {
        // Same route as the one-argument overload with actId appended last.
        mPage.getNavigator().forward("app://DMGarvoVoPage?sku=" + skuId + "&stPageType=6"
                + "&pageStoreId=" + mPage.pageStoreId + "&pageVenderId=" + mPage.pageVenderId + "&actId=" + actId);
    }

    @JavascriptInterface
    public String getDeviceInfo() {
        // If a put throws, the fields added before it are still returned.
        JSONObject data = new JSONObject();
        try {
            data.put("brand", Build.BRAND);
            data.put("model", Build.MODEL);
            // SDK_INT is the integer API level (for example 30), not the release name.
            data.put("osVersion", Build.VERSION.SDK_INT);            //操作系统版本号
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data.toString();
    }

    @JavascriptInterface
    public void showCartAction(boolean show) {
        ((CommonWebViewPage) mPage).showCartView(show);
    }

    /**
     * Returns e.g. {"user":"","storeid":"","app_type":"Android"} when there is no user id and no
     * store id.
     */
    @JavascriptInterface
    public String getActivityParam() {
        // 获取当前用户信息
        JSONObject data = new JSONObject();

        String storeid = StoreManager.getInstance().getStoreId();
        // getUser() must return non-null here; only the user id itself is null-checked.
        String userid = UserSessionManager.getInstance().getUser().getUserId();

        try {
            data.put("user", userid == null ? "" : userid);
            // Null and empty store ids both become an empty string.
            data.put("storeid", TextUtils.isEmpty(storeid) ? "" : storeid);
            data.put("app_type", "Android");
        } catch (JSONException e) {
            e.printStackTrace();
        }


        return data.toString();
    }

    @JavascriptInterface
    public void addToCart(String jsonStr) {
        // The dialog is shown before the order is built and the cart add starts.
        mPage.showDialog(mContext.getString(R.string.adding_shop_cart));
        if (GANavigator.getInstance() != null && GANavigator.getInstance().getTopPage() != null) {
            GANavigator.getInstance().getTopPage();
        }

        // Each field is filled in its own try block, so if building the extras fails the product
        // is still set and the item is still added, and the reverse.
        OrderDetail orderDetail = new OrderDetail();
        try {
            CartExtraInfo cartExtraInfo = new CartExtraInfo();
            // The whole argument string is used as the SKU as is; it is not parsed as JSON.
            cartExtraInfo.skuId = jsonStr;
            cartExtraInfo.source = "6";
            cartExtraInfo.count = "1";
            orderDetail.extras = cartExtraInfo.toJson();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            ProductInfo productInfo = new ProductInfo();
            productInfo.storeId = StoreManager.getInstance().getStoreId();
            productInfo.sku = jsonStr;
            orderDetail.product = productInfo;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The store id is read again here, the same source used for the product's store id.
        CartManager.getInstance().getCart().addItem(StoreManager.getInstance().getStoreId(), jsonStr, orderDetail);
    }

    @JavascriptInterface
    public void addToCart(String skuId, String activity) {
        mPage.showDialog(mContext.getString(R.string.adding_shop_cart));
        if (GANavigator.getInstance() != null && GANavigator.getInstance().getTopPage() != null) {
            GANavigator.getInstance().getTopPage();
        }

        OrderDetail orderDetail = new OrderDetail();
        try {
            CartExtraInfo cartExtraInfo = new CartExtraInfo();
            cartExtraInfo.skuId = skuId;
            cartExtraInfo.source = "6";
            // Unlike the one-argument overload, the activity id is carried in the extras.
            cartExtraInfo.actId = activity;
            cartExtraInfo.count = "1";
            orderDetail.extras = cartExtraInfo.toJson();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            ProductInfo productInfo = new ProductInfo();
            productInfo.storeId = StoreManager.getInstance().getStoreId();
            productInfo.sku = skuId;
            orderDetail.product = productInfo;
        } catch (Exception e) {
            e.printStackTrace();
        }

        CartManager.getInstance().getCart().addItem(StoreManager.getInstance().getStoreId(), skuId, orderDetail);
    }

}
