/*
 * Two-tab switch between delivery and pick-up, each tab with a text, an icon and an underline
 * indicator from delivery_pickup_tab. isDelivery holds the selection, and refreshTabs paints from
 * it: main colour and main tint on the selected tab, black on the other. Tab taps do not change
 * the selection; they only post a callback to TabClickListener. The selection changes only through
 * setDelivery, after which refreshTabs must run to repaint.
 */
package com.df.module.trade.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.df.module.trade.R;

import address2.AppStorage;

import app.util.ResourceTint;

public class DeliveryAndPickupTab extends FrameLayout implements View.OnClickListener {

    public Context context;

    public TextView deliveryText;

    public TextView pickupText;

    public ImageView deliveryIcon;

    public ImageView pickupIcon;

    /**
     * Defaults to delivery, which is what the first refreshTabs in initView paints.
     */
    public boolean isDelivery = true;

    public View deliveryIndicator;
    public View pickupIndicator;
    public TabClickListener tabClickListener;


    public DeliveryAndPickupTab(@NonNull Context context) {
        super(context);
        // context is stored before initView because the inflater and the colour lookups in
        // refreshTabs read this field.
        this.context = context;
        initView();
    }

    public DeliveryAndPickupTab(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public DeliveryAndPickupTab(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public final void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.delivery_pickup_tab, this);
        deliveryText = view.findViewById(R.id.delivery_txt);
        pickupText = view.findViewById(R.id.pickup_txt);
        deliveryIcon = view.findViewById(R.id.delivery_img);
        pickupIcon = view.findViewById(R.id.pickup_img);
        deliveryIndicator = view.findViewById(R.id.delivery_indicator);
        pickupIndicator = view.findViewById(R.id.pickup_indicator);

        view.findViewById(R.id.delivery_tab).setOnClickListener(this);
        view.findViewById(R.id.pickup_tab).setOnClickListener(this);
        refreshTabs();
    }

    public void refreshTabs() {
        // Each line picks one of two colours from isDelivery, so the two tabs always get opposite
        // colours; the indicator of the unselected tab uses colorTranslucent.
        deliveryText.setTextColor(context.getColor(isDelivery ? R.color.color_app_main : R.color.black));
        pickupText.setTextColor(context.getColor(isDelivery ? R.color.black : R.color.color_app_main));
        deliveryIndicator.setBackgroundColor(context.getColor(isDelivery ? R.color.color_app_main : R.color.colorTranslucent));
        pickupIndicator.setBackgroundColor(context.getColor(isDelivery ? R.color.colorTranslucent : R.color.color_app_main));

        // Both drawables are reloaded on every refresh and then tinted through ResourceTint before
        // being set on the icons.
        Drawable deliveryDrawable = getResources().getDrawable(R.drawable.base_order_ic_delivery, null);
        Drawable pickupDrawable = getResources().getDrawable(R.drawable.base_order_ic_pick_up, null);

        if (isDelivery) {
            ResourceTint.Companion.setAppMainTint(deliveryDrawable);
            ResourceTint.Companion.setBlackTint(pickupDrawable);
        } else {
            ResourceTint.Companion.setBlackTint(deliveryDrawable);
            ResourceTint.Companion.setAppMainTint(pickupDrawable);

        }
        deliveryIcon.setImageDrawable(deliveryDrawable);
        pickupIcon.setImageDrawable(pickupDrawable);


    }

    public boolean getDelivery() {
        return isDelivery;
    }

    public void setDelivery(boolean delivery) {
        // Stores the choice as 0 for delivery and 1 for pick-up under cart_delivery_way. It does
        // not repaint, so refreshTabs has to be called afterwards.
        isDelivery = delivery;
        AppStorage.setIntValue("cart_delivery_way", delivery ? 0 : 1);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.pickup_tab) {
            // The callback is posted to run after the current click handling returns. The listener
            // is read when it runs, so setting or clearing it in between takes effect.
            this.post(new Runnable() {
                @Override
                public void run() {
                    if (tabClickListener != null) {
                        tabClickListener.onPickupSelected();
                    }
                }
            });
        }
        if (v.getId() == R.id.delivery_tab) {
            this.post(new Runnable() {
                @Override
                public void run() {
                    if (tabClickListener != null) {
                        tabClickListener.onDeliverySelected();
                    }
                }
            });
        }
    }

    public void setTabClickListener(TabClickListener tabClickListener) {
        this.tabClickListener = tabClickListener;
    }

    public interface TabClickListener {

        void onPickupSelected();

        void onDeliverySelected();
    }
}
