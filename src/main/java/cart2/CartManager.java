/*
 * Keeps the shopper's cart in memory as a process-wide singleton and sends every cart request.
 * Add, update, count-change and query calls each build a ReqCartParam, usually through
 * buildCartParam, which fills in shipment type and coordinates from the selected pickup store or
 * address, and post it through HttpRequestManager. Each successful add or update response runs the
 * same sequence: keep the old cartData as beforeData, replace it, persist checkedCount, rebuild
 * the skuCounts lookup, recompute the delivery expense, post a CartUpdateEvent, and finally enrich
 * tracking data through applyCouponResult. Failures go through handleCartError and post a
 * CartErrorEvent; code 1519 on the add and update paths instead posts a StoreErrorEvent that
 * carries the request. Coupon selections live in couponParam and the two voucher lists; the query
 * methods send them, and every request that changes the cart clears them first.
 */
package cart2;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.df.framework.BasePage;
import com.df.framework.AppConfig;
import com.df.framework.FrameworkConfig;
import com.df.framework.module.bean.address.AddrBean;
import com.df.framework.module.bean.address.PickUpStore;
import com.df.framework.module.bean.address.resp.RespAddressInfo;
import com.df.framework.module.bean.cms.BusinessInfo;
import com.df.framework.module.bean.cms.StoreInfo;
import com.df.framework.module.bean.cms.StoreMappingInfo;
import com.df.framework.module.bean.order.RespTradeVoucher;
import com.df.framework.module.bean.trade.ReqStore;
import com.df.framework.module.bean.trade.VoucherBean;
import com.df.framework.module.bean.trade.cart.resp.RespCartData;
import com.df.framework.module.bean.trade.cart.resp.RespCartDeliveryExpense;
import com.df.framework.module.bean.trade.cart.resp.RespCartStore;
import com.df.framework.module.bean.trade.cart.resp.RespCartStoreGroup;
import com.df.framework.module.bean.trade.cart.resp.RespSukCount;
import com.df.framework.module.event.address.StoreCloseEvent;
import com.df.framework.module.event.address.StoreErrorEvent;
import com.df.framework.module.event.cart.CartErrorEvent;
import com.df.framework.module.event.cart.CartUpdateEvent;
import com.df.framework.module.event.category.FreeShippingProgressUpdateEvent;
import com.df.module.trade.R;
import com.df.module.trade.bean.req.ReceiveAddressParams;
import com.df.module.trade.bean.req.ReqCartCouponParam;
import com.df.module.trade.bean.req.ReqCartParam;
import com.df.module.trade.pages.DMShopcartPage;
import com.priberix.garouter.navigator.GANavigator;

import address.AddressManager;
import address2.AppStorage;
import analytics.Analytics;
import app.analytics2.EventTracker;
import api2.ApiEndpoints;
import app.callback2.LoadCallback;
import cart.CartTrackingListener;
import config.AppConfigHolder;
import org.greenrobot.eventbus.EventBus;
import app.model2.OrderDetail;
import app.model2.ProductInfo;
import app.net.HttpRequestManager;
import net.NetApi;
import app.network.ApiCallback;
import stats.StatTracker;
import store.StoreManager;
import app.text.StringHelper;
import app.ui.toast.CommonToast;
import analytics.trade.TradeTracker;
import app.util.CartRequestBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 购物车管理单例 — 封装购物车的增删改查、数量管理和事件分发。
 *
 * <p>通过事件总线发送事件通知 UI 层刷新：
 * <ul>
 *   <li>{@link CartUpdateEvent} — 购物车数据更新（增/删/改数量）</li>
 *   <li>{@link CartErrorEvent} — 购物车操作失败</li>
 *   <li>{@link StoreErrorEvent} — 门店错误（错误码 1519）</li>
 *   <li>{@link StoreCloseEvent} — 门店关闭或超出配送范围</li>
 * </ul>
 */
public class CartManager {
    public static final String TAG = "b";
    /**
     * Sentinel store id. resolveStoreKey returns it when a request's shipment type matches the
     * stored default way. updateDeliveryExpense replaces it with the current store's id when that
     * store has no mapping.
     */
    public static final String DEFAULT_STORE_ID = "default_store_id";
    /**
     * Created lazily by getInstance. clearCoupons and the query methods read and clear couponParam
     * through this reference rather than through this.
     */
    public static CartManager instance;

    /**
     * Quantities from the last cart response, keyed as sku + "-" + storeId, plus the same key with
     * "pwpMain" or "pwpRedeem" appended. For example, sku 123 in store S1 gives "123-S1",
     * "123-S1pwpMain" and "123-S1pwpRedeem". refreshStockCache rebuilds the map from scratch on
     * each response, and a missing key reads as 0.
     */
    public Map<String, Integer> skuCounts = new HashMap<>();
    /**
     * Checked item count from the last response. It is changed only through setCartCount, so the
     * cart page view holds the same value.
     */
    public int cartCount;
    /**
     * Holds the isSort flag of the last request built by addToCart or updateCart.
     */
    public boolean sortEnabled;
    public Context context;
    /**
     * Coupon choices for the next cart query. queryCart and queryCartWithPromotion copy its four
     * coupon fields into the request, and clearCoupons sets it to null.
     */
    public ReqCartCouponParam couponParam;
    /**
     * Sent as reqVouchers on the next query. setSelectedVouchers writes selectCount into each
     * entry's count field.
     */
    public List<RespTradeVoucher> vouchers = new ArrayList<>();
    /**
     * Sent as barcodeInfoList on the next query. setSelectedVouchers writes selectCount into each
     * entry's useCount field.
     */
    public List<RespTradeVoucher> barcodeVouchers = new ArrayList<>();
    public int pendingCount;
    /**
     * Latest cart response. Every successful add, update or query replaces it, and the add and
     * update callbacks first keep the old value as beforeData for applyCouponResult.
     */
    public RespCartData cartData;
    /**
     * The page that was on top when addReceiveAddress was last called. The address callbacks show
     * and dismiss the loading dialog on it and toast errors through it.
     */
    public BasePage currentPage;


    public CartManager(Context context) {
        this.context = context;
    }

    /**
     * 根据默认配送方式与请求的配送类型，返回用于更新配送费信息的门店标识；不匹配时返回 null。
     */
    @Nullable
    public static String resolveStoreKey(ReqCartParam param) {
        String storeKey = DEFAULT_STORE_ID;
        // A null param always yields the sentinel.
        if (param == null) {
            return DEFAULT_STORE_ID;
        }
        // The expected shipment type depends on the stored default. With ecom_delivery_way 1 only
        // shipmentType 2 matches; with any other stored value only shipmentType 1 matches.
        // buildCartParam leaves shipmentType at 2, so a query param gets the sentinel when the
        // stored way is 1 and null otherwise. A null key makes updateDeliveryExpense return
        // without touching the stored expense.
        return (AppStorage.getIntValue("ecom_delivery_way", 0) == 1 ? param.shipmentType != 2 : param.shipmentType != 1) ? null : storeKey;
    }

