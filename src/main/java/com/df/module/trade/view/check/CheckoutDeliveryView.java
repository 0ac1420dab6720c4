/*
 * Fills the checkout block for either home delivery or store pickup, along with its delivery time
 * line. setData stores the mode, address, global data, pickup expense and listener, then
 * refreshDeliveryInfo switches the layout between the address-with-consignee form and the
 * pickup-store form. The time text comes from a caller-supplied string, an invalid-time tip or the
 * first offered slot. The change-time button appears only when there is more than one time to
 * choose from. Taps on that button are debounced, logged to analytics and passed to the listener.
 */
package com.df.module.trade.view.check;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.text.AddressTextUtils;
import app.text.StringHelper;
import app.util.ClickUtils;

import com.df.framework.module.bean.address.CheckoutAddr;
import com.df.framework.module.bean.address.PickUpStore;
import com.df.framework.module.bean.cms.StoreBusinessResp;
import com.df.framework.module.bean.trade.cart.resp.RespPickupExpense;
import com.df.module.trade.R;
import com.df.module.trade.bean.resp.checkout.RespCheckoutStoreInfo;
import com.df.module.trade.bean.resp.checkout.RespGlobal;
import com.df.module.trade.bean.resp.checkout.RespShipTime;
import com.df.module.trade.bean.resp.checkout.RespShipTimeItemList;
import com.df.module.trade.bean.resp.checkout.RespTimeList;

import address.AddressManager;

import trade.databinding.OrderConfirmListItemBinding5;

import analytics.Analytics;

import java.util.List;

/**
 * 结算页面收货地址
 */
public class CheckoutDeliveryView extends LinearLayout {
    public static final String TAG = "CheckoutDeliveryView";

    public static final int REQUEST_CODE_DELIVERY = 0x1003;

    public Context context;

    public OrderConfirmListItemBinding5 binding;

    public View rootView;

    public LinearLayout deliveryContainer;


    public TextView titleText;

    public TextView consigneeText;

    public TextView addressText;

    public TextView timeText;

    public TextView timeButton;

    /**
     * Read only in the delivery branch of refreshDeliveryInfo.
     */
    public CheckoutAddr address; //数据

    public RespGlobal global;

    public RespPickupExpense pickupExpense;

    public RespCheckoutStoreInfo storeInfo;

    /**
     * Set on each setData call; a null listener means taps are only logged.
     */
    public OnDeliveryTimeChangeListener listener;

    public interface OnDeliveryTimeChangeListener {
        void onDeliveryTimeChange();
    }

    public CheckoutDeliveryView(Context context) {
        super(context);
        init(context);
    }

