/*
 * Builds the home screen's top bar: a store area whose height can shrink, a rotating search hint,
 * and entry points to search and to store selection. initView inflates the layout, sets the height
 * bounds and starts the bar at full height, then wires the clicks and fills the store text through
 * updateNavBarState. animateHeight moves the bar between maxHeight and minHeight, and the
 * collapsed flag records which end was last requested. The isClickCollect flag is read again on
 * each call, so the stored store, the selector modes and the shown name all follow its current
 * value. setActivity must run before a store click, or the selector receives a null activity.
 */
package com.df.module.cms.views.home.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.df.framework.FrameworkConfig;
import com.df.framework.module.bean.address.PickUpStore;
import com.df.framework.views.AutoAnimationTextView;
import com.df.framework.wrapper.ViewHeightWrapper;
import com.df.module.cms.R;
import com.priberix.gacommon.base.UrlEncoder;
import com.priberix.garouter.navigator.GANavigator;

import app.track.HomeTracker;

import address2.AppStorage;

import cms.databinding.HomeNavBarBinding2;

import app.util.DensityUtils;

import address.AddressManager;

import app.core.PageRouter;

import java.util.List;

import search.SearchKeywordManager;

import app.ui.toast.CommonToast;

import store.StoreManager;

import analytics.Analytics;

/**
 * @description: 首页NavBar, 可伸缩, 门店选择器
 */
public class HomeNavBarViewNew extends FrameLayout {

    /**
     * Inflated in initView and attached to this view; every child view here is reached through it.
     */
    public HomeNavBarBinding2 binding;

    /**
     * The same view as binding.searchTips, so performSearch and openSearchHistory read the same
     * hint text.
     */
    public AutoAnimationTextView searchView;

    // 高度设置器
    public ViewHeightWrapper heightWrapper;

    // 最大高度与最小高度
    public int maxHeight;
    public int minHeight;


    /**
     * The end last requested by animateHeight: true means minHeight, false means maxHeight. It
     * starts false to match the full initial height.
     */
    public volatile boolean collapsed;

    /**
     * Passed as is to showSelectStore by every store click; this field is the only place it is
     * kept.
     */
    public AppCompatActivity activity;

    public HomeNavBarViewNew(@NonNull Context context) {
        this(context, null);
    }

