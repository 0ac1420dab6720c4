/*
 * Shows the checkout's pickup and recipient section. Inflation first loads the cached recipient
 * and then wires the click listeners. setData shows or hides the coupon view, then either shows
 * addressPhoneView for saleType 52 or stores pickupExpense and calls renderStoreInfo, and finally
 * switches between the linked and unlinked yuu views. renderStoreInfo takes pre-order store
 * details from AddressManager, and other pickup details from pickupExpense. The recipient fields
 * are shared with AddressPickerCallback, which overwrites them after the edit page returns.
 */
package com.df.module.trade.view.check;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import app.UserSessionManager;
import analytics.Analytics;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.util.LocaleUtils;
import app.util.PhoneNumberUtil;

import address2.AppStorage;

import com.df.framework.module.bean.address.PickUpStore;
import com.df.framework.module.bean.trade.PerformanceType;
import com.df.framework.module.bean.trade.cart.resp.RespPickupExpense;
import com.df.module.trade.R;
import com.df.module.trade.bean.resp.checkout.RespTradeInfo;
import com.df.module.trade.pages.CartPickUpEditUserPage;
import com.priberix.garouter.navigator.GANavigator;

import address.AddressManager;

import trade.databinding.OrderConfirmAddressInfoItemBinding;

/**
 * 结算页 - 收货信息 View
 */
public class CheckoutAddressInfoView extends LinearLayout {

    public static final String TAG = "CheckoutAddressInfoView";

    public OrderConfirmAddressInfoItemBinding binding;

    /**
     * Kept so the store-name click can check for and cast to FragmentActivity.
     */
    public Context context;

    public String fullPhone;// 完整手机号

    public String phoneArea;// 手机号地区前缀

    /**
     * Set in setData just before renderStoreInfo reads it; null hides the pickup time layout on
     * the non-pre-order path.
     */
    public RespPickupExpense pickupExpense;

    public String recipientName;// 收货(自提)人名字

    public String recipientPhone;// 收货(自提)人手机号码

    public CheckoutAddressInfoView(Context context) {
        super(context);
        initView(context);
    }

