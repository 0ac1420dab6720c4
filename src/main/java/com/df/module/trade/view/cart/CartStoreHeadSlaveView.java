/*
 * Renders a compact cart store header row: it shows either a performance-type label or the store
 * logo scaled to a fixed height, plus an entry that leads back to the home page. setData stores
 * the store, mode and disabled flag in fields, and onEntryClick reads them later when the entry is
 * tapped. A tap can rewrite the global session store in FrameworkConfig, post an
 * EcomDeliveryWayEvent, and then either navigate home or clear the cart page before logging
 * analytics. The four position setters restyle the background corners after binding.
 */
package com.df.module.trade.view.cart;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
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
import com.df.framework.module.bean.trade.cart.resp.RespCartStore;
import com.df.framework.module.event.cms.EcomDeliveryWayEvent;
import com.df.framework.views.NetImageView;
import com.df.module.trade.R;
import com.priberix.garouter.navigator.GANavigator;
import com.priberix.image.base.OnImageStateListener;
import com.priberix.image.main.ImageUtils;

import org.greenrobot.eventbus.EventBus;

import address2.AppStorage;

import trade.databinding.CartStoreSlaveHeadBinding;

import app.text.StringHelper;

import cart3.CartStoreItem;

import store.StoreManager;

import analytics.trade.TradeTracker;

import app.util.DensityUtils;

import config.AppConfigHolder;

import analytics.Analytics;

public class CartStoreHeadSlaveView extends FrameLayout implements CartStoreItem {
    public static final String TAG = "CartStoreHeadSlaveView";
    public Context context;
    public RespCartStore store;
    /**
     * Mode 2 sends onEntryClick down the branch that always resets the current store and tracks
     * with the stored pre-order ids. Any other value takes the delivery branch. It stays 0 until
     * setData runs.
     */
    public int mode;
    /**
     * When true, updateEntry hides the home entry and onEntryClick returns at once.
     */
    public boolean disabled;

    public CartStoreSlaveHeadBinding binding;

    public View container;
    public View contentView;
    public NetImageView storeLogo;
    public TextView performanceLabel;
    public View backgroundView;

    /**
     * Delegates so that code-created and XML-inflated instances both run initView.
     */
    public CartStoreHeadSlaveView(Context context) {
        this(context, null);
    }

    public CartStoreHeadSlaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context) {
        this.context = context;
        // With attachToRoot true, the layout becomes this FrameLayout's child, and the binding
        // fields below point into it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_cart_store_slave_head, this, true);

        container = binding.headContainer;
        contentView = binding.contentLayout;
        storeLogo = binding.storeLogo;
        performanceLabel = binding.performanceTypeText;
        backgroundView = binding.backgroundLayout;
        // Logs a page-click event each time a header is constructed, not when it is tapped.
        Analytics.trackPageClick("app://home", "Cart_To_Homepage", "Cart_To_Homepage");
    }


    @Override
    public RespCartStore getData() {
        return store;
    }

    /**
     * Loads the bitmap asynchronously and sizes the view to the bitmap's aspect ratio at the given
     * height. For example, a 200x100 bitmap with height 66 gives a width of 2.0 × 66 = 132 px. A
     * load error leaves the view visible with no new image.
     */
    public final void loadLogo(final String logoUrl, final ImageView imageView, final int height) {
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
                        // The cast requires the image view's parent to give it FrameLayout params.
                        // When no params exist yet, fresh ones are created at the computed size.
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
     * Hides the entry when there is no store or store id. Otherwise it shows the entry unless
     * disabled.
     */
    public final void updateEntry() {
        if (store == null || TextUtils.isEmpty(store.storeId)) {
            binding.homeEntryLayout.setVisibility(GONE);
            return;
        }
        binding.homeEntryLayout.setVisibility(!disabled ? VISIBLE : GONE);
        // The listener is reattached on every bind, so a recycled row acts on whatever store was
        // bound last.
        binding.storeInfoLayout.setOnClickListener(v -> onEntryClick(v));
    }

    public final void onEntryClick(View v) {
        // This is needed because the listener sits on storeInfoLayout, which stays clickable even
        // when homeEntryLayout is hidden.
        if (disabled) {
            return;
        }
        // Mode 2 always drops the current store and makes this store the session store before
        // opening home with the delivery tab.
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
            // Performance type 2 with any of the three tenant checks, or type 3 with two of them,
            // posts a delivery-way event and clears the cart page without navigating.
            if (store.performanceType == 2 && (AppConfig.isHkTenant() || AppConfig.isAnfieldTenant() || AppConfig.isSgTenant())) {
                EventBus.getDefault().post(new EcomDeliveryWayEvent(0));
                AppConfigHolder.getInstance().getCartPageView().clearCart();
            } else if (store.performanceType == 3 && (AppConfig.isHkTenant() || AppConfig.isAnfieldTenant())) {
                EventBus.getDefault().post(new EcomDeliveryWayEvent(2));
                AppConfigHolder.getInstance().getCartPageView().clearCart();
            } else {
                StoreInfo item = StoreManager.getInstance().getCurrentStore();
                if (null != item) {
                    // The session store is switched only when the current store's id differs,
                    // compared case-insensitively, or when there is no current store. A current
                    // store with an empty id leaves the session untouched.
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

        // Tracking runs on every non-disabled path, including the cart-clearing ones. Outside mode
        // 2, it reads sessionKey after the branch above may have changed it.
        String preOrderStoreId = AppStorage.getStringValue("preOrderStoreId");
        String preOrderVenderId = AppStorage.getStringValue("preOrderVenderId");
        TradeTracker.trackCartBannerHome(mode != 2 ? store.venderId : preOrderVenderId,
                mode != 2 ? FrameworkConfig.getInstance().sessionKey : preOrderStoreId);
        Analytics.trackButtonClick("app://home", "Cart_To_Homepage_Button", "Cart_To_Homepage_Button");
    }

    public void setData(RespCartStore data, boolean disabled, int mode) {
        setData(data, disabled, mode, false);
    }

    /**
     * The list calls these position setters after setData. setData also sets a background, so
     * whichever call runs last decides the corners.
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
        this.store = data;
        this.mode = mode;
        this.disabled = disabled;

        if (!isLastItem) {
            backgroundView.setBackgroundColor(Color.WHITE);
        } else {
            backgroundView.setBackgroundResource(R.drawable.common_white_12);
        }

        // A non-empty performance label replaces the logo. When the label is empty, storeInfo must
        // be non-null for the logo URL.
        if (!TextUtils.isEmpty(store.performanceTypeStr)) {
            performanceLabel.setVisibility(VISIBLE);
            performanceLabel.setText(store.performanceTypeStr);
            storeLogo.setVisibility(GONE);
        } else {
            performanceLabel.setVisibility(GONE);
            storeLogo.setVisibility(VISIBLE);
            // The logo height is 22 dp converted to pixels for the current screen density.
            loadLogo(store.storeInfo.storeLogo, storeLogo, DensityUtils.dipToPx(getContext(), 22));
        }

        // Runs last so that the entry sees the fields just assigned.
        updateEntry();
    }

    /**
     * This row always reports itself as checked and not editable, whatever the data.
     */
    @Override
    public boolean isChecked() {
        return true;
    }

    @Override
    public boolean isEditable() {
        return false;
    }

}
