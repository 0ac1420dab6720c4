/*
 * Shows a cart store's settlement bar: a select-all check box, the payable total, a saved-discount
 * line, a fee summary, a coupon row and a checkout button, plus a popup that lists bill lines.
 * setData stores the store, the listener and the out-of-range flag, then setAllFee fills the price
 * texts and the bills list. Whether bills is empty decides if the price arrow and the popup tap
 * are enabled. Taps go to the CartActionListener, and a CartPageHideEvent from the default
 * EventBus closes the popup. When bills exist, the price text's screen position is posted later as
 * a CartCheckViewLocationEvent.
 */
package com.df.module.trade.view.cart;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.df.framework.FrameworkConfig;
import com.df.framework.module.bean.trade.RespBaseBills;
import com.df.framework.module.bean.trade.RespBaseCheckInfoVOS;
import com.df.framework.module.bean.trade.cart.resp.RespCartStore;
import com.df.framework.module.event.cart.CartPageHideEvent;
import com.df.module.trade.R;
import com.df.module.trade.event.CartCheckViewLocationEvent;

import org.greenrobot.eventbus.EventBus;

import trade.databinding.CartStoreSettleBinding;

import app.util.PriceFormatter;

import cart.CartActionListener;

import java.util.List;

import config.AppConfigHolder;

import app.checkout.BillAdapter;

import app.text.PriceUtils;

import analytics.trade.TradeTracker;

import analytics.Analytics;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;


public class CartStoreSettleView extends RelativeLayout {

    /**
     * Passed on to the coupon row in setData.
     */
    public boolean canUseCoupon;

    public CartActionListener listener;
    public RespCartStore cartStore;

    public CartStoreSettleBinding binding;
    public CheckBox checkBox;
    public TextView priceTv;
    public String priceText;
    /**
     * When true, setData disables the checkout button; read back through getIsOutRange.
     */
    public boolean outOfRange;

    /**
     * Bill lines for the popup; setData clears it, and setAllFee refills it only when checkInfoVO
     * is present.
     */
    public List<RespBaseBills> bills;

    /**
     * The popup fields are built by initPopup, which runs on a later pass of the message queue;
     * showPopup does nothing while they are still null.
     */
    public PopupWindow popupWindow;
    public View popupView;
    public TextView popupTotalPrice;
    public TextView popupTotalTv;
    public BillAdapter adapter;

    public CartStoreSettleView(Context context) {
        super(context);
        init(context);
    }

    public boolean getIsOutRange() {
        return outOfRange;
    }

    public CartStoreSettleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CartStoreSettleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public CartActionListener getListener() {
        return listener;
    }

    public void getPriceArrowCurrentLocation() {
        // Posted so the coordinates are read after setData has returned and the view has had a
        // chance to lay out.
        binding.priceArrow.post(this::postViewLocationEvent);
    }

    public final void initClickListeners() {
        binding.selectAllLayout.setOnClickListener(this::onSettleClick);
        binding.settleButton.setOnClickListener(this::onCheckoutClick);
        // The popup is built later through the queue instead of during construction.
        binding.priceInfoLayout.post(this::initPopup);
    }

