/*
 * Feeds the shopping cart's expandable list from a cart response. Group rows are banners, divider
 * and store-head pairs, and an only-delivery head. Each store head expands into an address row,
 * then body rows walked from its item groups, then a settle row outside edit mode. setCartData is
 * the entry point: it picks the in-range or out-of-range store group, derives pickup flags,
 * rebuilds cached sticky head and settle views and a flat-position index, then compares promotions
 * with the previous response and may offer a dialog that scrolls to the changed one. The group and
 * child count, type and data methods each repeat one position walk, so they must keep the same
 * order and the same conditions on the shared mode flags. The inner CartActions class receives row
 * callbacks and turns them into CartManager updates, dialogs and GANavigator navigation.
 */
package app.checkout;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.df.framework.AppConfig;
import com.df.framework.BasePage;
import com.df.framework.FrameworkConfig;
import com.df.framework.module.bean.address.AddrBean;
import com.df.framework.module.bean.address.PickUpStore;
import com.df.framework.module.bean.pay.Valid;
import com.df.framework.module.bean.trade.PerformanceType;
import com.df.framework.module.bean.trade.ReqStore;
import com.df.framework.module.bean.trade.ReqWare;
import com.df.framework.module.bean.trade.RespBaseCartCoupon;
import com.df.framework.module.bean.trade.RespBaseCheckInfoVOS;
import com.df.framework.module.bean.trade.VoucherBean;
import com.df.framework.module.bean.trade.cart.resp.RespCartData;
import com.df.framework.module.bean.trade.cart.resp.RespCartItem;
import com.df.framework.module.bean.trade.cart.resp.RespCartItemGroup;
import com.df.framework.module.bean.trade.cart.resp.RespCartPromotion;
import com.df.framework.module.bean.trade.cart.resp.RespCartStore;
import com.df.framework.module.bean.trade.cart.resp.RespCartStoreGroup;
import com.df.framework.module.bean.trade.cart.resp.RespCartWare;
import com.df.framework.views.EmptyView;
import com.df.framework.views.dialog.GiftSelectDialog;
import com.df.module.trade.R;
import com.df.module.trade.bean.resp.checkout.RespTradeCouponVO;
import com.df.module.trade.bean.resp.ylf.YlfInfo;
import com.df.module.trade.pages.DMShopcartPage;
import com.df.module.trade.view.cart.CartBestOffer4NGoodsLayout;
import com.df.module.trade.view.cart.CartMainWareView;
import com.df.module.trade.view.cart.CartMemberView;
import com.df.module.trade.view.cart.CartOnlyDeliveryWareView;
import com.df.module.trade.view.cart.CartOutRangeJumpView;
import com.df.module.trade.view.cart.CartOutRangeView;
import com.df.module.trade.view.cart.CartPreOrderSeparateTipsView;
import com.df.module.trade.view.cart.CartSoldOutWareView;
import com.df.module.trade.view.cart.CartStoreAddressView;
import com.df.module.trade.view.cart.CartStoreHeadSlaveView;
import com.df.module.trade.view.cart.CartStoreHeadView;
import com.df.module.trade.view.cart.CartStoreSettleView;
import com.df.module.trade.view.cart.promotion.CartGiftAndRedeemPromotion;
import com.df.module.trade.view.cart.promotion.CartGiftWaresResultView;
import com.df.module.trade.view.cart.promotion.CartOffersResultPromptView;
import com.df.module.trade.view.cart.promotion.CartRedeemOffersPromptView;
import com.df.module.trade.view.cart.promotion.CartRedeemWaresResultView;
import com.priberix.gacommon.base.UrlDecoder;
import com.priberix.gacommon.base.UrlEncoder;
import com.priberix.gacommon.base.UrlInfo;
import com.priberix.garouter.navigator.GANavigator;
import com.google.gson.Gson;

import api2.ApiEndpoints;
import app.dialog3.CommonDialog;
import app.dialog3.DfAlertDialog;
import app.model2.OrderDetail;
import app.model2.ProductInfo;
import app.net.HttpRequestManager;
import app.network.ApiCallback;
import app.text.StringHelper;
import app.track.CartTracker;
import app.track.PurchaseTracker;
import app.ui.toast.CommonToast;
import app.util.CartRequestBuilder;
import app.util.DensityUtils;
import address2.AppStorage;
import analytics.trade.TradeTracker;
import cart.CartActionListener;
import cart.CartSelectionListener;
import cart2.CartManager;
import cart2.SharedElementHelper;
import cart3.CartStoreItem;
import address.AddressManager;
import config.AppConfigHolder;
import combo.ComboLauncher;
import gift.GiftConfirmDialog;
import analytics.Analytics;
import app.UserSessionManager;

import com.df.framework.module.bean.cms.CornerMark;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Worked layout: delivery mode, a non-empty ticket name, two stores and both range groups present,
 * not editing. getGroupCount returns 6 and the groups are 0 divider, 1 head of store 0, 2 divider,
 * 3 head of store 1, 4 member banner, 5 out-of-range jump. Each head then expands into its address
 * row, its body rows and a settle row.
 */
public class CartAdapter extends BaseExpandableListAdapter {

    // ===== 分组类型 =====
    public static final int GROUP_TYPE_EMPTY = 0;
    /**
     * Group types run from 0 to 6 so they stay below GROUP_TYPE_COUNT, which getGroupTypeCount
     * reports for view recycling. A new group type needs a value here and a higher count.
     */
    public static final int GROUP_TYPE_MEMBER = 1;
    public static final int GROUP_TYPE_OUT_RANGE = 2;
    public static final int GROUP_TYPE_DIVIDER = 3;
    public static final int GROUP_TYPE_STORE_HEAD = 4;
    public static final int GROUP_TYPE_STORE_HEAD_SLAVE = 5;
    public static final int GROUP_TYPE_OUT_RANGE_JUMP = 6;
    public static final int GROUP_TYPE_COUNT = 7;
    /**
     * Values for pageState. Only STATE_NETWORK_ERROR changes what the empty group shows, switching
     * it to the retry layout.
     */
    public static final int STATE_NORMAL = 100;
    public static final int STATE_NETWORK_ERROR = 101;
    // ===== 子项类型 =====
    public static final int CHILD_TYPE_STORE_HEAD_SLAVE = 0;
    /**
     * Child types run from 0 to 11 and must stay below CHILD_TYPE_COUNT, the value
     * getChildTypeCount reports so recycled child views match their type.
     */
    public static final int CHILD_TYPE_STORE_ADDRESS = 1;
    public static final int CHILD_TYPE_REDEEM_OFFERS_PROMPT = 2;
    public static final int CHILD_TYPE_MAIN_WARE = 3;
    public static final int CHILD_TYPE_BEST_OFFER = 4;
    public static final int CHILD_TYPE_SOLD_OUT = 5;
    public static final int CHILD_TYPE_REDEEM_WARES = 6;
    public static final int CHILD_TYPE_GIFT_WARES = 7;
    public static final int CHILD_TYPE_OFFERS_RESULT = 8;
    public static final int CHILD_TYPE_STORE_SETTLE = 9;
    public static final int CHILD_TYPE_ONLY_DELIVERY = 10;
    public static final int CHILD_TYPE_PRE_ORDER_TIPS = 11;
    public static final int CHILD_TYPE_COUNT = 12;
    // ===== 子 item 类型 =====
    public static final int ITEM_TYPE_MAIN = 1;
    public static final int ITEM_TYPE_GIFT = 2;
    public static final int ITEM_TYPE_PROMOTION = 3;
    public static final int ITEM_TYPE_EXTRA = 4;
    public static final int ITEM_TYPE_SOLD_OUT = 5;
    /**
     * Returned by getGroupType for a position no section claims; getGroupView then returns a null
     * view for it.
     */
    public static final int NO_TYPE = -1;

    public static final String TAG = "k";
    // ===== 核心 UI =====
    public Context context;
    /**
     * Supplies showOutRange at construction, the delivery or pickup choice through isDelivery, the
     * sticky header used for scroll offsets, and the loading dialog.
     */
    public DMShopcartPage page;

    /**
     * Must be set through setListView before setCartData, setEditMode or the plain empty view run,
     * since they call methods on it directly.
     */
    public ExpandableListView listView;

    // ===== 数据 =====
    public RespCartStoreGroup inRangeGroup;
    public RespCartStoreGroup outRangeGroup;
    /**
     * Whichever range group showOutRange selects; only its store list produces store rows.
     */
    public RespCartStoreGroup currentGroup;

    // ===== 状态 =====
    public boolean showOutRange;
    /**
     * Changed through setEditMode. While true, every banner group and every settle row disappears
     * and ware checks only mark items locally instead of calling the server.
     */
    public boolean isEditMode;
    public boolean isLoading;
    /**
     * While true the adapter shows a single empty-view group. setCartData sets it from whether
     * storeGroupList is null; setPageState only ever sets it to true.
     */
    public boolean isEmptyState;
    /**
     * True when the response's shipmentType is 2. Views and URLs receive it as store performance
     * type 2, and 1 for delivery.
     */
    public boolean isPickUp;

    /**
     * Set by updatePickUpState. They change the layout only in pickup mode outside the
     * out-of-range list and outside overseas tenants. hasPickUpOnly removes the main divider/head
     * pair, and hasOnlyDelivery adds a divider and a slave head whose children are
     * onlyDeliveryGroup's items.
     */
    public boolean hasPickUpOnly;
    public boolean hasOnlyDelivery;
    public boolean isOverseas;

    /**
     * Copy of the response's changedGiftOrTradeFlag, or -1 when the response has no store groups.
     * A value of 1 lets syncPromotionSelections show a non-scrolling promotion dialog when no
     * changed promotion is found, after which the flag is reset to -1 so the dialog is not shown
     * twice.
     */
    public int changedFlag;

    /**
     * Only read while hasOnlyDelivery is true; updatePickUpState leaves the previous value in
     * place when no only-delivery group is found.
     */
    public RespCartItemGroup onlyDeliveryGroup;

    public int pageState = STATE_NORMAL;


    // ===== 选择相关 =====
    public CartSelectionListener selectionListener;
    /**
     * Cleared each time edit mode is entered.
     */
    public Map<String, Set<String>> editSelectedStores = new HashMap<>();

    // ===== 底部 / 吸顶数据 =====
    public SparseArray<String> stickyStoreIds = new SparseArray<>();
    /**
     * Store id to store, for each store head present in the current layout; scrollToStore uses it
     * to check that a target still exists.
     */
    public HashMap<String, RespCartStore> stickyStores = new HashMap<>();

    /**
     * Cached head views per store id, shared by full and slave heads; the update methods replace
     * an entry whose class does not match the kind they build.
     */
    public HashMap<String, CartStoreItem> stickyHeads = new HashMap<>();
    /**
     * Cached settle views per store id, kept up to date by updateSettleView.
     */
    public HashMap<String, CartStoreSettleView> stickyFoots = new HashMap<>();

    // ===== 优惠 =====
    public Map<String, ArrayList<CartGiftAndRedeemPromotion>> giftPromotions = new HashMap<>();
    /**
     * Promotions of the current layout per store id, gathered by rebuildStickyIndex through
     * collectChildPromotions.
     */
    public Map<String, ArrayList<CartGiftAndRedeemPromotion>> redeemPromotions = new HashMap<>();

    /**
     * showOutRange is read from the page only here, so one adapter serves one of the two range
     * lists for its whole lifetime.
     */
    public CartAdapter(Context context, DMShopcartPage page) {
        this.context = context;
        this.page = page;
        this.showOutRange = page.showOutRange;
    }

