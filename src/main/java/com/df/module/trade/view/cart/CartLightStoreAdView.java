/*
 * Shows a tappable banner built from a RespCartExpenseDescInfo: the tip is rendered from HTML, the
 * description is set as plain text, and a tap opens the info's url through the router. setData
 * hides the banner when there is no info or the tip is empty.
 */
package com.df.module.trade.view.cart;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.df.framework.module.bean.trade.RespCartExpenseDescInfo;
import com.df.module.trade.R;
import com.priberix.garouter.navigator.GANavigator;

import trade.databinding.ItemCartLightStoreAdBinding;

public class CartLightStoreAdView extends FrameLayout {

    public ItemCartLightStoreAdBinding binding;

    public CartLightStoreAdView(Context context) {
        super(context);
        inflateLayout(context);
    }

    public CartLightStoreAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    public View adView;
    public TextView descView;
    public TextView tipView;
    /**
     * Inflates through data binding into this view and keeps handles to the root and to the two
     * text views that setData fills.
     */
    public final void inflateLayout(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_cart_light_store_ad, this, true);
        adView = binding.rootLayout;
        descView = binding.promotionGatherTv;
        tipView = binding.promotionDescTv;
    }

    public void setData(RespCartExpenseDescInfo info) {
        if (info == null || TextUtils.isEmpty(info.aroundTip)) {
            adView.setVisibility(GONE);
        } else {
            adView.setVisibility(VISIBLE);
            tipView.setText(Html.fromHtml(info.aroundTip));
            descView.setText(info.aroundDesc);
            // A new listener is set on each call, and the url is checked at tap time, so an empty
            // url makes the tap do nothing.
            adView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(info.aroundUrl)) {
                        GANavigator.getInstance().forward(info.aroundUrl);
                    }
                }
            });
        }
    }

}
