/*
 * Pull-down header for a SmartRefreshLayout whose only reactions are its title text, its arrow and
 * a tracking call. Every constructor inflates the layout and loads three strings through initView.
 * onStateChanged picks the title from the empty flag and the new state and turns the arrow. On
 * entering PullDownToRefresh it also logs an event with the page, ware, shop and source given to
 * setData. The remaining callbacks do nothing, and onFinish returns finishDuration.
 */
package com.df.module.garvovo.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.df.framework.BasePage;
import com.df.module.garvovo.R;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.garvovo.GarvoVoTracker;

/**
 * 商品刷新头
 */
@SuppressLint("RestrictedApi")
public class WareRefreshHeader extends FrameLayout implements RefreshHeader {
    public RelativeLayout rootLayout;
    public ImageView arrowView;
    public TextView titleView;
    public String pullDownText;
    public String releaseText;
    public String emptyText;
    public LayoutInflater inflater;
    /**
     * getSpinnerStyle returns this unchanged, and nothing in this class reassigns it.
     */
    public SpinnerStyle spinnerStyle = SpinnerStyle.Translate;
    /**
     * onFinish returns this whatever the outcome; 0 asks the layout for no finishing delay.
     */
    public int finishDuration = 0;
    /**
     * Starts true, so until setEmpty(false) is called a pull shows emptyText, hides the arrow and
     * is tracked as the no-list case.
     */
    public boolean empty = true;

    /**
     * These four stay null until setData runs and are passed as they are to every tracker built in
     * onStateChanged.
     */
    public BasePage basePage;
    public String wareId;
    public String shopId;
    public String pageSource;

    public WareRefreshHeader(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public WareRefreshHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public WareRefreshHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Colour hints from the refresh layout are ignored; the header keeps the colours of its
     * inflated layout.
     */
    @Deprecated
    @Override
    public void setPrimaryColors(@ColorInt int... colors) {

    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return spinnerStyle;
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {

    }

    @Override
    public void onPulling(float percent, int offset, int height, int extendHeight) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout layout, int height, int extendHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int extendHeight) {

    }

    @Override
    public void onHorizontalDrag(float percentX, int offset, int offsetMax) {

    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {

        return finishDuration;

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    // 根据刷新状态切换标题和箭头
    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case PullDownToRefresh:
                if (empty) {
                    titleView.setText(emptyText);
                    arrowView.setVisibility(GONE);
                } else {
                    titleView.setText(pullDownText);
                    arrowView.setVisibility(VISIBLE);
                }
                // A new tracker is created and one event is sent each time the layout reports
                // PullDownToRefresh; the label depends only on empty.
                GarvoVoTracker tracker = new GarvoVoTracker(getContext(), basePage, wareId, shopId, pageSource);
                tracker.trackCartClick(empty ? "下拉无榜单" : "下拉有榜单");
                // 0° and 180° are the arrow's two poses, and each rotation is animated from
                // whatever angle the arrow has at that moment.
                arrowView.animate().rotation(0.f);
                break;
            case ReleaseToRefresh:
                // Arrow visibility is not touched here, so it stays as the pull-down branch left
                // it.
                if (empty) {
                    titleView.setText(emptyText);

                } else {
                    titleView.setText(releaseText);
                }

                arrowView.animate().rotation(180.f);
                break;
            // Other states keep whatever title and arrow were last set.
            default:
                break;
        }
    }

    @Override
    public void onReleasing(float percent, int offset, int height, int extendHeight) {

    }

    /**
     * Must finish before any state change or padding call, since those use the views found here;
     * the three strings are read only once, at construction.
     */
    private void initView(Context context) {
        inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.ware_refresh_header, this);
        rootLayout = view.findViewById(R.id.rl_root);
        arrowView = view.findViewById(R.id.iv_arrow);
        titleView = view.findViewById(R.id.tv_title);
        pullDownText = getContext().getString(R.string.ware_head_pulldown);
        releaseText = getContext().getString(R.string.ware_head_release);
        emptyText = getContext().getString(R.string.ware_head_empty);
    }

    public boolean isEmpty() {
        return empty;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }

    public void setData(BasePage basePage, String wareId, String shopId, String pageSource) {
        this.basePage = basePage;
        this.wareId = wareId;
        this.shopId = shopId;
        this.pageSource = pageSource;
    }

    /**
     * Replaces all four paddings, so any left, right or bottom padding on the root becomes 0.
     */
    public void setRootPaddingTop(int paddingTop) {
        rootLayout.setPadding(0, paddingTop, 0, 0);
    }
}