    /**
     * The layout is attached to this view, and bindViews caches the child views the other methods
     * update.
     */
    public final void init(Context context) {
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.order_confirm_list_item_layout2, this, true);
        bindViews();
    }


    public final void bindViews() {
        rootView = binding.contentLayout;
        deliveryContainer = binding.hasAddressLayout;
        addressText = binding.addressDetail;
        titleText = binding.addressTitleTip;
        consigneeText = binding.addressNamePhone;
        timeText = binding.deliveryTime;
        timeButton = binding.deliveryTimeChangeIcon;
    }

    /**
     * Makes the button visible and sets its tap handler; calling it again just replaces the
     * handler.
     */
    public final void showTimeButton() {
        timeButton.setVisibility(VISIBLE);
        timeButton.setOnClickListener(view -> onChangeTimeClick(view));
    }


    /**
     * Taps that ClickUtils counts as repeats within 500 ms are dropped before tracking, so one
     * quick double tap produces one event and one callback.
     */
    public final void onChangeTimeClick(View view) {
        if (ClickUtils.isFastClick(500L)) {
            return;
        }
        Analytics.trackEvent("","click_change_delivery_time","点击切换时间按钮");
        if (listener != null) {
            listener.onDeliveryTimeChange();
        }
    }

    /**
     * Depends on isDelivery, address, global and pickupExpense set earlier in setData; both
     * branches show the container and set the title, address and consignee line.
     */
    public final void refreshDeliveryInfo() {
        deliveryContainer.setVisibility(View.VISIBLE);

        if (isDelivery) {
            titleText.setText(R.string.order_confirm_sendto);
            binding.pickUpLayout.setVisibility(View.GONE);
            binding.pickUpStoreName.setVisibility(View.GONE);
            binding.timePickView.setVisibility(View.VISIBLE);
            addressText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            // A blank alias shows just the full address. Otherwise the tag text from the address
            // service is put in front, and the tag's own characters get the service's tag span
            // plus an 11 dp size span.
            if (StringHelper.isBlank(address.addressAlias)) {
                addressText.setText(address.currentFullAddress);
            } else {
                String addressTag = AddressManager.getInstance().getService().getAddressText(context, address.addressAlias);
                SpannableString spannableString = new SpannableString(addressTag + address.currentFullAddress);
                spannableString.setSpan(AddressManager.getInstance().getService().createAddressView(context, addressTag), 0, addressTag.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(11, true), 0, addressTag.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                addressText.setText(spannableString);
            }
            // The formatted consignee name and the phone number are joined with six spaces.
            String consigneeStr = AddressTextUtils.formatConsignee(address.consignee) + "      " + address.mobilPhone;
            consigneeText.setText(consigneeStr);

        } else {
            addressText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            titleText.setText(R.string.settle_pick_up_at);
            // With no selected store, the store name and address text keep whatever they showed
            // before.
            PickUpStore pickUpStore = AddressManager.getInstance().getService().getSelectedStore();
            if (pickUpStore != null) {
                binding.pickUpStoreName.setVisibility(VISIBLE);
                binding.pickUpStoreName.setText(pickUpStore.name);
                addressText.setText(pickUpStore.address);
            }
            //有提货提示时展示提货时间及说明
            if (pickupExpense != null && !TextUtils.isEmpty(pickupExpense.pickUpTip)) {
                binding.pickUpLayout.setVisibility(View.VISIBLE);
                binding.pickUpStoreTime.setText(pickupExpense.pickUpTip);
                binding.pickUpDescription.setText(pickupExpense.description);
            } else {
                binding.pickUpLayout.setVisibility(View.GONE);
            }
            binding.timePickView.setVisibility(GONE);
            // In pickup mode the consignee comes from the trade request's consign data, not from
            // the address.
            String consigneeStr = AddressTextUtils.formatConsignee(global.tradeRequest.consignVO.consignee) + "      " + global.tradeRequest.consignVO.mobilPhone;
            consigneeText.setText(consigneeStr);
        }
    }

    /**
     * True selects the delivery layout; false selects the pickup layout.
     */
    public boolean isDelivery;

    public StoreBusinessResp storeBusiness;

    public PopupWindow popupWindow;

    /**
     * Order matters: the fields are assigned before refreshDeliveryInfo reads them, and the time
     * text and button are updated last.
     */
    public void setData(boolean isDelivery, String timeText, RespShipTime shipTime, CheckoutAddr checkoutAddr, RespGlobal global, RespPickupExpense pickupExpense
            , OnDeliveryTimeChangeListener listener) {
        this.isDelivery = isDelivery;
        this.address = checkoutAddr;
        this.global = global;
        this.pickupExpense = pickupExpense;
        // global is dereferenced here, so it must not be null.
        this.storeInfo = global.storeInfo;
        this.listener = listener;
        refreshDeliveryInfo();


        // Precedence: the caller's text first, then the invalid-time tip, then the first label of
        // the first current slot. When the text is blank and shipTime is null, the time line is
        // left unchanged.
        if (!StringHelper.isBlank(timeText)) {
            this.timeText.setText(timeText);
        } else if (shipTime != null) {
            if (!StringHelper.isBlank(shipTime.currentShipTimeItemInvalidTips)) {
                this.timeText.setText(shipTime.currentShipTimeItemInvalidTips);
            } else {
                List<RespShipTimeItemList> currentShipTimeItem = shipTime.currentShipTimeItem;
                // Having a slot label switches the button to the select label; having none shows
                // the choose-time prompt with the unselect label.
                if (currentShipTimeItem != null && currentShipTimeItem.size() > 0 && shipTime.currentShipTimeItem.get(0).timeList_ != null && shipTime.currentShipTimeItem.get(0).timeList_.size() > 0) {
                    this.timeText.setText(shipTime.currentShipTimeItem.get(0).timeList_.get(0).shipTimeLabel);
                    this.timeButton.setText(context.getString(R.string.checkout_time_select_btn));
                } else {
                    this.timeText.setText(context.getString(R.string.checkout_select_time_tip));
                    this.timeButton.setText(context.getString(R.string.checkout_time_unselect_btn));
                }
            }
        }

        // The button is hidden unless the ship time allows opening details and offers items. It is
        // shown for two or more items, or for a single item holding two or more times. Example:
        // one item with one time keeps it hidden.
        if (shipTime == null || shipTime.shipTimeItemList == null || shipTime.shipTimeItemList.isEmpty() || !shipTime.canOpenDetail) {
            //不显示按钮
            this.timeButton.setVisibility(GONE);
        } else {
            //展示按钮
            if (shipTime.shipTimeItemList.size() > 1) {
                showTimeButton();
            } else if (shipTime.shipTimeItemList.size() == 1) {
                List<RespTimeList> timeList = shipTime.shipTimeItemList.get(0).timeList_;
                if (timeList != null && timeList.size() > 1) {
                    showTimeButton();
                } else {
                    this.timeButton.setVisibility(GONE);
                }
            } else {
                this.timeButton.setVisibility(GONE);
            }
        }
    }

    public CheckoutDeliveryView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
}
