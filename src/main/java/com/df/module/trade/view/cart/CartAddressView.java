/*
 * Cart header that shows either the delivery address row or an embedded pick-up address view, plus
 * an optional pick-up tip block. setLoadingState chooses the mode: with isLoading true the pick-up
 * view is shown and refreshed; otherwise the arrow row is shown and, if requested, loadAddress
 * fills it from AddressManager's selected address. loadAddress, loadYuuAddress and
 * showDetailResource write the main line through setDetailTv or setAddressInfo. These show the
 * location-off text instead of the address whenever isDefaultAddress holds. Clicks reach the owner
 * through ClickCallback.
 */
package com.df.module.trade.view.cart;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.df.framework.module.bean.address.AddrBean;
import com.df.framework.module.bean.mine.resp.UserInfoPo;
import com.df.framework.module.bean.trade.cart.resp.RespPickupExpense;
import com.df.framework.module.bean.yuu.resp.YuuAddressesBean;
import com.df.framework.module.bean.yuu.resp.YuuUserInfo;
import com.df.module.trade.R;
import com.google.gson.Gson;

import address2.AppStorage;

import trade.databinding.ItemCartAddressBinding;

import app.UserSessionManager;

import app.text.AddressTextUtils;
import app.text.StringHelper;

import app.util.LocaleUtils;

import address.AddressManager;

import config.AppConfigHolder;

import address.format.AddressFormatter;

import org.json.JSONException;
import org.json.JSONObject;

public class CartAddressView extends FrameLayout {

    public Context context;

    public ItemCartAddressBinding binding;

    /**
     * True while the pick-up view is shown; setOnClickCallback reads it to decide whether that
     * view also gets the callback.
     */
    public boolean isLoading;

    public interface ClickCallback {
        void onAddressClick();

        void onTipClick();
    }

    public ClickCallback clickCallback;

    public CartAddressView(Context context) {
        super(context);
        init(context);
    }

