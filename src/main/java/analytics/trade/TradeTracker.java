/*
 * Turns cart, checkout and product response objects into Android Bundles and logs them as
 * analytics events, either through the inherited logEvent or through the FbPointManager singleton.
 * The track methods walk the response trees (store groups, then stores, then item groups, then
 * items, then wares). Converter helpers turn each ware into an item Bundle with item_id,
 * item_name, price, discount, quantity and item_category keys, and the resulting list goes under
 * "items". Several events also read CartManager's pendingCount at call time. Every track method
 * except trackWareNumChange catches Exception and prints its stack trace, so a failure drops the
 * event instead of reaching the caller. trackBeginCheckout clears and refills the list the caller
 * passes in, then hands that same list to trackAddPaymentInfo.
 */
package analytics.trade;

import android.os.Bundle;
import android.text.TextUtils;

import analytics.Analytics;
import app.analytics.FbPointManager;
import app.model2.OrderDetail;
import app.model2.ProductInfo;
import app.text.PriceUtils;
import app.text.StringHelper;
import app.garvovo.WareTrackingInfo;

import cart2.CartManager;

import com.df.framework.module.bean.pay.resp.CashierPayTypeInfo;
import com.df.framework.module.bean.trade.cart.resp.RespCartData;
import com.df.framework.module.bean.trade.cart.resp.RespCartItem;
import com.df.framework.module.bean.trade.cart.resp.RespCartItemGroup;
import com.df.framework.module.bean.trade.cart.resp.RespCartStore;
import com.df.framework.module.bean.trade.cart.resp.RespCartStoreGroup;
import com.df.framework.module.bean.trade.cart.resp.RespCartWare;
import com.df.framework.utils.DateUtil;
import com.df.module.trade.bean.req.ReqTradeParams;
import com.df.module.trade.bean.resp.RespModules;
import com.df.module.trade.bean.resp.checkout.RespCheckoutStoreInfo;
import com.df.module.trade.bean.resp.checkout.RespOrderStoreWares;
import com.df.module.trade.bean.resp.checkout.RespTimeList;
import com.df.module.trade.bean.resp.checkout.RespTradeInfo;
import com.df.module.trade.bean.resp.checkout.RespWareVO;
import com.df.module.trade.bean.resp.checkout.RespWares;
import com.priberix.gacommon.base.UrlDecoder;
import com.priberix.gacommon.base.UrlInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 交易跟踪代码
 */
public class TradeTracker extends Analytics {

    /**
     * Built from the class's simple name, so its value is "TradeTracker_moduleTrade".
     */
    public static final String logTag = TradeTracker.class.getSimpleName() + "_moduleTrade";

    // 事件按钮点击
    public static final String cartBannerHomeLabel = "CartBannerHomeEntrer";
    /**
     * Sent as the button_text value of the click report in trackApplyCouponCheckout; the two
     * labels below play the same role for the cart coupon click and the cart total detail click.
     */
    public static final String applyCouponCheckoutLabel = "Apply coupon (Checkout)";
    public static final String applyCouponCartLabel = "Apply coupon (My Cart)";
    public static final String cartTotalDetailLabel = "Cart Total detail";

    public static final String changeAddressLabel = "MyCartChangeAddress";
    public static final String editNamePhoneLabel = "MyCartEditNamePhone" ;

    /**
     * Sent as button_text with the button_view event logged by trackDeliverySlotsExposure.
     */
    public static final String deliverySlotsExposureLabel = "checkout_delivery_slots_exposure";

    // key
    public final static String roadAreaNameKey = "road_area_name";

    /**
     * Put with the value "yes" by both trackPayNow and trackAddPaymentInfo; trackPayNow also uses
     * the same literal as its event name.
     */
    public final static String purchaseIntentKey = "purchase_intent";

    /**
     * Builds one item Bundle for the view_cart list straight from a cart ware. A null wareVO
     * throws here, and the exception is caught by the tracking method that called it.
     */
    public static Bundle cartWareToBundle(RespCartWare wareVO) {
        Bundle wareData = new Bundle();

        // item_brand is set only when wareInfo is present, so the key is absent rather than "n/a"
        // when it is missing. item_category5 below follows the same rule for wareStatus.
        if (wareVO.wareInfo != null) {
            wareData.putString(
                    "item_brand",
                    String.valueOf(wareVO.wareInfo.brandId)
            );
        }
        if (wareVO.wareStatus != null) {
            wareData.putString(
                    "item_category5",
                    String.valueOf(wareVO.wareStatus.abnormalState)
            );
        }
        // 各级目录名称：默认N/A
        wareData.putString("item_category", "n/a");
        wareData.putString("item_category2", "n/a");
        wareData.putString("item_category3", "n/a");
        // The fourth category slot carries the store id in every converter in this class.
        wareData.putString("item_category4", wareVO.storeId);
        wareData.putDouble("price", PriceUtils.toPrice(wareVO.unitOriginPrice));
        wareData.putString("item_id", wareVO.skuId);
        wareData.putString("item_name", wareVO.wareName);
        wareData.putDouble("discount", PriceUtils.toPrice(wareVO.singleAmount));
        wareData.putLong("quantity", wareVO.count);

        return wareData;
    }

