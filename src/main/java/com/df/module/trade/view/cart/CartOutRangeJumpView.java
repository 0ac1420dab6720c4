/*
 * Shows a tappable row that leads to the list of cart wares outside the delivery range, or hides
 * that row when the cart is empty. bind fills the title and subtitle, switches arrow and
 * background for the last row, and records the delivery-way flag. A later tap logs the click to
 * the cart tracker and analytics, then routes to the cart page with showOutRange=true and that
 * flag.
 */
package com.df.module.trade.view.cart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.df.module.trade.R;
import com.priberix.garouter.navigator.GANavigator;

import app.track.CartTracker;

import trade.databinding.CartOutJumpViewBinding;

import analytics.Analytics;

//不在配送范围View
public class CartOutRangeJumpView extends LinearLayout {

    public CartOutJumpViewBinding binding;

    public View outOfRangeLayout;

    public TextView titleText;

    public TextView subtitleText;

    public View arrowView;

    public View backgroundLayout;


    /**
     * Stored on every bind, even for an empty cart, and read only when the row is tapped. It stays
     * false until bind is first called.
     */
    public boolean isDeliveryWay;

    public Context context;


    public CartOutRangeJumpView(Context context) {
        super(context);
        init(context);
    }

    public CartOutRangeJumpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void bind(boolean isEmptyCart, String title, String subTitle, boolean isLast, boolean isDeliveryWay) {
        if (isEmptyCart) {
            outOfRangeLayout.setVisibility(View.GONE);
        } else {
            outOfRangeLayout.setVisibility(View.VISIBLE);
            titleText.setText(title);
            subtitleText.setText(subTitle);
            // The last row hides its arrow and uses the background with only bottom corners
            // rounded; other rows use the fully rounded one.
            if (isLast) {
                arrowView.setVisibility(View.GONE);
                backgroundLayout.setBackgroundResource(R.drawable.common_white_12_bottom);
            } else {
                arrowView.setVisibility(View.VISIBLE);
                backgroundLayout.setBackgroundResource(R.drawable.common_white_12);
            }
        }
        this.isDeliveryWay = isDeliveryWay;
    }

    /**
     * Inflates through data binding attached to this view, then takes references from the binding.
     * The click listener is bound here once rather than in bind.
     */
    public final void init(Context context) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.item_cart_out_jump_view, this, true);

        outOfRangeLayout = binding.rootLayout;
        titleText = binding.cartOutRangeTitle;
        subtitleText = binding.cartOutRangeCount;
        arrowView = binding.cartOutRangeLine;
        backgroundLayout = binding.cartOutRangeBg;

        bindListeners();
    }

    public final void bindListeners() {
        outOfRangeLayout.setOnClickListener(view -> onClick(view));
    }

    public final void onClick(View v) {
        new CartTracker(context).trackCartClick("不在配送范围");
        // The boolean is appended as its text form, so the route carries isDeliveryWay=true or
        // isDeliveryWay=false.
        GANavigator.getInstance().forward("app://DMShopcartPage?showOutRange=true&isDeliveryWay=" + isDeliveryWay);
        Analytics.trackEvent("", "Show_Out_Range_Click", "Show_Out_Range_Click");
    }

}
