/*
 * Shows an order's wares as stacked ware rows, folded to a few rows unless asked to expand, and
 * reports the folded state through WareListCallback. setWares rebuilds all children on each call
 * and creates every row through createWareItem, which wires a tap to openGarvoVo. openGarvoVo
 * decides whether a tap does nothing, shows a toast, opens a direct link, or opens the ware page
 * with a shared-element transition.
 */
package com.df.module.order.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.text.StringHelper;
import app.ui.toast.CommonToast;

import com.df.framework.module.bean.order.OrderWareListBean;
import com.df.module.order.bean.resp.RespDetailBean;
import com.df.module.order.event.OrderDetailForwardGarvoVoPageEvent;
import com.priberix.gacommon.base.UrlEncoder;
import com.priberix.garouter.navigator.GANavigator;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import listeners.ClickListener;

import color.BtnColorUtil;

public class OrderDetailWareslistView extends LinearLayout {

    /**
     * A list with at most this many wares is never folded; a folded list shows one row more than
     * this.
     */
    public static final int MAX_VISIBLE = 2;
    public final Context context;

    public OrderDetailWareslistView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        this.context = context;
    }

    public void setWares(ArrayList<OrderWareListBean> wares,
                         RespDetailBean orderDetail,
                         boolean expand,
                         WareListCallback wareListCallback) {
        // A null or empty list returns before clearing, so the previous rows stay on screen.
        if (wares == null || wares.isEmpty()) {
            return;
        }
        if (getChildCount() > 0) {
            removeAllViews();
        }

        int wareCount = wares.size();
        int size = wareCount;
        // There are three cases. At most MAX_VISIBLE wares shows all of them and calls onHide.
        // More wares and folded shows MAX_VISIBLE + 1 rows and calls onCountChanged. More wares
        // and expanded shows all of them with no callback. Example: 5 wares with counts 1, 2, 1, 1
        // and 3, folded, show 3 rows and report 8 with touchBottom true; 3 wares give touchBottom
        // false.
        if (wareCount <= MAX_VISIBLE) {
            if (wareListCallback != null) {
                wareListCallback.onHide();
            }
        } else {
            if (!expand) {
                size = MAX_VISIBLE;
                if (MAX_VISIBLE < wareCount) {
                    size++;
                }
                int totalCount = sumWareCount(wares);
                if (wareListCallback != null) {
                    wareListCallback.onCountChanged(totalCount, wares.size() > (MAX_VISIBLE + 1));
                }
            }
        }

        // Null entries are skipped but still use up one of the size slots.
        for (int i = 0; i < size; i++) {
            OrderWareListBean ware = wares.get(i);
            if (ware != null) {
                OrderDetailWareItem item = createWareItem(orderDetail, ware);
                addView(item);
            }
        }
    }

    @NonNull
    public final OrderDetailWareItem createWareItem(RespDetailBean orderDetail, OrderWareListBean ware) {
        // Each row takes the order from orderDetail.frontOrderVO, so orderDetail must be non-null.
        OrderDetailWareItem item = new OrderDetailWareItem(context, orderDetail.frontOrderVO);
        item.setOnViewClickListener(new ClickListener() {
            @Override
            public void onClick() {
                openGarvoVo(ware, item, orderDetail);
            }
        });
        item.bind(ware);
        return item;
    }

    /**
     * Total units across the non-null wares, not the number of wares; a null list gives 0.
     */
    public final int sumWareCount(ArrayList<OrderWareListBean> wares) {
        if (wares == null) {
            return 0;
        }
        int count = 0;
        for (int i = 0; i < wares.size(); i++) {
            if (wares.get(i) != null) {
                count += wares.get(i).wareCount;
            }
        }
        return count;
    }

    /**
     * Checks run in order. Combo wares and restricted trade types return silently, and a blocked
     * jump shows the server's text as a toast. A non-blank jump URL is opened as it stands, and
     * only after all of these is the ware page route built.
     */
    public final void openGarvoVo(OrderWareListBean ware, OrderDetailWareItem item, RespDetailBean orderDetail) {
        if (ware != null
                && null != ware.orderWarePropertyVO
                && null != ware.orderWarePropertyVO.comboSunVOList
                && ware.orderWarePropertyVO.comboSunVOList.size() > 0) {
            //组合商品没有跳转
            return;
        }
        if (BtnColorUtil.isRestrictedTradeType(orderDetail.frontOrderVO.tradeType)) {
            return;
        }
        if (!orderDetail.frontOrderVO.orderGarvoVoCanJump) {
            CommonToast.showAlert(getContext(), orderDetail.frontOrderVO.orderGarvoVoNotJumpText, Toast.LENGTH_SHORT);
            return;
        }

        String orderGarvoVoJumpUrl = orderDetail.frontOrderVO.orderGarvoVoJumpUrl;
        if (!StringHelper.isBlank(orderGarvoVoJumpUrl)) {
            //有协议直接跳协议
            GANavigator.getInstance().forward(orderGarvoVoJumpUrl);
        } else {

            // The store id prefers orderTagObj.originStoreId and falls back to shopId when that is
            // empty.
            String shopId = "";
            if (orderDetail.frontOrderVO != null) {
                if (orderDetail.frontOrderVO.orderTagObj != null) {
                    shopId = orderDetail.frontOrderVO.orderTagObj.originStoreId;
                }
                if (TextUtils.isEmpty(shopId)) {
                    shopId = orderDetail.frontOrderVO.shopId;
                }
            }

            // The event with the row's views is posted before the route opens. Image URL and name
            // are escaped for the query string, while sku, price and ids are appended as they are.
            EventBus.getDefault().post(new OrderDetailForwardGarvoVoPageEvent(item.getMagicMoveSet()));
            GANavigator.getInstance().forward(
                    "app://DMGarvoVoPage?@animate=magicmove"
                            + "&sku=" + ware.sku
                            + "&magicImageUrl=" + UrlEncoder.escape(ware.wareImg)
                            + "&title=" + UrlEncoder.escape(ware.wareName)
                            + "&price=" + ware.warePromotionPrice
                            + "&stPageType=9"
                            + "&pageStoreId=" + shopId
                            + "&pageVenderId=" + orderDetail.frontOrderVO.venderId
            );
        }
    }

    // 商品列表折叠状态的回调
    public interface WareListCallback {
        /**
         * Fired when the list has at most MAX_VISIBLE wares and needs no toggle.
         */
        void onHide();

        /**
         * count is the sum of wareCount over the wares; touchBottom is true when more wares exist
         * than the folded list shows.
         */
        void onCountChanged(int count, boolean touchBottom);
    }
}
