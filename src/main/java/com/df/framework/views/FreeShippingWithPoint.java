/*
 * Draws a two-stage progress track that compares a basket total with two price thresholds, free
 * delivery and shopping with points. setData orders the thresholds into a lower and an upper mark
 * and places their icons and price labels. It then sets both bars, the two marker ovals and the
 * badges for one of three ranges: below the lower mark, between the marks, or at or past the upper
 * mark. initView must cache the bound views first, and each constructor calls it.
 */
package com.df.framework.views;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.df.framework.R;

import app.databinding.FreeShippingWithPointsBinding;

public class FreeShippingWithPoint extends RelativeLayout {
    public TextView tipView;
    public ProgressBar primaryProgress, secondaryProgress;
    public View leftOval, rightOval, pointsBadge;
    public TextView minPriceView, maxPriceView;
    public ImageView leftBadge, rightBadge, leftIcon, rightIcon;
    public FreeShippingWithPointsBinding binding;

    public FreeShippingWithPoint(Context context) {
        super(context);
        initView(context);
    }

    public FreeShippingWithPoint(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FreeShippingWithPoint(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    public final void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.free_shipping_with_points, this, true);
        pointsBadge = binding.deliveryLayout;
        tipView = binding.freeShippingText;
        primaryProgress = binding.progressOne;
        secondaryProgress = binding.progressTwo;
        minPriceView = binding.thresholdValueOne;
        maxPriceView = binding.thresholdValueTwo;
        leftBadge = binding.gotIconOne;
        rightBadge = binding.gotIconTwo;
        leftIcon = binding.iconOne;
        rightIcon = binding.iconTwo;
        leftOval = binding.pointOne;
        rightOval = binding.pointTwo;

    }

    public void setData(int totalPrice, int freeDeliveryPrice, int shopWithPointPrice) {
        // The tip is fixed markup and does not depend on the arguments.
        tipView.setText(Html.fromHtml("<b>GOLD:</b> <font color=\"#2A7DE1\">$100</font> more to unlock <b>“Shop with Points”</b>"));
        int max = shopWithPointPrice;
        int min = freeDeliveryPrice;
        // Whichever threshold is lower goes on the left. When both are equal neither branch runs,
        // so the icons keep what they showed before and both labels show the same price.
        if (shopWithPointPrice > freeDeliveryPrice) {
            min = freeDeliveryPrice;
            max = shopWithPointPrice;
            leftIcon.setImageResource(R.drawable.icon_free_delivery_car);
            rightIcon.setImageResource(R.drawable.icon_shopping_points);
        }
        if (freeDeliveryPrice > shopWithPointPrice) {
            min = shopWithPointPrice;
            max = freeDeliveryPrice;
            leftIcon.setImageResource(R.drawable.icon_shopping_points);
            rightIcon.setImageResource(R.drawable.icon_free_delivery_car);
        }
        minPriceView.setText("$" + min);
        maxPriceView.setText("$" + max);


        // The casts to double avoid integer division. With thresholds 50 and 100 and a total of
        // 30, the first bar gets 30 / 50.0 * 100 = 60 and the second stays empty; integer division
        // would give 0.
        if (totalPrice < min) {
            primaryProgress.setProgress((int) (totalPrice / (double) min * 100));
            secondaryProgress.setProgress(0);
            primaryProgress.setProgressDrawable(getResources().getDrawable(R.drawable.progress_free_shipping_drawable));
            secondaryProgress.setProgressDrawable(getResources().getDrawable(R.drawable.progress_free_shipping_drawable));
            leftOval.setBackgroundResource(R.drawable.oval_1a428a);
            rightOval.setBackgroundResource(R.drawable.oval_1a428a);
            leftBadge.setVisibility(View.GONE);
            rightBadge.setVisibility(View.GONE);
            pointsBadge.setVisibility(View.GONE);
        }
        // Once the lower mark is reached, the first bar is full in the met style and the second
        // shows progress between the marks. For a total of 75 that is (75 - 50) / 50.0 * 100 = 50.
        // The points badge appears once the lower mark is met, whichever threshold that is. With
        // equal thresholds no total falls in this range.
        if (totalPrice >= min && totalPrice < max) {
            primaryProgress.setProgress(100);
            secondaryProgress.setProgress((int) ((totalPrice - min) / (double) (max - min) * 100));
            primaryProgress.setProgressDrawable(getResources().getDrawable(R.drawable.progress_free_shipping_drawable_meet));
            secondaryProgress.setProgressDrawable(getResources().getDrawable(R.drawable.progress_free_shipping_drawable));
            leftOval.setBackgroundResource(R.drawable.oval_327232);
            rightOval.setBackgroundResource(R.drawable.oval_1a428a);
            leftBadge.setVisibility(View.VISIBLE);
            rightBadge.setVisibility(View.GONE);
            pointsBadge.setVisibility(View.VISIBLE);
        }
        // Past both marks, each bar, oval and badge shows the met state.
        if (totalPrice >= max) {
            primaryProgress.setProgress(100);
            secondaryProgress.setProgress(100);
            primaryProgress.setProgressDrawable(getResources().getDrawable(R.drawable.progress_free_shipping_drawable_meet));
            secondaryProgress.setProgressDrawable(getResources().getDrawable(R.drawable.progress_free_shipping_drawable_meet));
            leftOval.setBackgroundResource(R.drawable.oval_327232);
            rightOval.setBackgroundResource(R.drawable.oval_327232);
            leftBadge.setVisibility(View.VISIBLE);
            rightBadge.setVisibility(View.VISIBLE);
            pointsBadge.setVisibility(View.VISIBLE);
        }
    }


}
