/*
 * Drives page changes with one self-reposting Runnable on a main-thread handler: each run moves to
 * the next page, wrapping from the last to the first, and posts itself again after mInterval.
 * Starting, touch-up, cancel and attaching to a window each remove any pending run before posting,
 * so at most one is queued; touch-down and detaching only remove it. A listener added in the
 * constructor reports the old page's deselection before the new page's selection.
 */
package com.df.framework.views.carousel;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * A view pager that moves to the next page every interval while auto scroll runs; touching it
 * pauses the scroll until the finger lifts. Tells page taps and page selection to its listeners.
 */
public class AutoScrollViewPager extends ViewPager {

    /**
     * Default delay between page moves, in milliseconds.
     */
    public static final int DEFAULT_INTERVAL = 3000;

    /** Told which page was tapped. */
    public interface OnPageClickListener {
        void onPageClick(AutoScrollViewPager viewPager, int position);
    }

    /** Told when a page becomes selected (true) or stops being selected (false). */
    public interface OnPageSelectListener {
        void onPageSelected(boolean selected, int page);
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private int mInterval = DEFAULT_INTERVAL;
    private boolean mAutoScroll;
    private double mScrollFactor = 1;
    private OnPageClickListener mOnPageClickListener;
    private OnPageSelectListener mOnPageSelectListener;
    /**
     * -1 means no page has been selected yet, so the first selection sends no false call.
     */
    private int mSelectedPage = -1;
    private float mDownX;
    private float mDownY;

    private final Runnable mScrollTask = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            // Returns without reposting, which ends the loop until auto scroll is started again;
            // one page or fewer has nothing to move to.
            if (!mAutoScroll || adapter == null || adapter.getCount() <= 1) {
                return;
            }
            int next = getCurrentItem() + 1;
            // With 4 pages, from page 3 next is 4, which wraps to page 0.
            setCurrentItem(next >= adapter.getCount() ? 0 : next, true);
            mHandler.postDelayed(this, mInterval);
        }
    };

    public AutoScrollViewPager(Context context) {
        this(context, null);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mOnPageSelectListener != null) {
                    if (mSelectedPage >= 0) {
                        mOnPageSelectListener.onPageSelected(false, mSelectedPage);
                    }
                    mOnPageSelectListener.onPageSelected(true, position);
                }
                mSelectedPage = position;
            }
        });
    }

    public void startAutoScroll() {
        startAutoScroll(mInterval);
    }

    /** Starts moving one page every interval ms. */
    public void startAutoScroll(int interval) {
        mInterval = interval;
        mAutoScroll = true;
        // Removing first keeps repeated starts from queuing two tasks and moving pages twice as
        // often.
        mHandler.removeCallbacks(mScrollTask);
        mHandler.postDelayed(mScrollTask, mInterval);
    }

    public void stopAutoScroll() {
        mAutoScroll = false;
        mHandler.removeCallbacks(mScrollTask);
    }

    /** Starts again with the last interval. */
    public void resumeAutoScroll() {
        startAutoScroll(mInterval);
    }

    /**
     * Makes a page change factor times slower than the default swipe animation.
     */
    public void setScrollFactgor(double factor) {
        // A factor of zero or less falls back to 1, the unchanged duration.
        mScrollFactor = factor <= 0 ? 1 : factor;
        try {
            // Swaps the pager's private scroller for a FactorScroller built with the pager's own
            // interpolator, so only the duration changes.
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
            interpolatorField.setAccessible(true);
            scrollerField.set(this, new FactorScroller(getContext(), (Interpolator) interpolatorField.get(null)));
        } catch (Exception ignored) {
            // The pager keeps its own scroller and speed.
        }
    }

    public void setOnPageClickListener(OnPageClickListener listener) {
        mOnPageClickListener = listener;
    }

    public void setOnPageSelectListener(OnPageSelectListener listener) {
        mOnPageSelectListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                // A finger resting on the pager pauses scrolling; up or cancel posts the task
                // again.
                mHandler.removeCallbacks(mScrollTask);
                break;
            case MotionEvent.ACTION_UP:
                // Tap tolerance of 8 dp: at density 3 a move under 24 px on both axes counts as a
                // tap on the current page.
                float slop = getResources().getDisplayMetrics().density * 8;
                if (mOnPageClickListener != null && Math.abs(ev.getX() - mDownX) < slop
                        && Math.abs(ev.getY() - mDownY) < slop) {
                    mOnPageClickListener.onPageClick(this, getCurrentItem());
                }
                // fall through: the scroll goes on after the finger lifts
            case MotionEvent.ACTION_CANCEL:
                // The wait restarts at the lift, so the next move comes a whole interval after the
                // finger leaves.
                if (mAutoScroll) {
                    mHandler.removeCallbacks(mScrollTask);
                    mHandler.postDelayed(mScrollTask, mInterval);
                }
                break;
            default:
                break;
        }
        // Always handed on, so the pager still swipes and its pages still get the touch.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mAutoScroll) {
            mHandler.removeCallbacks(mScrollTask);
            mHandler.postDelayed(mScrollTask, mInterval);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the task while off screen; onAttachedToWindow posts it again if auto scroll is
        // still on.
        mHandler.removeCallbacks(mScrollTask);
        super.onDetachedFromWindow();
    }

    private class FactorScroller extends Scroller {
        FactorScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // Example: factor 2 turns a 600 ms page slide into 1200 ms.
            super.startScroll(startX, startY, dx, dy, (int) (duration * mScrollFactor));
        }
    }
}