    /**
     * Appends one ware to the shared items list and writes the list and order value into
     * eventData. Other keys are added only for fields that are set. Because eventData holds the
     * same list object, after several calls "items" contains every ware added so far, while
     * "value" is replaced on each call by the latest ware's figure.
     */
    public static void fillWareItems(Bundle eventData,
                                     ArrayList<Bundle> items, ProductInfo wareVO) {
        Bundle wareData = wareInfoToBundle(wareVO);

        // A rank of 0 or below is raised to 1 and written back into the caller's ProductInfo. For
        // example, rank 0 with sales 250 reports quantity 1 and value toPrice(250 * 1).
        if (wareVO.rank < 1) {
            wareVO.rank = 1;
        }

        wareData.putLong("quantity", wareVO.rank);
        items.add(wareData);

        eventData.putParcelableArrayList("items", items);
        eventData.putDouble("value", PriceUtils.toPrice(wareVO.sales * wareVO.rank));

        // Each optional context field is copied only when non-empty: size goes to search_term,
        // status to item_list_name, color to search_type, category to ecom_type and brand to
        // item_type.
        if (!TextUtils.isEmpty(wareVO.size)) {
            eventData.putString("search_term", wareVO.size);
        }
        if (!TextUtils.isEmpty(wareVO.status)) {
            eventData.putString("item_list_name", wareVO.status);
        }
        if (!TextUtils.isEmpty(wareVO.color)) {
            eventData.putString("search_type", wareVO.color);
        }
        if (!TextUtils.isEmpty(wareVO.category)) {
            eventData.putString("ecom_type", wareVO.category);
        }

        if (!TextUtils.isEmpty(wareVO.brand)) {
            eventData.putString("item_type", wareVO.brand);
        }

    }

    /**
     * Item Bundle for the checkout page. Unlike the cart version, item_category5 is a fixed "n/a",
     * and item_id comes from String.valueOf of the numeric sku.
     */
    public static Bundle checkoutWareToBundle(RespWareVO wareInfo, String storeId, String vendorId) {
        Bundle wareData = new Bundle();
        wareData.putString("item_category", "n/a");
        wareData.putString("item_category2", "n/a");
        wareData.putString("item_category3", "n/a");
        wareData.putString("item_category4", storeId);
        wareData.putString("item_category5", "n/a");

        wareData.putDouble("price", PriceUtils.toPrice(wareInfo.originalPrice));

        wareData.putString("item_id", String.valueOf(wareInfo.sku));
        wareData.putString("item_name", wareInfo.name);

        // Discount is the gap between the original and promotion prices, taken before conversion:
        // originalPrice 1000 and promotionPrice 800 give toPrice(200).
        wareData.putDouble("discount",
                PriceUtils.toPrice(wareInfo.originalPrice - wareInfo.promotionPrice));
        wareData.putLong("quantity", wareInfo.count);

        return wareData;
    }

    /**
     * Packs a cart ware into a ProductInfo by reusing its fields as carriers, and wareInfoToBundle
     * reads them back. imageUrl holds skuId, url holds wareName, sales holds singleAmount, stock
     * holds unitOriginPrice and type holds abnormalState. Changing either side alone breaks the
     * item_id, item_name, price and discount values in the events.
     */
    public static ProductInfo toWareInfo(RespCartWare cartWare) {
        ProductInfo wareInfo = new ProductInfo();
        if (cartWare.wareInfo != null) {
            wareInfo.brandId = cartWare.wareInfo.brandId;
            wareInfo.categoryId = cartWare.wareInfo.categoryId;
            wareInfo.stock = cartWare.wareInfo.stock;
        }
        wareInfo.storeId = cartWare.storeId;
        wareInfo.venderId = cartWare.venderId;

        // Runs after the copy from wareInfo above, so stock ends up holding unitOriginPrice in
        // every case.
        wareInfo.stock = cartWare.unitOriginPrice;
        wareInfo.sales = cartWare.singleAmount;

        wareInfo.imageUrl = cartWare.skuId;
        wareInfo.url = cartWare.wareName;
        // rank and originalCount both take the cart count; fillWareItems later reports rank as the
        // quantity.
        wareInfo.rank = wareInfo.originalCount = cartWare.count;

        if (cartWare.wareStatus != null) {
            wareInfo.type = cartWare.wareStatus.abnormalState;
        }

        return wareInfo;
    }