    public CheckoutAddressInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * The binding must be inflated before loadRecipient, which hides pickUpTimeLayout through it.
     */
    public final void initView(Context context) {
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.order_confirm_address_info_item_layout, this, true);
        loadRecipient();
        bindListeners();
    }

    public final void bindListeners() {
        binding.addressNameView.setOnClickListener(this::onEditClick);
        binding.addressNameText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // showSelectStore needs a FragmentActivity; any other context ignores the click.
                if (context != null && context instanceof FragmentActivity) {
                    AddressManager.getInstance().getService().showSelectStore((FragmentActivity) context, 1, 0);
                }
            }
        });
    }

    /**
     * 加载缓存的联系人
     *
     * 优先取 AppStorage 的联系人；
     * 未设置则使用账号信息
     */
    public final void loadRecipient(){
        binding.pickUpTimeLayout.setVisibility(GONE);

        // A cached value takes priority, and the account's real name and phone are the defaults.
        recipientName = AppStorage.getStringOrDefault("recipient_name", AppStorage.getUserRealName());
        fullPhone = AppStorage.getStringOrDefault("recipient_phone", AppStorage.getUserPhone());
        // Splits the stored full phone so the edit page can be prefilled with area code and number
        // separately.
        phoneArea = PhoneNumberUtil.Companion.extractAreaCode(fullPhone, true);
        recipientPhone = PhoneNumberUtil.Companion.extractPhoneNumber(fullPhone);
    }

    public final void onEditClick(View view) {
        if (ClickUtils.isFastClick(1000L)){
            return;
        }
        // Passes the current values to the edit page; the callback writes the result back into
        // this view.
        CartPickUpEditUserPage.actionToEditUserPage(GANavigator.getInstance(), recipientName, recipientPhone, phoneArea, new AddressPickerCallback(this));
        Analytics.trackButtonClick("MyCartEditNamePhone");
    }

    public final void renderStoreInfo(RespTradeInfo data){
        // Relies on setData having checked that tradeResponse and global are non-null. Pre-order
        // is chosen when the store's performanceType equals the PRE_ORDER type.
        if (data.tradeResponse.global.storeInfo != null && data.tradeResponse.global.storeInfo.performanceType == PerformanceType.PRE_ORDER.getType()) {// 预购自提
            binding.orderTagImage.setImageResource(R.drawable.base_order_ic_pre_order);
            binding.pickUpTimeTipsText.setText(data.tradeResponse.global.storeInfo.performanceTypeStr);
            binding.pickUpTimeLayout.setVisibility(VISIBLE);
            binding.addressNameText.setVisibility(View.VISIBLE);
            // 预购自提，使用 AddressManager 的自提信息
            PickUpStore pickUpStore = AddressManager.getInstance().getService().getSelectedStore();
            if (pickUpStore != null) {
                // English shows the store's English name and address fields; any other locale
                // shows the default ones.
                if (LocaleUtils.isEnglish()) {
                    binding.pickUpStoreNameText.setText(pickUpStore.nameEn);
                    binding.addressPhoneText.setText(pickUpStore.addressEn);
                }else {
                    binding.pickUpStoreNameText.setText(pickUpStore.name);
                    binding.addressPhoneText.setText(pickUpStore.address);
                }
            }else {
                // With no selected store, default texts appear in place of the name and address.
                binding.pickUpStoreNameText.setText(getResources().getString(R.string.close_gps_default_txt));
                binding.addressPhoneText.setText(getResources().getString(R.string.cart_pick_up_no_address));
            }
            // 显示自提人的姓名和电话
            binding.orderTagText.setText(recipientName);
            binding.recipientPhoneText.setText(fullPhone);
            if (TextUtils.isEmpty(recipientName)) {
                binding.addressDetailText.setVisibility(VISIBLE);
                binding.hasAddressLayout.setVisibility(GONE);
            }else {
                binding.addressDetailText.setVisibility(GONE);
                binding.hasAddressLayout.setVisibility(VISIBLE);
            }
            // The pre-order path hides addressInfoContainer; the other path shows it only when
            // pickupExpense is present.
            binding.addressInfoContainer.setVisibility(GONE);
        }else { // 使用接口数据
            binding.orderTagImage.setImageResource(R.drawable.base_order_ic_pick_up);
            binding.pickUpTimeTipsText.setText(getResources().getString(R.string.order_click_collect_tag));
            binding.addressNameText.setVisibility(GONE);
            // Without pickupExpense, the recipient texts are left as they were.
            if (pickupExpense == null) {
                binding.pickUpTimeLayout.setVisibility(GONE);
            } else {// 普通自提
                binding.pickUpTimeLayout.setVisibility(VISIBLE);
                binding.pickUpStoreNameText.setText(pickupExpense.pickUpStoreName);
                binding.addressPhoneText.setText(pickupExpense.pickUpStoreAddress);
                binding.addressInfoContainer.setVisibility(VISIBLE);
                binding.addressEmptyTipsText.setText(pickupExpense.pickUpTip);
                binding.pickUpUserEditText.setText(pickupExpense.description);
                // 显示自提人的姓名和电话
                binding.orderTagText.setText(recipientName);
                binding.recipientPhoneText.setText(fullPhone);
                if (TextUtils.isEmpty(recipientName)) {
                    binding.addressDetailText.setVisibility(VISIBLE);
                    binding.hasAddressLayout.setVisibility(GONE);
                } else {
                    binding.addressDetailText.setVisibility(GONE);
                    binding.hasAddressLayout.setVisibility(VISIBLE);
                }
            }
        }
    }

    public void setData(RespTradeInfo data) {
        // Pickup rendering only runs when every level down to tradeRequest is present; otherwise
        // pickup and coupon views are hidden.
        if (data != null && data.tradeResponse != null && data.tradeResponse.global != null && data.tradeResponse.global.tradeRequest != null) {
            // 优惠券
            if (data.tradeResponse.modules != null && data.tradeResponse.modules.coupon != null) {
                binding.couponView.setData(data);
                binding.couponView.setVisibility(VISIBLE);
            } else {
                binding.couponView.setVisibility(GONE);
            }

            // 配送信息
            if (data.tradeResponse.global.tradeRequest.saleType == 52){
                binding.pickUpTimeLayout.setVisibility(GONE);
                binding.addressPhoneView.setVisibility(VISIBLE);
            } else {
                pickupExpense = data.pickupExpenseResponse;
                binding.addressPhoneView.setVisibility(GONE);
                renderStoreInfo(data);
            }
        } else {
            binding.pickUpTimeLayout.setVisibility(GONE);
            binding.couponView.setVisibility(GONE);
        }

        // yuu 会员view
        if (TextUtils.isEmpty(UserSessionManager.getInstance().getUser().getYuuId())) {
            binding.unLinkYuuView.setVisibility(VISIBLE);
            binding.unLinkYuuView.refreshVisibility();
            binding.linkYuuView.setVisibility(GONE);
        }else {
            binding.unLinkYuuView.setVisibility(GONE);
            binding.linkYuuView.setVisibility(VISIBLE);
            binding.linkYuuView.refreshVisibility();
            // 调整margin，保持边距一致
            LinearLayout.LayoutParams params = (LayoutParams) binding.pickUpTimeLayout.getLayoutParams();
            int horizontalSpace = DensityUtils.dpToPx(getContext(), 8);
            params.setMargins(horizontalSpace, DensityUtils.dpToPx(getContext(), 12), horizontalSpace, DensityUtils.dpToPx(getContext(), 5));
            binding.pickUpTimeLayout.setLayoutParams(params);
        }
    }
}
