/*
 * Renders the full cart store header: store label or logo, a promotion line, a pickup or pre-order
 * tag, and an expense area. The expense area shows either a free-shipping progress head or a
 * minimum-price tip. setData fills most views and stores the store, mode and disabled flag.
 * showExpense is a separate call that reads the stored mode to pick which expense to show. Tapping
 * the store entry runs the same session, event, navigation and tracking flow as the slave header.
 * The position setters restyle background corners after binding.
 */
package com.df.module.trade.view.cart;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.df.framework.AppConfig;
import com.df.framework.FrameworkConfig;
import com.df.framework.module.bean.cms.StoreInfo;
import com.df.framework.module.bean.trade.PerformanceType;
import com.df.framework.module.bean.trade.cart.resp.RespCartDeliveryExpense;
import com.df.framework.module.bean.trade.cart.resp.RespCartStore;
import com.df.framework.module.bean.trade.cart.resp.RespPickupExpense;
import com.df.framework.module.event.cms.EcomDeliveryWayEvent;
import com.df.framework.views.FreeShippingHeadView;
import com.df.framework.views.NetImageView;
import com.df.module.trade.R;
import com.priberix.garouter.navigator.GANavigator;
import com.priberix.image.base.OnImageStateListener;
import com.priberix.image.main.ImageUtils;

import org.greenrobot.eventbus.EventBus;

import address2.AppStorage;

import trade.databinding.CartStoreHeadBinding;

import app.text.StringHelper;

import cart3.CartStoreItem;

import store.StoreManager;

import analytics.trade.TradeTracker;

import app.util.DensityUtils;

import config.AppConfigHolder;

import analytics.Analytics;

public class CartStoreHeadView extends FrameLayout implements CartStoreItem {
    public static final String TAG = "CartStoreHeadView";
    public Context context;
    public RespCartStore store;
    /**
     * Defaults to 1, so a showExpense call before setData takes the delivery branch. Mode 2
     * switches both showExpense and onEntryClick to their pickup or pre-order handling.
     */
    public int mode = 1;
    public boolean disabled;

    public CartStoreHeadBinding binding;

    public View container;
    public View contentView;
    public NetImageView storeLogo;
    public TextView performanceLabel;
    public TextView titleView;
    public TextView infoView;
    public View backgroundView;
    public View promotionContainer;
    public TextView promotionText;
    public FreeShippingHeadView shippingHead;
    public View hiddenView;
    public View hiddenLayout;
    public View minPriceContainer;
    public TextView minPriceText;

    public CartStoreHeadView(Context context) {
        this(context, null);
    }