    /**
     * Item Bundle for a ProductInfo. A null brandId and empty category names become "n/a". No
     * quantity is set here; fillWareItems adds it from rank.
     */
    public static Bundle wareInfoToBundle(ProductInfo wareInfo) {
        Bundle wareData = new Bundle();

        Long brandId = wareInfo.brandId;
        wareData.putString("item_brand",
                brandId == null ? "n/a" : String.valueOf(brandId)
        );

        wareData.putString("item_category",
                TextUtils.isEmpty(wareInfo.categoryName1) ? "n/a" : wareInfo.categoryName1);
        wareData.putString("item_category2",
                TextUtils.isEmpty(wareInfo.categoryName2) ? "n/a" : wareInfo.categoryName2);
        wareData.putString("item_category3",
                TextUtils.isEmpty(wareInfo.categoryName3) ? "n/a" : wareInfo.categoryName3);

        // Appending "" turns storeId into text; if storeId is a null String, the text becomes
        // "null".
        wareData.putString("item_category4", wareInfo.storeId + "");
        wareData.putString("item_category5",
                String.valueOf(wareInfo.type));

        wareData.putDouble("price", PriceUtils.toPrice(wareInfo.sales));
        // These read the carriers filled by toWareInfo: imageUrl holds the sku id and url holds
        // the ware name.
        wareData.putString("item_id", wareInfo.imageUrl);
        wareData.putString("item_name", wareInfo.url);
        wareData.putDouble("discount",
                PriceUtils.toPrice(wareInfo.stock));

        return wareData;
    }

    /**
     * Item Bundle for a WareTrackingInfo. It sets no item_category5 key, and the brand id is sent
     * as text through String.valueOf.
     */
    public static Bundle trackedItemToBundle(WareTrackingInfo trackedItem) {
        Bundle wareData = new Bundle();
        wareData.putString("item_brand", String.valueOf(trackedItem.brandId));
        wareData.putString("item_category", "n/a");
        wareData.putString("item_category2", "n/a");
        wareData.putString("item_category3", "n/a");
        wareData.putString("item_category4", trackedItem.storeId);

        wareData.putDouble("price", PriceUtils.toPrice(trackedItem.price));
        wareData.putString("item_id", trackedItem.skuId);
        wareData.putString("item_name", trackedItem.wareName);
        wareData.putDouble("discount",
                PriceUtils.toPrice(trackedItem.discount));
        wareData.putLong("quantity", trackedItem.count);
        return wareData;
    }

    // -------------------------------------------------------------------------------------
    // "查看购物车"事件
    // -------------------------------------------------------------------------------------
    public static void trackViewCart(RespCartData cartInfo) {
        // Logs view_cart with one item per ware in stores whose group has rangeFlag 1. The value
        // comes from each store's total, and a flag is set when any counted store shows a delivery
        // tip. A null or empty cart still logs the event, with no items and a value of toPrice(0).
        try {
            Bundle eventData = new Bundle();
            ArrayList<Bundle> items = new ArrayList<>();
            ArrayList<String> tipStoreIds = new ArrayList<String>();
            // Running sum in the raw units that collectStoreTotal adds. It is converted with
            // PriceUtils.toPrice only when it is written.
            long cartDiscountTotal = 0;

            if (cartInfo != null && cartInfo.storeGroupList != null
                    && cartInfo.storeGroupList.size() > 0) {
                for (RespCartStoreGroup storeGroup : cartInfo.storeGroupList) {
                    // 只统计 rangeFlag 为 1 的店铺分组
                    if (storeGroup.rangeFlag == 1
                            && storeGroup.storeList != null
                            && storeGroup.storeList.size() > 0) {
                        // collectStoreTotal returns the updated sum instead of changing this
                        // local, so the result must be assigned back.
                        cartDiscountTotal = collectStoreTotal(
                                items, cartDiscountTotal, storeGroup.storeList, tipStoreIds);
                    }
                }
            }
            eventData.putParcelableArrayList("items", items);
            eventData.putDouble("value", PriceUtils.toPrice(cartDiscountTotal));
            // Becomes 1 when at least one counted store had a non-empty shopCartDeliveryTip, and 0
            // otherwise. For example, three stores with one tip give 1.
            eventData.putInt("additional_processing_time_label", tipStoreIds.size() > 0 ? 1 : 0);
            logEvent("view_cart", eventData);
        } catch (Exception e) {
            e.printStackTrace();
            new StringBuilder().append("viewCartEvent Exception=").append(e.getMessage());
        }

    }

