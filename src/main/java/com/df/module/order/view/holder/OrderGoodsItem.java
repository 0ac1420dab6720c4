/*
 * Binds one order in the order list: the action buttons, with a payment countdown when needed,
 * then the price and ware info, the sale-type tag and the status. A tap on the row or on any ware
 * writes the page index, order id and row position into OrderRefreshCache and opens the detail
 * page. When a countdown ends or has already run out, the same cache entry is written and a
 * refresh event is posted. bindOrder must run before any click, because every handler reads
 * orderData and position.
 */
package com.df.module.order.view.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.df.framework.AppConfig;
import com.df.framework.abtest.ABTestingManager;
import com.df.framework.module.bean.order.FrontOrderVO;
import com.df.framework.module.bean.order.OrderBtnInfoVO;
import com.df.framework.module.bean.trade.PerformanceType;
import com.df.module.order.R;
import com.df.module.order.bean.resp.RespItemPriceInfo;
import com.df.module.order.bean.resp.RespListRefreshItemBean;
import com.df.module.order.event.OrderListRefreshItemEvent;
import com.df.module.order.event.OrderNpsSurveyYuuEvent;
import com.df.module.order.pages.DMOrderDetailsPage;
import com.df.module.order.view.BtnsListCotainer;

import org.greenrobot.eventbus.EventBus;

import app.util.ClickUtils;
import app.util.DensityUtils;
import app.util.LocaleUtils;
import app.util.ResourceTint;

import app.media.ImageViewLoader;

import cache.OrderRefreshCache;

import order.binding.OrderGoodsItemBinding;

import app.callback2.ItemTouchListener;

import app.order.contact.OrderButtonHandler;

import app.text.StringHelper;

import analytics.Analytics;

public class OrderGoodsItem extends BaseOrderListItem {
    public static final int LIMIT = 100;
    public static final String TAG = "OrderGoodsItem";

    public OrderGoodsItemBinding binding;
    public FrontOrderVO orderData;