    /**
     * Both constructors end here, so every instance is inflated and wired by initView.
     */
    public CartStoreHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_cart_store_head, this, true);

        container = binding.headContainer;
        contentView = binding.contentLayout;
        storeLogo = binding.storeLogo;
        performanceLabel = binding.performanceTypeText;
        titleView = binding.titleText;
        promotionContainer = binding.promotionLayout;
        promotionText = binding.promotionText;
        backgroundView = binding.backgroundLayout;
        shippingHead = binding.freeShippingHead;
        minPriceContainer = binding.minPriceLayout;
        minPriceText = binding.minPriceText;
        hiddenLayout = binding.deliveryTipLayout;
        infoView = binding.infoText;
        hiddenView = binding.deliveryTipView;
        // The delivery-tip views start hidden. Nothing in this class makes them visible again.
        hiddenView.setVisibility(GONE);
        hiddenLayout.setVisibility(GONE);

        // Logs a page-click event per header construction, independent of any tap.
        Analytics.trackPageClick("app://home", "Cart_To_Homepage", "Cart_To_Homepage");
    }


    @Override
    public RespCartStore getData() {
        return store;
    }

    /**
     * Asynchronously loads the logo and sets its width from the bitmap's aspect ratio at the fixed
     * height. For example, a 300x100 bitmap at height 66 gets 3.0 × 66 = 198 px. Errors leave the
     * view as it was, and a blank URL hides it.
     */
    private void loadLogo(final String logoUrl, final ImageView imageView, final int height) {
        if (!StringHelper.isBlank(logoUrl)) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageUtils.loadBitmap(getContext(), logoUrl, new OnImageStateListener<Bitmap>() {
                @Override
                public void onSuccess(Bitmap bitmap) {
                    if (bitmap != null && !bitmap.isRecycled()) {
                        int bw = bitmap.getWidth();
                        int bh = bitmap.getHeight();
                        float rw = 1.0F * bw / bh * height;
                        imageView.setImageBitmap(bitmap);
                        // The cast assumes the logo's parent supplies FrameLayout params. Missing
                        // params are created at the computed size.
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
                        if (layoutParams == null) {
                            layoutParams = new FrameLayout.LayoutParams((int) rw, height);
                            imageView.setLayoutParams(layoutParams);
                        } else {
                            layoutParams.width = (int) rw;
                            layoutParams.height = height;
                            imageView.requestLayout();
                        }
                    }
                }

                @Override
                public void onError() {

                }
            });
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * With no store or an empty store id, the entry is hidden and no new listener is attached.
     * Otherwise it is visible unless disabled.
     */
    private void updateEntry() {
        if (store == null || TextUtils.isEmpty(store.storeId)) {
            binding.homeEntryLayout.setVisibility(GONE);
            return;
        }
        binding.homeEntryLayout.setVisibility(!disabled ? VISIBLE : GONE);
        // Rebinding replaces the listener, so the click always acts on the current store field.
        binding.storeInfoLayout.setOnClickListener(v -> onEntryClick(v));
    }

    private void onEntryClick(View v) {
        // This guard matters because storeInfoLayout can still receive taps while the entry layout
        // is hidden for a disabled store.
        if (disabled) {
            return;
        }
        // In mode 2, any current store is cleared and this store becomes the session store. Home
        // then opens with the delivery tab, and the express tab flag is read from storage.
        if (mode == 2) {
            if (null != StoreManager.getInstance().getCurrentStore()) {
                StoreManager.getInstance().clearCurrentStore();
            }
            FrameworkConfig.getInstance().sessionKey = store.storeId;
            FrameworkConfig.getInstance().isInitialized = true;
            EventBus.getDefault().post(new EcomDeliveryWayEvent(1));
            //显示快递tab
            boolean isShowExpressTab = AppStorage.getBooleanValue("ecom_show_express_tab");
            GANavigator.getInstance().forward("app://home?@animate=null&@jump=true&isShowDeliveryTab=true&isShowExpress=" + isShowExpressTab);
        } else {
            // Performance type 2 under any of three tenants, or type 3 under two of them, posts
            // event 0 or 2 and clears the cart page. This path does not navigate.
            if (store.performanceType == 2 && (AppConfig.isHkTenant() || AppConfig.isAnfieldTenant() || AppConfig.isSgTenant())) {
                EventBus.getDefault().post(new EcomDeliveryWayEvent(0));
                AppConfigHolder.getInstance().getCartPageView().clearCart();
            } else if (store.performanceType == 3 && (AppConfig.isHkTenant() || AppConfig.isAnfieldTenant())) {
                EventBus.getDefault().post(new EcomDeliveryWayEvent(2));
                AppConfigHolder.getInstance().getCartPageView().clearCart();
            } else {
                StoreInfo item = StoreManager.getInstance().getCurrentStore();
                if (null != item) {
                    // This compares store ids ignoring case and switches the session store only
                    // when they differ. If the current store's id is empty, nothing is rewritten
                    // but home still opens.
                    if (!TextUtils.isEmpty(item.storeId) && !item.storeId.equalsIgnoreCase(store.storeId)) {
                        // 清除之前的门店
                        StoreManager.getInstance().clearCurrentStore();
                        FrameworkConfig.getInstance().sessionKey = store.storeId;
                        FrameworkConfig.getInstance().isInitialized = true;
                    }
                } else {
                    FrameworkConfig.getInstance().sessionKey = store.storeId;
                    FrameworkConfig.getInstance().isInitialized = true;
                }
                EventBus.getDefault().post(new EcomDeliveryWayEvent(0));
                GANavigator.getInstance().forward("app://home?@animate=null&@jump=true&fromCartPage=true");
            }
        }
        // Mode 2 tracks the pre-order ids saved in storage. Other modes track this store's vender
        // id with the session key as it stands after the branch above.
        String preOrderStoreId = AppStorage.getStringValue("preOrderStoreId");
        String preOrderVenderId = AppStorage.getStringValue("preOrderVenderId");
        TradeTracker.trackCartBannerHome(mode != 2 ? store.venderId : preOrderVenderId,
                mode != 2 ? FrameworkConfig.getInstance().sessionKey : preOrderStoreId);
        Analytics.trackButtonClick("app://home", "Cart_To_Homepage_Button", "Cart_To_Homepage_Button");
    }

    /**
     * The full header reports itself as unchecked and editable, the reverse of the slave header.
     */
    @Override
    public boolean isChecked() {
        return false;
    }

    @Override
    public boolean isEditable() {
        return true;
    }

    /**
     * Hides both delivery-tip views. The store and vender ids passed in are not read here.
     */
    public final void hideDeliveryTip(final String storeId, final String venderId) {
        hiddenView.setVisibility(View.GONE);
        hiddenLayout.setVisibility(View.GONE);
    }

    /**
     * Both branches first hide the free-shipping head and the minimum-price row, so stale content
     * from an earlier call never remains. At most one of them is then shown, chosen by the stored
     * mode.
     */
    public final void showExpense(RespCartDeliveryExpense deliver, RespPickupExpense pickup) {
        if (mode == 2) {
            shippingHead.setVisibility(View.GONE);
            minPriceContainer.setVisibility(View.GONE);
            // The row appears only when the pickup tip is non-empty. With no minPrice, the tip is
            // shown as plain text.
            if (pickup != null && !TextUtils.isEmpty(pickup.minPriceTip)) {
                minPriceContainer.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(pickup.minPrice)) {
                    minPriceText.setText(pickup.minPriceTip);
                } else {
                    // The tip is a format pattern with minPrice inserted. For example, "Min %s to
                    // pick up" with "30" gives "Min 30 to pick up". indexOf then finds 4, so
                    // characters 4 to 6 turn bold and main-colored.
                    String tip = String.format(pickup.minPriceTip, pickup.minPrice);
                    SpannableString spannableString = new SpannableString(tip);
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getColor(R.color.color_app_main));
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    int start = tip.indexOf(pickup.minPrice);
                    int end = start + pickup.minPrice.length();
                    // If minPrice does not appear in the formatted text, start is -1 and the text
                    // is shown without spans.
                    if (start >= 0) {
                        spannableString.setSpan(colorSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(styleSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    minPriceText.setText(spannableString);
                }
            } else {
                minPriceContainer.setVisibility(View.GONE);
            }
        } else {
            shippingHead.setVisibility(View.GONE);
            minPriceContainer.setVisibility(View.GONE);
            // A non-empty delivery tip shows the free-shipping progress using rate, the
            // lacking-amount string and the tip. Otherwise the head stays hidden.
            if (deliver != null && !TextUtils.isEmpty(deliver.tip)) {
                shippingHead.setVisibility(View.VISIBLE);
                shippingHead.setProgress(deliver.rate, deliver.lackAmountStr, deliver.tip);
            } else {
                shippingHead.setVisibility(View.GONE);
            }
        }
    }

    public void setData(RespCartStore data, boolean disabled, int mode) {
        setData(data, disabled, mode, false);
    }

    /**
     * The list calls these after setData, which sets its own top-rounded or fully rounded
     * background. The later call determines the final corners.
     */
    @Override
    public void setFirstOneBg() {
        if (backgroundView != null) {
            backgroundView.setBackgroundResource(R.drawable.layerlist_f5f5f5_translucent_white_12_bottom);
        }
    }

    @Override
    public void setNormalBg() {
        if (backgroundView != null) {
            backgroundView.setBackgroundColor(Color.WHITE);
        }
    }

    @Override
    public void setLastOneBg() {
        if (backgroundView != null) {
            backgroundView.setBackgroundResource(R.drawable.common_white_12_bottom);
        }
    }

    @Override
    public void setOnlyOneBg() {
        if (backgroundView != null) {
            backgroundView.setBackgroundResource(R.drawable.layerlist_f5f5f5_translucent_white_12);
        }
    }

    @Override
    public void setData(RespCartStore data, boolean disabled, int mode, boolean isLastItem) {
        // The data must be non-null, because its fields are read below without a check.
        this.store = data;
        this.mode = mode;
        this.disabled = disabled;

        if (TextUtils.isEmpty(store.enjoyPromotionDetail)) {
            promotionContainer.setVisibility(GONE);
        } else {
            promotionContainer.setVisibility(VISIBLE);
            promotionText.setText(store.enjoyPromotionDetail);
        }
        // A header that is not last gets top-only rounding. The last one gets the fully rounded
        // layer list.
        if (!isLastItem) {
            backgroundView.setBackgroundResource(R.drawable.common_white_12_top);
        } else {
            backgroundView.setBackgroundResource(R.drawable.layerlist_f5f5f5_translucent_white_12);
        }

        // The PACK_PICK and PRE_ORDER types replace the store info block with a tag layout.
        // PACK_PICK uses a fixed string, and PRE_ORDER uses the server's performance text.
        if (store.performanceType == PerformanceType.PACK_PICK.getType() || store.performanceType == PerformanceType.PRE_ORDER.getType()) {
            binding.pickupTagLayout.setVisibility(View.VISIBLE);
            binding.storeInfoLayout.setVisibility(View.GONE);
            if (store.performanceType == PerformanceType.PACK_PICK.getType()) {
                binding.pickupTagIcon.setImageResource(R.drawable.base_order_ic_pick_up);
                binding.pickupTagText.setText(getResources().getString(R.string.order_click_collect_tag));
            } else if (store.performanceType == PerformanceType.PRE_ORDER.getType()) {
                binding.pickupTagIcon.setImageResource(R.drawable.base_order_ic_pre_order);
                binding.pickupTagText.setText(store.performanceTypeStr);
            }
        } else {
            // For other types, a non-empty performance label hides the logo. When the label is
            // empty, storeInfo must be non-null to supply the logo URL at a height of 22 dp.
            binding.pickupTagLayout.setVisibility(View.GONE);
            binding.storeInfoLayout.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(store.performanceTypeStr)) {
                performanceLabel.setVisibility(VISIBLE);
                performanceLabel.setText(store.performanceTypeStr);
                storeLogo.setVisibility(GONE);
            } else {
                performanceLabel.setVisibility(GONE);
                storeLogo.setVisibility(VISIBLE);
                loadLogo(store.storeInfo.storeLogo, storeLogo, DensityUtils.dipToPx(getContext(), 22));
            }

            // updateEntry runs only in this branch. For the tag types, the entry layout and
            // listener keep the state left by any earlier bind.
            updateEntry();
        }
    }
}