    public CartAddressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CartAddressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    public final void init(Context context) {
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_cart_address, this, true);
        bindListeners();
        // Starts in address mode but does not load the address, because isLoadAddress is false.
        setLoadingState(true, false);
    }

    public final void bindListeners() {
        binding.arrowLayout.setOnClickListener(v -> onAddressViewClick(v));
    }

    private void setAddressInfo(AddrBean entity) {
        setUserInfo(entity.name, entity.phone);
        //地址
        String addressText;
        // Example: snippet "A", consigneeAddress "B" and postal code "C" give "A B C", or "B A C"
        // when the language is en_US.
        addressText = entity.snippet + " " + entity.consigneeAddress +
                " " + entity.getPostalCodeCompat();
        if ("en_US".equals(LocaleUtils.getLanguage())) {
            addressText = entity.consigneeAddress + " " + entity.snippet +
                    " " + entity.getPostalCodeCompat();
        }
        //地址标签
        String label = null;
        if (StringHelper.isEmpty(entity.addressAlias)) {
            setDetailTv(addressText);
        } else {
            // With an alias, the label text is put in front of the address. A span from the
            // address service covers the label, the label is drawn at 11 dp, and the address part
            // after it is bold.
            label = AddressManager.getInstance().getService().getAddressText(context, entity.addressAlias);

            SpannableString addAliasTag = new SpannableString(label + addressText);
            addAliasTag.setSpan(AddressManager.getInstance().getService().createAddressView(context, label), 0, label.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            addAliasTag.setSpan(new AbsoluteSizeSpan(11, true),
                    0, label.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            addAliasTag.setSpan(new StyleSpan(Typeface.BOLD),
                    label.length(), addAliasTag.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            String closeGpsDefaultTxt = getContext().getResources().getString(R.string.close_gps_default_txt);
            AddrBean defaultBean = AddressManager.getInstance().getService().getSelectedAddress();
            // This branch sets the text directly instead of going through setDetailTv, so it does
            // not set the typeface; the location-off text still replaces it when isDefaultAddress
            // holds.
            binding.contactNameText.setText(isDefaultAddress(defaultBean) ? closeGpsDefaultTxt : addAliasTag);
            binding.contactNameText.getPaint().setFakeBoldText(!isDefaultAddress(defaultBean));
        }
    }
    /**
     * True when addr is null, when it has an empty snippet, or when its latitude and longitude
     * exactly equal those of the AddrBean stored as JSON under default_addr. With nothing stored,
     * only the first two cases apply.
     */
    public boolean isDefaultAddress(AddrBean addr) {
        String jsonStr = AppStorage.getStringValue("default_addr");
        AddrBean mDefaultAddr = null;
        if (!TextUtils.isEmpty(jsonStr)) {
            Gson gson = new Gson();
            mDefaultAddr = gson.fromJson(jsonStr, AddrBean.class);
        }
        return addr == null || TextUtils.isEmpty(addr.snippet) || (mDefaultAddr != null && mDefaultAddr.latitude == addr.latitude && mDefaultAddr.longitude == addr.longitude);
    }
    public final void onAddressViewClick(View view) {
        if (clickCallback != null) {
            clickCallback.onAddressClick();
        }
    }

    public final void onTipViewClick(View view) {
        if (clickCallback != null) {
            clickCallback.onTipClick();
        }
    }

    /**
     * Shows tagStr unless isDefaultAddress holds for the selected address, in which case the
     * location-off text replaces it. Fake bold is on only for a real address, while the typeface
     * is set bold either way.
     */
    private void setDetailTv(String tagStr) {
        //针对未开启定位权限
        String closeGpsDefaultTxt = getContext().getResources().getString(R.string.close_gps_default_txt);
        AddrBean defaultBean = AddressManager.getInstance().getService().getSelectedAddress();
        binding.contactNameText.setText(isDefaultAddress(defaultBean) ? closeGpsDefaultTxt : tagStr);
        binding.contactNameText.getPaint().setFakeBoldText(!isDefaultAddress(defaultBean));
        binding.contactNameText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    public final void setUserInfo(String name, String phone) {
        // If both are empty, the contact row is hidden; otherwise a null is shown as an empty
        // string, so one of the two may be blank.
        if (TextUtils.isEmpty(name) && TextUtils.isEmpty(phone)) {
            binding.tagLayout.setVisibility(GONE);
        } else {
            name = name == null ? "" : name;
            phone = phone == null ? "" : phone;
            binding.contactPhoneText.setText(AddressTextUtils.formatName(name));
            binding.addressDetailText.setText(phone);
            binding.tagLayout.setVisibility(VISIBLE);
        }
    }

    public final void showDetailResource(int resId) {
        setDetailTv(getContext().getResources().getString(resId));
        // The contact row is hidden because the resource text stands in for an address.
        binding.tagLayout.setVisibility(GONE);
    }

    public void setOnClickCallback(ClickCallback clickCallback) {
        this.clickCallback = clickCallback;
        // The callback is forwarded only while in pick-up mode. If setLoadingState switches to
        // pick-up after this call, the pick-up view does not receive it.
        if (isLoading) {
            binding.pickUpAddressView.setOnClickCallback(clickCallback);
        }
    }

    public void setLoadingState(boolean isLoadAddress, boolean isLoading) {
        this.isLoading = isLoading;
        if (isLoading) {
            binding.pickUpAddressView.setVisibility(VISIBLE);
            binding.pickUpAddressView.refresh();
            binding.arrowLayout.setVisibility(GONE);
        } else {

            binding.pickUpAddressView.setVisibility(GONE);
            binding.arrowLayout.setVisibility(VISIBLE);

            AddrBean toAddrInfo = AddressManager.getInstance().getService().getSelectedAddress();
            if (toAddrInfo != null) {
                // The literal string "null" in these fields is blanked on the bean returned by the
                // address service before anything is shown.
                if ("null".equalsIgnoreCase(toAddrInfo.consigneeAddress)) {
                    toAddrInfo.consigneeAddress = "";
                }
                if ("null".equalsIgnoreCase(toAddrInfo.name)) {
                    toAddrInfo.name = "";
                }
                if ("null".equalsIgnoreCase(toAddrInfo.phone)) {
                    toAddrInfo.phone = "";
                }
            }
            if (isLoadAddress) {
                loadAddress(toAddrInfo);
            }
        }
    }

    public final void loadAddress(AddrBean TOAddrInfo) {
        UserInfoPo userInfo = UserSessionManager.getInstance().getUser().getUserInfo();
        // Without user info, an address, a name or a phone, only the snippet is shown, or the
        // location-off text if there is no snippet, and the contact row is hidden.
        if (userInfo == null || TOAddrInfo == null || TextUtils.isEmpty(TOAddrInfo.name) || TextUtils.isEmpty(TOAddrInfo.phone)) {
            if (TOAddrInfo == null || TextUtils.isEmpty(TOAddrInfo.snippet)) {
                //针对未开启定位权限
                String closeGpsDefaultTxt = getContext().getResources().getString(R.string.close_gps_default_txt);
                binding.contactNameText.setText(closeGpsDefaultTxt);
            } else {
                setDetailTv(TOAddrInfo.snippet);
            }
            binding.tagLayout.setVisibility(GONE);
        } else {
            // The full address with contact details shows only when the address's userId equals
            // the current user's id; any other address shows just its snippet.
            if (TextUtils.equals(TOAddrInfo.userId, userInfo.id)) {
                setAddressInfo(TOAddrInfo);
            } else {
                setDetailTv(TOAddrInfo.snippet);
                binding.tagLayout.setVisibility(GONE);
            }
        }
    }

    public final void loadYuuAddress() {
        try {
            YuuAddressesBean yuuAddressesBean = AppConfigHolder.getInstance().getCartPageView().getAddresses();
            if (yuuAddressesBean != null) {
                String address1 = yuuAddressesBean.getAddress1();
                if (!TextUtils.isEmpty(address1)) {
                    // address1 is parsed as a JSON object and formatted together with the bean by
                    // AddressFormatter. A parse failure goes to the catch and shows the no-address
                    // tip, as do an empty address1 and a missing addresses bean.
                    JSONObject json = new JSONObject(address1);
                    String addressDesc = AddressFormatter.buildFullAddress(yuuAddressesBean, json);
                    setDetailTv(addressDesc);
                    YuuUserInfo userInfo = AppConfigHolder.getInstance().getCartPageView().getUserInfo();
                    setUserInfo(userInfo.getUserName(), userInfo.getRealPhone());
                } else {
                    showDetailResource(R.string.cart_yuu_no_address_tip);
                }
            } else {
                showDetailResource(R.string.cart_yuu_no_address_tip);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            showDetailResource(R.string.cart_yuu_no_address_tip);
        }
    }

    public void setPickUpStoreTimeInfo(RespPickupExpense expense) {
        // The block is hidden when there is no expense or no pickUpTip; otherwise description is
        // set as given, even if it is empty.
        if (expense == null || TextUtils.isEmpty(expense.pickUpTip)) {
            binding.pickUpLayout.setVisibility(GONE);
        } else {
            binding.pickUpLayout.setVisibility(VISIBLE);
            binding.addressTipText.setText(expense.pickUpTip);
            binding.tagText.setText(expense.description);
            // The footer and its tap to onTipClick appear only with a non-empty onlyDeliveryTip.
            if (!TextUtils.isEmpty(expense.onlyDeliveryTip)) {
                binding.footerLayout.setVisibility(VISIBLE);
                binding.footerText.setText(expense.onlyDeliveryTip);
                binding.footerLayout.setOnClickListener(v -> onTipViewClick(v));
            } else {
                binding.footerLayout.setVisibility(GONE);
            }
        }
    }
}
