/*
 * Gives the pull-to-zoom base a ListView whose row 0 is a FrameLayout holding the header layout,
 * with the zoom view behind it. While the finger pulls, the base's touch handling calls
 * pullHeaderToZoom, and on release it calls smoothScrollToTop, which animates the extra height
 * back to zero. Both go through setPulled, which resizes the container and the zoom view together.
 * The rest height mHeaderHeight stays 0 until setHeaderViewSize sets it. Ordinary list scrolling
 * reaches onScroll, which reports the distance scrolled and shifts the zoom view for parallax.
 */
package com.df.module.cms.views.zoom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.df.module.cms.R;

/**
 * A ListView whose first row is a header (its layout given by the headerView attribute) over a
 * zoom view; pulling the list down at its top grows the zoom view, and the scroll listener is told
 * how far the header is pulled (negative) or scrolled away (positive).
 */
public class PullToZoomListView extends PullToZoomBase<ListView> implements AbsListView.OnScrollListener {

    private FrameLayout mHeaderContainer;
    private View mZoomView;
    /**
     * Height of the header row at rest, set by setHeaderViewSize; every pull is added on top of
     * it.
     */
    private int mHeaderHeight;
    /**
     * Height from the zoom view's own layout params. A negative value (MATCH_PARENT or
     * WRAP_CONTENT) means the zoom view follows mHeaderHeight instead.
     */
    private int mZoomHeight;
    private OnZoomScrollListener mScrollListener;
    private View mLoadMoreView;
    private View mBottomView;
    /**
     * Kept so that a new pull can cancel a settle-back animation that is still running.
     */
    private ValueAnimator mScaleBackAnimator;

    public PullToZoomListView(Context context) {
        this(context, null);
    }

