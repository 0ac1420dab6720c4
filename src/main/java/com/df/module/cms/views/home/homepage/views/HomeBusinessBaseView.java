/*
 * Abstract FrameLayout base for the home business tab views. It tracks visibility through onShow
 * and onHide, and it holds the scroll offset and a density-based scroll threshold that subclasses
 * update and compare against. It also provides a default store-business reload and navigation to a
 * configured refresh link.
 */
package com.df.module.cms.views.home.homepage.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.df.framework.module.bean.address.BusinessLocation;
import com.df.framework.module.bean.cms.BusinessInfo;
import com.df.framework.module.bean.cms.StoreBusinessResp;
import com.priberix.garouter.navigator.GANavigator;

import app.util.DensityUtils;

import app.core.StoreBusinessManager;

import config.AppConfigHolder;

import app.ui.toast.CommonToast;

import app.callback2.StoreBusinessCallback;

/**
 * 主页的营业类型视图基类
 */
public abstract class HomeBusinessBaseView extends FrameLayout {
    public static final String TAG = "HomeBusinessBaseView";
    /**
     * 当前是否可见
     */
    public boolean isVisible;
    /**
     * 当前容器滚动的距离
     */
    public int scrollY;
    /**
     * 滚动标志阈值
     */
    public int scrollThreshold;

    public HomeBusinessBaseView(@NonNull Context context) {
        this(context, null);
    }

    public HomeBusinessBaseView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Both constructors end here, so the threshold is computed once from the context at
        // construction.
        scrollThreshold = DensityUtils.getScrollThreshold(getContext());
    }

    /**
     * 滚动到顶部
     */
    public abstract void scrollToTop();

    /**
     * 设置数据
     */
    public abstract void setData(BusinessInfo businessInfo);

    /**
     * 加载营业类型数据
     */
    public void loadData() {
        // A successful result is not handled here. A failure only shows a short toast with the
        // error message.
        StoreBusinessManager.getInstance().requestWithDeliveryLocation(new BusinessLocation(), new StoreBusinessCallback() {
            @Override
            public void onStoreBusinessLoaded(StoreBusinessResp result) {

            }

            @Override
            public void onError(String errCode, String errMsg) {
                CommonToast.showAlert(getContext(), errMsg, Toast.LENGTH_SHORT);
            }
        });
    }

    //////////////////////////主页可见性回调////////////////////////
    public void registerEventBus() {

    }

    public void onHide() {
        isVisible = false;
    }

    public void onShow() {
        isVisible = true;
    }

    public void openLink() {
        String clickUrl = AppConfigHolder.getInstance().getCartPageView().getRefreshLinkUrl();
        // A null or empty link skips navigation entirely.
        if (!TextUtils.isEmpty(clickUrl)) {
            GANavigator.getInstance().forward(clickUrl);
        }
    }
}
