/*
 * A WebView that acts as a nested-scrolling child, so a pull-to-refresh parent can take over
 * downward drags once the page is at its top. The page's script reports through the WebViewBridge
 * when it is scrolling horizontally itself. While that flag is set, touches go straight to the
 * WebView, canScrollHorizontally reports true and pull-to-refresh stays disabled. setData must
 * supply the pull view before any scroll change, because onScrollChanged uses it without a null
 * check.
 */
package com.df.module.cms.views.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;

import com.df.framework.views.refreshlayout.PullToRefreshLottieView;

public class HomeBusinessWebView extends WebView implements NestedScrollingChild {

    private PullToRefreshLottieView pullView;

    private NestedScrollingChildHelper nestedHelper;
    private OnScrollChangedListener scrollListener;
    /**
     * Passed as the offsetInWindow output of both dispatch calls; index 1 is how far the view
     * moved vertically in the window.
     */
    private final int[] consumedScroll = new int[2];
    /**
     * Passed as the consumed output of dispatchNestedPreScroll; index 1 is the vertical distance
     * the parent took.
     */
    private final int[] scrollOffset = new int[2];
    /**
     * Last touch y, corrected by the window offset so the next delta is measured in the same frame
     * after the parent moves this view.
     */
    private int lastTouchY;

    /**
     * Written from the JavaScript bridge, whose methods run on a background thread, and read on
     * the UI thread during touch and scroll handling.
     */
    private boolean horizontalScrolling = false;

    public HomeBusinessWebView(Context context) {
        this(context, null);
    }

    public HomeBusinessWebView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public HomeBusinessWebView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        nestedHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
        // Exposes the bridge to the page's JavaScript as a global object named by NAME.
        addJavascriptInterface(new WebViewBridge(), WebViewBridge.NAME);
    }

    public void setData(PullToRefreshLottieView pullView) {
        this.pullView = pullView;
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        // Reporting true lets ancestors that check this before intercepting leave the horizontal
        // gesture to the page.
        if(horizontalScrolling){
            return true;
        }
        return super.canScrollHorizontally(direction);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return this.nestedHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return this.nestedHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return this.nestedHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return this.nestedHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }


    public boolean hasNestedScrollingParent() {
        return this.nestedHelper.hasNestedScrollingParent();
    }

    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // Pull-to-refresh only when scrolled to the top and the page isn't scrolling horizontally
        if (t == 0 && !horizontalScrolling) {
            this.pullView.setPullEnable(true);
        } else {
            this.pullView.setPullEnable(false);
        }
        if (scrollListener != null) {
            // Passes deltas rather than the old position; scrolling from top 100 to 140 gives dy =
            // 40.
            scrollListener.onScrollChanged2(l, t, l - oldl, t - oldt);
        }
    }

    public boolean onTouchEvent(MotionEvent motionEvent) {

        // While the page scrolls horizontally, no nested scrolling is started or dispatched.
        if(horizontalScrolling){
            return super.onTouchEvent(motionEvent);
        }

        // Forward vertical drags to the nested scrolling parent
        int actionMasked = MotionEventCompat.getActionMasked(motionEvent);
        int y = (int) motionEvent.getY();
        if(actionMasked != MotionEvent.ACTION_DOWN){
            if(actionMasked == MotionEvent.ACTION_UP || actionMasked == MotionEvent.ACTION_CANCEL){
                stopNestedScroll();
            }else if(actionMasked == MotionEvent.ACTION_MOVE){
                // Positive when the finger moves up; a last y of 500 and a new y of 480 give
                // deltaY = 20.
                int deltaY = this.lastTouchY - y;
                int scrollY = getScrollY();
                if (dispatchNestedPreScroll(0, deltaY, this.scrollOffset, this.consumedScroll)) {
                    // Removes the part the parent consumed before this view scrolls.
                    deltaY -= this.scrollOffset[1];
                }
                this.lastTouchY = y - this.consumedScroll[1];
                // Only a downward finger movement (a negative delta) is offered to the parent
                // after the pre-scroll.
                if (deltaY < 0) {
                    int max = Math.max(0, scrollY + deltaY);
                    // The part the page can absorb is max - scrollY, and the rest is unconsumed;
                    // scrollY 30 with deltaY -50 gives max 0, consumed -30 and unconsumed -20,
                    // while scrollY 100 gives consumed -50 and unconsumed 0.
                    deltaY -= max - scrollY;
                    if (dispatchNestedScroll(0, max - scrollY, 0, deltaY, this.consumedScroll)) {
                        this.lastTouchY -= this.consumedScroll[1];
                    }
                }
            }
        }else {
            // ACTION_DOWN only records the start point and begins a vertical nested scroll; UP and
            // CANCEL end it.
            this.lastTouchY = y;
            startNestedScroll(View.SCROLL_AXIS_VERTICAL);
        }
        // The WebView always handles the event as well, so the page scrolls by its own logic after
        // the parent has had its share.
        return super.onTouchEvent(motionEvent);
    }

    public void setNestedScrollingEnabled(boolean enabled) {
        this.nestedHelper.setNestedScrollingEnabled(enabled);
    }

    public boolean startNestedScroll(int axes) {
        return this.nestedHelper.startNestedScroll(axes);
    }

    public void stopNestedScroll() {
        this.nestedHelper.stopNestedScroll();
    }

    public interface OnScrollChangedListener {
        void onScrollChanged2(int left, int top, int dx, int dy);
    }


    public void setOnScrollChangedCallback(OnScrollChangedListener onScrollChangedListener) {
        this.scrollListener = onScrollChangedListener;
    }


    // Lets the page report when it is handling horizontal scrolling itself
    public class WebViewBridge {

        /**
         * The name of the global object that page scripts use to reach this bridge.
         */
        public static final String NAME = "WebViewController";

        /**
         * Required for the method to be callable from JavaScript; unannotated methods are not
         * exposed to the page.
         */
        @JavascriptInterface
        public void setHorizontalScrolling(boolean horizontalScrolling) {
            HomeBusinessWebView.this.horizontalScrolling = horizontalScrolling;
        }
    }
}