    /**
     * Synchronized so that concurrent first calls create only one instance. The context is taken
     * from FrameworkConfig at the moment of creation.
     */
    public static synchronized CartManager getInstance() {
        if (null == instance) {
            instance = new CartManager(FrameworkConfig.getInstance().getContext());
        }
        return instance;
    }

    /**
     * 获取购物车中 pwp 商品的数量。
     *
     * @param shopNoLink    门店 ID（为空时取当前门店）
     * @param skuId         商品 ID
     * @param shipmentType  0=取 pwpMain 数量，其他=取 pwpRedeem 数量
     * @return 购物车中该商品数量
     */
    public int getPwpCount(String shopNoLink, String skuId, int shipmentType) {
        int quantity = 0;
        try {
            // An empty store id falls back to the currently selected store.
            if (TextUtils.isEmpty(shopNoLink)) {
                shopNoLink = StoreManager.getInstance().getStoreId();
            }
            StringBuilder sb = new StringBuilder();
            // Builds the key exactly as cacheStoreCounts writes it. shipmentType 0 reads the
            // pwpMain quantity and any other value reads pwpRedeem. For example, sku 9, store S1
            // and type 0 give "9-S1pwpMain".
            if (shipmentType == 0) {
                sb.append(skuId).append("-").append(shopNoLink).append("pwpMain");
            } else {
                sb.append(skuId).append("-").append(shopNoLink).append("pwpRedeem");
            }
            String key = sb.toString();
            if (skuCounts.containsKey(key)) {
                quantity = skuCounts.get(key);
            }
        } catch (Exception e) {
            // Any exception is printed and 0 is returned, the same result as a missing key.
            e.printStackTrace();
        }
        return quantity;
    }

    /** 判断当前用户是否为 ToB（企业采购）身份 */
    public boolean isToBUser() {
        // False until a cart has been loaded, and only the value 1 counts as ToB.
        return cartData != null && cartData.isToBUser == 1;
    }

    /** 根据错误码展示对应的错误提示 Toast，或发送门店关闭事件 */
    public final void handleCartError(String errorCode, String message) {
        // Code 0011 shows the token_out_tip string and does nothing else.
        if ("0011".equals(errorCode)) {
            // 显示 token 失效提示
            CommonToast.showAlert(context, context.getString(R.string.token_out_tip), Toast.LENGTH_SHORT);
        } else {
            // 1518 and 1517 post a StoreCloseEvent whose last argument is 2 and 1 respectively,
            // with the page type from getPageType; checkStoreStatus posts events of the same
            // shape. Any other code shows the server message as a toast.
            int pageType = getPageType();
            if ("1518".equals(errorCode)) {
                EventBus.getDefault().post(new StoreCloseEvent(1, pageType, 2));
            } else if ("1517".equals(errorCode)) {
                EventBus.getDefault().post(new StoreCloseEvent(1, pageType, 1));
            } else {
                CommonToast.showAlert(context, message, Toast.LENGTH_SHORT);
            }
        }
    }

    /**
     * Checks products, then product, then subItems, and uses only the first that is non-null. A
     * single product is tracked only when rank is nonzero; rank is the size of the quantity change
     * set by changeSkuCount or syncCouponState. Its extra fields are filled from the cart as it
     * was before the change and, if the key is not found there, from the cart after it.
     */
    public final void applyCouponResult(RespCartData afterData, RespCartData beforeData, OrderDetail order) {
        if (null != order) {
            if (null != order.products) {
                TradeTracker.trackPromotionWareNumChange(order.products);
            } else if (null != order.product) {
                if (0 != order.product.rank) {
                    ProductInfo product = order.product;
                    // product.imageUrl is the key that fillSkuDiscount compares against each skuId
                    // in the cart data.
                    String imageUrl = order.product.imageUrl;
                    //先在操作之前的数据中查找
                    boolean found = fillSkuDiscount(beforeData, product, imageUrl);
                    //找不到时再查操作之后的数据
                    if (!found) {
                        fillSkuDiscount(afterData, product, imageUrl);
                    }
                    TradeTracker.trackWareNumChange(product);
                }
            } else if (null != order.subItems) {
                TradeTracker.trackCartWareListChange(order.subItems);
            }
        }
    }

    /**
     * 设置已经选中好的优惠券
     */
    public void setSelectedVouchers(List<VoucherBean> couponBeans) {
        // Only beans with selectCount above 0 enter the map, keyed by fullUUID, and a later bean
        // with the same fullUUID replaces an earlier one. A null or empty list gives an empty map,
        // which applyVouchers ignores, so existing counts are not reset.
        Map<String, VoucherBean> couponBeansMap = new HashMap<>();
        if (null != couponBeans && !couponBeans.isEmpty()) {
            for (VoucherBean couponBean : couponBeans) {
                if (couponBean.selectCount > 0) {
                    couponBeansMap.put(couponBean.fullUUID, couponBean);
                }
            }
        }
        applyVouchers(couponBeansMap);
    }

    /**
     * 购物车—添加 pick up 收货人地址
     *
     * @param receiver 收货人姓名
     * @param phone    收货人电话
     * @param listener 结果回调
     */
    public void addReceiveAddress(String receiver, String phone, final CartTrackingListener listener) {
        // Captures the top page now. The async callbacks read this shared field, so a later call
        // replaces the page that an earlier request still reports to.
        if (GANavigator.getInstance() != null) {
            currentPage = (BasePage) GANavigator.getInstance().getTopPage();
        }
        // The address id already held by the cart page view is sent as yuuAddrId together with the
        // new receiver details.
        String preYUUAddrId = AppConfigHolder.getInstance().getCartPageView().getYuuAddrId();
        AddrBean addressInfo = AddressManager.getInstance().getService().getSelectedAddress();
        ReceiveAddressParams params = new ReceiveAddressParams();
        params.setConsigneeName(receiver);
        params.setMobilPhone(phone);
        // Community, street address, coordinates and province come from the currently selected
        // address. City and district are sent as empty strings.
        params.setCommunityName(addressInfo.snippet);
        params.setConsigneeAddress(addressInfo.consigneeAddress);
        params.setLng(addressInfo.longitude);
        params.setLat(addressInfo.latitude);
        params.setProvinceName(addressInfo.provinceName);
        params.setCityName("");
        params.setDistrictName("");
        params.yuuAddrId = preYUUAddrId;

        HttpRequestManager.getInstance().postObject(NetApi.AddressUrls.saveAddressUrl, params.toJsonString(), RespAddressInfo.class, new ApiCallback<RespAddressInfo>() {
            @Override
            public void onLoading() {
                if (null != currentPage) {
                    currentPage.showLoadingDialog();
                }
            }

            @Override
            public void onSuccess(RespAddressInfo resp) {
                if (null != currentPage) {
                    currentPage.dismissLoadingDialog();
                }

                // Only a response with a non-blank addressId is saved and reported to the
                // listener. Any other response just closes the dialog, and neither listener method
                // runs.
                if (null != resp && null != resp.addressInfo && !StringHelper.isBlank(resp.addressInfo.addressId)) {
                    AddrBean addrBean = new AddrBean(resp.addressInfo);
                    AddressManager.getInstance().saveAddrBean(addrBean, 0);
                    if (listener != null) {
                        listener.onTrack(addrBean.addressId, addrBean.name, addrBean.phone);
                    }
                }
            }

            @Override
            public void onError(String code, String msg) {
                if (null != currentPage) {
                    currentPage.dismissLoadingDialog();
                    // Only in SDK mode does code 0011 get the token message; every other failure
                    // shows the save-failed text.
                    if (AppConfig.isSdkMode() && "0011".equals(code)) {
                        currentPage.showAlertToast(currentPage.getContext().getString(R.string.yuu_sdk_token_out_tip));
                    } else {
                        currentPage.showAlertToast(currentPage.getContext().getString(R.string.cart_yuu_save_address_fail));
                    }
                    // onDismiss sits inside the currentPage check, so with no captured page the
                    // listener receives no callback on failure.
                    if (listener != null) {
                        listener.onDismiss();
                    }
                }
            }
        });
    }

