/*
 * Serves as a SmartRefreshLayout header that plays a looping Lottie loading animation.
 * Construction inflates the layout and caches the root and the Lottie view. Of the callbacks, only
 * onStateChanged does work: finish and idle states stop and hide the animation, and every other
 * state shows it and starts it if it is not already running. onFinish hands back finishDelay to
 * the refresh layout. whiteBackground picks which asset zip is loaded, and
 * setWhiteBackground(false) also clears the root background.
 */
package com.df.framework.views.refreshlayout.header;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieResult;
import com.df.framework.R;
import com.df.lib.ui.widget.DMLottieAnimationView;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import app.media.LottieAssetLoader;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;

/**
 * 购物车下拉刷新
 */
@SuppressLint("RestrictedApi")
public class CartRefreshHeader extends FrameLayout implements RefreshHeader {

    /**
     * getSpinnerStyle returns this value; the refresh layout reads it to decide how the header
     * moves during a pull.
     */
    public SpinnerStyle spinnerStyle = SpinnerStyle.Translate;
    public RelativeLayout rootLayout;
    public DMLottieAnimationView loadingView;
    public LayoutInflater inflater;

    /**
     * Returned from onFinish whatever the success flag.
     */
    public int finishDelay = 100;

    public CartRefreshHeader(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public CartRefreshHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CartRefreshHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        inflater = LayoutInflater.from(context);
        // Inflating with this as the root attaches the layout and returns this view, so the
        // lookups search this view's own tree.
        View view = inflater.inflate(R.layout.cart_refresh_header, this);
        rootLayout = view.findViewById(R.id.rl_root);
        loadingView = view.findViewById(R.id.iv_loading);

    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return spinnerStyle;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }


    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onPulling(float percent, int offset, int height, int extendHeight) {


    }

    @Override
    public void onReleasing(float percent, int offset, int height, int extendHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // Returns the same delay for success and failure.
        return finishDelay;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // RefreshFinish, None and LoadFinish stop and hide the animation. Every other state, pull
        // and refresh states included, falls to the default branch.
        switch (newState) {
            default: {
                loadingView.setVisibility(VISIBLE);
                // When isAnimating() returns true the asset is not loaded again, and the method returns
                // before the second visibility call.
                if (loadingView.isAnimating()) {
                    return;
                }
                // The asset is chosen when the animation starts. Calling setWhiteBackground while
                // it is playing affects only the next start.
                LottieResult<LottieComposition> result = LottieAssetLoader.fromAssetsZip(getContext(), "lottie/loading/" + (whiteBackground ? "line_orange.zip" : "line_white.zip"));
                // If loading fails, nothing plays, but the view is still made visible, empty.
                if (result != null && result.getValue() != null) {
                    loadingView.setFrame(45);
                    loadingView.setComposition(result.getValue());
                    // Loops without end until a finish or None state reaches the cancel branch.
                    loadingView.setRepeatCount(ValueAnimator.INFINITE);
                    loadingView.playAnimation();
                }
                loadingView.setVisibility(VISIBLE);
            }
            break;
            case RefreshFinish:
            case None:
            case LoadFinish:
                // Cancels before hiding so the looping animation does not keep running while the
                // view is gone.
                loadingView.cancelAnimation();
                loadingView.setVisibility(GONE);
                break;
        }
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        // Returns false and onHorizontalDrag is empty, so this header ignores horizontal drag.
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Deprecated
    @Override
    public void setPrimaryColors(@ColorInt int... colors) {

    }

    /**
     * Defaults to true. It is read each time the loading animation starts, not when the header is
     * built.
     */
    public boolean whiteBackground = true;

    /**
     * Only false changes the background, clearing it to transparent. True leaves the
     * current background unchanged. rootLayout must already be set by initView.
     */
    public void setWhiteBackground(boolean white) {
        whiteBackground = white;
        if (!white) {
            rootLayout.setBackgroundColor(Color.TRANSPARENT);
        }
    }

}