    public OrderGoodsItem(Context context) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.order_goods_item, this, true);
        initListeners();
    }

    private void initListeners() {
        //  按钮布局设置
        binding.btnsListContainer.setBtnLeftMargin();
        // Button taps and the more button are passed to OrderButtonHandler with the list page type
        // and this row's position.
        binding.btnsListContainer.setListener(new BtnsListCotainer.OnButtonActionListener() {
            @Override
            public void onButtonClick(OrderBtnInfoVO orderBtn) {
                OrderButtonHandler.getInstance().handleButtonAction(
                        getContext(), orderBtn, orderData, OrderButtonHandler.PAGE_TYPE_LIST, position
                );
            }

            @Override
            public void onMoreClick() {
                OrderButtonHandler.getInstance().showBusinessPopup(getContext(), binding.btnsListContainer.getBtnListData(),
                        binding.btnsListContainer.getMoreBtnView(), position, orderData, OrderButtonHandler.PAGE_TYPE_LIST);
            }
        });

        // A tap on any ware opens the same detail page as the row itself; long clicks are ignored.
        binding.orderWaresView.setOnItemClickListener(new ItemTouchListener.ItemClickListener() {

            @Override
            public void onItemClick(View view, int pos) {
                openDetailPage();
            }

            @Override
            public void onItemLongClick(View view, int pos) {

            }
        });

        binding.orderItemLayoutRoot.setOnClickListener(view -> onViewClick(view));
    }

    private void onViewClick(View view) {
        openDetailPage();
    }

    @Override
    public void bindOrder(FrontOrderVO orderVO, long timeData) {
        orderData = orderVO;
        long countDown = 0;
        if (orderVO.showPayDown) {
            new StringBuilder()
                    .append("pos===")
                    .append(position)
                    .append("item====")
                    .append(orderVO.toString());
            // When needReloadCount is set, coutDown is used as it is and the flag is cleared.
            // Otherwise the time since timeData is subtracted: coutDown 60000 with timeData 10000
            // ms ago leaves 50000.
            countDown = orderVO.coutDown;
            if (orderVO.needReloadCount) {
                // The flag is cleared on the order object itself, so only the first bind after a
                // reload skips the elapsed-time subtraction.
                orderVO.needReloadCount = false;
            } else {
                countDown = orderVO.coutDown - (System.currentTimeMillis() - timeData);
            }
            if (countDown > 0) {
                // Any running countdown is cancelled before new data is set, since this row view
                // is reused for other orders.
                binding.btnsListContainer.cancelCountdown();
                binding.btnsListContainer.setData(orderVO.orderBtnInfoList, countDown, new BtnsListCotainer.OnCountdownFinishListener() {
                    @Override
                    public void onFinish() {
                        sendRefreshEvent();
                    }
                });
            } else {
                binding.btnsListContainer.cancelCountdown();
                binding.btnsListContainer.setData(orderVO.orderBtnInfoList, 0, null);
                // The countdown has already run out, so the buttons are set with no timer and a
                // refresh is requested at once.
                sendRefreshEvent();
            }
        } else {
            binding.btnsListContainer.cancelCountdown();
            binding.btnsListContainer.setData(orderVO.orderBtnInfoList);
        }

        // All three binders read orderData, which is assigned at the top of this method.
        bindOrderInfo();
        bindSaleTag();
        bindOrderStatus();
    }

    /**
     * The NPS survey event is posted only when NPS is supported, the "NPS_orderComplete" flag is
     * enabled and orderStatus is 4; navigation happens in every case.
     */
    public final void openDetailPage() {
        if (AppConfig.isNpsSupported() && ABTestingManager.Companion.isEnabled("NPS_orderComplete")
                && orderData.orderStatus == 4) {
            EventBus.getDefault().post(new OrderNpsSurveyYuuEvent(orderData.orderId, false));
        }

        RespListRefreshItemBean refreshItem = new RespListRefreshItemBean();
        refreshItem.pageIndex = orderData.frontOrderType;
        refreshItem.orderId = orderData.orderId;
        refreshItem.itemPos = position;
        // The page index, order id and row position are stored in the shared static cache before
        // navigating, the same fields that sendRefreshEvent writes.
        OrderRefreshCache.refreshItemBean = refreshItem;
        DMOrderDetailsPage.actionToPage(refreshItem.orderId, 0);
        Analytics.trackEvent("", "Order_Detail_Click", "Order_Detail_Click");
    }

    /**
     * Pre-order, voucher and every other sale type each get their own icon, all tinted with the
     * app's main tint; only pre-orders label the tag with performanceTypeStr, the rest use
     * shipmentTypeName.
     */
    public final void bindSaleTag() {
        if (orderData.saleType == PerformanceType.PRE_ORDER.getType()) {
            Drawable orderStatusDrawable = ContextCompat.getDrawable(getContext(), R.drawable.base_order_ic_pre_order);
            ResourceTint.Companion.setAppMainTint(orderStatusDrawable);
            binding.includeOrderTag.tagImage.setImageDrawable(orderStatusDrawable);
            binding.includeOrderTag.tagText.setText(orderData.performanceTypeStr);
        } else if (orderData.saleType == PerformanceType.VOUCHER.getType()) {//代金券
            Drawable orderStatusDrawable = ContextCompat.getDrawable(getContext(), R.drawable.base_order_ic_voucher);
            ResourceTint.Companion.setAppMainTint(orderStatusDrawable);
            binding.includeOrderTag.tagImage.setImageDrawable(orderStatusDrawable);
            binding.includeOrderTag.tagText.setText(orderData.shipmentTypeName);
        } else {
            Drawable orderStatusDrawable = ContextCompat.getDrawable(getContext(), R.drawable.base_order_ic_pick_up);
            ResourceTint.Companion.setAppMainTint(orderStatusDrawable);
            binding.includeOrderTag.tagImage.setImageDrawable(orderStatusDrawable);
            binding.includeOrderTag.tagText.setText(orderData.shipmentTypeName);
        }
    }

    /**
     * Status text is chosen in this order: canceling first, then orderType 3 with orderStatus 2,
     * then the server-provided name.
     */
    public final void bindOrderStatus() {
        if (orderData.isCanceling == 1) {
            binding.tvOrderStatus.setText(getResources().getString(R.string.order_canceling));
        } else if (orderData.orderType == 3 && orderData.orderStatus == 2) {
            binding.tvOrderStatus.setText(getResources().getString(R.string.order_finish_pay));
        } else {
            binding.tvOrderStatus.setText(orderData.orderStatusName);
        }

        final String color = orderData.orderStatusColor;
        // The color is applied only when valid; otherwise the text keeps whatever color this
        // reused view already had.
        if (ClickUtils.isValid(color)) {
            binding.tvOrderStatus.setTextColor(Color.parseColor(color));
        }
        // The icon is tinted with the status color, or with "" when the color is not valid, and is
        // cleared when there is no image URL.
        if (!TextUtils.isEmpty(orderData.orderStatusImg)) {
            ImageViewLoader.loadTintedImage(
                    getContext(),
                    orderData.orderStatusImg,
                    binding.statusIcon,
                    DensityUtils.dpToPx(getContext(), 14),
                    !ClickUtils.isValid(color) ? "" : color);
        } else {
            binding.statusIcon.setImageDrawable(null);
        }

    }

    public final void bindOrderInfo() {
        binding.mtCardTipView.setData(orderData);
        // The parent order number row is hidden on every bind.
        binding.parentOrderNoLayout.setVisibility(View.GONE);

        RespItemPriceInfo priceInfo = new RespItemPriceInfo(getContext(), orderData);

        binding.tvOrderPrice.setText(priceInfo.getPriceStr());
        binding.tvOrderPriceDes.setText(priceInfo.getOrderPriceDescription());
        binding.tvShopTotal.setText(String.format(getContext()
                        .getString(R.string.format_total_jian), " " + orderData.orderWareCount + " "));
        binding.orderWaresView.setOrderList(orderData);
        binding.headPhotoContainer.setPhotos(orderData.fightGroupUserImgs);
        binding.orderNoText.setText(orderData.orderId);
        if (!TextUtils.isEmpty(orderData.orderCreateTime)) {//创建时间
            // orderCreateTime is parsed as a long timestamp; text that is not numeric makes
            // Long.parseLong throw.
            String time = StringHelper.formatMonthDayTime(Long.parseLong(orderData.orderCreateTime));
            if (LocaleUtils.isChineseLocale()) {
                time = StringHelper.formatEnglishDateTime(Long.parseLong(orderData.orderCreateTime));
            }
            binding.orderPlacedText.setText(time);
        }
        // The pickup-time row is shown only for shipmentType 2 when the order is not a voucher:
        // pre-orders show pickUpPeriod, and others show selfPickupDaysInterval.
        if (orderData.shipmentType == 2) {//自提
            if (orderData.saleType == PerformanceType.PRE_ORDER.getType()) {//预售订单
                binding.orderTimeLayout.setVisibility(View.VISIBLE);
                binding.orderPickTime.setText(orderData.pickUpPeriod);//预售自提开始提货时间
            } else if (orderData.saleType == PerformanceType.VOUCHER.getType()) {//代金券
                binding.orderTimeLayout.setVisibility(View.GONE);
            } else {
                binding.orderTimeLayout.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(orderData.selfPickupDaysInterval)) {
                    binding.orderPickTime.setText(orderData.selfPickupDaysInterval);
                } else {
                    // Explicitly clearing the text keeps a reused row from showing the previous
                    // order's pickup interval.
                    binding.orderPickTime.setText("");
                }
            }
        } else {
            binding.orderTimeLayout.setVisibility(View.GONE);
        }
    }


    public void setButtonsHidden(boolean hide) {
        // GONE drops the button area from the layout instead of leaving blank space.
        binding.btnsListContainer.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    /**
     * Writes the same cache entry as openDetailPage, then posts a refresh event of type
     * TYPE_NO_CLICKS_BTN.
     */
    public final void sendRefreshEvent() {
        RespListRefreshItemBean refreshItem = new RespListRefreshItemBean();
        refreshItem.pageIndex = orderData.frontOrderType;
        refreshItem.orderId = orderData.orderId;
        refreshItem.itemPos = position;
        OrderRefreshCache.refreshItemBean = refreshItem;
        EventBus.getDefault().post(new OrderListRefreshItemEvent(OrderListRefreshItemEvent.TYPE_NO_CLICKS_BTN));
    }
}