    /**
     * 增量添加上新的商品到购物车。
     *
     * @param storeId 门店 ID
     * @param reqCart 包含商品列表的请求体
     * @param orderDetail 订单明细，可为 null
     */
    public void addToCart(final String storeId,
                          final ReqCartParam reqCart, final OrderDetail orderDetail) {
        // Clearing coupons first means the next query after this add sends no coupon or voucher
        // selection.
        clearCoupons();
        //配送类型 设置
        if (null != orderDetail && 0 != orderDetail.quantity) {
            // A nonzero orderDetail.quantity becomes the shipment type; otherwise 2 is written
            // explicitly.
            reqCart.shipmentType = orderDetail.quantity;
        } else {
            reqCart.shipmentType = 2;
        }

        //填充 remark 备注信息
        if (null != orderDetail) {
            // The order's selected flag and remark are copied into isCollage and reqProVO before
            // serialization.
            reqCart.isCollage = orderDetail.selected;
            reqCart.reqProVO = orderDetail.remark;
        }

        sortEnabled = reqCart.isSort;

        // The first ware of the first store group supplies the sku used for stat tracking and for
        // the StoreErrorEvent. A null or empty storeGroup leaves it empty.
        String adobeSku = "";
        if (null != reqCart.storeGroup && !reqCart.storeGroup.isEmpty()) {
            adobeSku = reqCart.storeGroup.get(0).wares.get(0).sku;
        }
        final String requestAdobeSku = adobeSku;

        HttpRequestManager.getInstance().postWithBody(storeId, "",
                ApiEndpoints.AddToCart.URL, reqCart.toJsonString(), RespCartData.class, new ApiCallback<RespCartData>() {

                    @Override
                    public void onSuccess(final RespCartData rs) {
                        // beforeData must be read before cartData is replaced, because
                        // applyCouponResult looks in it first.
                        final RespCartData beforeData = cartData;

                        cartData = rs;
                        // The count, stock cache and delivery expense are refreshed before the
                        // event is posted, so subscribers that read getSkuCount or the stored
                        // expense see this response.
                        setCartCount(rs.checkedCount);
                        //更新商品库存
                        refreshStockCache(rs);
                        //更新配送费信息
                        updateDeliveryExpense(rs, storeId);

                        CartUpdateEvent event = new CartUpdateEvent(rs, storeId, CartUpdateEvent.TYPE_ADD);
                        EventBus.getDefault().post(event);

                        // A success is reported with code "0000" together with the order number
                        // and extras.
                        if (null != orderDetail) {
                            EventTracker.sendPageEvent(context, "0000",
                                    storeId, orderDetail.orderNo, orderDetail.extras);
                        }

                        // Stat tracking is skipped in SDK mode.
                        if (!AppConfig.isSdkMode()) {
                            StatTracker.getInstance().trackItem("", requestAdobeSku, 0.0);
                        }

                        // Tracking enrichment runs last, after the UI event.
                        applyCouponResult(rs, beforeData, orderDetail);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        // For 1519 the request gets packPickFlag = 1 and is serialized into a
                        // StoreErrorEvent together with store, sku, order and TYPE_ADD, so the
                        // event carries the body with that flag already set. Other codes go
                        // through handleCartError.
                        if ("1519".equals(code)) {
                            reqCart.packPickFlag = 1;
                            EventBus.getDefault().post(new StoreErrorEvent(storeId, requestAdobeSku, reqCart.toJsonString(), orderDetail, CartUpdateEvent.TYPE_ADD));
                        } else {
                            handleCartError(code, msg);
                        }

                        // A CartErrorEvent is posted for every failure, 1519 and 0011 included.
                        EventBus.getDefault().post(new CartErrorEvent(code, msg, CartErrorEvent.TYPE_ADD));

                        if (null != orderDetail) {
                            // Failures are reported with the error code in place of "0000".
                            EventTracker.sendPageEvent(context, String.valueOf(code),
                                    storeId, orderDetail.orderNo, orderDetail.extras);
                        }

                    }

                    @Override
                    public void onLoading() {

                    }
                });
    }

    /**
     * 添加sku到购物车
     *
     * @param skuId 商品ID
     * @param order 添加购物车使用的商品实体信息
     */
    public void addSku(String storeId, String skuId, final OrderDetail order) {
        // An empty sku is ignored, and an empty store id falls back to the current store.
        if (TextUtils.isEmpty(skuId)) {
            return;
        }
        if (TextUtils.isEmpty(storeId)) {
            storeId = StoreManager.getInstance().getStoreId();
        }
        // Marks the product as a one-unit increase before the request is built. addStoreGroups
        // then repeats this for the first ware of the built request.
        syncCouponState(storeId, skuId, order);

        // The single-ware request then goes through the same path as a group add, including
        // buildCartParam and addToCart.
        List<ReqStore> requestStores = CartRequestBuilder.buildSingleWareRequest(storeId, skuId, order);
        addStoreGroups(storeId, requestStores, order);
    }

