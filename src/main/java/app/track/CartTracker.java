/*
 * Reports cart events under "app_cart": add-to-cart clicks, cart views and cart button clicks.
 * trackAddCart takes fixed arguments. trackAddCartMap takes a map with camelCase keys:
 * putCartParam renames each key into the top-level extras, and putLayerParam copies the layer,
 * recall and search keys into a nested "params" map. Both forms attach "params" only when it has
 * entries, and the layer order numbers appear both at top level and inside "params".
 */
package app.track;

import android.content.Context;
import android.text.TextUtils;

import com.df.framework.BasePage;

import java.util.HashMap;
import java.util.Map;

public class CartTracker extends BaseTracker {
    public static final String labelCheckout = "去结算";
    public static final String labelExpandStore = "展开门店";
    public static final String labelCollapseStore = "收起门店";
    public static final String labelBulkStore = "凑单门店";
    public static final String labelLimitNote = "限购说明";
    public static final String labelSwitchAddress = "切换地址";
    public static final String labelOutOfRange = "不在配送范围";
    public static final String labelBulkPromo = "凑单促销";
    public static final String labelBulkCheckout = "凑单结算";

    /**
     * With no page or store, BaseTracker falls back to the top page and the current store.
     */
    public CartTracker(Context context) {
        super(context);
        event.scene = "app_cart";
    }

    public CartTracker(Context context, BasePage page, String storeId, String venderId) {
        // BaseTracker looks up the vendor when only a store id is passed.
        super(context, page, storeId, venderId);
        event.scene = "app_cart";
    }

    /**
     * 加购埋点
     *
     * @param skuId         商品ID
     */
    public void trackAddCart(String sourceType, String errorCode, String skuId, String pageName, String actionType, String firstOrderNo, String secondOrderNo) {
        event.event = "add_cart_click";
        event.extras.put("sku_id", skuId);
        event.extras.put("gw_rsp_code", errorCode);

        event.extras.put("page_type", sourceType);
        event.extras.put("page_name", pageName);
        event.extras.put("action_type", actionType);

        // recallType "6" is added only when sourceType is "5" and the page is
        // "WareSearchRecommend".
        if ("5".equals(sourceType) && "WareSearchRecommend".equals(pageName)) {
            event.extras.put("recallType", "6");
        }
        // Empty or null order numbers are skipped; firstOrderNo "2" with secondOrderNo "" gives
        // params {layer_first_order_no=2}.
        HashMap<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(firstOrderNo)) {
            event.extras.put("layer_first_order_no", firstOrderNo);
            params.put("layer_first_order_no", firstOrderNo);
        }
        if (!TextUtils.isEmpty(secondOrderNo)) {
            event.extras.put("layer_second_order_no", secondOrderNo);
            params.put("layer_second_order_no", secondOrderNo);
        }
        if (!params.isEmpty()) {
            event.extras.put("params", params);
        }
        report();
    }

    /**
     * 按参数表加购埋点
     */
    public void trackAddCartMap(HashMap<String, String> extras, String errorCode) {
        // A null or empty map sends nothing and leaves the event untouched.
        if (extras == null || extras.isEmpty()) {
            return;
        }
        event.event = "add_cart_click";
        event.extras.put("gw_rsp_code", errorCode);
        HashMap<String, String> params = new HashMap<>();
        for (Map.Entry<String, String> entry : extras.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            // Entries with null values are skipped entirely, so they reach neither extras nor
            // params.
            if (value != null) {
                putCartParam(key, value);
                putLayerParam(params, key, value);
            }
        }
        if (!params.isEmpty()) {
            event.extras.put("params", params);
        }
        report();
    }

    /**
     * Copies only six known keys into params under new names, keeping "Search_" with a capital S
     * as written; other keys are ignored.
     */
    public final void putLayerParam(HashMap<String, String> params, String key, String value) {
        if ("firstOrderNo".equals(key)) {
            params.put("layer_first_order_no", value);
        } else if ("secondOrderNo".equals(key)) {
            params.put("layer_second_order_no", value);
        } else if ("recallTag".equals(key)) {
            params.put("recall_tag", value);
        } else if ("recallName".equals(key)) {
            params.put("recall_name", value);
        } else if ("searchRankingAbt".equals(key)) {
            params.put("Search_ranking_abt", value);
        } else if ("searchRecallAbt".equals(key)) {
            params.put("Search_recall_abt", value);
        }
    }

    /**
     * Renames known camelCase keys to report names, for example "sku" to "sku_id" and
     * "firstOrderNo" to "layer_first_order_no". Unknown keys are stored under their own name. A
     * "scene" key goes into extras and does not change event.scene.
     */
    public final void putCartParam(String key, String value) {
        if ("sku".equals(key)) {
            event.extras.put("sku_id", value);
        } else if ("pageType".equals(key)) {
            event.extras.put("page_type", value);
        } else if ("pageName".equals(key)) {
            event.extras.put("page_name", value);
        } else if ("scene".equals(key)) {
            event.extras.put("scene", value);
        } else if ("actionType".equals(key)) {
            event.extras.put("action_type", value);
        } else if ("recallType".equals(key)) {
            event.extras.put("recallType", value);
        } else if ("firstOrderNo".equals(key)) {
            event.extras.put("layer_first_order_no", value);
        } else if ("secondOrderNo".equals(key)) {
            event.extras.put("layer_second_order_no", value);
        } else if ("recallTag".equals(key)) {
            event.extras.put("recall_tag", value);
        } else if ("recallName".equals(key)) {
            event.extras.put("recall_name", value);
        } else if ("searchRankingAbt".equals(key)) {
            event.extras.put("Search_ranking_abt", value);
        } else if ("searchRecallAbt".equals(key)) {
            event.extras.put("Search_recall_abt", value);
        } else {
            event.extras.put(key, value);
        }
    }

    /**
     * 购物车曝光
     */
    public void trackCartPv(String result) {
        // has_result comes from the caller; has_pro is a fixed text.
        event.event = "cart_pv";
        event.extras.put("has_result", result);
        event.extras.put("has_pro", "需要新增字段");
        report();
    }

    /**
     * Sends the caller's flag as click_flag, for example one of the label constants above.
     */
    public void trackCartClick(String flag) {
        event.event = "cart_click";
        event.extras.put("click_flag", flag);
        report();
    }
}