    public HomeNavBarViewNew(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    public final void initView(Context context) {
        // The last argument attaches the inflated layout to this FrameLayout, so nothing else has
        // to add it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_home_nav_bar_new, this, true);
        searchView = binding.searchTips;
        // The height animator in animateHeight drives the "height" property of this wrapper, which
        // resizes storeLayout.
        heightWrapper = new ViewHeightWrapper(binding.storeLayout);
        // Under isPdpLanding the maximum is 56dp, the same as the minimum, so the bar has nothing to
        // shrink. Otherwise the range is 96dp down to 56dp.
        maxHeight = DensityUtils.dp2px(getContext(), FrameworkConfig.getInstance().isPdpLanding() ? 56 : 96);
        // Both bounds get the same status bar height added, so the range stays 40dp. For example,
        // at density 3 with a 72px status bar, max is 288+72=360px and min is 168+72=240px.
        minHeight = DensityUtils.dp2px(getContext(), 56);
        // 加上状态栏的高度
        int statusBarHeight = DensityUtils.getStatusBarHeight(getContext());
        maxHeight = maxHeight + statusBarHeight;
        minHeight = minHeight + statusBarHeight;

        // 设置初始高度
        LayoutParams layoutParams = (LayoutParams) binding.storeLayout.getLayoutParams();
        // The bar starts at full height, which matches collapsed starting as false.
        layoutParams.height = maxHeight;
        binding.storeLayout.setLayoutParams(layoutParams);

        // The bottom line's height is set to the status bar height, so it changes with the device
        // rather than with the layout file.
        RelativeLayout.LayoutParams bottomLineLayoutParams = (RelativeLayout.LayoutParams) binding.bottomLine.getLayoutParams();
        bottomLineLayoutParams.height = statusBarHeight;
        binding.bottomLine.setLayoutParams(bottomLineLayoutParams);

        bindClickListeners();
        // Also recomputes maxHeight. It only resizes storeLayout again if the isPdpLanding flag
        // gives a different value than the one set just above.
        updateNavBarState();
    }

    public final void bindClickListeners() {
        // addressLayout opens the search history page and searchButton searches at once.
        // expressText, backIcon and tipText all open the store selector.
        binding.addressLayout.setOnClickListener(v -> onSearchBoxClick(v));
        binding.searchButton.setOnClickListener(v -> onSearchButtonClick(v));
        binding.expressText.setOnClickListener(v -> onAddressClick(v));
        binding.backIcon.setOnClickListener(v -> onStoreViewClick(v));
        binding.tipText.setOnClickListener(v -> onStoreTitleClick(v));
    }


    public int getMaxHeight() {
        return maxHeight;
    }

    /**
     * 是否是最大高度
     */
    public boolean isAtMaxHeight() {
        // Compares this view's own height, not storeLayout's, with maxHeight in exact pixels, so
        // it is false during a height animation.
        return getHeight() == maxHeight;
    }

    /**
     * 是否已选择了自提点
     */
    public boolean hasPickUpStore() {
        // The same isClickCollect flag chooses the store key here, the selector modes in
        // openStoreSelector and the name index in updateNavBarState. Keep the three in step.
        String storeStr = FrameworkConfig.getInstance().isClickCollect()
                ? AppStorage.getStringValue("click_collect_select_store")
                : AppStorage.getStringValue("pick_up_select_store");
        // True only when the stored JSON parses into a PickUpStore; a missing or unparsable value
        // gives false.
        return PickUpStore.fromJson(storeStr) != null;
    }


    /**
     * 点击搜索框
     */
    public final void onSearchBoxClick(View v) {
        openSearchHistory();
    }

    /**
     * 点击搜索按钮
     */
    public final void onSearchButtonClick(View v) {
        performSearch();
    }


    /**
     * 点击门店名称
     */
    public final void onAddressClick(View v) {
        openStoreSelector();
    }


    /**
     * 点击商城icon
     */
    public final void onStoreViewClick(View v) {
        openStoreSelector();
    }


    /**
     * 点击提示文字
     */
    public final void onStoreTitleClick(View v) {
        openStoreSelector();
    }

    /**
     * 执行搜索
     */
    public final void performSearch() {
        // 去搜索框
        String param = binding.searchTips.getTextValue();
        // An empty hint shows an alert toast and stops, so no search page opens without a keyword.
        if (TextUtils.isEmpty(param)) {
            CommonToast.showAlert(getContext(), getContext().getString(R.string.search_defaultword_empty), Toast.LENGTH_SHORT);
            return;
        }
        // Without a navigator instance the tap does nothing and no message is shown.
        if (GANavigator.getInstance() != null) {

            String storeId = StoreManager.getInstance().getStoreId();
            String venderId = StoreManager.getInstance().getVenderId();

            // The hint text is URL-escaped and sent twice, as keyword and as userInputKeyword.
            // Store and vender ids go in unescaped.
            String url = "app://DMWareSearchPage?@animate=magicmove&@pushflow=true&keyword=" + UrlEncoder.escape(binding.searchTips.getTextValue()) + "&isGlobal=true&pageStoreId=" + storeId + "&pageVenderId=" + venderId +
                    "&mBusinessCode=1&mBusinessName=&isMultySearchType=-1&mCountcurBussiness=-1&isBackward=true&mCountType=hot&mCountPosition=-1&searchPos=-1&searchSrc=-1&userInputKeyword=" + UrlEncoder.escape(binding.searchTips.getTextValue()) + "&toggleWay=-1&venderStoreIds=";
            PageRouter.getInstance().forward(url);
        }
    }

    /**
     * 设置额外点击
     */
    public void setOnExtraClickListener(OnClickListener l) {
        // A null listener is ignored, so whatever listener searchLogo already has stays in place.
        if (l != null) {
            binding.searchLogo.setOnClickListener(l);
        }
    }


    /**
     * 打开搜索页
     */
    public final void openSearchHistory() {
        // The tracker report is sent before the page change, and the analytics event after it.
        new HomeTracker(getContext(), null, "顶部搜索栏", null).report();

        // 跳页面
        String defaultKey = searchView.getTextValue();
        // The business and position values are fixed at 1. The current hint, which may be empty,
        // is passed as the default word.
        String url = "app://DMSearchHistoryPage?mDefaultBusiness=" + 1 + "&mCountcurBussiness=" + 1 + "&searchPos=" + 1 + "&defaultword=" + UrlEncoder.escape(defaultKey);
        PageRouter.getInstance().pushAndForward(url);
        Analytics.trackEvent("", "searchBar", "Search Bar");
    }


    /**
     * 打开选择门店页
     */
    public final void openStoreSelector() {
        // isClickCollect gives pageMode 2 and operateMode 1; otherwise 1 and 0. activity is whatever
        // setActivity last passed, and null until it is called.
        int pageMode = FrameworkConfig.getInstance().isClickCollect() ? 2 : 1;
        int operateMode = FrameworkConfig.getInstance().isClickCollect() ? 1 : 0;
        AddressManager.getInstance().getService().showSelectStore(activity, pageMode, operateMode);
    }

    /**
     * 开始执行高度改变的动画
     */
    public synchronized void animateHeight(boolean collapse, HomeNavBarView.OnToggleListener listener) {
        // synchronized together with the collapsed check means two calls asking for the same end
        // start only one animation.
        int toHeight;
        // Asking for the current target again is a no-op. collapse = true animates down to
        // minHeight, and false animates back to maxHeight.
        if (collapsed == collapse) {
            return;
        }
        collapsed = collapse;
        if (!collapse) {
            toHeight = maxHeight;
        } else {
            toHeight = minHeight;
        }

        // Starts from this view's current height, so a reversal partway through continues from
        // wherever the bar is.
        ObjectAnimator heightAnimator = ObjectAnimator.ofInt(heightWrapper, "height", getHeight(), toHeight);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(heightAnimator);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                //动画结束
                if (listener != null) {
                    // The listener gets !collapse, which is true when the bar returns to full
                    // height. On Android, a cancelled AnimatorSet also ends, so this runs after a
                    // cancel too.
                    listener.onToggled(!collapse);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // Each toggle takes 300ms, whichever direction it goes.
        animatorSet.setDuration(300);
        animatorSet.start();
    }


    /**
     * 开始动画
     */
    public void startHintAnimation() {
        searchView.beginLoop();
    }


    /**
     * 更新搜索数据
     */
    public void refreshSearchHints() {
        List<String> datas = SearchKeywordManager.getInstance().getSearchHints();
        // Replaces the hints in searchView; startHintAnimation is what makes them rotate.
        searchView.setTextData(datas);
    }


    /**
     * 更新导航栏状态
     */
    public void updateNavBarState() {

        // 设置高度
        if (FrameworkConfig.getInstance().isPdpLanding()) {
            // Recomputes the maximum for the current isPdpLanding value. The layout is only
            // rewritten when it changed, and then it jumps to the new maximum without animation
            // and without looking at collapsed.
            int type23MaxHeight = DensityUtils.dp2px(getContext(), 56) + DensityUtils.getStatusBarHeight(getContext());
            if (maxHeight != type23MaxHeight) {
                maxHeight = type23MaxHeight;
                LayoutParams layoutParams = (LayoutParams) binding.storeLayout.getLayoutParams();
                layoutParams.height = maxHeight;
                binding.storeLayout.setLayoutParams(layoutParams);
            }
        } else {
            // The same logic for the default 96dp bar.
            int defaultMaxHeight = DensityUtils.dp2px(getContext(), 96) + DensityUtils.getStatusBarHeight(getContext());
            if (maxHeight != defaultMaxHeight) {
                maxHeight = defaultMaxHeight;
                LayoutParams layoutParams = (LayoutParams) binding.storeLayout.getLayoutParams();
                layoutParams.height = maxHeight;
                binding.storeLayout.setLayoutParams(layoutParams);
            }
        }

        // 展示叫什么名字
        String placeName = AddressManager.getInstance().getService().getStoreName(FrameworkConfig.getInstance().isClickCollect() ? 1 : 0);
        boolean noAddressSelected = TextUtils.isEmpty(placeName);
        // An empty name is treated as no store selected, and the select_a_store prompt is shown
        // instead.
        binding.expressText.setText(noAddressSelected ? getContext().getString(R.string.select_a_store) : placeName);

        // 展示送到哪去
        String tipTxt = AddressManager.getInstance().getService().getStoreAddress(FrameworkConfig.getInstance().isClickCollect() ? 1 : 0);
        // An empty address clears the tip text.
        binding.tipText.setText(TextUtils.isEmpty(tipTxt) ? "" : tipTxt);

        // 设置配送信息可见性
        if (noAddressSelected) {
            // The delivery group's visibility depends only on the name. An address with no name is
            // set into tipText but its group is hidden.
            binding.deliveryGroup.setVisibility(GONE);
        } else {
            binding.deliveryGroup.setVisibility(VISIBLE);
        }
    }


    /**
     * Must be called before any store click, since openStoreSelector passes this field as is.
     */
    public void setActivity(AppCompatActivity activity) {
        this.activity = activity;
    }


}