    /**
     * 添加一组商品到购物车。
     *
     * @param storeId     门店 ID
     * @param skuId       用于统计的商品 sku
     * @param body        要更新的数据 JSON 格式字符串
     * @param order       订单明细
     */
    public void updateCartItems(final String storeId, final String skuId, String body, final OrderDetail order) {
        // The body is posted unchanged to the add endpoint, so no shipment or location fields are
        // added and sortEnabled is left as it was. Unlike addToCart, a 1519 error gets no special
        // branch and goes to handleCartError.
        clearCoupons();
        HttpRequestManager.getInstance().postWithBody(storeId, "",
                ApiEndpoints.AddToCart.URL, body, RespCartData.class, new ApiCallback<RespCartData>() {
                    @Override
                    public void onSuccess(final RespCartData rs) {
                        final RespCartData beforeData = cartData;
                        cartData = rs;
                        setCartCount(rs.checkedCount);
                        //更新商品库存
                        refreshStockCache(rs);
                        //更新配送费信息
                        updateDeliveryExpense(rs, storeId);
                        // The event type is TYPE_ADD because the add endpoint was used.
                        CartUpdateEvent event = new CartUpdateEvent(rs, storeId, CartUpdateEvent.TYPE_ADD);
                        EventBus.getDefault().post(event);

                        if (null != order) {
                            EventTracker.sendPageEvent(context, "0000",
                                    storeId, order.orderNo, order.extras);
                        }

                        if (!AppConfig.isSdkMode()) {
                            // skuId here is only the value reported to stat tracking; it is not
                            // read from the body.
                            StatTracker.getInstance().trackItem("", skuId, 0.0);
                        }

                        applyCouponResult(rs, beforeData, order);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        handleCartError(code, msg);
                        EventBus.getDefault().post(new CartErrorEvent(code, msg, CartErrorEvent.TYPE_ADD));

                        if (null != order) {
                            EventTracker.sendPageEvent(context, String.valueOf(code),
                                    storeId, order.orderNo, order.extras);
                        }
                    }

                    @Override
                    public void onLoading() {

                    }
                });
    }

    /**
     * 添加一组商品规则到购物车
     */
    public void addStoreGroups(String storeId, List<ReqStore> storeGroups, OrderDetail order) {
        // Coupon flags are set from the first ware of the first group, and only when that ware
        // exists; the whole list still goes into one request.
        if (null != storeGroups && !storeGroups.isEmpty() && storeGroups.get(0).wares != null
                && !storeGroups.get(0).wares.isEmpty()) {
            syncCouponState(storeId, storeGroups.get(0).wares.get(0).sku, order);
        }

        // buildCartParam fills the shipment type and location, and addToCart may then override the
        // shipment type from the order.
        ReqCartParam param = buildCartParam(storeGroups);
        addToCart(storeId, param, order);
    }

    /**
     * 更新购物车中的商品信息。
     *
     * @param storeId          门店 ID
     * @param cartParam        含商品列表的请求体
     * @param loadCallback     UI 层加载回调
     * @param order            订单明细
     */
    public void updateCart(final String storeId, final ReqCartParam cartParam, final LoadCallback loadCallback, final OrderDetail order) {
        // Coupons are cleared and the param adjusted before it is serialized, so these changes are
        // what the server receives.
        clearCoupons();
        String url = ApiEndpoints.UpdateCartItem.URL;
        sortEnabled = cartParam.isSort;
        if (null != order) {
            cartParam.isCollage = order.selected;
            cartParam.reqProVO = order.remark;
        }
        // A nonzero order.quantity overrides the shipment type. Unlike addToCart, a zero quantity
        // keeps the value already on the param.
        if (null != order && 0 != order.quantity) {
            cartParam.shipmentType = order.quantity;
        }
        // The store id is also written to the framework's global userKey before the request is
        // posted.
        FrameworkConfig.getInstance().userKey = storeId;
        HttpRequestManager.getInstance().postWithBody(storeId, "", url,
                cartParam.toJsonString(), RespCartData.class, new ApiCallback<RespCartData>() {
                    @Override
                    public void onLoading() {
                        // loadCallback gets onLoading here, onSuccess after the update event is
                        // posted, and onError after the error events are posted.
                        if (null != loadCallback) {
                            loadCallback.onLoading();
                        }
                    }

                    @Override
                    public void onSuccess(final RespCartData rs) {
                        final RespCartData beforeData = cartData;
                        cartData = rs;
                        setCartCount(rs.checkedCount);
                        //更新商品库存
                        refreshStockCache(rs);
                        //更新配送费信息
                        updateDeliveryExpense(rs, storeId);

                        CartUpdateEvent event = new CartUpdateEvent(rs, storeId, CartUpdateEvent.TYPE_UPDATE);
                        EventBus.getDefault().post(event);
                        if (null != loadCallback) {
                            loadCallback.onSuccess();
                        }

                        if (null != order) {
                            EventTracker.sendPageEvent(context, "0000",
                                    storeId, order.orderNo, order.extras);
                        }

                        applyCouponResult(rs, beforeData, order);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        // With 1519 the loadCallback is attached to the StoreErrorEvent and also
                        // receives onError below.
                        if ("1519".equals(code)) {
                            cartParam.packPickFlag = 1;
                            StoreErrorEvent event = new StoreErrorEvent(storeId, "", cartParam.toJsonString(), order, CartUpdateEvent.TYPE_UPDATE);
                            event.callBack = loadCallback;
                            EventBus.getDefault().post(event);
                        } else {
                            handleCartError(code, msg);
                        }
                        // The CartErrorEvent is posted for 1519 as well as for every other code.
                        EventBus.getDefault().post(new CartErrorEvent(code, msg, CartErrorEvent.TYPE_UPDATE));
                        if (null != loadCallback) {
                            loadCallback.onError(code, msg);
                        }

                        if (null != order) {
                            EventTracker.sendPageEvent(context, String.valueOf(code),
                                    storeId, order.orderNo, order.extras);
                        }
                    }
                });
    }

    /**
     * 更新购物车中商品的数量。
     *
     * @param storeId  门店 ID（null 使用默认门店）
     * @param sku      商品 ID
     * @param count    目标数量（小于 0 时数量减 1）
     * @param order    订单明细
     */
    public void changeCount(final String storeId, final String sku, final int count, final OrderDetail order) {
        // Same as changeSkuCount with no loadCallback.
        changeSkuCount(storeId, sku, count, order, null);
    }

