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

/**
 * WebView that passes vertical drags to a nested scrolling parent and turns pull-to-refresh on or
 * off. Page script can flag horizontal scrolling through the bridge.
 */
public class HomeBusinessWebView extends WebView implements NestedScrollingChild {

    private PullToRefreshLottieView pullView;

    private NestedScrollingChildHelper nestedHelper;
    private OnScrollChangedListener scrollListener;
    private final int[] consumedScroll = new int[2];
    private final int[] scrollOffset = new int[2];
    private int lastTouchY;

    private boolean horizontalScrolling = false;

    public HomeBusinessWebView(Context context) {
        this(context, null);
    }

    public HomeBusinessWebView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public HomeBusinessWebView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        nestedHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
        addJavascriptInterface(new WebViewBridge(), WebViewBridge.NAME);
    }

    /**
     * Call this before the first scroll change, because onScrollChanged uses pullView without a
     * null check.
     */
    public void setData(PullToRefreshLottieView pullView) {
        this.pullView = pullView;
    }

    @Override
    public boolean canScrollHorizontally(int i) {
        // While the page reports horizontal scrolling, this claims scrollability in both
        // directions, so ancestors that check it leave the drag to the page.
        if(horizontalScrolling){
            return true;
        }
        return super.canScrollHorizontally(i);
    }

    @Override
    public boolean dispatchNestedFling(float f, float f2, boolean z) {
        return this.nestedHelper.dispatchNestedFling(f, f2, z);
    }

    @Override
    public boolean dispatchNestedPreFling(float f, float f2) {
        return this.nestedHelper.dispatchNestedPreFling(f, f2);
    }

    public boolean dispatchNestedPreScroll(int i, int i2, int[] iArr, int[] iArr2) {
        return this.nestedHelper.dispatchNestedPreScroll(i, i2, iArr, iArr2);
    }

    public boolean dispatchNestedScroll(int i, int i2, int i3, int i4, int[] iArr) {
        return this.nestedHelper.dispatchNestedScroll(i, i2, i3, i4, iArr);
    }


    public boolean hasNestedScrollingParent() {
        return this.nestedHelper.hasNestedScrollingParent();
    }

    public void onScrollChanged(int i, int i2, int i3, int i4) {
        super.onScrollChanged(i, i2, i3, i4);

        // Pull-to-refresh only when scrolled to the top and the page isn't scrolling horizontally
        if (i2 == 0 && !horizontalScrolling) {
            this.pullView.setPullEnable(true);
        } else {
            this.pullView.setPullEnable(false);
        }
        if (scrollListener != null) {
            // The last two arguments are deltas. For example, scrolling from y 100 to 130 passes
            // 30.
            scrollListener.onScrollChanged2(i, i2, i - i3, i2 - i4);
        }
    }

    public boolean onTouchEvent(MotionEvent motionEvent) {

        // Horizontal scrolling bypasses nested scrolling completely.
        if(horizontalScrolling){
            return super.onTouchEvent(motionEvent);
        }

        // Forward vertical drags to the nested scrolling parent
        int actionMasked = MotionEventCompat.getActionMasked(motionEvent);
        int y = (int) motionEvent.getY();
        // The action codes are 0 down, 1 up, 2 move and 3 cancel.
        if(actionMasked != 0){
            if(actionMasked == 1 || actionMasked == 3){
                stopNestedScroll();
            }else if(actionMasked == 2){
                // The value is positive when the finger moves up. For example, a move from 500 to
                // 480 gives 20.
                int i2 = this.lastTouchY - y;
                int scrollY = getScrollY();
                // The third argument receives what the parent consumed, so scrollOffset holds
                // consumed amounts and consumedScroll holds the window offset.
                if (dispatchNestedPreScroll(0, i2, this.scrollOffset, this.consumedScroll)) {
                    i2 -= this.scrollOffset[1];
                }
                // Subtracting the view's shift in the window keeps the next delta from counting
                // that movement.
                this.lastTouchY = y - this.consumedScroll[1];
                // Only upward drags go to the parent, and only the part the WebView can't absorb
                // before reaching the top. For example, with scrollY 10 and a delta of -30, max is
                // 0 and -20 is left over.
                if (i2 < 0) {
                    int max = Math.max(0, scrollY + i2);
                    i2 -= max - scrollY;
                    if (dispatchNestedScroll(0, max - scrollY, 0, i2, this.consumedScroll)) {
                        this.lastTouchY -= this.consumedScroll[1];
                    }
                }
            }
        }else {
            // Down records the starting point and begins a vertical nested scroll.
            this.lastTouchY = y;
            startNestedScroll(View.SCROLL_AXIS_VERTICAL);
        }
        // The WebView still scrolls itself for every event.
        return super.onTouchEvent(motionEvent);
    }

    public void setNestedScrollingEnabled(boolean z) {
        this.nestedHelper.setNestedScrollingEnabled(z);
    }

    public boolean startNestedScroll(int i) {
        return this.nestedHelper.startNestedScroll(i);
    }

    public void stopNestedScroll() {
        this.nestedHelper.stopNestedScroll();
    }

    public interface OnScrollChangedListener {
        void onScrollChanged2(int i, int i2, int i3, int i4);
    }


    public void setOnScrollChangedCallback(OnScrollChangedListener onScrollChangedListener) {
        this.scrollListener = onScrollChangedListener;
    }


    // Lets the page report when it is handling horizontal scrolling itself
    public class WebViewBridge {

        /**
         * Page scripts reach the bridge under this global name, for example
         * WebViewController.setHorizontalScrolling(true).
         */
        public static final String NAME = "WebViewController";

        @JavascriptInterface
        public void setHorizontalScrolling(boolean horizontalScrolling) {
            // This is called from page script. Touch handling, canScrollHorizontally and
            // onScrollChanged all read the flag.
            HomeBusinessWebView.this.horizontalScrolling = horizontalScrolling;
        }
    }
}