    // -------------------------------------------------------------------------------------
    // "promotion弹窗"事件
    // -------------------------------------------------------------------------------------
    public static void trackPromotionDialog(String promotionurl) {
        try {
            Bundle eventData = new Bundle();

            // If the URL cannot be decoded into a UrlInfo, nothing is logged.
            UrlInfo urlInfo = UrlDecoder.decodeUrl(promotionurl);
            if(null != urlInfo){
                final Map<String, String> promotionInfo = urlInfo.params;
                // The event is logged only when the URL has parameters. A missing mValue or
                // mProName key puts a null value into the Bundle, because Map.get returns null.
                if(promotionInfo!=null && promotionInfo.size()>0){
                    String label = promotionInfo.get("mValue");
                    eventData.putString("promotion_name", promotionInfo.get("mProName"));
                    eventData.putString("promotion_id", label);
                    logEvent("view_promotion", eventData);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            new StringBuilder().append("promotionDialogEvent Exception =").append(e.getMessage());
        }
    }

    // -------------------------------------------------------------------------------------
    // "购物流程添加"事件
    // -------------------------------------------------------------------------------------
    public static void trackAddShippingInfo(ReqTradeParams tradeParams,
                                            String errorMsg,
                                            ArrayList<Bundle> items,
                                            String coupon,
                                            double salesValue) {
        try {
            // Joins date, time and error text with spaces using string concatenation, so a null
            // part appears as "null". For example, "D", "T" and a null errorMsg give "D T null". A
            // null tradeParams throws, is caught, and no event is logged.
            String shipment_title = tradeParams.shipmentDate+" "+tradeParams.shipmentTime+" "+errorMsg;
            Bundle eventData = new Bundle();

            // The caller's list is placed in the Bundle as it is; it is not copied here.
            eventData.putParcelableArrayList("items", items);
            eventData.putString("coupon", coupon);
            eventData.putDouble("value", salesValue);

            eventData.putString("shipping_tier", shipment_title);

            logEvent("add_shipping_info", eventData);
        } catch (Exception e) {
            e.printStackTrace();
            new StringBuilder().append("addShippingInfoEvent Exception =").append(e.getMessage());
        }
    }

    // -------------------------------------------------------------------------------------
    // "购物车Apply coupon (Checkout)"分析
    // -------------------------------------------------------------------------------------
    public static void trackApplyCouponCheckout(RespModules respModules,
                                                RespCheckoutStoreInfo storeInfo) {
        try {
            StringBuilder storeIds = new StringBuilder();
            StringBuilder vendorIds = new StringBuilder();

            // The ids come from the per-store list when it is non-empty. Otherwise they come from
            // the storeInfo argument, but only when a flat wares list exists.
            if (null != respModules) {
                if (null != respModules.wares) {
                    if (null != respModules.wares.storeWareVOList &&
                            respModules.wares.storeWareVOList.size()>0) {
                        // 有多个供货商时需要依次获取商店ID和供应商ID
                        for (RespOrderStoreWares storeOrderWares :
                                respModules.wares.storeWareVOList) {
                            // appendCommaSeparated returns the builder to use next, so each result
                            // is assigned back. One store and one vendor id are added per store
                            // entry.
                            storeIds = StringHelper.appendCommaSeparated(
                                    storeIds, storeOrderWares.storeId
                            );
                            vendorIds = StringHelper.appendCommaSeparated(
                                    vendorIds, storeOrderWares.venderId
                            );
                        }
                    } else if (null != respModules.wares.wares) {
                        // storeInfo must be non-null on this branch. Otherwise the dereference
                        // throws, the catch absorbs it, and no click is reported.
                        storeIds = StringHelper.appendCommaSeparated(
                                storeIds, storeInfo.storeId
                        );
                        vendorIds = StringHelper.appendCommaSeparated(
                                vendorIds, storeInfo.vendorId
                        );
                    }
                }
            }

            // If neither branch ran, store_id and vendor_id are sent as empty strings.
            Bundle eventData = new Bundle();
            eventData.putString("button_text", applyCouponCheckoutLabel);
            eventData.putString("vendor_id", vendorIds.toString());
            eventData.putString("store_id", storeIds.toString());

            FbPointManager.getInstance().reportButtonClick(eventData);
        } catch (Exception e) {
            e.printStackTrace();
            new StringBuilder().append(applyCouponCheckoutLabel+" Exception =")
                    .append(e.getMessage());
        }
    }

    // -------------------------------------------------------------------------------------
    // "购物车Apply coupon (My Cart)"分析
    // -------------------------------------------------------------------------------------
    public static void trackApplyCouponCart(RespCartStore storeInfo) {
        // A null storeInfo leaves both ids as empty strings in the report.
        try {
            StringBuilder storeIds = new StringBuilder();
            StringBuilder vendorIds = new StringBuilder();

            if (null != storeInfo) {
                storeIds = new StringBuilder(storeInfo.storeId);
                vendorIds = new StringBuilder(storeInfo.venderId);
            }

            Bundle eventData = new Bundle();
            eventData.putString("button_text", applyCouponCartLabel);
            eventData.putString("vendor_id", vendorIds.toString());
            eventData.putString("store_id", storeIds.toString());

            FbPointManager.getInstance().reportButtonClick(eventData);
        } catch (Exception e) {
            e.printStackTrace();
            new StringBuilder().append(applyCouponCartLabel+" Exception =")
                    .append(e.getMessage());
        }
    }

    // -------------------------------------------------------------------------------------
    // "订单流程开始"事件
    // -------------------------------------------------------------------------------------
    public static void trackBeginCheckout(
            // 交易结果中的交易信息
            RespTradeInfo tradeInfo,
            // 支付类型信息
            CashierPayTypeInfo cashierPayTypeInfo,
            // 支付类型代码
            int payType,
            // 商品数据列表，方法内会先清空
            ArrayList<Bundle> items,
            // 优惠券
            String coupon,
            // 合计金额
            double salesValue,
            // 错误信息
            String errorCode,
            // 购物类型
            String purchaseType,
            boolean isAdapterType) {
        // Logs begin_checkout with one item per checkout ware. When a cashier pay type is present,
        // it then logs add_payment_info with the same item list.
        try {
            // The caller's list is emptied first, so anything it held is lost. The list is then
            // refilled and shared by both events.
            items.clear();

            String currentStoreId = "";
            String currentVendorId = "";

            Bundle eventData = new Bundle();
            if (tradeInfo != null && tradeInfo.tradeResponse != null
                    && tradeInfo.tradeResponse.modules != null) {
                RespWares wares = tradeInfo.tradeResponse.modules.wares;
                // The global store info is optional; it is only needed by the flat-list branch
                // below.
                RespCheckoutStoreInfo storeInfo =
                        tradeInfo.tradeResponse.global != null
                                ? tradeInfo.tradeResponse.global.storeInfo : null;
                // The per-store list takes priority; each ware is tagged with the id of the store
                // it belongs to.
                if(wares != null
                        && wares.storeWareVOList != null
                        && wares.storeWareVOList.size() > 0) {
                    for (RespOrderStoreWares storeWares : wares.storeWareVOList) {
                        currentStoreId = storeWares.storeId;
                        currentVendorId = storeWares.venderId;
                        if (storeWares.wares != null && storeWares.wares.size() > 0) {
                            for (RespWareVO wareVO : storeWares.wares) {
                                items.add(checkoutWareToBundle(wareVO, currentStoreId, currentVendorId));
                            }
                        }
                    }
                } else if (wares != null && wares.wares != null) {
                    // Flat list fallback: wares get the global store id, or an empty string when
                    // there is no global store info.
                    for (RespWareVO wareVO : wares.wares) {
                        if (storeInfo != null) {
                            items.add(checkoutWareToBundle(wareVO, storeInfo.storeId, storeInfo.vendorId));
                        } else {
                            items.add(checkoutWareToBundle(wareVO, "", ""));
                        }
                    }
                }
            }

            eventData.putParcelableArrayList("items", items);
            eventData.putString("coupon", coupon);
            eventData.putDouble("value", salesValue);
            // When an error text is given, error_code is the fixed value "0000" and the text
            // itself goes into error_message.
            if (!TextUtils.isEmpty(errorCode)) {
                eventData.putString("error_code", "0000");
                eventData.putString("error_message", errorCode);
            }
            // Reads the pending count from the CartManager singleton when the event is built.
            eventData.putInt("additional_processing_time_label",
                    CartManager.getInstance().pendingCount);

            //结算订单增加purchase_type参数
            eventData.putString("purchase_type", purchaseType);

            // begin_checkout is logged before add_payment_info, so the two events reach the logger
            // in that order.
            logEvent("begin_checkout", eventData);

            // 产生支付信息
            // 支付类型
            if (cashierPayTypeInfo != null) {
                // cashierPayTypeInfo only decides whether this runs. The payment label is built
                // from payType and isAdapterType, and the same items, coupon and value are passed
                // along.
                trackAddPaymentInfo(payType, items, coupon, salesValue, purchaseType, isAdapterType);
            }
        } catch (Exception e) {
            e.printStackTrace();
            new StringBuilder().append("beginCheckOutEvent Exception =").append(e.getMessage());
        }
    }

    // -------------------------------------------------------------------------------------
    // "购物车添加底部Home栏点击"事件
    // -------------------------------------------------------------------------------------
    public static void trackCartBannerHome(String venderId, String storeId) {
        // Reports the Home entry click on the cart screen with the vendor and store ids as given.
        try {
            Bundle eventData = new Bundle();
            eventData.putString("button_text", cartBannerHomeLabel);
            eventData.putString("vendor_id", venderId);
            eventData.putString("store_id", storeId);
            FbPointManager.getInstance().reportButtonClick(eventData);
        } catch (Exception e) {
            new StringBuilder().append(cartBannerHomeLabel + " Exception =")
                    .append(e.getMessage());
            e.printStackTrace();
        }
    }

    // -------------------------------------------------------------------------------------
    // "购物车订单汇总明细"事件
    // -------------------------------------------------------------------------------------
    public static void trackCartTotalDetail(RespCartStore storeInfo) {
        try {
            Bundle eventData = new Bundle();
            eventData.putString("button_text", cartTotalDetailLabel);

            // storeInfo must be non-null. Otherwise the dereference throws, is caught, and no
            // click is reported.
            eventData.putString("vendor_id", storeInfo.venderId);
            eventData.putString("store_id", storeInfo.storeId);
            FbPointManager.getInstance().reportButtonClick(eventData);
        } catch (Exception e) {
            e.printStackTrace();
            new StringBuilder().append(cartTotalDetailLabel + " Exception =")
                    .append(e.getMessage());
        }
    }

    // -------------------------------------------------------------------------------------
    // "商品列表发生变化"事件
    // -------------------------------------------------------------------------------------
    public static void trackCartWareListChange(List<ProductInfo> wareInfos) {
        // A null or empty list logs nothing.
        try {
            if (null == wareInfos || wareInfos.size() == 0) {
                return;
            }

            Bundle eventData = new Bundle();
            ArrayList<Bundle> items = new ArrayList<Bundle>();

            // The first ware's hot flag decides add versus remove for the whole list. For example,
            // [hot=true, hot=false] is logged once as add_to_cart with both items. A null first
            // element makes this read throw, and the catch absorbs it.
            boolean addWare = wareInfos.get(0).hot;
            for (ProductInfo wareInfo : wareInfos) {
                // Null entries after the first are skipped.
                if (null != wareInfo) {
                    fillWareItems(eventData, items, wareInfo);
                }
            }
            // In the list version, first_add_to_cart is always "no" and total_remove_from_cart is
            // always "no". Both events go through logEventWithUser.
            if (addWare) {
                eventData.putString("add_quantity", "yes");
                eventData.putString("first_add_to_cart", "no");
                FbPointManager.getInstance().logEventWithUser(
                        "add_to_cart", eventData);
            } else {
                eventData.putString("remove_quantity", "yes");
                eventData.putString("total_remove_from_cart", "no");
                FbPointManager.getInstance().logEventWithUser(
                        "remove_from_cart", eventData);
            }
        } catch (Exception e) {
            e.printStackTrace();
            new StringBuilder().append("cartWareListChangeEvent Exception =")
                    .append(e.getMessage());
        }
    }

    // -------------------------------------------------------------------------------------
    // "商品数量发生变化"事件
    // -------------------------------------------------------------------------------------
    public static void trackWareNumChange(ProductInfo wareInfo) {
        // Unlike the other track methods, this one has no catch, so exceptions from fillWareItems
        // or the logger reach the caller.
        if (null == wareInfo) {
            return;
        }

        boolean addWare = wareInfo.hot;

        Bundle eventData = new Bundle();
        ArrayList<Bundle> items = new ArrayList<Bundle>();

        fillWareItems(eventData, items, wareInfo);
        // promo_tab is sent only by this single-ware path, and only when it is non-empty.
        if (!TextUtils.isEmpty(wareInfo.promoTab)) {
            eventData.putString("promo_tab", wareInfo.promoTab);
        }

        if (addWare) {
            eventData.putString("add_quantity", "yes");
            // first_add_to_cart follows the ware's onSale flag instead of being fixed.
            eventData.putString("first_add_to_cart",
                    wareInfo.onSale ? "yes" : "no");
            // Both branches pass the ware's tag, vendor id and store id to logEventWithParams next
            // to the Bundle.
            FbPointManager.getInstance().logEventWithParams(
                    "add_to_cart", eventData, wareInfo.tag, wareInfo.venderId, wareInfo.storeId
            );
        } else {
            eventData.putString("remove_quantity", "yes");
            eventData.putString("total_remove_from_cart", "no");
            FbPointManager.getInstance().logEventWithParams(
                    "remove_from_cart", eventData, wareInfo.tag, wareInfo.venderId, wareInfo.storeId
            );
        }
    }

    // -------------------------------------------------------------------------------------
    // 支付类型描述
    // -------------------------------------------------------------------------------------
    public static int paymentTypeOf(boolean isOnline, int cardCode) {
        // Hands the decision to FbPointManager's adjustCardCode.
        return FbPointManager.getInstance().adjustCardCode(isOnline, cardCode);
    }

    // -------------------------------------------------------------------------------------
    // 结算页配送时间段曝光事件
    // -------------------------------------------------------------------------------------
    public static void trackDeliverySlotsExposure(String orderId, List<RespTimeList> timeLists,
                                                  String roadAreaName) {
        // Logs a button_view event for the delivery slots shown at checkout. It sends the order
        // id, a comma-joined list of slot values, the road area name, and details of the first
        // slot.
        try {
            RespTimeList timeList = null;

            StringBuilder statuses = new StringBuilder();
            if (timeLists != null && timeLists.size() > 0) {
                // The first slot, and only the first, feeds latest_delivery_timeslot below.
                timeList = timeLists.get(0);
                for (int i = 0; i < timeLists.size(); i++) {
                    // Only indices 0 to 7 are used; later slots are visited but skipped. Empty
                    // values are also skipped, so "A", "" and "B" give "A,B".
                    if (i < 8) {
                        RespTimeList current = timeLists.get(i);
                        if (!TextUtils.isEmpty(current.value)) {
                            // A comma is added only once something has already been written, so
                            // the result has no leading comma.
                            if (statuses.length() == 0) {
                                statuses.append(current.value);
                            } else {
                                statuses.append(",");
                                statuses.append(current.value);
                            }
                        }
                    }
                }
            }

            Bundle eventData = new Bundle();
            eventData.putString("order_id", orderId);
            eventData.putString("order_status", statuses.toString());

            // Sent under the roadAreaNameKey key as it was passed in, including null.
            eventData.putString(roadAreaNameKey, roadAreaName);

            if (timeList != null) {
                // Tips are appended after ", " only when non-empty. orderId "7", displayValue
                // "10-11" and tips "Busy" give "7,10-11, Busy"; with empty tips the result is
                // "7,10-11".
                String tips = TextUtils.isEmpty(timeList.tips) ? "" : ", " + timeList.tips;
                eventData.putString("latest_delivery_timeslot",
                        orderId + "," + timeList.displayValue + tips);
                // The timestamp is added only when at least one slot exists.
                eventData.putString("curr_timestamp", DateUtil.getCurrentTimestamp());
            }
            eventData.putInt("additional_processing_time_label",
                    CartManager.getInstance().pendingCount);
            eventData.putString("button_text", deliverySlotsExposureLabel);
            // Logged as button_view, with the exposure label as button_text.
            logEvent("button_view", eventData);
        } catch (Exception e) {
            e.printStackTrace();
            new StringBuilder().append("checkout_delivery_slots_exposure" + " Exception =")
                    .append(e.getMessage());
        }
    }

    // 汇总购物车中已选中的商品
    public static OrderDetail buildCartInfo(RespCartData respCartData) {
        // Collects the selected wares of rangeFlag 1 store groups into the subItems of a new
        // OrderDetail, with totalPrice set to 0. The OrderDetail is returned even when an
        // exception is caught, but it lacks these values if the failure comes before they are
        // assigned.
        OrderDetail orderDetail = new OrderDetail();
        try {
            ArrayList<ProductInfo> wareInfos = new ArrayList<ProductInfo>();

            if (respCartData != null && respCartData.storeGroupList != null
                    && respCartData.storeGroupList.size() > 0) {
                for (RespCartStoreGroup storeGroup : respCartData.storeGroupList) {
                    // 只统计 rangeFlag 为 1 的店铺分组
                    if (storeGroup.rangeFlag == 1
                            && storeGroup.storeList != null
                            && storeGroup.storeList.size() > 0) {
                        for (RespCartStore storeInfo : storeGroup.storeList) {
                            collectSelectedWares(
                                    wareInfos, storeInfo, 0L
                            );
                        }
                    }
                }
            }

            orderDetail.totalPrice = 0L;
            orderDetail.subItems = wareInfos;
        } catch (Exception e) {
            e.printStackTrace();
            new StringBuilder().append("viewCartEvent Exception=")
                    .append(e.getMessage());
        }
        return orderDetail;
    }

    /**
     * Walks the item groups of type 2 in one store. It adds each ware of every item whose
     * isEditSelected is true, as a ProductInfo from toWareInfo. For each added ware it adds
     * singlePrice times count to the running total it returns: singlePrice 500 with count 3 adds
     * 1500. storeInfo must be non-null.
     */
    public static long collectSelectedWares(
            List<ProductInfo> wareInfos, RespCartStore storeInfo, long cartDiscountTotal) {
        if (null != storeInfo.itemGroupList &&
                storeInfo.itemGroupList.size() > 0) {
            for (RespCartItemGroup groupItem : storeInfo.itemGroupList) {
                if (groupItem.itemGroupType == 2) {
                    if (groupItem.itemList != null &&
                            groupItem.itemList.size() > 0) {
                        for (RespCartItem listItem : groupItem.itemList) {
                            if (listItem.wareList != null &&
                                    listItem.wareList.size() > 0) {
                                for (RespCartWare wareItem : listItem.wareList) {
                                    // 只统计选中的商品
                                    if (listItem.isEditSelected) {
                                        wareInfos.add(toWareInfo(wareItem));
                                        cartDiscountTotal += wareItem.singlePrice * wareItem.count;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return cartDiscountTotal;
    }

    /**
     * Same walk as collectSelectedWares, limited to item groups of type 2. Here every ware is
     * turned into an item Bundle whether or not it is selected, and no total is kept.
     */
    public static void collectCartWares(
            ArrayList<Bundle> items, RespCartStore storeInfo) {
        if (null != storeInfo.itemGroupList && storeInfo.itemGroupList.size() > 0) {
            for (RespCartItemGroup groupItem : storeInfo.itemGroupList) {
                if (groupItem.itemGroupType == 2) {
                    if (groupItem.itemList != null &&
                            groupItem.itemList.size() > 0) {
                        for (RespCartItem listItem : groupItem.itemList) {
                            if (listItem.wareList != null &&
                                    listItem.wareList.size() > 0) {
                                for (RespCartWare wareItem : listItem.wareList) {
                                    items.add(cartWareToBundle(wareItem));
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * For each store, adds its total to the running sum, records the store id when there is a
     * delivery tip, and appends its ware Bundles to items. Returns the new sum. Stores are assumed
     * non-null.
     */
    public static long collectStoreTotal(ArrayList<Bundle> items, long cartDiscountTotal,
                                         List<RespCartStore> storeList,
                                         ArrayList<String> tipStoreIds) {
        for (RespCartStore storeInfo : storeList) {
            // A checkInfoVO total of 0 counts as absent: the store's discountPrice is added
            // instead. For example, total 0 with discountPrice 1500 adds 1500, while total 1200
            // adds 1200.
            if (storeInfo.checkInfoVO != null &&
                    storeInfo.checkInfoVO.total != 0L) {
                cartDiscountTotal += storeInfo.checkInfoVO.total;
            } else {
                cartDiscountTotal += storeInfo.discountPrice;
            }

            // Each store with a tip adds one id; the caller uses only whether the list is
            // non-empty.
            if (!TextUtils.isEmpty(storeInfo.shopCartDeliveryTip)) {
                tipStoreIds.add(storeInfo.storeId);
            }

            collectCartWares(items, storeInfo);
        }

        return cartDiscountTotal;
    }

    // -------------------------------------------------------------------------------------
    // "立即支付"事件
    // -------------------------------------------------------------------------------------
    public static void trackPayNow(String shippingTier, int cardCode,
                                   String order_id, boolean isOnline,
                                   String coupon, double salesValue) {
        // Logs the purchase_intent event for the pay-now action. The payment_type value is chosen
        // in order. An empty shipping tier gives "Time not selected". Otherwise a card code of 0
        // gives "Payment not selected". Otherwise the adjusted label from FbPointManager is used,
        // and only in this last case is order_id added. For example, a tier with cardCode 0 yields
        // "Payment not selected" and no order_id.
        try {
            Bundle eventData = new Bundle();
            if (TextUtils.isEmpty(shippingTier)) {
                eventData.putString("payment_type", "Time not selected");
            } else if (cardCode == 0) {
                eventData.putString("payment_type", "Payment not selected");
            } else {
                eventData.putString("order_id", order_id);
                eventData.putString(
                        "payment_type",
                        FbPointManager.getInstance()
                        .getAdjustedPaymentLabel(isOnline, cardCode)
                );
            }
            // Coupon, value, tier, intent flag and pending count are sent whichever payment_type
            // case applied.
            eventData.putString("coupon", coupon);
            eventData.putDouble("value", salesValue);

            eventData.putString("shipping_tier", shippingTier);
            eventData.putString(purchaseIntentKey, "yes");

            eventData.putInt("additional_processing_time_label", CartManager.getInstance().pendingCount);

            logEvent("purchase_intent", eventData);
        } catch (Exception e) {
            e.printStackTrace();
            new StringBuilder().append("payNowEvent Exception =")
                    .append(e.getMessage());
        }
    }

    // -------------------------------------------------------------------------------------
    // "购物流程支付信息添加事件"事件
    // -------------------------------------------------------------------------------------
    public static void trackAddPaymentInfo(int payType, ArrayList<Bundle> items,
                                           String coupon, double salesValue, String purchaseType, boolean isAdapterType) {
        // Logs add_payment_info with the given items, coupon, value and purchase type.
        // isAdapterType is passed in the isOnline position of getAdjustedPaymentLabel, together
        // with payType as the card code.
        try {
            Bundle eventData = new Bundle();
            eventData.putParcelableArrayList("items", items);
            eventData.putString("coupon", coupon);
            eventData.putDouble("value", salesValue);
            eventData.putString(
                    "payment_type",
                    FbPointManager.getInstance()
                            .getAdjustedPaymentLabel(isAdapterType, payType)
            );
            eventData.putString(purchaseIntentKey, "yes");

            //结算订单增加purchase_type参数
            eventData.putString("purchase_type", purchaseType);

            logEvent("add_payment_info", eventData);

        } catch (Exception e) {
            e.printStackTrace();
            new StringBuilder().append("paymentInfoEvent Exception =")
                    .append(e.getMessage());
        }
    }


    // -------------------------------------------------------------------------------------
    // "促销商品数量发生变化"事件
    // -------------------------------------------------------------------------------------
    public static void trackPromotionWareNumChange(List<ProductInfo> wareInfos) {
        // Logs one add or remove event per ware through trackWareNumChange, which decides the
        // direction for each ware from its own hot flag. An exception on one ware is caught here
        // and stops the remaining wares.
        try {
            if (null == wareInfos || wareInfos.size() == 0) {
                return;
            }

            for (ProductInfo wareInfo : wareInfos) {
                trackWareNumChange(wareInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
            new StringBuilder().append("promotionWareNumChangeEvent Exception =")
                    .append(e.getMessage());
        }
    }

    // -------------------------------------------------------------------------------------
    // "选择promotion"事件
    // -------------------------------------------------------------------------------------
    public static void trackSelectPromotion(String label, String promotionName) {

        // Logs select_promotion with the given name and id as passed, including null values.
        try {
            Bundle eventData = new Bundle();

            eventData.putString("promotion_name", promotionName);
            eventData.putString("promotion_id", label);

            logEvent("select_promotion", eventData);
        } catch (Exception e) {
            e.printStackTrace();
            new StringBuilder().append("promotionDialogEvent Exception =").append(e.getMessage());
        }
    }

}
