/*
 * Renders the store pick-up block of an order detail page: store name and address, an optional
 * footer line, a pick-up QR code or voucher tag, the ware list with a fold toggle, and the order's
 * action buttons. bind is the entry point. It fills the pick-up part through setPickUpInfo, then
 * hands the wares to OrderDetailWareslistView with a callback that writes the total text on
 * tvStatus. Tapping that text calls onToggleClick, which flips expanded and rebuilds the list. The
 * expanded flag and countText are shared by bind, both callbacks and onToggleClick, so a toggle
 * only works after a bind.
 */
package com.df.module.order.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.text.StringHelper;
import app.util.ResourceTint;

import com.df.framework.module.bean.order.FrontOrderVO;
import com.df.framework.module.bean.order.OrderBtnInfoVO;
import com.df.framework.module.bean.trade.PerformanceType;
import com.df.module.order.R;
import com.df.module.order.bean.resp.RespDetailBean;

import order.binding.OrderDetailStoreWaresBinding;

import java.util.List;

import ui.TextViewDrawableUtils;

public class OrderDetailStoreWaresItem extends FrameLayout {
    public OrderDetailStoreWaresBinding binding;
    /**
     * Last order passed to bind; it is only assigned when the order is non-null.
     */
    public FrontOrderVO order;
    /**
     * True while the ware list shows every ware; each bind resets it to false and each toggle
     * flips it.
     */
    public boolean expanded;
    public static final String SEPARATOR = "/";
    /**
     * Last text written by either list callback, the formatted count optionally followed by "/"
     * and the total weight; onToggleClick reuses it when folding the list back.
     */
    public String countText;

    public OrderDetailStoreWaresItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_order_detail_store_wares, this, true);
    }

    /**
     * Store name goes to tvAmount and the address to tvTitle; the footer row is shown only when
     * pickingTitle is non-empty.
     */
    private void setPickUpInfo(FrontOrderVO order) {
        binding.llContainer.setVisibility(VISIBLE);
        binding.tvAmount.setText(order.shopName);
        binding.tvTitle.setText(order.shopAddress);

        if (TextUtils.isEmpty(order.pickingTitle)) {
            binding.llFooter.setVisibility(GONE);
        } else {
            binding.llFooter.setVisibility(VISIBLE);
            binding.tvCount.setText(order.pickingTitle);
            binding.tvPrice.setText(order.pickingContent);
        }
        if (order.saleType == PerformanceType.VOUCHER.getType()) {
            // 券类订单：隐藏门店信息与提货码，只显示券图标
            binding.llContainer.setVisibility(GONE);
            binding.pickUpCodeView.hideQrCode();
            binding.pickUpCodeView.setIcon(getContext().getString(R.string.order_detail_voucher),
                    getContext().getDrawable(R.drawable.ic_voucher_order));
        } else {
            binding.llContainer.setVisibility(VISIBLE);
            if (order.saleType == PerformanceType.PRE_ORDER.getType()) {
                //预售
                Drawable preDrawable = getResources().getDrawable(R.drawable.base_order_ic_pre_order, null);
                ResourceTint.Companion.setAppMainTint(preDrawable);
                binding.pickUpCodeView.setIcon(order.performanceTypeStr, preDrawable);
            }

            // The QR code is shown only for order status 4 or 11 with a non-empty selfPickupCode;
            // in every other case the code area is hidden.
            if ((order.orderStatus == 4 ||
                    order.orderStatus == 11) && order.orderTagObj != null && !TextUtils.isEmpty(order.orderTagObj.selfPickupCode)) {
                String selfPickupCode = order.orderTagObj.selfPickupCode;
                binding.pickUpCodeView.setData(selfPickupCode, order.orderId, order.saleType);
            } else {
                binding.pickUpCodeView.hideQrCode();
            }
        }
    }

    /**
     * Does nothing when order is null. orderDetail is not checked, yet the count callback reads
     * its frontOrderVO, so it must be non-null whenever the list has more than MAX_VISIBLE wares.
     */
    public void bind(FrontOrderVO order, RespDetailBean orderDetail) {
        if (order == null) {
            return;
        }
        this.order = order;

        setVisibility(VISIBLE);
        setPickUpInfo(order);

        binding.billOfWares.bindDetail(orderDetail);
        // The listener captures this order and orderDetail, so each bind replaces it with one for
        // the new data.
        binding.tvStatus.setOnClickListener(it -> onToggleClick(order, orderDetail, it));
        // Every bind starts folded, matching the false passed to setWares just below.
        expanded = false;
        binding.waresListView.setWares(order.itemList, orderDetail, false,
                new OrderDetailWareslistView.WareListCallback() {
                    @Override
                    public void onHide() {
                        binding.tvStatus.setVisibility(GONE);
                    }

                    @Override
                    public void onCountChanged(int count, boolean touchBottom) {
                        binding.tvStatus.setVisibility(VISIBLE);
                        binding.tvStatus.setClickable(touchBottom);
                        binding.tvStatus.setEnabled(touchBottom);
                        String wareTotalWeight = orderDetail.frontOrderVO.wareTotalWeight;
                        String text = getContext().getString(R.string.format_total_jian);
                        if (StringHelper.isBlank(wareTotalWeight)) {
                            countText = String.format(text, count + "");
                        } else {
                            countText = String.format(text, count + "") + SEPARATOR + wareTotalWeight;
                        }
                        binding.tvStatus.setText(countText);
                        TextViewDrawableUtils.setEndDrawable(getContext(), binding.tvStatus,
                                touchBottom ? R.drawable.order_detail_down_arrow : -1);
                    }
                });

        List<OrderBtnInfoVO> orderBtnInfoList = order.orderBtnInfoList;
        // Null and empty button lists both hide the button row.
        if (orderBtnInfoList == null || orderBtnInfoList.isEmpty()) {
            binding.btnItem.setVisibility(GONE);
        } else {
            binding.btnItem.setVisibility(VISIBLE);
            binding.btnItem.setData(order);
        }
    }


    /**
     * Both methods forward to the button row, which owns the countdown and the refresh state.
     */
    public void cancelCountdown() {
        binding.btnItem.cancelCountdown();
    }

    public boolean needsRefresh() {
        return binding.btnItem.needsRefresh();
    }

    /**
     * Folding (expanded true) first restores countText and the down arrow, then rebuilds with
     * expand false, and that callback writes the text again. Unfolding shows the up arrow and
     * rebuilds with every ware, which fires no count callback, so the text keeps its last value.
     */
    public final void onToggleClick(FrontOrderVO order, RespDetailBean orderDetail, View it) {
        if (expanded) {
            binding.tvStatus.setText(countText);
            TextViewDrawableUtils.setEndDrawable(getContext(), binding.tvStatus, R.drawable.order_detail_down_arrow);
        } else {
            TextViewDrawableUtils.setEndDrawable(getContext(), binding.tvStatus, R.drawable.order_detail_up_arrow);
        }
        expanded = !expanded;
        binding.waresListView.setWares(order.itemList, orderDetail, expanded, new WaresToggleCallback(orderDetail));
    }

    /**
     * Callback used after a toggle; it matches the one from bind but leaves tvStatus clickable and
     * enabled as bind last set them.
     */
    private class WaresToggleCallback implements OrderDetailWareslistView.WareListCallback {

        private final RespDetailBean orderDetail;

        public WaresToggleCallback(RespDetailBean orderDetail) {
            this.orderDetail = orderDetail;
        }

        @Override
        public void onHide() {
            binding.tvStatus.setVisibility(GONE);
        }

        @Override
        public void onCountChanged(int count, boolean touchBottom) {
            binding.tvStatus.setVisibility(VISIBLE);
            String wareTotalWeight = orderDetail.frontOrderVO.wareTotalWeight;
            String text = getContext().getString(R.string.format_total_jian);
            if (StringHelper.isBlank(wareTotalWeight)) {
                countText = String.format(text, count + "");
            } else {
                countText = String.format(text, count + "") + SEPARATOR + wareTotalWeight;
            }
            binding.tvStatus.setText(countText);
            TextViewDrawableUtils.setEndDrawable(getContext(), binding.tvStatus,
                    touchBottom ? R.drawable.order_detail_down_arrow : -1);
        }
    }
}