    public PullToZoomListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This is ListView's own scroll listener, pointed at this class. Callers register through
        // the OnZoomScrollListener overload below instead.
        mRootView.setOnScrollListener(this);
        mHeaderContainer = new FrameLayout(context);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PullToZoomListView);
            int headerLayout = a.getResourceId(R.styleable.PullToZoomListView_headerView, 0);
            a.recycle();
            // A value of 0 means no headerView attribute was given, which leaves the container
            // empty until setZoomView.
            if (headerLayout != 0) {
                LayoutInflater.from(context).inflate(headerLayout, mHeaderContainer, true);
            }
        }
        // As a header, the container is always row 0, which isReadyForPullStart and onScroll rely
        // on.
        mRootView.addHeaderView(mHeaderContainer);
    }

    /**
     * This runs inside the base constructor, before any of this class's fields are assigned, so it
     * must not touch them.
     */
    @Override
    protected ListView createRootView(Context context, AttributeSet attrs) {
        ListView listView = new ListView(context);
        listView.setId(View.generateViewId());
        listView.setDivider(null);
        return listView;
    }

    /** The header row: the zoom view behind the header layout's views. */
    public View getHeaderView() {
        return mHeaderContainer;
    }

    public void setZoomView(View zoomView) {
        // Only one zoom view is kept, so the previous one leaves the container first.
        if (mZoomView != null) {
            mHeaderContainer.removeView(mZoomView);
        }
        mZoomView = zoomView;
        ViewGroup.LayoutParams params = zoomView.getLayoutParams();
        // A zoom view with no layout params yet counts as MATCH_PARENT, so setPulled then sizes it
        // from the header height.
        mZoomHeight = params != null ? params.height : ViewGroup.LayoutParams.MATCH_PARENT;
        // Index 0 makes it the first child of the FrameLayout, so it is drawn beneath the header
        // layout's views.
        mHeaderContainer.addView(zoomView, 0);
    }

    public void setHeaderViewSize(int width, int height) {
        mHeaderHeight = height;
        // ListView expects AbsListView.LayoutParams on a header row; setPulled later edits their
        // height in place.
        mHeaderContainer.setLayoutParams(new AbsListView.LayoutParams(width, height));
    }

    public void setAdapter(ListAdapter adapter) {
        mRootView.setAdapter(adapter);
    }

    public void setSelectionFromTop(int position, int y) {
        mRootView.setSelectionFromTop(position, y);
    }

    public void setOnScrollListener(OnZoomScrollListener listener) {
        mScrollListener = listener;
    }

    /** The two footers the list switches between: loading more, and the end of the list. */
    public void setLoadMoreViews(View loadMoreView, View bottomView) {
        mLoadMoreView = loadMoreView;
        mBottomView = bottomView;
    }

    /** Shows the given footer in place of the other one. */
    public void setFooterView(View footer) {
        // Both known footers are removed first, so at most one of the pair is shown; passing
        // either of them again just puts it back.
        if (mLoadMoreView != null) {
            mRootView.removeFooterView(mLoadMoreView);
        }
        if (mBottomView != null) {
            mRootView.removeFooterView(mBottomView);
        }
        // Added as not selectable, with no data object.
        mRootView.addFooterView(footer, null, false);
    }

    /** Whether the last row is shown in full. */
    public boolean isAtBottom() {
        ListAdapter adapter = mRootView.getAdapter();
        // A missing or empty adapter counts as the bottom. Once a header is added, ListView wraps
        // the adapter, so the count includes the header and footer rows.
        if (adapter == null || adapter.getCount() == 0) {
            return true;
        }
        int last = mRootView.getLastVisiblePosition();
        // Example: 10 rows plus a header and a footer give a count of 12, so the last visible
        // position must be 11.
        if (last < adapter.getCount() - 1) {
            return false;
        }
        // Child indices start at the first visible position, hence the subtraction.
        View lastChild = mRootView.getChildAt(last - mRootView.getFirstVisiblePosition());
        return lastChild != null && lastChild.getBottom() <= mRootView.getHeight();
    }

    @Override
    protected void pullHeaderToZoom(int newScrollValue) {
        // A new pull stops any settle-back animation, so the two don't take turns writing the
        // height.
        if (mScaleBackAnimator != null && mScaleBackAnimator.isRunning()) {
            mScaleBackAnimator.cancel();
        }
        // newScrollValue is 0 or negative. For example, a 120 px pull arrives as round(-120 / 2) =
        // -60 and grows the header by 60.
        setPulled(-newScrollValue);
        if (mScrollListener != null) {
            mScrollListener.onZoomScroll(newScrollValue);
        }
    }

    @Override
    protected void smoothScrollToTop() {
        // The extra height is read from the laid-out container. For example, 660 laid out over a
        // rest height of 600 gives 60, which is animated to 0 over 200 ms.
        int pulled = mHeaderContainer.getHeight() - mHeaderHeight;
        if (pulled <= 0) {
            return;
        }
        mScaleBackAnimator = ValueAnimator.ofInt(pulled, 0);
        mScaleBackAnimator.setDuration(200);
        mScaleBackAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                setPulled(value);
                if (mScrollListener != null) {
                    // Reported as a negative value, like the pull, so the listener sees the header
                    // shrink back.
                    mScrollListener.onZoomScroll(-value);
                }
            }
        });
        mScaleBackAnimator.start();
    }

    private void setPulled(int pulled) {
        ViewGroup.LayoutParams headerParams = mHeaderContainer.getLayoutParams();
        // If the container has no layout params, it is left alone and only the zoom view changes.
        if (headerParams != null) {
            headerParams.height = mHeaderHeight + pulled;
            mHeaderContainer.setLayoutParams(headerParams);
        }
        if (mZoomView != null && mZoomView.getLayoutParams() != null) {
            // The zoom view takes its own fixed height, or the header height when that was
            // negative, plus the same pull, so both grow by equal amounts.
            mZoomView.getLayoutParams().height = (mZoomHeight >= 0 ? mZoomHeight : mHeaderHeight) + pulled;
            mZoomView.requestLayout();
        }
    }

    @Override
    protected boolean isReadyForPullStart() {
        // A pull is allowed only while row 0, the header container, is the first visible row.
        if (mRootView.getFirstVisiblePosition() != 0) {
            return false;
        }
        View first = mRootView.getChildAt(0);
        // A list with no children at all counts as ready.
        return first == null || first.getTop() >= mRootView.getTop();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (mScrollListener != null) {
            mScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Skipped during a pull, so the values sent by pullHeaderToZoom are not replaced by scroll
        // values.
        if (isZooming || mScrollListener == null) {
            return;
        }
        // Once the header row has left the list it counts as scrolled away by its full height.
        float scrolled = firstVisibleItem > 0 ? mHeaderHeight : -mHeaderContainer.getTop();
        // For example, a header top at -150 gives scrolled 150 and shifts the zoom view by 75, so
        // it trails the scroll at half speed. This happens only while the header row is still in
        // the list.
        if (isParallax && mZoomView != null && firstVisibleItem == 0) {
            mZoomView.setTranslationY(scrolled / 2);
        }
        mScrollListener.onZoomScroll(scrolled);
    }

    /**
     * Told how far the header is pulled down (negative) or scrolled away (positive), and of the
     * list's scroll states.
     */
    public interface OnZoomScrollListener {
        /**
         * translationY is negative while the header is pulled or settling back, and positive when
         * it is scrolled away, up to mHeaderHeight.
         */
        void onZoomScroll(float translationY);

        void onScrollStateChanged(AbsListView view, int scrollState);
    }
}