    /**
     * Compares this response's promotions with the previous snapshot, both looked up under the
     * framework's user key, to find one that is new or whose maxQty changed. It opens
     * GiftConfirmDialog aimed at that promotion's flat position and activity URL. It must run
     * after rebuildStickyIndex, which refills redeemPromotions. Whatever branch is taken, the
     * snapshot is replaced at the end.
     */
    public final void syncPromotionSelections() {
        String cartKey = FrameworkConfig.getInstance().userKey;
        if (TextUtils.isEmpty(cartKey)) {
            if (changedFlag == 1) {
                showPromotionDialog("", -1, "");
                changedFlag = -1;
            }
        } else {
            // 对比判断本次请求和上次的 gift promotion key
            ArrayList<CartGiftAndRedeemPromotion> gifts = giftPromotions.get(cartKey);
            ArrayList<CartGiftAndRedeemPromotion> redeems = redeemPromotions.get(cartKey);
            // With no current promotions, only a flagged response (changedFlag 1) gets a dialog,
            // and with position -1 it does not scroll.
            if (redeems == null || redeems.size() <= 0) {
                if (changedFlag == 1) {
                    showPromotionDialog("", -1, "");
                    changedFlag = -1;
                }
            } else {
                // 对比两组 promotion：id 和 maxQty 都相同表示相同的满赠/满减可兑换活动
                CartGiftAndRedeemPromotion promotion = null;
                // With no snapshot, every current promotion counts as new, so the first entry is
                // offered.
                if (gifts == null || gifts.size() <= 0) {
                    promotion = redeems.get(0);
                    showPromotionDialog(cartKey, promotion.position, promotion.proActUrl);
                } else {
                    // Gift promotions (false) are checked before redeem ones (true). Example: the
                    // snapshot has gift A with maxQty 2 and the response has gift A with maxQty 3,
                    // so A is returned for its changed limit.
                    promotion = findMatchingPromotion(false, gifts, redeems);
                    if (promotion == null) {
                        promotion = findMatchingPromotion(true, gifts, redeems);
                    }
                    if (promotion != null) {
                        showPromotionDialog(cartKey, promotion.position, promotion.proActUrl);
                    } else if (changedFlag == 1) {
                        // Nothing new or changed: the same fallback as above, a non-scrolling
                        // dialog only when the response was flagged.
                        showPromotionDialog("", -1, "");
                        changedFlag = -1;
                    }
                }
            }
        }
        // 保存当前数据，为下次更新做对比
        giftPromotions.clear();
        if (redeemPromotions != null && redeemPromotions.size() > 0) {
            giftPromotions.putAll(redeemPromotions);
        }
    }