    public final void initPopup() {
        popupView = View.inflate(getContext(), R.layout.pop_cart_price_detail, null);
        RecyclerView recyclerView = popupView.findViewById(R.id.rv_view);
        popupTotalPrice = popupView.findViewById(R.id.tv_total_price);
        popupTotalTv = popupView.findViewById(R.id.tv_total);

        adapter = new BillAdapter(getContext(), 1);
        recyclerView.setAdapter(adapter);
        // bills may still be null here; showPopup hands the adapter the current list again before
        // each show.
        adapter.setBills(bills);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.poptop_animation);
        // A background drawable set together with outside-touchable lets a tap outside close the
        // popup, and the dismiss listener then turns the arrow back down.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOnDismissListener(this::onPopupDismiss);
    }

    public final void init(Context context) {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_cart_store_settle,
                this,
                true);
        priceTv = binding.priceText;
        checkBox = binding.selectCheckBox;
        initClickListeners();
        // Registration is also tried in onAttachedToWindow; the isRegistered check skips the
        // second call.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);

        String priceTip = AppConfigHolder
                .getInstance()
                .getCartPageView()
                .getTotalLabel();
        // A configured total label replaces the layout's default tip; TextUtils.isEmpty treats a
        // null or empty label as absent, so the default stays.
        if(!TextUtils.isEmpty(priceTip))
            binding.priceTip.setText(priceTip);
    }

    /**
     * Sets bills and priceText as side effects. The shown total is checkInfoVO.total when
     * positive, or a zero total when a coupon amount or a selected voucher accounts for it.
     * Otherwise it is the store's discountPrice clamped to at least 0. For example, total 0,
     * coupon 0, no voucher and discountPrice -20 shows 0.
     */
    private void setAllFee(RespCartStore storeBean) {
        RespBaseCheckInfoVOS checkInfoVO = storeBean.checkInfoVO;
        if (checkInfoVO != null) {
            bills = checkInfoVO.bills;
            long totalDiscountPrice = checkInfoVO.total;
            if (totalDiscountPrice > 0) {
                PriceUtils.setPriceText(priceTv, PriceUtils.formatPrice(totalDiscountPrice), 16, 12);
            } else if (totalDiscountPrice == 0
                    && (checkInfoVO.coupon > 0
                    || (checkInfoVO.couponModule != null && checkInfoVO.couponModule.voucher != null && checkInfoVO.couponModule.voucher.selectedTotalCount > 0))) {
                PriceUtils.setPriceText(priceTv, PriceUtils.formatPrice(totalDiscountPrice), 16, 12);
            } else {
                if (storeBean.discountPrice < 0) {
                    storeBean.discountPrice = 0;
                }
                PriceUtils.setPriceText(priceTv, PriceUtils.formatPrice(storeBean.discountPrice), 16, 12);
            }
            // priceText keeps the rendered string of whichever total was chosen.
            priceText = priceTv.getText().toString();

            long discountPrice = storeBean.checkInfoVO.savedDiscount;
            setDiscountDataTv(discountPrice);

            long packagePriceInfo = storeBean.checkInfoVO.packaging;
            long deliveryPriceInfo = storeBean.checkInfoVO.shipping;
            long pickUpPriceInfo = storeBean.checkInfoVO.pickUpFee;
            binding.deliveryPackage.setVisibility(VISIBLE);
            binding.selectAllText.setVisibility(VISIBLE);
            // Fee parts are appended in the order delivery, packaging, pick-up and joined with " +
            // ". Amounts are divided by 100 before formatting, so shipping 350 is formatted from
            // 3.5. With shipping 350, packaging 100 and no pick-up fee, the line reads tip +
            // delivery part + " + " + package part.
            String deliveryPackageText = null;
            if (deliveryPriceInfo > 0) {
                String deliveryPriceInfoText = String.format(getContext().getString(R.string.cart_delivery_info),
                        PriceFormatter.formatPrice(deliveryPriceInfo / 100D));
                deliveryPackageText = deliveryPriceInfoText;
            }
            if (packagePriceInfo > 0) {
                String packageText;
                if (TextUtils.isEmpty(deliveryPackageText)) {
                    packageText = String.format(getContext().getString(R.string.cart_package_info),
                            PriceFormatter.formatPrice(packagePriceInfo / 100D));
                } else {
                    packageText = deliveryPackageText + " + " + String.format(getContext().getString(R.string.cart_package_info),
                            PriceFormatter.formatPrice(packagePriceInfo / 100D));
                }
                deliveryPackageText = packageText;
            }
            if (pickUpPriceInfo > 0) {
                String pickUpPriceInfoText = String.format(getContext().getString(R.string.cart_pick_up_info),
                        PriceFormatter.formatPrice(pickUpPriceInfo / 100D));
                String packagePickUp;
                if (TextUtils.isEmpty(deliveryPackageText)) {
                    packagePickUp = pickUpPriceInfoText;
                } else {
                    packagePickUp = deliveryPackageText + " + " + pickUpPriceInfoText;
                }
                deliveryPackageText = packagePickUp;
            }
            // With no positive fee, the fee line and selectAllText, shown earlier in this method,
            // are hidden again.
            if (!TextUtils.isEmpty(deliveryPackageText)) {
                binding.deliveryPackage.setVisibility(VISIBLE);
                binding.selectAllText.setVisibility(VISIBLE);
                String originText = getContext().getString(R.string.cart_delivery_package_tip);
                String desText = originText + deliveryPackageText;
                binding.deliveryPackage.setText(desText);
            } else {
                binding.deliveryPackage.setVisibility(GONE);
                binding.selectAllText.setVisibility(GONE);
            }
        } else {
            // Without checkInfoVO there are no bills and no fees, so only the clamped
            // discountPrice is shown.
            if (storeBean.discountPrice < 0) {
                storeBean.discountPrice = 0;
            }
            PriceUtils.setPriceText(priceTv, PriceUtils.formatPrice(storeBean.discountPrice), 16, 12);
            priceText = priceTv.getText().toString();
            setDiscountDataTv(0);
            binding.deliveryPackage.setVisibility(GONE);
            binding.selectAllText.setVisibility(GONE);
        }
    }

    public final void onCheckoutClick(View view) {
        // With no listener set, the tap does nothing, and no tracking event is sent either.
        if (listener != null) {
            listener.onStoreSelected(cartStore);
            Analytics.trackEvent("", "Checkout_Click", "Checkout_Click");
        }
    }

    public final void onSettleClick(View view) {
        if (listener != null) {
            // The check box itself is passed so the listener can read or change its state.
            listener.onStoreChecked(cartStore, checkBox);
        }
    }

    /**
     * A zero discount hides the promotion line; any other value, negative included, is shown
     * through settlement_promotion_format.
     */
    private void setDiscountDataTv(long discount) {
        if (discount != 0) {
            binding.privilegeText.setText(String.format(getContext().getString(R.string.settlement_promotion_format), PriceUtils.formatDiscount(discount)));
            binding.privilegeText.setVisibility(VISIBLE);
        } else {
            binding.privilegeText.setVisibility(GONE);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs with the registration in init and onAttachedToWindow.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CartPageHideEvent event) {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Must run before any tap, since the click handlers and showPopup read cartStore and listener.
     * bills is cleared first, so a store without checkInfoVO never shows the previous store's
     * bills.
     */
    public void setData(RespCartStore cartBean, boolean isOutRange, boolean canByCoupon, CartActionListener listener) {
        canUseCoupon = canByCoupon;
        cartStore = cartBean;
        outOfRange = isOutRange;
        this.listener = listener;
        checkBox.setChecked(cartBean.isAllWareSelected());
        bills = null;
        int size = cartBean.checkedCount;
        // checkedCount fills the number in the settle button label.
        binding.settleButton.setText(String.format(getContext().getString(R.string.settlement_settle_format), size));
        if (isOutRange) {
            binding.settleButton.setEnabled(false);
            binding.settleButton.setClickable(false);
            // The coupon row's visibility is set again at the end of this method from
            // couponModule.coupon.
            binding.couponView.setVisibility(GONE);
        } else {
            binding.settleButton.setEnabled(true);
            binding.settleButton.setClickable(true);
        }
        setAllFee(cartBean);
        // Only a non-empty bill list shows the arrow, enables the tap that opens the popup and
        // sends the location event.
        if (bills != null && bills.size() > 0) {
            binding.priceArrow.setVisibility(VISIBLE);
            binding.priceInfoLayout.setOnClickListener(this::onPriceArrowClick);
            getPriceArrowCurrentLocation();
        } else {
            binding.priceArrow.setVisibility(GONE);
            binding.priceInfoLayout.setOnClickListener(null);
        }

        if (cartBean.checkInfoVO != null && cartBean.checkInfoVO.couponModule != null && cartBean.checkInfoVO.couponModule.coupon != null) {
            binding.couponView.setVisibility(VISIBLE);
            binding.couponView.setData(cartBean, canUseCoupon);
        } else {
            binding.couponView.setVisibility(GONE);
        }
    }

    public final void onPriceArrowClick(View view) {
        // Opens the popup above the arrow and records the detail view through the trade tracker.
        showPopup(binding.priceArrow);
        TradeTracker.trackCartTotalDetail(cartStore);
    }

    /**
     * The popup is first measured with unspecified specs, so its natural height places it directly
     * above parent. The popup total repeats setAllFee's rule at larger sizes (24 and 14 instead of
     * 16 and 12) and can clamp a negative discountPrice on cartStore to 0. The arrow points up
     * until onPopupDismiss runs.
     */
    public final void showPopup(View parent) {
        if (popupView != null && popupWindow != null) {
            if (adapter != null) {
                adapter.setBills(bills);
            }
            popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int[] location = getPopupLocation(parent, popupView.getMeasuredHeight());
            popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, 0, location[1]);
            popupTotalTv.setText(binding.priceTip.getText().toString());
            RespBaseCheckInfoVOS checkInfoVO = cartStore.checkInfoVO;
            if (checkInfoVO != null) {
                long totalDiscountPrice = checkInfoVO.total;
                if (totalDiscountPrice > 0) {
                    PriceUtils.setPriceText(popupTotalPrice, PriceUtils.formatPrice(totalDiscountPrice), 24, 14);
                } else if (totalDiscountPrice == 0
                        && (checkInfoVO.coupon > 0
                        || (checkInfoVO.couponModule != null && checkInfoVO.couponModule.voucher != null && checkInfoVO.couponModule.voucher.selectedTotalCount > 0))) {
                    PriceUtils.setPriceText(popupTotalPrice, PriceUtils.formatPrice(totalDiscountPrice), 24, 14);
                } else {
                    if (cartStore.discountPrice < 0) {
                        cartStore.discountPrice = 0;
                    }
                    PriceUtils.setPriceText(popupTotalPrice, PriceUtils.formatPrice(cartStore.discountPrice), 24, 14);
                }
            } else {
                if (cartStore.discountPrice < 0) {
                    cartStore.discountPrice = 0;
                }
                PriceUtils.setPriceText(popupTotalPrice, PriceUtils.formatPrice(cartStore.discountPrice), 24, 14);
            }
            binding.priceArrow.setImageResource(R.drawable.base_layer_arrow_up);
        }
    }

    /**
     * Only index 1 is filled: the anchor's screen top minus the popup height, so the popup's
     * bottom meets the anchor's top. An anchor top of 1800 with a popup 600 high gives 1200, and a
     * result below the framework minimum is raised to that minimum. Index 0 stays 0.
     */
    public final int[] getPopupLocation(View activityView, int popHeight) {
        int[] location = new int[2];
        int[] activityLocation = new int[2];
        activityView.getLocationOnScreen(activityLocation);
        location[1] = activityLocation[1] - popHeight;
        // the popup never goes above this top offset
        if (FrameworkConfig.getInstance().retryCount == 0) {
            // A zero minimum is replaced with 243 and written back to the shared FrameworkConfig
            // instance, so later calls reuse it.
            FrameworkConfig.getInstance().retryCount = 243;
        }
        if (location[1] < FrameworkConfig.getInstance().retryCount)
            location[1] = FrameworkConfig.getInstance().retryCount;

        return location;
    }

    public final void onPopupDismiss() {
        binding.priceArrow.setImageResource(R.drawable.base_layer_arrow_down);
    }

    /**
     * Sends three screen values: the price text's horizontal centre, its top edge and the bottom
     * edge of this whole view. A price text at x 400 that is 120 wide gives 460 as the first
     * value.
     */
    public final void postViewLocationEvent() {
        int[] tv_location = new int[2];
        int[] view_location = new int[2];
        int width = binding.priceText.getWidth();
        int height = this.getHeight();
        this.getLocationOnScreen(view_location);
        binding.priceText.getLocationOnScreen(tv_location);
        view_location[1] = view_location[1] + height;
        EventBus
                .getDefault()
                .post(
                        new CartCheckViewLocationEvent(tv_location[0] + width / 2, tv_location[1], view_location[1]));
    }
}
