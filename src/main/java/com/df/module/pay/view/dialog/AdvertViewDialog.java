/*
 * Overlay view showing one advertisement image with a close icon. The constructor inflates the
 * data-binding layout into itself, wires the two click handlers and loads the image, logging an
 * impression for the ad url and page name. Tapping the image logs a click, forwards to the ad url
 * when one is present, and hides the view after 500 ms. Tapping close hides it at once and
 * notifies the close callback.
 */
package com.df.module.pay.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.df.framework.BasePage;
import com.df.framework.module.bean.cms.AdvertInfo;
import com.df.module.pay.R;
import com.priberix.garouter.navigator.GANavigator;
import com.facebook.drawee.drawable.ScalingUtils;

import binding.DialogAdvertViewBinding;
import app.track.AdTracker;
import app.util.DensityUtils;

/**
 * 广告弹层
 *
 */
public class AdvertViewDialog extends FrameLayout {

    public DialogAdvertViewBinding binding;

    public Context context;

    public AdvertInfo advertInfo;

    public String pageName;

    /**
     * Notified only by close; hiding after an image tap does not call it.
     */
    public CloseCallback closeCallback;

    public AdvertViewDialog(@NonNull Context context, AdvertInfo advertInfo, String pageName) {
        super(context);
        this.context = context;
        this.advertInfo = advertInfo;
        this.pageName = pageName;
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_advert_view, this, true
        );
        bindListener();
        loadAd();
    }


    /**
     * 关闭当前广告层
     */
    public final void close() {
        setVisibility(GONE);

        if (closeCallback != null) {
            closeCallback.onClose();
        }
    }

    /**
     * 延迟关闭当前广告层
     */
    public final void hideWithDelay() {
        // Hides the view half a second later; this path never calls closeCallback.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                setVisibility(GONE);
            }
        }, 500);
    }

    /**
     * 跳转到广告地址
     */
    public final void jumpToAd() {
        // With a null url nothing is tracked or opened, but the view still hides after the delay.
        if (advertInfo.url != null) {
            new AdTracker(context, (BasePage) GANavigator.getInstance().getTopPage())
                    .trackAdClickUrl(advertInfo.url, pageName);
            GANavigator.getInstance().forward(advertInfo.url);
        }

        hideWithDelay();
    }

    public final void bindListener() {
        binding.adImage.setOnClickListener(this::onImageClick);
        binding.closeIcon.setOnClickListener(this::onCloseClick);
    }


    public final void loadAd() {
        // Requested image size of 330 by 350 dp, converted to pixels for the current density.
        final int imageWidth = DensityUtils.dpToPx(context, 330);
        final int imageHeight = DensityUtils.dpToPx(context, 350);

        binding.adImage.setScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        binding.adImage.setImageUrl(advertInfo.imgUrl, imageWidth, imageHeight);
        // The impression is logged as soon as the image load is requested, using the navigator's
        // top page cast to BasePage.
        new AdTracker(context, (BasePage) GANavigator.getInstance().getTopPage())
                .trackAdPvUrl(advertInfo.url, pageName);
    }

    public final void onImageClick(View v) {
        jumpToAd();
    }

    public final void onCloseClick(View v) {
        close();
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    /**
     * loadAd runs only in the constructor, so a new value here does not reload the image; it only
     * changes what later click tracking and navigation use.
     */
    public void setAdvertInfo(AdvertInfo advertInfo) {
        this.advertInfo = advertInfo;
    }

    public void setCloseCallBack(CloseCallback closeCallback) {
        this.closeCallback = closeCallback;
    }

    public interface CloseCallback {
        void onClose();
    }
}