    /**
     * Final step of checkout: appends param to the store's tradeUrl and navigates there. When
     * selectedGiftNotFullFlag is 1 the user must confirm first; the first button only closes the
     * dialog and the second proceeds. A null store does nothing.
     */
    public void confirmAndForward(final RespCartStore store, final Map<String, Object> param){
        if(null == store){
            return;
        }
        if(store.selectedGiftNotFullFlag == 1){
            // 部分满赠商品未选择
            final DfAlertDialog dialog = new DfAlertDialog(context);
            dialog.setContentText(context.getString(R.string.cart_gift_not_all_tip));
            dialog.setButton1(context.getString(R.string.cart_gift_not_all_no), true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.setButton2(context.getString(R.string.cart_gift_not_all_yes), false, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    final String tradeUrl = StringHelper.appendUrlParams(store.tradeUrl, param);
                    GANavigator.getInstance().forward(tradeUrl);
                }
            });
            dialog.show();
        }else{
            final String tradeUrl = StringHelper.appendUrlParams(store.tradeUrl, param);
            GANavigator.getInstance().forward(tradeUrl);
        }
    }

    // 记录满赠或者满减可兑换活动座位
    public final void collectChildPromotions(int childType, int position, String storeId, int groupPos,
                                        int childPos) {
        // The child at groupPos and childPos must be an item group, which holds for the
        // redeem-ware and gift-ware rows that rebuildStickyIndex passes here. Redeem rows yield
        // redeem entries and gift rows yield manually chosen gift entries, each tagged with the
        // flat position.
        ArrayList<CartGiftAndRedeemPromotion> promotions = buildPromotionList(
                childType == CHILD_TYPE_REDEEM_WARES, position,
                (RespCartItemGroup) getChild(groupPos, childPos));

        ArrayList<CartGiftAndRedeemPromotion> promotionList = redeemPromotions.get(storeId);
        // After redeemPromotions is cleared, the first such row of a store starts a new list and
        // later rows of the same store append to it.
        if (promotionList == null) {
            promotionList = new ArrayList<>();
        }
        if (promotions != null && promotions.size() > 0) {
            promotionList.addAll(promotions);
        }
        redeemPromotions.put(storeId, promotionList);
    }

    /**
     * Derives the pickup layout flags from the first store only. A null or empty list leaves every
     * flag as it was. Otherwise hasOnlyDelivery is reset first, so in delivery mode it ends false
     * and nothing else changes.
     */
    public final void updatePickUpState(java.util.List<RespCartStore> stores) {
        if (stores == null || stores.isEmpty()) {
            return;
        }
        hasOnlyDelivery = false;
        if (!isPickUp) {
            return;
        }
        RespCartStore store = stores.get(0);
        if (store == null || store.itemGroupList == null) {
            return;
        }
        hasPickUpOnly = store.pickUpAndOnlyDelivery();
        // The first item group with itemGroupType -1 that has at least one item becomes the
        // only-delivery section.
        for (RespCartItemGroup group : store.itemGroupList) {
            if (group != null && group.itemGroupType == -1) {
                java.util.List<RespCartItem> itemList = group.itemList;
                if (itemList != null && !itemList.isEmpty()) {
                    hasOnlyDelivery = true;
                    // 补充当前仅配送分组信息
                    onlyDeliveryGroup = group;
                    break;
                }
            }
        }
    }

    /**
     * Pickup checkout path. A pre-order store needs a selected pickup store with an address;
     * without one, a blocking notice is shown and nothing is sent. Any other store goes straight
     * to goToTrade with no address.
     */
    public final void settleStore(RespCartStore store) {
        if (store.performanceType == PerformanceType.PRE_ORDER.getType()) {
            PickUpStore pickUpStore = AddressManager.getInstance().getService().getSelectedStore();
            if (pickUpStore == null || TextUtils.isEmpty(pickUpStore.address)) {
                showConfirmDialog(context.getString(R.string.cart_pick_up_no_address));
                return;
            }
        }

        goToTrade(store, null);
    }

    /**
     * Delivery checkout path. When bean is not null, goToTrade serializes it into the trade URL.
     */
    public final void settleStoreWithAddress(RespCartStore store, AddrBean bean) {
        goToTrade(store, bean);
    }

    /**
     * Position -1 means there is no target, so the dialog is told not to scroll. Its callback
     * starts the delayed chain scrollToGroupDelayed, then scrollToStoreDelayed, then
     * scrollToStore, which can end by opening the gift selector for proActUrl.
     */
    public final void showPromotionDialog(String cartKey, int position, String proActUrl) {
        boolean needScroll = !(position == -1);
        GiftConfirmDialog dialog = new GiftConfirmDialog(context, needScroll, () -> {
            scrollToGroupDelayed(position, cartKey, proActUrl);
        });
        dialog.show();
    }

    /**
     * A model without voucher data or without validCodeList counts as zero selected with a null
     * list, so two such models compare as equal. Otherwise selectedTotalCount must match before
     * the per-voucher check runs.
     */
    public final boolean isSameVoucherState(RespBaseCartCoupon thisModel, RespBaseCartCoupon thatModel) {
        List<VoucherBean> thisValids = null;
        int thisCheckedCouponAmounts = 0;
        if (thisModel != null && thisModel.voucher != null && thisModel.voucher.validCodeList != null) {
            thisValids = thisModel.voucher.validCodeList;
            thisCheckedCouponAmounts = thisModel.voucher.selectedTotalCount;
        }
        List<VoucherBean> thatValids = null;
        int thatCheckedCouponAmounts = 0;
        if (thatModel != null && thatModel.voucher != null && thatModel.voucher.validCodeList != null) {
            thatValids = thatModel.voucher.validCodeList;
            thatCheckedCouponAmounts = thatModel.voucher.selectedTotalCount;
        }
        if (thisCheckedCouponAmounts != thatCheckedCouponAmounts) {
            return false;
        }
        return isSameVoucherSelection(thisValids, thatValids);
    }

    /**
     * Requests the user tag only for the Anfield tenant while the storage flag asks for it, and
     * saves it only when the response has a non-empty yuuid. The flag is cleared on every call,
     * whether or not a request was made and whatever its outcome.
     */
    public final void loadYlfInfo() {
        if (AppConfig.isAnfieldTenant() && AppStorage.isNeedObtainYlf()) {
            HttpRequestManager.getInstance().getSimple(ApiEndpoints.UserTag.URL, YlfInfo.class,
                    new ApiCallback<YlfInfo>() {
                        @Override
                        public void onLoading() {

                        }

                        @Override
                        public void onSuccess(YlfInfo data) {
                            if (data != null && !TextUtils.isEmpty(data.yuuid)) {
                                AppStorage.setYlfTag(data.yuuid, data.traits);
                            }
                        }

                        @Override
                        public void onError(String code, String msg) {

                        }
                    });
        }
        AppStorage.setNeedObtainYlf(false);
    }

    /**
     * couponValids must not be null. Null entries are skipped, so the result can be shorter than
     * the input.
     */
    public final List<RespTradeCouponVO> toTradeCoupons(List<Valid> couponValids) {
        List<RespTradeCouponVO> tradeCoupons = new ArrayList<>();
        for (Valid valid : couponValids) {
            if (valid != null) {
                tradeCoupons.add(RespTradeCouponVO.fromCouponValid(valid.couponCode, valid.storeId));
            }
        }
        return tradeCoupons;
    }

    /**
     * SparseArray keeps its keys sorted, so the first match is the lowest flat position for the
     * store, which is its head row. Returns -1 when the id is absent.
     */
    public int findStickyPosition(String storeId) {
        for (int i = 0; i < stickyStoreIds.size(); i++) {
            if (stickyStoreIds.valueAt(i).equals(storeId)) {
                return stickyStoreIds.keyAt(i);
            }
        }
        return -1;
    }

    /**
     * Builds the trade URL parameters and hands off to confirmAndForward; nothing happens for a
     * null store or an empty tradeUrl. The purchase event is reported before any gift prompt, so
     * it is logged even if the user stays in the cart.
     */
    public final void goToTrade(RespCartStore store, AddrBean addrBean) {
        if (store != null && !TextUtils.isEmpty(store.tradeUrl)) {
            new PurchaseTracker(this.context, this.page, store.storeId, store.venderId, "account", "").report();
            Map<String, Object> params = new HashMap<>();
            // shipmentType is 1 for delivery. Pickup sends 2 plus the stored recipient name and
            // phone; when those are unset they fall back to the user's real name and phone, or to
            // empty strings on the Anfield tenant.
            if (this.page.isDelivery()) {
                params.put("shipmentType", 1);
            } else {
                params.put("shipmentType", 2);
                params.put("consignee", AppStorage.getStringOrDefault("recipient_name", AppConfig.isAnfieldTenant() ? "" : AppStorage.getUserRealName()));
                params.put("mobilPhone", AppStorage.getStringOrDefault("recipient_phone", AppConfig.isAnfieldTenant() ? "" : AppStorage.getUserPhone()));
            }

            if (addrBean != null) {
                // The whole address bean travels as one JSON string in addressStr.
                Gson gson = new Gson();
                params.put("addressStr", gson.toJson(addrBean));
            }

            if (store.tradeUrlNeedPushFlow) {
                GANavigator.getInstance().pushFlow();
            }
            // pendingCount becomes 1 when the store carries a delivery tip and 0 otherwise. It is
            // set before confirmAndForward, so the value stands even if the gift prompt is
            // cancelled.
            CartManager.getInstance().pendingCount = TextUtils.isEmpty(store.shopCartDeliveryTip) ? 0 : 1;
            confirmAndForward(store, params);
        }
    }

    /**
     * Opens the similar-items page for the ware's sku, store and vender with isBackward=true, then
     * logs the click.
     */
    public final void openSimilarPage(RespCartWare ware) {
        String url = "app://DMSimilarPage?isBackward=true&sku=" + ware.skuId + "&storeId=" + ware.storeId + "&venderId=" + ware.venderId;
        GANavigator.getInstance().forward(url);
        Analytics.logTaggedEvent("", "Find_Similar_Click", "Find_Similar_Click");
    }

    /**
     * Opens the product detail page with a magic-move transition. Up to three views are registered
     * as shared elements before navigating, and null views are skipped. Nothing happens for a null
     * ware or a special ware.
     */
    public final synchronized void openGarvoVoPage(final RespCartWare ware, boolean isSpecialWare,
                                                 View headView, View titleView, View priceView) {
        if (ware != null && !isSpecialWare) {
            if (headView != null) {
                SharedElementHelper.getInstance().addFirstElement(headView);
            }
            if (titleView != null) {
                SharedElementHelper.getInstance().addSecondElement(titleView);
            }
            if (priceView != null) {
                SharedElementHelper.getInstance().addThirdElement(priceView);
            }

            final int pageType = 15;
            int performanceType = isPickUp ? 2 : 1;
            // The image URL, the comma-joined corner-mark URLs and the title are escaped because
            // they go in as query values; sku, price and ids are appended raw.
            // storePerformanceType is 2 for pickup and 1 for delivery.
            String url = "app://DMGarvoVoPage?@animate=magicmove&sku=" + ware.skuId + "&magicImageUrl=" + UrlEncoder.escape(ware.wareInfo.imgUrlPath) + "&magicTagUrls=" + UrlEncoder.escape(StringHelper.joinList(cornerImageUrls(ware.wareCornerList), ",")) + "&title=" + UrlEncoder.escape(ware.wareName) + "&price=" + ware.singlePrice + "&stPageType=" + pageType + "&pageVenderId=" + ware.venderId + "&pageStoreId=" + ware.storeId + "&storePerformanceType=" + performanceType;
            // 异常商品分组
            if (showOutRange) {
                url = url + "&noticeStoreName=" + UrlEncoder.escape(ware.storeName);
            }
            GANavigator.getInstance().forward(url);
            Analytics.logTaggedEvent(url, "Cart_GarvoVo_Click", "Cart_GarvoVo_Click");
        }
    }

    /**
     * previousPromotions is the previous snapshot and currentPromotions is the current list. The
     * method returns the first current entry of the requested kind that has no earlier entry with the same id. If
     * every entry has an earlier match, it returns the last one whose maxQty changed. It returns
     * null when nothing changed.
     */
    public final CartGiftAndRedeemPromotion findMatchingPromotion(boolean isRedeemPromotion,
                                                             ArrayList<CartGiftAndRedeemPromotion> previousPromotions, ArrayList<CartGiftAndRedeemPromotion> currentPromotions) {
        CartGiftAndRedeemPromotion update = null;
        for (CartGiftAndRedeemPromotion current : currentPromotions) {
            if (current.redeemPromotion == isRedeemPromotion) {
                // compareType per current entry: 0 means no earlier entry has this id, 1 means the
                // same id and maxQty, 2 means the same id with a different maxQty. Example:
                // previous [A max 2], current [A max 3, B max 1]. A sets update, then B finds no
                // match and is returned at once.
                int compareType = 0;
                for (CartGiftAndRedeemPromotion previous : previousPromotions) {
                    if (previous.promotionId.equals(current.promotionId)
                            && previous.redeemPromotion == isRedeemPromotion) {
                        if (previous.maxQty != current.maxQty) {
                            compareType = 2;
                            update = current;
                            break;
                        } else {
                            compareType = 1;
                        }
                    }
                }
                if (compareType == 0) {
                    return current;
                }
            }
        }
        return update;
    }

    /**
     * Turns every promotion on every item of the group into an entry tagged with position. Redeem
     * mode takes all promotions, with maxTradeQty or 0 when promotionTrade is absent. Gift mode
     * keeps only promotions with a promotionGift whose isAutoGift is 0. A null group gives null;
     * itemList must be non-null otherwise.
     */
    public final ArrayList<CartGiftAndRedeemPromotion> buildPromotionList(boolean isRedeemPromotion,
                                                                     int position, RespCartItemGroup promotionGroup) {
        ArrayList<CartGiftAndRedeemPromotion> list = null;
        if (promotionGroup != null) {
            list = new ArrayList<>();
            for (RespCartItem respCartItem : promotionGroup.itemList) {
                if (respCartItem.promotionList != null && respCartItem.promotionList.size() > 0) {
                    for (RespCartPromotion item : respCartItem.promotionList) {
                        CartGiftAndRedeemPromotion onlyPrmotion = new CartGiftAndRedeemPromotion();
                        if (item.promotionDisplay != null) {
                            onlyPrmotion.proActUrl = item.promotionDisplay.proActUrl;
                        }
                        onlyPrmotion.position = position;
                        if (isRedeemPromotion) {
                            int maxQty = 0;
                            if (item.promotionTrade != null) {
                                maxQty = item.promotionTrade.maxTradeQty;
                            }
                            onlyPrmotion.redeemPromotion = true;
                            onlyPrmotion.maxQty = maxQty;
                            onlyPrmotion.promotionId = item.promotionId;
                            list.add(onlyPrmotion);
                        } else {
                            if (item.promotionGift != null && item.promotionGift.isAutoGift == 0) {
                                int maxQty = item.promotionGift.maxGiftQty;
                                onlyPrmotion.redeemPromotion = false;
                                onlyPrmotion.maxQty = maxQty;
                                onlyPrmotion.promotionId = item.promotionId;
                                list.add(onlyPrmotion);
                            }
                        }
                    }
                }
            }
        }
        return list;
    }

    public RespCartStoreGroup getCurrentStoreGroup() {
        return currentGroup;
    }

    /**
     * Maps a group position to its store by the same walk as getGroupType. The divider and the
     * head of a store both return that store. Banner rows and positions past the end give null. In
     * pickup mode the main pair and the only-delivery pair both return the first store.
     */
    @Override
    public RespCartStore getGroup(int index) {
        int extra = 0;
        String userPin = UserSessionManager.getInstance().getUser().getTicketName();
        // Top member banner: shown only in the in-range list, outside edit mode, when the ticket
        // name is empty. It shifts every later position by one.
        if (!showOutRange && !isEditMode && inRangeGroup != null && userPin.isEmpty()) {
            if (index == extra) {
                return null;
            }
            extra = 1;
        }
        if (showOutRange && !isEditMode && outRangeGroup != null) {
            if (index == extra) {
                return null;
            }
            extra = 1;
        }
        int cartStorePerCount = 1;
        if (currentGroup != null && currentGroup.storeList != null && !currentGroup.storeList.isEmpty()) {
            List<RespCartStore> storeList = currentGroup.storeList;
            if (isPickUp && !showOutRange && !isOverseas) {
                if (!this.hasPickUpOnly) {
                    if (index == extra) {
                        return storeList.get(0);
                    }
                    if (extra + 1 == index) {
                        return storeList.get(0);
                    }
                    extra += 2;
                }
            } else {
                // Each store spans two positions, divider then head, so j / 2 is the store index:
                // j of 0 and 1 gives store 0, and j of 2 and 3 gives store 1.
                for (int j = 0; j < storeList.size() * 2; j++) {
                    if (index == extra) {
                        return storeList.get(j / 2);
                    }
                    extra += cartStorePerCount;
                }
            }

            if (this.hasOnlyDelivery) {
                if (index == extra) {
                    return storeList.get(0);
                }
                if (extra + 1 == index) {
                    return storeList.get(0);
                }
            }
        }
        if (!showOutRange && !isEditMode && inRangeGroup != null && userPin.isEmpty()) {
            if (index == extra) {
                return null;
            }
        }

        return null;
    }

    public RespCartStore getStoreById(String storeId) {
        return stickyStores.get(storeId);
    }

    public CartStoreSettleView getSettleView(String storeId) {
        return stickyFoots.get(storeId);
    }

    public CartStoreItem getStickyHead(String storeId) {
        return stickyHeads.get(storeId);
    }

    /**
     * SparseArray.get returns null for a position the index does not hold.
     */
    public String getStickyStoreId(int groupPosition) {
        return stickyStoreIds.get(groupPosition);
    }

    /**
     * Gives each store the cached address saved for the current user's ticket name and that store
     * id. The entries must not be null.
     */
    public final void attachAddresses(List<RespCartStore> storeList) {
        if (storeList != null) {
            for (int i = 0; i < storeList.size(); i++) {
                RespCartStore store = storeList.get(i);
                store.addrBean = AddressManager.getInstance().getService().getCachedAddress(UserSessionManager.getInstance().getUser().getTicketName(), store.storeId);
            }
        }
    }

    /**
     * Rebuilds the flat-position index from the current layout and, as a side effect, recollects
     * promotions into redeemPromotions. It must run after updatePickUpState and after any flag
     * change that alters the layout, and before syncPromotionSelections.
     */
    public final void rebuildStickyIndex() {
        stickyStoreIds.clear();
        stickyStores.clear();

        redeemPromotions.clear();

        // Counts every group row and, for store and only-delivery heads, every child row. This
        // assumes all groups are expanded, which setCartData and setEditMode ensure.
        int flatIndex = 0;
        int groupCount = getGroupCount();
        for (int i = 0; i < groupCount; i++) {
            int type = getGroupType(i);
            // Example: a divider followed by the head of store A with three children gives 0 to
            // -1, 1 to A, and 2 through 4 to A, so the next group starts at 5.
            if (type == GROUP_TYPE_STORE_HEAD) {
                RespCartStore store = getGroup(i);
                if (store != null) {
                    stickyStoreIds.put(flatIndex, store.storeId);
                    stickyStores.put(store.storeId, store);
                    flatIndex++;
                    int childCount = getChildrenCount(i);
                    for (int j = 0; j < childCount; j++) {
                        stickyStoreIds.put(flatIndex, store.storeId);

                        int childType = getChildType(i, j);
                        if (childType == CHILD_TYPE_REDEEM_WARES || childType == CHILD_TYPE_GIFT_WARES) {
                            // 这块应该计算对应了multiType的位置,而非childPos
                            collectChildPromotions(childType, flatIndex, store.storeId, i, j);
                        }

                        flatIndex++;
                    }
                }
            } else {
                switch (type) {
                    case GROUP_TYPE_DIVIDER:
                        stickyStoreIds.put(flatIndex, "-1");
                        break;
                    case GROUP_TYPE_MEMBER:
                    case GROUP_TYPE_OUT_RANGE:
                        stickyStoreIds.put(flatIndex, "-2");
                        break;
                    case GROUP_TYPE_STORE_HEAD_SLAVE:
                        RespCartStore store = getGroup(i);
                        if (store == null) {
                            // A slave group with no store is skipped and takes no flat position.
                            continue;
                        }
                        stickyStoreIds.put(flatIndex, "-3");
                        // Its child rows take flat positions too, under the same marker.
                        for (int j = 0; j < getChildrenCount(i); j++) {
                            stickyStoreIds.put(++flatIndex, "-3");
                        }
                        break;
                    default:
                        // The empty group, the out-of-range jump and unknown types are stored with
                        // an empty string.
                        stickyStoreIds.put(flatIndex, "");
                        break;
                }
                flatIndex++;
            }
        }
        StringBuilder append = new StringBuilder().append("mStickyStoreIds = ").append(stickyStoreIds.toString());
        StringBuilder append1 = new StringBuilder().append("mStickyStoreData = ").append(stickyStores.toString());
    }

    /**
     * True when the cached settle view must be redrawn. That is when it has no store, or when the
     * store id, checked count, all-selected state, discount price, presence of checkInfoVO, total,
     * or coupon and voucher selection differ. A null new store never counts as a change.
     */
    public boolean isSettleViewChanged(CartStoreSettleView cartStoreSettleView, RespCartStore cartStore) {
        if (cartStore == null) {
            return false;
        }

        if (cartStoreSettleView == null || cartStoreSettleView.cartStore == null) {
            return true;
        }
        RespCartStore old = cartStoreSettleView.cartStore;
        if (!cartStore.storeId.equals(old.storeId) || old.checkedCount != cartStore.checkedCount || old.isAllWareSelected() != cartStore.isAllWareSelected() || old.discountPrice != cartStore.discountPrice) {
            return true;
        }

        if ((cartStore.checkInfoVO == null && old.checkInfoVO != null) || (cartStore.checkInfoVO != null && old.checkInfoVO == null)) {
            return true;
        }

        if (cartStore.checkInfoVO != null && old.checkInfoVO != null && cartStore.checkInfoVO.total != old.checkInfoVO.total) {
            return true;
        }

        if (cartStore.checkInfoVO != null && old.checkInfoVO != null && !isCheckInfoSame(cartStore.checkInfoVO, old.checkInfoVO)) {
            return true;
        }

        return false;
    }

    /**
     * The head counterpart: compares the store id, the presence and rate of the delivery expense,
     * and the two delivery strings. Changes in other store fields leave an existing head's binding
     * as it is.
     */
    public final boolean isHeadChanged(CartStoreItem cartStoreItem, RespCartStore cartStore) {
        if (cartStore == null) {
            return false;
        }
        if (cartStoreItem == null || cartStoreItem.getData() == null) {
            return true;
        }
        RespCartStore old = cartStoreItem.getData();
        if (!cartStore.storeId.equals(old.storeId)) {
            return true;
        }

        if ((cartStore.deliveryExpense == null && old.deliveryExpense != null) || (cartStore.deliveryExpense != null && old.deliveryExpense == null)) {
            return true;
        }

        if (cartStore.deliveryExpense != null && old.deliveryExpense != null && cartStore.deliveryExpense.rate != old.deliveryExpense.rate) {
            return true;
        }

        if (StringHelper.isStringDifferent(cartStore.deliveryDateDesc, old.deliveryDateDesc)) {
            return true;
        }

        if (StringHelper.isStringDifferent(cartStore.shopCartDeliveryTip, old.shopCartDeliveryTip)) {
            return true;
        }

        return false;
    }

    public boolean isPickUpOnly() {
        return this.hasPickUpOnly;
    }

    public boolean isEmptyState() {
        return isEmptyState;
    }

    /**
     * Acts only when stickyStores holds storeId. It puts the position just below the sticky
     * header, using the header's measured height as the top offset, then opens the gift selector
     * for url.
     */
    public final void scrollToStore(String storeId, int position, String url) {
        if (getStoreById(storeId) != null && page != null) {
            int height = page.mStickyHeaderLayout.getMeasuredHeight();
            StringBuilder sb = new StringBuilder();
            sb.append("mStickyHeaderLayout.getHeight()=").append(height);
            listView.setSelectionFromTop(position, height);
            showGiftSelector(url);
        }
    }

    /**
     * Jumps to the position with no offset first, then after 100 ms calls scrollToStore for the
     * final offset and the gift selector.
     */
    public final void scrollToStoreDelayed(int position, String storeId, String proActUrl) {
        listView.setSelectionFromTop(position, 0);
        listView.postDelayed(() -> {
            scrollToStore(storeId, position, proActUrl);
        }, 100L);
    }

    /**
     * The image URLs of a ware's corner marks, in order; the detail page draws them as tags.
     */
    private static List<String> cornerImageUrls(List<CornerMark> cornerMarks) {
        List<String> urls = new ArrayList<>();
        if (cornerMarks != null) {
            for (CornerMark mark : cornerMarks) {
                urls.add(mark.imgUrl);
            }
        }
        return urls;
    }

    /**
     * Positions of 0 and below, including the -1 no-target value, never scroll. Counting
     * scrollToStoreDelayed, the final scroll comes about 200 ms after this call.
     */
    public final void scrollToGroupDelayed(int position, String storeId, String proActUrl) {
        if (position > 0) {
            listView.postDelayed(() -> {
                scrollToStoreDelayed(position, storeId, proActUrl);
            }, 100L);
        }
    }

    /**
     * Closing the gift selector shows the loading dialog and requests the cart again with
     * queryCart(false); the new response arrives through setCartData.
     */
    public final void onGiftDialogDismissed(DialogInterface dialog) {
        if (page != null) {
            page.showLoadingDialog();
        }
        CartManager.getInstance().queryCart(false);
    }

    public void setListView(ExpandableListView expandableListView) {
        listView = expandableListView;
    }

    /**
     * For store heads, child 0 is the store itself (the address row) and, outside edit mode, the
     * last child is the store again (the settle row). Rows in between come from resolveChild: item
     * groups for promotion rows, the store for pre-order tips, and RespCartItem for ware rows.
     * Only-delivery heads return that group's items; other groups give null.
     */
    @Override
    public Object getChild(int groupPos, int childPos) {
        int type = getGroupType(groupPos);
        if (type != GROUP_TYPE_STORE_HEAD) {
            if (type == GROUP_TYPE_STORE_HEAD_SLAVE && hasOnlyDelivery) {
                return onlyDeliveryGroup.itemList.get(childPos);
            } else {
                return null;
            }
        }
        RespCartStore store = getGroup(groupPos);
        ChildResult childResult = resolveChild(store, childPos, 1,
                (childPos == 0) ? store : null);
        Object result = childResult.value;
        int walk = childResult.position;
        // walk ends at the row count resolveChild reached, which is exactly the settle row's
        // index. Example: the address plus 5 body rows gives walk 6, so childPos 6 is the settle
        // row.
        if (!isEditMode && walk != 0 && walk == childPos) {
            result = store;
        }
        return result;
    }

    @Override
    public long getChildId(int groupPos, int childPos) {
        return childPos;
    }

    /**
     * Follows the same walk as getChild, so a row's type and its data stay in agreement. A row
     * that matches nothing keeps -1, as do children of groups other than store and only-delivery
     * heads.
     */
    @Override
    public int getChildType(int groupPos, int childPos) {
        int type = getGroupType(groupPos);
        if (type == GROUP_TYPE_STORE_HEAD) {
            ChildResult childResult = resolveChildType(getGroup(groupPos), childPos, 1,
                    (childPos == 0) ? CHILD_TYPE_STORE_ADDRESS : -1);
            int result = (int) childResult.value;
            int walk = childResult.position;
            if (!isEditMode && walk != 0 && walk == childPos) {
                result = CHILD_TYPE_STORE_SETTLE;
            }
            return result;
        } else if (type == GROUP_TYPE_STORE_HEAD_SLAVE) {
            return CHILD_TYPE_ONLY_DELIVERY;
        }
        return -1;
    }

    @Override
    public int getChildTypeCount() {
        return CHILD_TYPE_COUNT;
    }

    /**
     * Most branches reuse convertView when it has the right view class and otherwise build a new
     * view. Each binds the row from getChild with the edit flag and, where the view takes
     * callbacks, a fresh CartActions.
     */
    @Override
    public View getChildView(int groupPos, int childPos, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        View view;
        int childType = getChildType(groupPos, childPos);
        RespCartStore store = getGroup(groupPos);
        switch (childType) {
            case CHILD_TYPE_STORE_ADDRESS:
                CartStoreAddressView addressView;
                RespCartStore store_data = (RespCartStore) getChild(groupPos, childPos);
                if (convertView instanceof CartStoreAddressView) {
                    addressView = (CartStoreAddressView) convertView;
                } else {
                    addressView = new CartStoreAddressView(context);
                }
                addressView.setData(store_data.pickupExpenseResponse, store_data.storeInfo,
                        isEditMode, store_data.performanceType);
                view = addressView;
                break;
            case CHILD_TYPE_REDEEM_WARES:
                final CartRedeemWaresResultView redeemWaresResultView;
                if (convertView != null && convertView instanceof CartRedeemWaresResultView) {
                    redeemWaresResultView = (CartRedeemWaresResultView) convertView;
                } else {
                    redeemWaresResultView = new CartRedeemWaresResultView(context);
                }
                final RespCartItemGroup respCartItemGroup = (RespCartItemGroup) getChild(groupPos,
                        childPos);
                final CartActions actions = new CartActions();
                redeemWaresResultView.setData(respCartItemGroup, isEditMode, isPickUp, actions);
                view = redeemWaresResultView;
                break;
            case CHILD_TYPE_REDEEM_OFFERS_PROMPT:
                final CartRedeemOffersPromptView redeemOffersPromptView;
                if (convertView != null && convertView instanceof CartRedeemOffersPromptView) {
                    redeemOffersPromptView = (CartRedeemOffersPromptView) convertView;
                } else {
                    redeemOffersPromptView = new CartRedeemOffersPromptView(context);
                }
                final RespCartItemGroup cartItemGroup = (RespCartItemGroup) getChild(groupPos,
                        childPos);
                final CartActions cartActions = new CartActions();
                redeemOffersPromptView.setData(cartItemGroup, isEditMode, cartActions);
                view = redeemOffersPromptView;
                break;
            case CHILD_TYPE_GIFT_WARES:
                final CartGiftWaresResultView giftWaresResultView;
                if (convertView != null && convertView instanceof CartGiftWaresResultView) {
                    giftWaresResultView = (CartGiftWaresResultView) convertView;
                } else {
                    giftWaresResultView = new CartGiftWaresResultView(context);
                }
                final RespCartItemGroup giftCartItemGroup = (RespCartItemGroup) getChild(groupPos,
                        childPos);
                final CartActions giftActions = new CartActions();
                giftWaresResultView.setData(giftCartItemGroup, isEditMode, isPickUp, giftActions);
                view = giftWaresResultView;
                break;
            case CHILD_TYPE_OFFERS_RESULT:
                final CartOffersResultPromptView offersResultPromptView;
                if (convertView != null && convertView instanceof CartOffersResultPromptView) {
                    offersResultPromptView = (CartOffersResultPromptView) convertView;
                } else {
                    offersResultPromptView = new CartOffersResultPromptView(context);
                }
                final RespCartItemGroup offersCartItemGroup = (RespCartItemGroup) getChild(groupPos,
                        childPos);
                offersResultPromptView.setData(offersCartItemGroup, isEditMode);
                view = offersResultPromptView;
                break;
            case CHILD_TYPE_ONLY_DELIVERY:
                final CartOnlyDeliveryWareView onlyDeliveryWareView;

                RespCartItem item = (RespCartItem) getChild(groupPos, childPos);
                if (convertView != null && convertView instanceof CartSoldOutWareView) {
                    onlyDeliveryWareView = (CartOnlyDeliveryWareView) convertView;
                } else {
                    onlyDeliveryWareView = new CartOnlyDeliveryWareView(context);
                }
                final CartActions onlyDeliveryAction = new CartActions();
                onlyDeliveryWareView.setData(item, this.isEditMode, onlyDeliveryAction);
                view = onlyDeliveryWareView;
                break;
            case CHILD_TYPE_MAIN_WARE:
                final CartMainWareView mainWareView;
                RespCartItem respCartItem = (RespCartItem) getChild(groupPos, childPos);
                if (convertView != null) {
                    mainWareView = (CartMainWareView) convertView;
                } else {
                    mainWareView = new CartMainWareView(context);
                }
                mainWareView.setData(respCartItem, this.isEditMode, new CartActions());
                view = mainWareView;
                break;
            case CHILD_TYPE_SOLD_OUT:
                final CartSoldOutWareView soldOutWareView;
                RespCartItem soldOutCartItem = (RespCartItem) getChild(groupPos, childPos);
                if (convertView != null && convertView instanceof CartSoldOutWareView) {
                    soldOutWareView = (CartSoldOutWareView) convertView;
                } else {
                    soldOutWareView = new CartSoldOutWareView(context);
                }
                soldOutWareView.setData(soldOutCartItem, this.isEditMode, new CartActions());
                view = soldOutWareView;
                break;
            case CHILD_TYPE_BEST_OFFER:
                CartBestOffer4NGoodsLayout bestOffer4NGoodsLayout;
                RespCartItem bestOfferCartItem = (RespCartItem) getChild(groupPos, childPos);
                // The layout is reused only for the same group and child position with an
                // unchanged row count; otherwise a new one is built. Example: the row at group 3,
                // child 2 is tagged 3-2.
                final String bestOfferTag = groupPos + "-" + childPos;
                if (convertView == null || !(convertView instanceof CartBestOffer4NGoodsLayout)
                        || !bestOfferTag.equals(convertView.getTag())) {
                    bestOffer4NGoodsLayout = new CartBestOffer4NGoodsLayout(context);
                } else {
                    bestOffer4NGoodsLayout = (CartBestOffer4NGoodsLayout) convertView;
                    if (bestOffer4NGoodsLayout.isRowCountChanged(bestOfferCartItem)) {
                        bestOffer4NGoodsLayout = new CartBestOffer4NGoodsLayout(context);
                    }
                }
                bestOffer4NGoodsLayout.setData(bestOfferCartItem, isEditMode, new CartActions());
                bestOffer4NGoodsLayout.setShipType(isPickUp ? 2 : 1);
                bestOffer4NGoodsLayout.setTag(bestOfferTag);
                view = bestOffer4NGoodsLayout;
                break;
            case CHILD_TYPE_STORE_HEAD_SLAVE:
                final CartStoreHeadSlaveView cartStoreHeadSlaveView;
                RespCartStore data = (RespCartStore) getChild(groupPos, childPos);
                if (convertView != null && convertView instanceof CartStoreHeadSlaveView) {
                    cartStoreHeadSlaveView = (CartStoreHeadSlaveView) convertView;
                } else {
                    cartStoreHeadSlaveView = new CartStoreHeadSlaveView(context);
                }
                cartStoreHeadSlaveView.setData(data, this.showOutRange, isPickUp ? 2 : 1);
                view = cartStoreHeadSlaveView;
                break;
            case CHILD_TYPE_STORE_SETTLE:
                final CartStoreSettleView settleView;
                RespCartStore settleStore = (RespCartStore) getChild(groupPos, childPos);
                if (convertView instanceof CartStoreSettleView) {
                    settleView = (CartStoreSettleView) convertView;
                } else {
                    settleView = new CartStoreSettleView(context);
                }
                settleView.setData(settleStore, this.showOutRange, isPickUp, new CartActions());
                view = settleView;
                break;
            case CHILD_TYPE_PRE_ORDER_TIPS:
                final CartPreOrderSeparateTipsView tipsView;
                if (convertView != null && convertView instanceof CartPreOrderSeparateTipsView) {
                    tipsView = (CartPreOrderSeparateTipsView) convertView;
                } else {
                    tipsView = new CartPreOrderSeparateTipsView(context);
                }
                tipsView.setEdit(isEditMode);
                view = tipsView;
                break;
            default:
                TextView tv = new TextView(context);
                tv.setText("我是 default " + childType);
                view = tv;
                break;
        }
        return view;
    }

    /**
     * For store heads, countChildren starts at 1 for the address row, so it is never 0 and outside
     * edit mode a settle row is always added. Example: a type-1 group, a type-2 group of three
     * items (not pre-order) and a type-4 group give 1+1+3+1 = 6, plus settle makes 7.
     * Only-delivery heads have one child per item; other groups have none.
     */
    @Override
    public int getChildrenCount(int groupPos) {
        int childCount;
        int i = getGroupType(groupPos);
        if (i != GROUP_TYPE_STORE_HEAD) {
            if (i == GROUP_TYPE_STORE_HEAD_SLAVE && this.hasOnlyDelivery) {
                childCount = onlyDeliveryGroup.itemList.size();
            } else {
                childCount = 0;
            }
        } else {
            int count = countChildren(getGroup(groupPos), 1);
            if (!isEditMode && count != 0) {
                count++;
            }
            childCount = count;
        }
        return childCount;
    }

    /**
     * Must stay in step with getGroupType and getGroup, which walk the same sections in the same
     * order. The order is: top member banner (empty ticket name), out-of-range banner, store
     * sections, bottom member banner (non-empty ticket name), out-of-range jump. Edit mode removes
     * every banner.
     */
    @Override
    public int getGroupCount() {
        int count;
        if (isEmptyState) {
            count = 1;
        } else {
            String userPin = UserSessionManager.getInstance().getUser().getTicketName();
            count = 0;

            if (!showOutRange && !isEditMode && inRangeGroup != null && userPin.isEmpty()) {
                count = 1;
            }
            // 异常商品分组
            if (showOutRange && !isEditMode && outRangeGroup != null) {
                count++;
            }

            if (currentGroup != null && currentGroup.storeList != null && !currentGroup.storeList.isEmpty()) {
                List<RespCartStore> storeList = currentGroup.storeList;
                // Pickup layout: one divider/head pair for the first store unless hasPickUpOnly,
                // plus a divider/slave pair when there are only-delivery items. The count does not
                // depend on how many stores the list holds.
                if (isPickUp && !showOutRange && !isOverseas) {
                    if (this.hasPickUpOnly) {
                    } else {
                        count += 2;
                    }
                    if (this.hasOnlyDelivery) {
                        count += 2;
                    }
                } else {
                    // Delivery, the out-of-range list or an overseas tenant: two positions per
                    // store, divider then head.
                    count += (storeList.size() * 2);
                }
            }

            if (!showOutRange && !isEditMode && inRangeGroup != null && !userPin.isEmpty()) {
                count++;
            }
            if (!isEditMode && !showOutRange && outRangeGroup != null) {
                count++;
            }
        }
        return count;
    }

    @Override
    public long getGroupId(int groupPos) {
        return groupPos;
    }

    @Override
    public int getGroupType(int groupPos) {
        if (isEmptyState) {
            if (groupPos == 0) {
                return GROUP_TYPE_EMPTY;
            }
        } else {
            String userPin = UserSessionManager.getInstance().getUser().getTicketName();
            int flatIndex = 0;
            // The top banner shares the in-range condition with the bottom one; the ticket name
            // decides which of the two appears, so never both.
            if (!showOutRange && !isEditMode && inRangeGroup != null && userPin.isEmpty()) {
                if (groupPos == flatIndex) {
                    return GROUP_TYPE_MEMBER;
                }
                flatIndex = 1;
            }
            // 异常商品分组
            if (showOutRange && !isEditMode && outRangeGroup != null) {
                if (flatIndex == groupPos) {
                    return GROUP_TYPE_OUT_RANGE;
                }
                flatIndex++;
            }

            // 普通商品分组
            if (currentGroup != null && currentGroup.storeList != null && !currentGroup.storeList.isEmpty()) {
                List<RespCartStore> storeList = currentGroup.storeList;
                if (isPickUp && !showOutRange && !isOverseas) {
                    if (this.hasPickUpOnly) {
                    } else {
                        if (flatIndex == groupPos) {
                            return GROUP_TYPE_DIVIDER;
                        }
                        if (flatIndex + 1 == groupPos) {
                            return GROUP_TYPE_STORE_HEAD;
                        }
                        flatIndex += 2;
                    }
                    if (this.hasOnlyDelivery) {
                        if (flatIndex == groupPos) {
                            return GROUP_TYPE_DIVIDER;
                        }
                        if (flatIndex + 1 == groupPos) {
                            return GROUP_TYPE_STORE_HEAD_SLAVE;
                        }
                        flatIndex += 2;
                    }
                } else {
                    // Within the store section, even offsets are dividers and odd offsets are
                    // heads.
                    for (int h = 0; h < storeList.size() * 2; h++) {
                        if (flatIndex == groupPos) {
                            return (h % 2 == 0) ? GROUP_TYPE_DIVIDER : GROUP_TYPE_STORE_HEAD;
                        }
                        flatIndex++;
                    }
                }
            }

            if (!showOutRange && !isEditMode && inRangeGroup != null && !userPin.isEmpty()) {
                if (flatIndex == groupPos) {
                    return GROUP_TYPE_MEMBER;
                }
                flatIndex++;
            }

            // The jump row is the last group and appears only in the in-range list when an
            // out-of-range group exists.
            if (!isEditMode && !showOutRange && outRangeGroup != null) {
                if (flatIndex == groupPos) {
                    return GROUP_TYPE_OUT_RANGE_JUMP;
                }
            }

        }
        // Also the result for any position past the last group, and for every position except 0 in
        // the empty state.
        return NO_TYPE;
    }

    @Override
    public int getGroupTypeCount() {
        return GROUP_TYPE_COUNT;
    }

    @Override
    public View getGroupView(int groupPos, boolean isExpanded, View convertView, ViewGroup parent) {
        View view;
        final int type = getGroupType(groupPos);
        switch (type) {
            case GROUP_TYPE_EMPTY:
                EmptyView emptyView;
                if (convertView instanceof EmptyView) {
                    emptyView = (EmptyView) convertView;
                } else {
                    emptyView = new EmptyView(context);
                }
                if (pageState == STATE_NETWORK_ERROR) {//网络异常
                    emptyView.setImage(R.drawable.icon_empty_network_error);
                    emptyView.getSubContentView().setVisibility(View.GONE);
                    emptyView.setTitle(context.getString(R.string.network_error_retry));
                    emptyView.setButtonVisible(View.VISIBLE);
                    emptyView.setButtonText(context.getString(R.string.net_work_try));
                    emptyView.setPageBackground();
                    emptyView.setRefreshButtonClickLinstener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (page != null) {
                                page.showLoadingDialog();
                            }
                            CartManager.getInstance().queryCart(true);
                        }
                    });
                    // emptyview 高度为屏幕高度减去状态栏高度和 action bar 高度
                    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                    int width = wm.getDefaultDisplay().getWidth();
                    int height = wm.getDefaultDisplay().getHeight() - DensityUtils.getStatusBarHeight(context) - context.getResources()
                            .getDimensionPixelSize(R.dimen.action_bar_height2x);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, height);
                    view = emptyView;
                    view.setLayoutParams(lp);
                    break;
                }
                // Plain empty cart: the view fills the list's current height, and its button goes
                // to the e-commerce home or the regular home depending on the cart page
                // configuration.
                emptyView.setImage(R.drawable.icon_empty_shop_cart);
                emptyView.setTitle(context.getString(R.string.cart_no_ware_tip), R.style.SecondaryFontBold22);
                emptyView.getSubContentView().setVisibility(View.GONE);
                emptyView.setButtonVisible(View.VISIBLE);
                emptyView.setButtonText(context.getString(R.string.cart_goto_buy));
                emptyView.setPageBackground(R.drawable.common_white_12);
                emptyView.setRefreshButtonClickLinstener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (AppConfigHolder.getInstance().getCartPageView().isEcomeInterfaceUse()) {
                            GANavigator.getInstance().forward("app://ecomHome?@animate=null&@jump=false");
                        } else {
                            GANavigator.getInstance().forward("app://home?@animate=null&@jump=true");
                        }
                    }
                });
                int height = listView.getHeight();
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
                view = emptyView;
                view.setLayoutParams(lp);
                break;
            case GROUP_TYPE_MEMBER:
                final CartMemberView memberView;
                if (convertView instanceof CartMemberView) {
                    memberView = (CartMemberView) convertView;
                } else {
                    memberView = new CartMemberView(context);
                }
                // Member info is refreshed on every bind, including for recycled views.
                memberView.refreshMemberInfo();
                view = memberView;
                break;
            case GROUP_TYPE_OUT_RANGE:
                final CartOutRangeView outRangeView;
                if (convertView instanceof CartOutRangeView) {
                    outRangeView = (CartOutRangeView) convertView;
                } else {
                    outRangeView = new CartOutRangeView(context);
                }
                view = outRangeView;
                break;
            case GROUP_TYPE_DIVIDER:
                // The tag ties a divider to its group position, so a recycled divider is reused
                // only at the same position. The line is hidden at position 0 so the first row has
                // none above it.
                String tag = "store-divider-" + groupPos;
                if (convertView == null || !tag.equals(convertView.getTag())) {
                    convertView = LayoutInflater.from(context).inflate(
                            R.layout.cart_store_divider_view, parent, false);
                    convertView.setTag(tag);
                }
                convertView.findViewById(R.id.cart_group_divider).setVisibility(
                        groupPos == 0 ? View.GONE : View.VISIBLE);
                view = convertView;
                break;
            case GROUP_TYPE_STORE_HEAD:
                final CartStoreHeadView headView;
                if (convertView instanceof CartStoreHeadView) {
                    headView = (CartStoreHeadView) convertView;
                } else {
                    headView = new CartStoreHeadView(context);
                }
                headView.setData(getGroup(groupPos), this.showOutRange, isPickUp ? 2 : 1);
                view = headView;
                break;
            case GROUP_TYPE_STORE_HEAD_SLAVE:
                final CartStoreHeadSlaveView slaveView;
                if (convertView instanceof CartStoreHeadSlaveView) {
                    slaveView = (CartStoreHeadSlaveView) convertView;
                } else {
                    slaveView = new CartStoreHeadSlaveView(context);
                }
                slaveView.setData(getGroup(groupPos), this.showOutRange, isPickUp ? 2 : 1);
                view = slaveView;
                break;
            case GROUP_TYPE_OUT_RANGE_JUMP:
                final CartOutRangeJumpView outRangeJumpView;
                if (convertView instanceof CartOutRangeJumpView) {
                    outRangeJumpView = (CartOutRangeJumpView) convertView;
                } else {
                    outRangeJumpView = new CartOutRangeJumpView(context);
                }
                // outRangeGroup is non-null here, because this type is returned only when it is
                // set.
                outRangeJumpView.bind(this.isEditMode, this.outRangeGroup.rangeTitle,
                        this.outRangeGroup.rangeTip, this.hasOnlyDelivery, page.isDelivery());
                view = outRangeJumpView;
                break;
            default:
                view = null;
                break;
        }
        return view;
    }

    /**
     * Does nothing without currentGroup; otherwise sets the edit mark on every ware in it and
     * redraws.
     */
    public void setAllEditSelected(boolean flag) {
        if (currentGroup != null) {
            currentGroup.setEditSelectRecursively(flag);
            notifyDataSetChanged();
        }
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Main entry for a new cart response, and the order matters. Flags and range groups come
     * first, then addresses, pickup flags, sticky views, the flat index and the promotion
     * comparison, each reading what the step before set. Last it refreshes and expands every
     * group, which the flat positions of rebuildStickyIndex assume. listView must already be set.
     */
    public void setCartData(RespCartData data) {
        this.isPickUp = (data.shipmentType == 2);
        this.isOverseas = (AppConfig.isHkTenant() || AppConfig.isSgTenant());

        this.inRangeGroup = null;
        this.outRangeGroup = null;

        changedFlag = -1;
        List<RespCartStoreGroup> storeGroupList = data.storeGroupList;
        if (storeGroupList != null) {
            changedFlag = data.changedGiftOrTradeFlag;
            // When several groups share a rangeFlag, the last one in the list is kept.
            for (RespCartStoreGroup g : storeGroupList) {
                if (g.rangeFlag == 1) {
                    this.inRangeGroup = g;
                }
                if (g.rangeFlag == 0) {
                    this.outRangeGroup = g;
                }
            }

            this.isEmptyState = false;
            this.currentGroup = this.showOutRange ? this.outRangeGroup : this.inRangeGroup;


            // With no group selected for the current range, none of the steps below runs, and the
            // caches and index keep the previous response's data.
            if (this.currentGroup != null) {
                List<RespCartStore> storeList = currentGroup.storeList;
                attachAddresses(storeList);
                updatePickUpState(storeList);
                rebuildStickyViews();
                rebuildStickyIndex();
                syncPromotionSelections();
            }
        } else {
            this.isEmptyState = true;
        }
        notifyDataSetChanged();
        for (int i = 0; i < getGroupCount(); i++) {
            listView.expandGroup(i);
        }
    }

    /**
     * Every child reports itself as not selectable; rows act through their CartActions callbacks.
     */
    @Override
    public boolean isChildSelectable(int groupPositoin, int childPosition) {
        return false;
    }

    /**
     * Can turn the empty state on but never off; setCartData clears it when a response with store
     * groups arrives.
     */
    public void setPageState(int pageState) {
        this.pageState = pageState;
        if (inRangeGroup == null && outRangeGroup == null) {
            isEmptyState = true;
        }
        notifyDataSetChanged();
    }

    /**
     * Entering edit mode clears every edit mark and calls the listener with onEditMode(false);
     * leaving it keeps the marks. Both directions change which groups and settle rows exist, so
     * every group is expanded again.
     */
    public void setEditMode(boolean editMode) {
        if (isEditMode == editMode) {
            return;
        }

        this.isEditMode = editMode;

        if (isEditMode) {
            if (currentGroup != null) {
                currentGroup.setEditSelectRecursively(false);
                editSelectedStores.clear();
                if (selectionListener != null) {
                    selectionListener.onEditMode(false);
                }
            }
        }
        notifyDataSetChanged();

        for (int i = 0; i < getGroupCount(); i++) {
            listView.expandGroup(i);
        }
    }

    public void setLoadingFlag(boolean isLoading) {
        this.isLoading = isLoading;
    }

    public void setSelectionListener(CartSelectionListener listener) {
        this.selectionListener = listener;
    }

    /**
     * Reads store, vender, promotion id and name, and the best-offer flag from the URL's query
     * parameters, then opens GiftSelectDialog; a missing mBestoffer parses as false. An empty URL
     * or one without parameters does nothing. Dismissing the dialog reloads the cart.
     */
    public final void showGiftSelector(String url) {
        if (!TextUtils.isEmpty(url)) {
            UrlInfo info = UrlDecoder.decodeUrl(url);
            if (info != null && info.params != null && info.params.size() > 0) {
                Map<String, String> param = info.params;
                final String storeId = param.get("mStoreId");
                final String venderId = param.get("mVenderId");
                final String proId = param.get("mValue");
                final String proName = param.get("mProName");
                final boolean isBestPromotion = Boolean.parseBoolean(param.get("mBestoffer"));
                final GiftSelectDialog dlg = new GiftSelectDialog(context, null, storeId, venderId,
                        proId, isBestPromotion, false, true, null, isPickUp ? 2 : 1);
                dlg.show();
                dlg.setOnDismissListener((di) -> {
                    onGiftDialogDismissed(di);
                });
                TradeTracker.trackSelectPromotion(proId, proName);
            }
        }
    }

    /**
     * Single-button notice that closes only through its confirm button, since back presses and
     * outside taps are disabled.
     */
    public final void showConfirmDialog(String message) {
        final CommonDialog dialog = new CommonDialog(this.context);
        dialog.setTitle("");
        dialog.setMessage(message);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setConfirmColor(this.context.getColor(
                R.color.color_app_main));
        dialog.setConfirmButton(this.context.getString(R.string.common_confirm2),
                v -> dialog.dismiss());
        dialog.setMessageFocusable(true);
        dialog.show();
    }

    /**
     * action_type is 0 when selecting all and 1 when clearing.
     */
    public final void trackSelectAll(boolean isSelect) {
        HashMap<String, String> trackInfo = new HashMap<>();
        trackInfo.put("action_type", isSelect ? "0" : "1");
        Analytics.logTaggedEventWithParams("", "Cart_Select_All_Click", "Cart_Select_All_Click", trackInfo);
    }

    /**
     * Both arguments must be non-null. Two missing coupon modules are equal. Otherwise a module
     * without coupon data counts as amount 0 with a null list, and the checked amount, the checked
     * codes and then the voucher state must all match.
     */
    public final boolean isCheckInfoSame(RespBaseCheckInfoVOS thisVOS, RespBaseCheckInfoVOS thatVOS) {
        RespBaseCartCoupon thisCartCoupon = thisVOS.couponModule;
        RespBaseCartCoupon thatCartCoupon = thatVOS.couponModule;
        if (thisCartCoupon == null && thatCartCoupon == null) {
            return true;
        }

        List<Valid> thisValids = null;
        int thisCheckedCouponAmounts = 0;
        if (thisCartCoupon != null && thisCartCoupon.coupon != null) {
            thisValids = thisCartCoupon.coupon.valid;
            thisCheckedCouponAmounts = thisCartCoupon.coupon.checkedCouponAmount;
        }
        List<Valid> thatValids = null;
        int thatCheckedCouponAmounts = 0;
        if (thatCartCoupon != null && thatCartCoupon.coupon != null) {
            thatValids = thatCartCoupon.coupon.valid;
            thatCheckedCouponAmounts = thatCartCoupon.coupon.checkedCouponAmount;
        }

        if (thisCheckedCouponAmounts != thatCheckedCouponAmounts) {
            return false;
        }

        if (isSameCouponSelection(thisValids, thatValids)) {
            return isSameVoucherState(thisCartCoupon, thatCartCoupon);
        } else {
            return false;
        }
    }

    /**
     * Null against null is equal; null against a list, or lists of different length, are not.
     * Otherwise each code checked in the first list must appear among the codes checked in the
     * second, and two lists with nothing checked are equal.
     */
    public final boolean isSameCouponSelection(List<Valid> valids1, List<Valid> valids2) {
        if (valids1 == null && valids2 == null) {
            return true;
        }
        if (valids1 != null && valids2 != null) {
            if (valids1.size() != valids2.size()) {
                return false;
            }
            List<String> selectedCoupons = new ArrayList<>();
            for (Valid valid : valids1) {
                if (valid.checked) {
                    selectedCoupons.add(valid.couponCode);
                }
            }
            List<String> selectedCoupons2 = new ArrayList<>();
            for (Valid valid : valids2) {
                if (valid.checked) {
                    selectedCoupons2.add(valid.couponCode);
                }
            }
            if (selectedCoupons.isEmpty()) {
                return selectedCoupons2.isEmpty();
            } else if (selectedCoupons2.isEmpty()) {
                return false;
            } else {
                for (String s : selectedCoupons) {
                    if (!selectedCoupons2.contains(s)) {
                        return false;
                    }
                }
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Same rules as isSameCouponSelection, except a voucher counts as selected when its
     * selectCount is above 0, and vouchers are compared by fullUUID.
     */
    public final boolean isSameVoucherSelection(List<VoucherBean> thisSelected,
                                           List<VoucherBean> thatSelected) {
        if (thisSelected == null && thatSelected == null) {
            return true;
        }
        if (thisSelected != null && thatSelected != null) {
            if (thisSelected.size() != thatSelected.size()) {
                return false;
            }
            List<String> thisFullUUIDs = new ArrayList<>();
            for (VoucherBean bean : thisSelected) {
                if (bean.selectCount > 0) {
                    thisFullUUIDs.add(bean.fullUUID);
                }
            }
            List<String> thatFullUUIDs = new ArrayList<>();
            for (VoucherBean bean : thatSelected) {
                if (bean.selectCount > 0) {
                    thatFullUUIDs.add(bean.fullUUID);
                }
            }
            if (thisFullUUIDs.isEmpty()) {
                return thatFullUUIDs.isEmpty();
            } else if (thatFullUUIDs.isEmpty()) {
                return false;
            } else {
                for (String voucherId : thisFullUUIDs) {
                    if (!thatFullUUIDs.contains(voucherId)) {
                        return false;
                    }
                }
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Keeps one settle view per store id in stickyFoots. A cached view with a bound store is
     * rebound only when isSettleViewChanged reports a difference; otherwise a new view is built,
     * bound and stored.
     */
    public void updateSettleView(RespCartStore store, boolean showOutRange, CartActions actions) {
        if (store == null) {
            return;
        }
        CartStoreSettleView currentView = stickyFoots.get(store.storeId);
        if (currentView != null && currentView.cartStore != null) {
            if (isSettleViewChanged(currentView, store)) {
                currentView.setData(store, showOutRange, isPickUp, actions);
            }
        } else {
            currentView = new CartStoreSettleView(context);
            currentView.setData(store, showOutRange, isPickUp, actions);
            stickyFoots.put(store.storeId, currentView);
        }
        StringBuilder append = new StringBuilder().append("mStickyFoots ").append(stickyFoots.toString());
    }

    /**
     * Edit mode never builds or updates heads. A missing entry, or one holding a slave view, is
     * replaced by a new CartStoreHeadView; a matching one is rebound only when isHeadChanged says
     * so.
     */
    public void updateStickyHead(RespCartStore head) {
        if (head == null || isEditMode) {
            return;
        }

        CartStoreItem stickyHead = stickyHeads.get(head.storeId);
        if (stickyHead == null || !(stickyHead instanceof CartStoreHeadView)) {
            stickyHead = new CartStoreHeadView(context);
            stickyHead.setData(head, showOutRange, isPickUp ? 2 : 1, true);
            stickyHeads.put(head.storeId, stickyHead);
        } else if (isHeadChanged(stickyHead, head)) {
            stickyHead.setData(head, showOutRange, isPickUp ? 2 : 1, true);
        }
        StringBuilder append = new StringBuilder().append("mStickyHeads ").append(stickyHeads.toString());
    }

    /**
     * Slave counterpart of updateStickyHead. Both share stickyHeads, so for the same store id each
     * call replaces the other's view class.
     */
    public void updateStickyHeadSlave(RespCartStore head) {
        if (head == null || isEditMode) {
            return;
        }

        CartStoreItem stickyHead = stickyHeads.get(head.storeId);
        if (stickyHead == null || !(stickyHead instanceof CartStoreHeadSlaveView)) {
            stickyHead = new CartStoreHeadSlaveView(context);
            stickyHead.setData(head, showOutRange,
                    isPickUp ? 2 : 1,
                    true);
            stickyHeads.put(head.storeId, stickyHead);
        } else if (isHeadChanged(stickyHead, head)) {
            stickyHead.setData(head, showOutRange,
                    isPickUp ? 2 : 1,
                    true);
        }
    }

    /**
     * Clears both caches first, so during a rebuild every view is built new; the change checks
     * only matter for updates made outside a rebuild. Each store gets a settle view and, outside
     * edit mode, a head view.
     */
    public final void rebuildStickyViews() {
        if (this.currentGroup == null || this.currentGroup.storeList == null) {
            return;
        }
        stickyHeads.clear();
        stickyFoots.clear();
        for (int i = 0; i < this.currentGroup.storeList.size(); i++) {
            RespCartStore store = this.currentGroup.storeList.get(i);
            this.updateStickyHead(store);
            this.updateSettleView(store, showOutRange, new CartActions());
        }
    }

    /**
     * Walks the store's item groups in list order, counting rows from startIndex, and keeps the
     * object at childPos. The loop never stops early, so position ends as the number of rows
     * walked. Every group type must count rows exactly as countChildren and resolveChildType do,
     * or rows get data of the wrong kind.
     */
    public final ChildResult resolveChild(RespCartStore store, int childPos, int startIndex,
                                     Object firstValue) {
        Object result = firstValue;
        int walk = startIndex;
        ChildResult childResult = new ChildResult();
        childResult.value = result;
        childResult.position = walk;
        if (store == null || store.itemGroupList == null) {
            return childResult;
        }

        for (int i = 0; i < store.itemGroupList.size(); i++) {
            RespCartItemGroup group = store.itemGroupList.get(i);

            if (group != null && group.itemGroupType == 1) {
                if (walk == childPos) {
                    result = group;
                }
                walk++;
            }

            if (group != null && group.itemGroupType == 2) {
                // A pre-order store gets one tips row ahead of its wares, bound to the store.
                if (store.performanceType == PerformanceType.PRE_ORDER.getType()) {
                    if (walk == childPos) {
                        result = store;
                    }
                    walk++;
                }

                if (group.itemList != null) {
                    for (int j = 0; j < group.itemList.size(); j++) {
                        if (walk == childPos) {
                            result = group.itemList.get(j);
                        }
                        walk++;
                    }
                }
            }

            if (group != null && group.itemGroupType == 3) {
                if (walk == childPos) {
                    result = group;
                }
                walk++;
            }

            if (group != null && group.itemGroupType == 4) {
                if (walk == childPos) {
                    result = group;
                }
                walk++;
            }

            if (group != null && group.itemGroupType == 5) {
                if (walk == childPos) {
                    result = group;
                }
                walk++;
            }
        }

        childResult.value = result;
        childResult.position = walk;

        return childResult;
    }

    /**
     * Counts rows by the same rules: one row each for item groups of types 1, 3, 4 and 5, and for
     * type 2 an optional pre-order tips row plus one row per item. Other types and null groups add
     * nothing.
     */
    public final int countChildren(RespCartStore store, int startCount) {
        int count = startCount;
        if (store == null || store.itemGroupList == null) {
            return count;
        }

        for (int i = 0; i < store.itemGroupList.size(); i++) {
            RespCartItemGroup group = store.itemGroupList.get(i);

            if (group != null && group.itemGroupType == 1) {
                count++;
            }

            if (group != null && group.itemGroupType == 2) {
                if (store.performanceType == PerformanceType.PRE_ORDER.getType()) {
                    count++;
                }
                if (group.itemList != null) {
                    count += group.itemList.size();
                }
            }

            if (group != null && group.itemGroupType == 3) {
                count++;
            }

            if (group != null && group.itemGroupType == 4) {
                count++;
            }

            if (group != null && group.itemGroupType == 5) {
                count++;
            }
        }

        return count;
    }

    /**
     * Type counterpart of resolveChild. Example, not pre-order, groups [type 1, type 2 holding a
     * main item then a gift item, type 5]: child 1 is the redeem prompt, 2 a main ware, 3 a best
     * offer, 4 the offers result, and the walk ends at 5.
     */
    public final ChildResult resolveChildType(RespCartStore store, int childPos, int startIndex,
                                         int firstType) {
        int walk = startIndex;
        int result = firstType;
        ChildResult childResult = new ChildResult();
        childResult.value = firstType;
        childResult.position = walk;
        if (store == null || store.itemGroupList == null) {
            return childResult;
        }

        for (int i = 0; i < store.itemGroupList.size(); i++) {
            RespCartItemGroup group = store.itemGroupList.get(i);

            if (group != null && group.itemGroupType == 1) {
                if (walk == childPos) {
                    result = CHILD_TYPE_REDEEM_OFFERS_PROMPT;
                }
                walk++;
            }

            if (group != null && group.itemGroupType == 2) {
                if (store.performanceType == PerformanceType.PRE_ORDER.getType()) {
                    if (walk == childPos) {
                        result = CHILD_TYPE_PRE_ORDER_TIPS;
                    }
                    walk++;
                }

                List<RespCartItem> items = group.itemList;
                if (items != null) {
                    for (int j = 0; j < items.size(); j++) {
                        RespCartItem item = items.get(j);

                        // Main items are plain ware rows, gift items use the best-offer layout,
                        // and promotion items and any other or null item use the sold-out layout.
                        if (item != null && item.itemType == ITEM_TYPE_MAIN) {
                            if (walk == childPos) {
                                result = CHILD_TYPE_MAIN_WARE;
                            }
                            walk++;
                        }

                        if (item != null && item.itemType == ITEM_TYPE_GIFT) {
                            if (walk == childPos) {
                                result = CHILD_TYPE_BEST_OFFER;
                            }
                            walk++;
                        }

                        if (item != null && item.itemType == ITEM_TYPE_PROMOTION) {
                            if (walk == childPos) {
                                result = CHILD_TYPE_SOLD_OUT;
                            }
                            walk++;
                        }

                        if (item == null || (item.itemType != ITEM_TYPE_MAIN
                                && item.itemType != ITEM_TYPE_GIFT
                                && item.itemType != ITEM_TYPE_PROMOTION)) {
                            if (walk == childPos) {
                                result = CHILD_TYPE_SOLD_OUT;
                            }
                            walk++;
                        }
                    }
                }
            }

            if (group != null && group.itemGroupType == 3) {
                if (walk == childPos) {
                    result = CHILD_TYPE_REDEEM_WARES;
                }
                walk++;
            }

            if (group != null && group.itemGroupType == 4) {
                if (walk == childPos) {
                    result = CHILD_TYPE_GIFT_WARES;
                }
                walk++;
            }

            if (group != null && group.itemGroupType == 5) {
                if (walk == childPos) {
                    result = CHILD_TYPE_OFFERS_RESULT;
                }
                walk++;
            }

        }

        childResult.value = result;
        childResult.position = walk;
        return childResult;
    }

    /**
     * value is what the walk found at the requested child, or the first value when nothing
     * matched. position is the row count the walk reached.
     */
    public class ChildResult {
        public Object value;
        public int position;

        public ChildResult() {

        }
    }

    /**
     * Callback target for every row view. It reads the enclosing adapter's flags and page, sends
     * cart changes through CartManager and navigates through GANavigator.
     */
    public class CartActions implements CartActionListener {
        @Override
        public void onForward(String forwardUrl) {
            // Adds the current store performance type (2 for pickup, 1 for delivery) when the URL
            // lacks it. The '&' requires the URL to already have a query string.
            if (!forwardUrl.contains("storePerformanceType")) {
                forwardUrl = forwardUrl + "&storePerformanceType=" + (isPickUp ? 2 : 1);
            }
            TradeTracker.trackPromotionDialog(forwardUrl);
            GANavigator.getInstance().forward(forwardUrl);
        }

        @Override
        public void onMessage(String msg) {
            showGiftSelector(msg);
        }

        /**
         * Checkout button. It stops with a toast when nothing is checked and starts login for a
         * user who is not logged in. The address is the store's own cached one in the out-of-range
         * list, else the selected address. Delivery goes through settleStoreWithAddress and pickup
         * through settleStore, and loadYlfInfo runs afterwards in both cases.
         */
        @Override
        public synchronized void onStoreSelected(RespCartStore cartStore) {
            new CartTracker(context).trackCartClick("去结算");
            if (cartStore.checkedCount == 0) {
                CommonToast.showAlert(context, context.getString(R.string.cart_manage_no_ware_selected),
                        0);
                return;
            }

            if (!UserSessionManager.getInstance().getUser().isLoggedIn()) {
                UserSessionManager.getInstance().getUser().login();
                return;
            }

            AddrBean addrBean = null;
            if (showOutRange) {
                addrBean = cartStore.addrBean;
            } else {
                addrBean = AddressManager.getInstance().getService().getSelectedAddress();
            }
            if (page.isDelivery()) {
                settleStoreWithAddress(cartStore, addrBean);
            } else {
                settleStore(cartStore);
            }

            loadYlfInfo();
        }

        /**
         * Store-level check box, refused with a toast when the store has no valid ware. The
         * request carries the negation of the box's current state; without a box only the loading
         * dialog appears.
         */
        @Override
        public synchronized void onStoreChecked(RespCartStore cartStore, CheckBox checkBox) {
            if (!cartStore.hasWareValid()) {
                CommonToast.showAlert(context,
                        context.getString(R.string.cart_manage_no_ware_valid), 0);
                return;
            }
            if (page != null) {
                page.showLoadingDialog();
            }
            if (checkBox != null) {
                final boolean isChecked = checkBox.isChecked();
                CartManager.getInstance().updateStoreCart(cartStore.storeId,
                        CartRequestBuilder.buildCheckedStoreRequest(cartStore, !isChecked));
            }
        }

        /**
         * Bulk delete after confirmation. Every ware is sent with count 0 under the first ware's
         * store id, and tradeProId must parse as a long or Long.parseLong throws. A null or empty
         * list still sends one store entry with an empty id and no wares.
         */
        @Override
        public void onWaresDeleted(final List<RespCartWare> waresDeleted) {
            final CommonDialog dialog = new CommonDialog(context);
            dialog.setMessage(context.getString(R.string.cart_delete_confirm));
            dialog.setCancelColor(context.getResources().getColor(
                    R.color.color_app_main));
            dialog.setConfirmColor(context.getResources().getColor(
                    R.color.color_app_main));
            dialog.setCancelButton(context.getString(R.string.cart_delete_cancel), v -> dialog.dismiss());
            dialog.setConfirmButton(context.getString(R.string.cart_delete_sure), v -> {
                dialog.dismiss();
                BasePage page = (BasePage) GANavigator.getInstance().getTopPage();
                if (page != null) {
                    page.showLoadingDialog();
                }
                final ReqStore reqStore = new ReqStore();
                List<ReqWare> wares = new ArrayList<>();
                String storeId = "";
                if (waresDeleted != null && waresDeleted.size() > 0) {
                    storeId = waresDeleted.get(0).storeId;
                    for (RespCartWare item : waresDeleted) {
                        ReqWare ware = new ReqWare(item.skuId, storeId, 0, 1, item.getSkuType(), item.comboUUID);
                        ware.tradeProId = Long.parseLong(item.tradeProId);
                        ware.beforeCount = item.count;
                        wares.add(ware);
                    }
                }
                final List<ReqStore> storeList = new ArrayList<>();
                reqStore.erpStoreId = storeId;
                reqStore.wares = wares;
                storeList.add(reqStore);
                CartManager.getInstance().updateStoreCart(storeId, storeList);
            });
            dialog.show();
        }

        /**
         * Promotion items are removed at once; any other item asks for confirmation first.
         */
        @Override
        public synchronized void onItemRemoved(final RespCartItem cartItem, RespCartWare cartWare) {
            if (cartItem.itemType == ITEM_TYPE_PROMOTION) {
                trackWareDelete(cartItem, cartWare);
            } else {
                final CommonDialog dialog = new CommonDialog(context);
                dialog.setMessage(context.getString(R.string.cart_delete_confirm));
                dialog.setCancelColor(context.getResources().getColor(
                        R.color.color_app_main));
                dialog.setConfirmColor(context.getResources().getColor(
                        R.color.color_app_main));
                dialog.setCancelButton(context.getString(R.string.cart_delete_cancel),
                        v -> dialog.dismiss());
                dialog.setConfirmButton(context.getString(R.string.cart_delete_sure),
                        (v) -> confirmWareDelete(dialog, cartItem, cartWare, v));
                dialog.show();
            }

        }

        public final void confirmWareDelete(CommonDialog dialog, RespCartItem cartItem,
                                       RespCartWare cartWare, View v) {
            dialog.dismiss();
            trackWareDelete(cartItem, cartWare);
        }

        /**
         * Sends the delete request for the ware together with an OrderDetail filled from the ware.
         * An exception while filling it is printed, and the request is still sent with whatever
         * was set.
         */
        public final void trackWareDelete(RespCartItem cartItem, RespCartWare respCartWare) {
            BasePage page = (BasePage) GANavigator.getInstance().getTopPage();
            if (page != null) {
                page.showLoadingDialog();
            }
            // The simple class name of the top page, or empty when there is none.
            String topPage = "";
            if (GANavigator.getInstance() != null && GANavigator.getInstance().getTopPage() != null) {
                topPage = GANavigator.getInstance().getTopPage().getClass().getSimpleName();
            }
            OrderDetail orderDetail = new OrderDetail();
            try {
                ProductInfo product = new ProductInfo();
                product.id = respCartWare.storeId;
                product.name = respCartWare.venderId;
                product.imageUrl = respCartWare.skuId;
                product.tag = topPage;
                product.hot = false;
                product.rank = respCartWare.count;
                if (respCartWare.wareStatus != null) {
                    product.type = respCartWare.wareStatus.abnormalState;
                }
                orderDetail.product = product;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            CartManager.getInstance().updateStoreCartWithCoupon(respCartWare.storeId,
                    CartRequestBuilder.buildDeleteRequest(cartItem, respCartWare.skuId, respCartWare.comboUUID), orderDetail);
        }

        /**
         * Sends the count change together with tracking data. hot is true for an increase and rank
         * is the size of the change, so 2 to 5 gives hot true and rank 3, and 5 to 2 gives hot
         * false and rank 3.
         */
        @Override
        public synchronized void onItemChanged(RespCartItem cartItem, RespCartWare cartWare,
                                               int oldCount, int newCount) {
            BasePage page = (BasePage) GANavigator.getInstance().getTopPage();
            if (page != null) {
                page.showLoadingDialog();
            }
            String topPage = "";
            if (GANavigator.getInstance() != null && GANavigator.getInstance().getTopPage() != null) {
                topPage = GANavigator.getInstance().getTopPage().getClass().getSimpleName();
            }
            OrderDetail orderDetail = new OrderDetail();
            try {
                ProductInfo product = new ProductInfo();
                product.id = cartWare.storeId;
                product.name = cartWare.venderId;
                product.imageUrl = cartWare.skuId;
                product.tag = topPage;
                product.hot = (newCount - oldCount) > 0;
                product.rank = Math.abs(newCount - oldCount);
                if (cartWare.wareStatus != null) {
                    product.type = cartWare.wareStatus.abnormalState;
                }
                orderDetail.product = product;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            CartManager.getInstance().updateStoreCartWithCoupon(cartWare.storeId,
                    CartRequestBuilder.buildEditCountRequest(cartItem, cartWare.skuId, oldCount, newCount), orderDetail);
        }

        /**
         * In edit mode the selection stays local and currentGroup must be set. The item's mark
         * flips and the box follows it. The listener gets onEditMode with whether all wares are
         * marked (false when none is) and onSelectAll with whether any is. Outside edit mode the
         * check goes to the server for the item's store with the negated box state.
         */
        @Override
        public synchronized void onItemChecked(RespCartItem cartItem, CheckBox checkBox,
                                               boolean isEditMode) {
            if (isEditMode) {
                boolean isEnabled = false;
                boolean isAllWareSelected = false;
                if (cartItem != null && checkBox != null) {
                    cartItem.isEditSelected = !cartItem.isEditSelected;
                    checkBox.setChecked(cartItem.isEditSelected);
                }
                isEnabled = currentGroup.isAnyEditWareSelected();
                if (isEnabled) {
                    isAllWareSelected = currentGroup.isAllEditWareSelected();
                }
                if (selectionListener != null) {
                    selectionListener.onEditMode(isAllWareSelected);
                    selectionListener.onSelectAll(isEnabled);
                }
            } else {
                if (page != null) {
                    page.showLoadingDialog();
                }
                if (checkBox != null) {
                    final boolean isChecked = checkBox.isChecked();
                    CartManager.getInstance().updateStoreCart(cartItem.getStoreId(),
                            CartRequestBuilder.buildCheckedItemRequest(cartItem, !isChecked));
                }
            }
        }

        /**
         * Sends the promotion's selected trade wares with their counts; a checked box (checkSate
         * 1) sends flag 0, otherwise 1. Without selected wares an empty store entry is sent under
         * an empty store id, and a null promotion sends an empty list.
         */
        @Override
        public void onPromotionChecked(RespCartPromotion promotion, CheckBox checkBox) {
            if (page != null) {
                page.showLoadingDialog();
            }
            if (checkBox != null) {
                boolean check = checkBox.isChecked();
                int checkSate = check ? 1 : 0;

                List<ReqStore> storeList = new ArrayList<>();
                String storeId = "";
                if (promotion != null) {
                    ReqStore selectPromotion = new ReqStore();
                    List<ReqWare> wares = new ArrayList<>();
                    if (promotion.promotionTrade != null
                            && promotion.promotionTrade.selectedTradeWareList != null
                            && promotion.promotionTrade.selectedTradeWareList.size() > 0) {
                        List<RespCartWare> selectWares = promotion.promotionTrade.selectedTradeWareList;
                        storeId = selectWares.get(0).storeId;
                        for (RespCartWare item : selectWares) {
                            ReqWare ware = new ReqWare(item.skuId, item.storeId, item.count,
                                    (checkSate == 1) ? 0 : 1, item.getSkuType(), item.comboUUID);
                            ware.tradeProId = Long.parseLong(item.tradeProId);
                            ware.beforeCount = item.count;
                            wares.add(ware);
                        }
                        selectPromotion.erpStoreId = storeId;
                        selectPromotion.wares = wares;
                    }
                    storeList.add(selectPromotion);
                }
                CartManager.getInstance().updateStoreCart(storeId, storeList);
            }
        }

        /**
         * Opens the similar-items page for the ware.
         */
        @Override
        public synchronized void onWareDeleted(RespCartWare respCartWare) {
            openSimilarPage(respCartWare);
        }

        /**
         * A combo opens the combo dialog, which needs context to be a FragmentActivity. When
         * wareStatus is present, a combo flagged invalid or with stock below 1 is ignored. Any
         * other ware opens the detail page, with isComboWare passed as its special-ware flag, so
         * those wares are skipped there.
         */
        @Override
        public synchronized void onWareImageClick(RespCartWare ware, boolean isComboWare,
                                                  View wareImageView, View wareNameView,
                                                  View stInfoLayoutView) {
            if (ware.isCombo()) {
                if (ware.wareStatus != null && (ware.wareStatus.invalidWareFlag == 1 || ware.wareInfo.stock < 1)) {
                    return;
                }
                ComboLauncher.getInstance().getService().showComboDialog(
                        ((FragmentActivity) context).getSupportFragmentManager(), ware.storeId,
                        page.pageVenderId, "", ware.skuId, ware, "", 0, false);
            } else {
                openGarvoVoPage(ware, isComboWare, wareImageView, wareNameView, stInfoLayoutView);
            }
        }
    }
}