    /**
     * 设置购物车商品数量。count 小于 0 时商品数量会自动 -1。
     *
     * @param storeId      门店 ID
     * @param sku          商品 ID
     * @param count        目标数量
     * @param order        订单明细
     * @param loadCallback UI 层加载回调
     */
    public void changeSkuCount(final String storeId, final String sku, int count, final OrderDetail order, final LoadCallback loadCallback) {
        if (TextUtils.isEmpty(sku)) {
            return;
        }
        String finalStoreId = storeId;
        if (TextUtils.isEmpty(storeId)) {
            finalStoreId = StoreManager.getInstance().getStoreId();
        }

        // beforeCount is the cached count unless order.status is set, in which case that value
        // wins.
        int beforeCount = getSkuCount(finalStoreId, sku);
        if (order != null && order.status != null) {
            beforeCount = order.status;
        }

        // A negative count means one less than beforeCount: before 3 and count -1 give a target of
        // 2.
        if (count < 0) {
            count = beforeCount - 1;
        }
        if (null != order && null != order.product) {
            // onSale uses the cached count even when order.status replaced beforeCount.
            order.product.onSale = (getSkuCount(finalStoreId, sku) == 0);

            // rank is the size of the change and hot its direction. Before 3 and target 5 give
            // rank 2 with hot true; target 2 gives rank 1 with hot false. No change gives rank 0,
            // which makes applyCouponResult skip the product.
            int rank = count - beforeCount;
            order.product.rank = Math.abs(count - beforeCount);
            if (rank >= 0) {
                order.product.hot = true;
            } else {
                order.product.hot = false;
            }
        }
        // The target is clamped at 0, so decrementing from 0 (target -1) sends 0.
        List<ReqStore> requestStore = CartRequestBuilder.buildCountChangeRequest(finalStoreId, sku, beforeCount, Math.max(count, 0), order);
        ReqCartParam param = buildCartParam(requestStore);
        updateCart(finalStoreId, param, loadCallback, order);
    }

    /**
     * 更新指定促销商品数量。
     */
    public void changeSkuCountWithPromotion(final String storeId, final String sku, int count, final String promotionId, final OrderDetail order, final LoadCallback loadCallback) {
        // The count and tracking logic is the same as in changeSkuCount.
        if (TextUtils.isEmpty(sku)) {
            return;
        }
        String finalStoreId = storeId;
        if (TextUtils.isEmpty(storeId)) {
            finalStoreId = StoreManager.getInstance().getStoreId();
        }

        int beforeCount = getSkuCount(finalStoreId, sku);
        if (order != null && order.status != null) {
            beforeCount = order.status;
        }

        if (count < 0) {
            count = beforeCount - 1;
        }
        if (null != order && null != order.product) {
            order.product.onSale = (getSkuCount(finalStoreId, sku) == 0);

            int rank = count - beforeCount;
            order.product.rank = Math.abs(count - beforeCount);
            if (rank >= 0) {
                order.product.hot = true;
            } else {
                order.product.hot = false;
            }
        }
        List<ReqStore> requestStore = CartRequestBuilder.buildCountChangeRequest(finalStoreId, sku, beforeCount, Math.max(count, 0), order);
        ReqCartParam param = buildCartParam(requestStore);
        // promotionId is the only field this method adds to the request that changeSkuCount would
        // send.
        param.promotionId = promotionId;
        updateCart(finalStoreId, param, loadCallback, order);
    }

    /**
     * 使用请求体 JSON 更新购物车。
     *
     * @param storeId          门店 ID
     * @param body             请求体 JSON
     * @param order            订单明细
     * @param loadCallback     UI 层加载回调
     */
    public void updateCartWithUrl(final String storeId, String body, final OrderDetail order, final LoadCallback loadCallback) {
        // The raw body goes to the update endpoint with no param adjustments and no 1519 branch;
        // every error goes to handleCartError.
        clearCoupons();
        String url = ApiEndpoints.UpdateCartItem.URL;
        HttpRequestManager.getInstance().postWithBody(storeId, "",
                url, body, RespCartData.class, new ApiCallback<RespCartData>() {
                    @Override
                    public void onSuccess(final RespCartData rs) {
                        final RespCartData beforeData = cartData;
                        cartData = rs;
                        setCartCount(rs.checkedCount);
                        //更新商品库存
                        refreshStockCache(rs);
                        //更新配送费信息
                        updateDeliveryExpense(rs, storeId);

                        CartUpdateEvent event = new CartUpdateEvent(rs, storeId, CartUpdateEvent.TYPE_UPDATE);
                        EventBus.getDefault().post(event);
                        if (null != loadCallback) {
                            loadCallback.onSuccess();
                        }

                        if (null != order) {
                            EventTracker.sendPageEvent(context, "0000",
                                    storeId, order.orderNo, order.extras);
                        }

                        applyCouponResult(rs, beforeData, order);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        handleCartError(code, msg);
                        EventBus.getDefault().post(new CartErrorEvent(code, msg, CartErrorEvent.TYPE_UPDATE));
                        if (null != loadCallback) {
                            loadCallback.onError(code, msg);
                        }

                        if (null != order) {
                            EventTracker.sendPageEvent(context, String.valueOf(code),
                                    storeId, order.orderNo, order.extras);
                        }
                    }

                    @Override
                    public void onLoading() {

                    }
                });
    }

    /**
     * 更新购物车选中的商品列表
     *
     * @param storeId 门店Id
     * @param stores  门店的选中商品
     */
    public void updateStoreCart(final String storeId, final List<ReqStore> stores) {
        // No callback and no order, so no page event and no tracking enrichment.
        ReqCartParam param = buildCartParam(stores);
        updateCart(storeId, param, null, null);
    }

    /**
     * 更新购物车选中的商品列表，带订单明细
     *
     * @param storeId 门店Id
     * @param stores  门店的选中商品
     * @param order   订单明细
     */
    public void updateStoreCartWithCoupon(final String storeId, final List<ReqStore> stores, final OrderDetail order) {
        // With an order, the page event and applyCouponResult run. Single-product tracking needs
        // order.product.rank to be nonzero beforehand, because this path does not set it.
        ReqCartParam param = buildCartParam(stores);
        updateCart(storeId, param, null, order);
    }

    /**
     * 更新购物车选中的商品列表，带结果回调
     *
     * @param storeId      门店Id
     * @param stores       门店的选中商品
     * @param loadCallback 结果回调
     */
    public void updateStoreCartWithCallback(final String storeId, final List<ReqStore> stores, final LoadCallback loadCallback) {
        // Callback only, with no order tracking.
        ReqCartParam param = buildCartParam(stores);
        updateCart(storeId, param, loadCallback, null);
    }

    public void syncCouponState(String storeId, String skuId, OrderDetail order) {
        // Does nothing without an order product. Otherwise it marks a one-unit increase: hot true,
        // rank 1, and onSale true when the sku has no cached quantity in that store.
        if (null == order || null == order.product) {
            return;
        }
        int beforeCount = getSkuCount(storeId, skuId);
        order.product.onSale = (beforeCount == 0);
        order.product.hot = true;
        order.product.rank = 1;
    }

    //从购物车数据中找出优惠金额及sku价格
    public final boolean fillSkuDiscount(RespCartData storeData, ProductInfo orderTemp, String skuId) {
        // Returns false for null data, null groups or an empty key. It walks groups, stores and
        // ware counts in order and stops at the first ware whose skuId equals the key, so later
        // entries with the same skuId are never read. A false result means nothing was written to
        // the product.
        if (null == storeData || null == storeData.storeGroupList || TextUtils.isEmpty(skuId)) {
            return false;
        }
        for (RespCartStoreGroup csgBean : storeData.storeGroupList) {
            if (null != csgBean.storeList) {
                for (RespCartStore csBean : csgBean.storeList) {
                    if (null != csBean.totalWareCountRelationList) {
                        for (RespSukCount wareVO : csBean.totalWareCountRelationList) {
                            if (skuId.equals(wareVO.skuId)) {
                                orderTemp.url = wareVO.name;
                                orderTemp.stock = wareVO.unitDiscountAmount;
                                orderTemp.sales = wareVO.unitDiscountPrice;
                                // The vendor field is copied only when non-empty, so an existing
                                // name survives a blank one.
                                if (!TextUtils.isEmpty(wareVO.venderId)) {
                                    orderTemp.name = wareVO.venderId;
                                }

                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    public final void setCartCount(int cartCount) {
        // The count is also pushed to the cart page view so that other screens read the same
        // number.
        this.cartCount = cartCount;
        //保存购物车数量
        AppConfigHolder.getInstance().getCartPageView().setCartCount(this.cartCount);
    }

    public final void updateDeliveryExpense(RespCartData cartData, String storeId) {
        // An empty store id, including a null key from resolveStoreKey, returns before anything
        // changes.
        if (TextUtils.isEmpty(storeId)) {
            return;
        }
        try {
            // Collects the store ids to match into one string.
            StringBuilder idBuilder = new StringBuilder("");
            if (AppConfigHolder.getInstance().getCartPageView().isFixedStoreMode()) {
                // Fixed store mode uses the framework's titleText as the id.
                idBuilder.append(FrameworkConfig.getInstance().titleText);
            } else {
                StoreInfo storeInfo = StoreManager.getInstance().getStoreInfo();
                if (storeInfo != null) {
                    BusinessInfo info;
                    // Scheduled stores use the entry picked by the current delivery time index.
                    if (storeInfo.isNowScheduleStore()) {
                        int deliverWay = StoreManager.getInstance().getDeliveryTimeIndex();
                        info = storeInfo.nowScheduleStores.get(deliverWay);
                        if (info != null) {
                            idBuilder.append(info.storeId);
                        }
                    } else {
                        // Mapped stores concatenate every slave shop id with a trailing bar, so
                        // slaves A and B give "A|B|".
                        if (storeInfo.mappingType != 0) {
                            if (storeInfo.storeMappingList != null) {
                                for (StoreMappingInfo mappingInfo : storeInfo.storeMappingList) {
                                    if (mappingInfo != null) {
                                        idBuilder.append(mappingInfo.slaveShopId + "|");
                                    }
                                }
                            }
                        } else {
                            // Unmapped stores use the passed id, replacing the sentinel with the
                            // current store's id.
                            if (storeId.equals(DEFAULT_STORE_ID)) {
                                idBuilder.append(storeInfo.storeId);
                            } else {
                                idBuilder.append(storeId);
                            }
                        }
                    }
                }
            }
            String storeIds = idBuilder.toString();
            // With no id at all, for example when there is no store info, the previous expense
            // stays in place.
            if (TextUtils.isEmpty(storeIds)) {
                return;
            }
            RespCartDeliveryExpense expense = null;

            if (cartData != null && cartData.storeGroupList != null) {
                // Only groups with a nonzero rangeFlag are searched. Matching is substring
                // containment in the id string: a mapped store matches on masterStoreId and any
                // store matches on its storeId. With ids "A|B|", store B matches. The first match
                // ends both loops.
                outterloop:
                for (RespCartStoreGroup csgBean : cartData.storeGroupList) {
                    if (csgBean != null && csgBean.rangeFlag != 0 && csgBean.storeList != null) {
                        for (RespCartStore csBean : csgBean.storeList) {
                            if (null != csBean) {
                                if (null != csBean.storeInfo && csBean.storeInfo.mappingType != 0
                                        && storeIds.contains(csBean.storeInfo.masterStoreId)) {
                                    // A store without deliveryExpense gets a fresh object;
                                    // otherwise the pickup fields are written onto the response's
                                    // own expense object.
                                    expense = csBean.deliveryExpense == null ? new RespCartDeliveryExpense() : csBean.deliveryExpense;
                                    expense.pickupExpenseResponse = csBean.pickupExpenseResponse;
                                    expense.pickupMinPriceFlag = csBean.pickupMinPriceFlag;
                                    break outterloop;
                                }
                                if (storeIds.contains(csBean.storeId)) {
                                    expense = csBean.deliveryExpense == null ? new RespCartDeliveryExpense() : csBean.deliveryExpense;
                                    expense.pickupExpenseResponse = csBean.pickupExpenseResponse;
                                    expense.pickupMinPriceFlag = csBean.pickupMinPriceFlag;
                                    break outterloop;
                                }

                            }
                        }
                    }
                }
            }

            // Stored and posted even when no store matched, so a null expense replaces the
            // previous one and the free-shipping progress is told to update.
            AppConfigHolder.getInstance().getCartPageView().setDeliveryExpense(expense);
            EventBus.getDefault().post(new FreeShippingProgressUpdateEvent(expense));

        } catch (Exception e) {
            // Exceptions are printed, not rethrown. One raised before setDeliveryExpense leaves
            // the stored expense unchanged.
            e.printStackTrace();
        }
    }

    public void applyVouchers(Map<String, VoucherBean> map) {
        // An empty map changes nothing. Otherwise vouchers receive count and barcodeVouchers
        // receive useCount.
        if (!map.isEmpty()) {
            applyVoucherList(vouchers, map, true);
            applyVoucherList(barcodeVouchers, map, false);
        }
    }

    public final void applyVoucherList(List<RespTradeVoucher> vouchers, Map<String, VoucherBean> beanMap, boolean isQR) {
        // Entries with no bean of the same fullUUID in the map keep their current values.
        if (!vouchers.isEmpty()) {
            for (RespTradeVoucher respTradeVoucher : vouchers) {
                VoucherBean voucherBean = beanMap.get(respTradeVoucher.fullUUID);
                if (null != voucherBean) {
                    if (isQR) {
                        respTradeVoucher.count = voucherBean.selectCount;
                    } else {
                        respTradeVoucher.useCount = voucherBean.selectCount;
                    }
                }
            }
        }
    }

    public final ReqCartParam buildCartParam(List<ReqStore> stores) {
        // Coordinates start at 0.0. fillShipmentType runs first because the branch below picks the
        // location source from its result.
        ReqCartParam param = new ReqCartParam(stores, 0.0, 0.0);
        //填充配送方式
        fillShipmentType(param);
        try {
            //不论自取、配送都尝试传递经纬度
            if (param.shipmentType == 2) {
                PickUpStore pickUpStore = AddressManager.getInstance().getService().getSelectedStore();
                if (null != pickUpStore) {
                    param.lng = pickUpStore.lng;
                    param.lat = pickUpStore.lat;
                }
            } else {
                AddrBean addrBean = AddressManager.getInstance().getService().getSelectedAddress();
                if (null != addrBean) {
                    param.lng = addrBean.longitude;
                    param.lat = addrBean.latitude;
                    if (!StringHelper.isBlank(addrBean.addressId)) {
                        param.addressId = addrBean.addressId;
                    } else {
                        param.addressName = addrBean.snippet;
                        param.areaName1 = addrBean.provinceName;
                        param.areaName2 = addrBean.cityName;
                        param.areaName3 = addrBean.districtName;
                    }
                }
            }
        } catch (Exception e) {
            // A failure while reading locations is printed and leaves the coordinates at 0.0.
            e.printStackTrace();
        }

        // Set after the location block, so 2 is sent whatever fillShipmentType chose. addToCart
        // and updateCart can still change it afterwards.
        param.cartShowCoupon = true;
        //配送类型固定传2
        param.shipmentType = 2;

        return param;
    }

    public final void fillShipmentType(ReqCartParam param) {
        if (param == null) {
            return;
        }
        // When the cart page is on top, its delivery toggle decides the type: delivery gives 1;
        // otherwise the type is 2 with the pickup store's erpStoreId, or an empty string when no
        // store is selected.
        PickUpStore pickUpStore = AddressManager.getInstance().getService().getSelectedStore();
        if (GANavigator.getInstance() != null) {
            BasePage topPage = (BasePage) GANavigator.getInstance().getTopPage();
            if (topPage != null && topPage instanceof DMShopcartPage) {
                boolean isDelivery = ((DMShopcartPage) topPage).isDelivery();
                if (isDelivery) {
                    param.shipmentType = 1;
                } else {
                    param.shipmentType = 2;
                    param.pickUpStoreId = pickUpStore != null ? String.valueOf(pickUpStore.erpStoreId) : "";
                }
            }
        }
        // If the type is still 0, as when no cart page is on top, every branch of the switch sets
        // 2 and the pickup store id, whatever ecom_delivery_way holds.
        if (param.shipmentType == 0) {
            int defaultWay = AppStorage.getIntValue("ecom_delivery_way", 0);
            switch (defaultWay) {
                case 1:
                case 2:
                default:
                    param.shipmentType = 2;
                    param.pickUpStoreId = pickUpStore != null ? String.valueOf(pickUpStore.erpStoreId) : "";
                    break;
            }
        }
    }

    public final void refreshStockCache(RespCartData rs) {
        // The map is cleared first, so a null response or one without groups leaves every count at
        // 0, and skus removed from the cart drop out.
        skuCounts.clear();
        if (rs == null || rs.storeGroupList == null) {
            return;
        }
        for (int j = 0; j < rs.storeGroupList.size(); j++) {
            RespCartStoreGroup csgBean = rs.storeGroupList.get(j);
            if (null != csgBean && null != csgBean.storeList) {
                for (int i = 0; i < csgBean.storeList.size(); i++) {
                    RespCartStore csBean = csgBean.storeList.get(i);
                    cacheStoreCounts(csBean);
                }
            }
        }
    }

    public final void checkStoreStatus(String storeId, RespCartData rs) {
        // Does nothing without a store id, a response, groups, or a current store id.
        if (TextUtils.isEmpty(storeId) || rs == null || rs.storeGroupList == null) {
            return;
        }
        StoreInfo storeInfo = StoreManager.getInstance().getStoreInfo();
        String sId = storeInfo != null ? storeInfo.storeId : null;
        if (TextUtils.isEmpty(sId)) {
            return;
        }
        for (int j = 0; j < rs.storeGroupList.size(); j++) {
            RespCartStoreGroup csgBean = rs.storeGroupList.get(j);
            if (null != csgBean && null != csgBean.storeList) {
                for (int i = 0; i < csgBean.storeList.size(); i++) {
                    RespCartStore csBean = csgBean.storeList.get(i);
                    // Only the current store's entry with store info is checked. flagBusiness 0
                    // posts a StoreCloseEvent whose last argument is 1; otherwise enableFence 0
                    // posts one with 2. At most one event is posted, because each branch returns.
                    if (null != csBean && sId.equals(csBean.storeId) && null != csBean.storeInfo) {
                        int pageType = getPageType();
                        if (csBean.storeInfo.flagBusiness == 0) {
                            EventBus.getDefault().post(new StoreCloseEvent(1, pageType, 1));
                            return;
                        }
                        if (csBean.storeInfo.enableFence == 0) {
                            EventBus.getDefault().post(new StoreCloseEvent(1, pageType, 2));
                            return;
                        }
                    }
                }
            }
        }
    }

    public void clearCartCount() {
        // Resets both the field and the persisted page-view count; skuCounts and cartData are left
        // as they are.
        setCartCount(0);
    }

    //清空优惠券数据
    public final void clearCoupons() {
        // couponParam is reached through getInstance, while the voucher lists belong to this
        // object.
        if (null != CartManager.getInstance().couponParam) {
            CartManager.getInstance().couponParam = null;
        }
        if (!vouchers.isEmpty()) {
            vouchers.clear();
        }
        if (!barcodeVouchers.isEmpty()) {
            barcodeVouchers.clear();
        }
    }

    public final void cacheStoreCounts(RespCartStore csBean) {
        // Writes three keys per ware for this store, and a null store or list adds nothing. A sku
        // listed twice in the same store keeps the values of its last entry.
        if (null != csBean) {
            if (null != csBean.totalWareCountRelationList) {
                for (int i = 0; i < csBean.totalWareCountRelationList.size(); i++) {
                    RespSukCount wareBean = csBean.totalWareCountRelationList.get(i);
                    StringBuilder sb = new StringBuilder();
                    sb.append(wareBean.skuId);
                    sb.append("-");
                    sb.append(csBean.storeId);
                    String mKey = sb.toString();
                    skuCounts.put(mKey, wareBean.count);

                    skuCounts.put(mKey + "pwpRedeem", wareBean.pwpRedeemQty);
                    skuCounts.put(mKey + "pwpMain", wareBean.pwpMainQty);
                }
            }
        }
    }

    public RespCartData getCurrentCartData() {
        // Null until the first successful response.
        return cartData;
    }

    /**
     * 查询购物车信息。
     *
     * @param fromActivity 为 true 时上报购物车场景统计
     */
    public void queryCart(final boolean fromActivity) {

        String url = ApiEndpoints.CartInfo.URL;
        // With a null store list, the request carries only the shipment type, location,
        // cartShowCoupon and the coupon data added below.
        final ReqCartParam param = buildCartParam(null);

        //优惠券
        if (null != CartManager.getInstance().couponParam) {
            param.tradeCouponVOs = CartManager.getInstance().couponParam.tradeCouponVOs;
            param.operateStoreId = CartManager.getInstance().couponParam.operateStoreId;
            param.couponCodeList = CartManager.getInstance().couponParam.couponCodeList;
            param.cancelCouponCodeList = CartManager.getInstance().couponParam.cancelCouponCodeList;
        } else {
            param.tradeCouponVOs = null;
            param.operateStoreId = null;
            param.couponCodeList = null;
            param.cancelCouponCodeList = null;
        }
        // An empty voucher list is set to null rather than passed as the empty list; the barcode
        // list is treated the same way.
        if (!vouchers.isEmpty()) {
            param.reqVouchers = vouchers;
        } else {
            param.reqVouchers = null;
        }
        if (!barcodeVouchers.isEmpty()) {
            param.barcodeInfoList = barcodeVouchers;
        } else {
            param.barcodeInfoList = null;
        }
        HttpRequestManager.getInstance().postObject(url, param.toJsonString(), RespCartData.class, new ApiCallback<RespCartData>() {
            @Override
            public void onSuccess(final RespCartData data) {
                setCartCount(data.checkedCount);
                // Unlike the add and update callbacks, there is no beforeData here and no
                // applyCouponResult. The expense below is keyed by resolveStoreKey(param); because
                // this param's shipment type is 2, it updates only when the stored
                // ecom_delivery_way is 1.
                cartData = data;

                // Init stock
                refreshStockCache(data);
                //更新配送费信息 临时用当前选择使用的storeID
                updateDeliveryExpense(data, resolveStoreKey(param));

                // The event carries the current store id from StoreManager.
                String storeId = StoreManager.getInstance().getStoreId();
                //通知刷新购物车界面
                CartUpdateEvent cartUpdateEvent = new CartUpdateEvent(data, storeId, CartUpdateEvent.TYPE_GET);
                EventBus.getDefault().post(cartUpdateEvent);
                // Scene codes: "2" for a cart with no groups, "1" otherwise, and "3" on error.
                if (fromActivity) {
                    if (null == data.storeGroupList || data.storeGroupList.size() <= 0) {
                        EventTracker.sendScene(context, "2");
                    } else {
                        EventTracker.sendScene(context, "1");
                    }
                }
            }

            @Override
            public void onError(String code, String msg) {
                // Errors are logged under view_cart and posted as TYPE_GET. No toast is shown,
                // unlike the update paths.
                Analytics.logTaggedEvent("view_cart", code, msg);
                EventBus.getDefault().post(new CartErrorEvent(code, msg, CartErrorEvent.TYPE_GET));
                if (fromActivity) {
                    EventTracker.sendScene(context, "3");
                }
            }

            @Override
            public void onLoading() {

            }
        });
    }

    /**
     * 查询购物车信息。
     *
     * @param fromActivity 为 true 时上报购物车场景统计
     * @param promotionId  促销活动 ID
     */
    public void queryCartWithPromotion(final boolean fromActivity, String promotionId) {

        // Same request and handling as queryCart, plus promotionId on the param.
        String url = ApiEndpoints.CartInfo.URL;
        final ReqCartParam param = buildCartParam(null);
        param.promotionId = promotionId;

        //优惠券
        if (null != CartManager.getInstance().couponParam) {
            param.tradeCouponVOs = CartManager.getInstance().couponParam.tradeCouponVOs;
            param.operateStoreId = CartManager.getInstance().couponParam.operateStoreId;
            param.couponCodeList = CartManager.getInstance().couponParam.couponCodeList;
            param.cancelCouponCodeList = CartManager.getInstance().couponParam.cancelCouponCodeList;
        } else {
            param.tradeCouponVOs = null;
            param.operateStoreId = null;
            param.couponCodeList = null;
            param.cancelCouponCodeList = null;
        }
        if (!vouchers.isEmpty()) {
            param.reqVouchers = vouchers;
        } else {
            param.reqVouchers = null;
        }

        if (!barcodeVouchers.isEmpty()) {
            param.barcodeInfoList = barcodeVouchers;
        } else {
            param.barcodeInfoList = null;
        }

        HttpRequestManager.getInstance().postObject(url, param.toJsonString(), RespCartData.class, new ApiCallback<RespCartData>() {
            @Override
            public void onSuccess(final RespCartData data) {
                // The success sequence matches queryCart, including the delivery-expense key from
                // resolveStoreKey.
                setCartCount(data.checkedCount);
                cartData = data;


                // Init stock
                refreshStockCache(data);
                //更新配送费信息 临时用当前选择使用的storeID
                updateDeliveryExpense(data, resolveStoreKey(param));

                String storeId = StoreManager.getInstance().getStoreId();
                //通知刷新购物车界面
                CartUpdateEvent cartUpdateEvent = new CartUpdateEvent(data, storeId, CartUpdateEvent.TYPE_GET);
                EventBus.getDefault().post(cartUpdateEvent);
                if (fromActivity) {
                    if (null == data.storeGroupList || data.storeGroupList.size() <= 0) {
                        EventTracker.sendScene(context, "2");
                    } else {
                        EventTracker.sendScene(context, "1");
                    }
                }
            }

            @Override
            public void onError(String code, String msg) {
                // Same error handling as queryCart.
                Analytics.logTaggedEvent("view_cart", code, msg);
                EventBus.getDefault().post(new CartErrorEvent(code, msg, CartErrorEvent.TYPE_GET));
                if (fromActivity) {
                    EventTracker.sendScene(context, "3");
                }
            }

            @Override
            public void onLoading() {

            }
        });
    }

    public final int getPageType() {
        // 0 when anything other than the cart page is on top, 1 for delivery and 2 for pickup,
        // following the page's isDelivery.
        int pageType = 0;
        BasePage topPage = (BasePage) GANavigator.getInstance().getTopPage();
        if (topPage != null && topPage instanceof DMShopcartPage) {
            boolean isDelivery = ((DMShopcartPage) topPage).isDelivery();
            if (isDelivery) {
                //配送
                pageType = 1;
            } else {
                //自取
                pageType = 2;
            }
        }
        return pageType;
    }

    public int getCartCount() {
        return cartCount;
    }

    // 如果optStoreId为空，则使用当前门店ID
    public int getSkuCount(String optStoreId, String sku) {
        // Reads the plain sku-store key written by cacheStoreCounts, with an empty store meaning
        // the current store. For example, sku 123 with an empty store and current store S1 reads
        // "123-S1". A missing key or any exception gives 0.
        int count = 0;
        try {
            StringBuilder sb = new StringBuilder();
            sb.append(sku);
            sb.append("-");
            sb.append(TextUtils.isEmpty(optStoreId) ? StoreManager.getInstance().getStoreId() : optStoreId);
            String key = sb.toString();
            if (skuCounts.containsKey(key)) {
                count = skuCounts.get(key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }
}
