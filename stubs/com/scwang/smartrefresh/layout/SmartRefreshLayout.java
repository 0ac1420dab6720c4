// Stand-in for SmartRefreshLayout 1.x (not served by any registry): a layout that holds its content view,
// shows a header when the content is pulled down (a footer when pulled up), calls the refresh and
// load-more listeners, and closes again when they finish.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pull-to-refresh layout. Its content is the first child that is not the header or footer. A pull
 * down while the content is at its top moves the content and the header; let go past the header's
 * height, the refresh listener is called and the header stays open until {@link #finishRefresh()}.
 * A pull up at the bottom does the same with the footer and the load-more listener.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    /** Trigger distance when there is no header or footer, or it has no height yet. */
    private static final int DEFAULT_TRIGGER_DP = 60;

    /**
     * Stays null until setRefreshHeader is called, so with none set no header is shown; this stub
     * creates no default header, unlike SmartRefreshLayout, which adds one of its own when it is
     * attached without a header.
     */
    private RefreshHeader mRefreshHeader;
    private RefreshFooter mRefreshFooter;
    private View mContentView;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private OnMultiPurposeListener mMultiPurposeListener;
    private RefreshState mState = RefreshState.None;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = true;
    private boolean mEnableOverScrollDrag;
    private float mDragRate = 0.5f;
    /** Content offset: positive while pulled down, negative while pulled up. */
    private int mSpinner;
    private float mDownY;
    private boolean mDragging;
    private final int mTouchSlop;
    private final int mDefaultTrigger;
    private int mHeaderHeight = -1;
    private int mFooterHeight = -1;

    private final RefreshKernel mKernel = new RefreshKernel() {
        @NonNull
        @Override
        public RefreshLayout getRefreshLayout() {
            return SmartRefreshLayout.this;
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mDefaultTrigger = (int) (DEFAULT_TRIGGER_DP * context.getResources().getDisplayMetrics().density);
    }

    public SmartRefreshLayout setRefreshHeader(@NonNull RefreshHeader header) {
        if (mRefreshHeader != null) {
            removeView(mRefreshHeader.getView());
        }
        mRefreshHeader = header;
        mHeaderHeight = -1;
        addView(header.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(@NonNull RefreshFooter footer) {
        if (mRefreshFooter != null) {
            removeView(mRefreshFooter.getView());
        }
        mRefreshFooter = footer;
        mFooterHeight = -1;
        addView(footer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        mMultiPurposeListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableNestedScroll(boolean enabled) {
        // This only sets the View's nested-scrolling flag. The stub is not a nested scrolling
        // parent, so turning it on changes nothing here; SmartRefreshLayout takes nested scrolls
        // from its content.
        setNestedScrollingEnabled(enabled);
        return this;
    }

    @Override
    public boolean isEnableLoadMore() {
        return mEnableLoadMore;
    }

    /** How far the content moves for each pixel the finger moves. */
    public SmartRefreshLayout setDragRate(float rate) {
        mDragRate = rate;
        return this;
    }

    /**
     * Whether the content still follows a pull in a direction whose refresh or load-more is off; it
     * then springs back on release and calls no listener.
     */
    public SmartRefreshLayout setEnableOverScrollDrag(boolean enabled) {
        mEnableOverScrollDrag = enabled;
        return this;
    }

    @NonNull
    @Override
    public RefreshState getState() {
        return mState;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        if (mState == RefreshState.Refreshing) {
            int delay = 0;
            if (mRefreshHeader != null) {
                delay = mRefreshHeader.onFinish(this, true);
            }
            if (mMultiPurposeListener != null) {
                mMultiPurposeListener.onHeaderFinish(mRefreshHeader, true);
            }
            setState(RefreshState.RefreshFinish);
            postDelayed(this::closeSpinner, Math.max(delay, 0));
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        if (mState == RefreshState.Loading) {
            int delay = 0;
            if (mRefreshFooter != null) {
                delay = mRefreshFooter.onFinish(this, true);
            }
            if (mMultiPurposeListener != null) {
                mMultiPurposeListener.onFooterFinish(mRefreshFooter, true);
            }
            setState(RefreshState.LoadFinish);
            postDelayed(this::closeSpinner, Math.max(delay, 0));
        }
        return this;
    }

    private void closeSpinner() {
        // The content jumps back to offset 0 in one step, with a single onReleasing call, where
        // SmartRefreshLayout animates it back over several frames.
        moveSpinner(0, false);
        setState(RefreshState.None);
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        if (old == state) {
            return;
        }
        mState = state;
        if (mRefreshHeader != null) {
            mRefreshHeader.onStateChanged(this, old, state);
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.onStateChanged(this, old, state);
        }
        if (mMultiPurposeListener != null) {
            mMultiPurposeListener.onStateChanged(this, old, state);
        }
    }

    private int headerTrigger() {
        return mHeaderHeight > 0 ? mHeaderHeight : mDefaultTrigger;
    }

    private int footerTrigger() {
        return mFooterHeight > 0 ? mFooterHeight : mDefaultTrigger;
    }

    /** Moves the content to {@code spinner} and tells the header or footer and listener. */
    private void moveSpinner(int spinner, boolean dragging) {
        mSpinner = spinner;
        if (spinner >= 0 && mRefreshHeader != null) {
            int height = headerTrigger();
            float percent = spinner * 1f / height;
            if (dragging) {
                mRefreshHeader.onPulling(percent, spinner, height, height);
            } else {
                mRefreshHeader.onReleasing(percent, spinner, height, height);
            }
            if (mMultiPurposeListener != null) {
                if (dragging) {
                    mMultiPurposeListener.onHeaderPulling(mRefreshHeader, percent, spinner, height, height);
                } else {
                    mMultiPurposeListener.onHeaderReleasing(mRefreshHeader, percent, spinner, height, height);
                }
            }
        }
        if (spinner <= 0 && mRefreshFooter != null) {
            int height = footerTrigger();
            float percent = -spinner * 1f / height;
            if (dragging) {
                mRefreshFooter.onPulling(percent, -spinner, height, height);
            } else {
                mRefreshFooter.onReleasing(percent, -spinner, height, height);
            }
            if (mMultiPurposeListener != null) {
                if (dragging) {
                    mMultiPurposeListener.onFooterPulling(mRefreshFooter, percent, -spinner, height, height);
                } else {
                    mMultiPurposeListener.onFooterReleasing(mRefreshFooter, percent, -spinner, height, height);
                }
            }
        }
        requestLayout();
        invalidate();
    }

    private void startRefresh() {
        int height = headerTrigger();
        if (mRefreshHeader != null) {
            mRefreshHeader.onReleased(this, height, height);
        }
        if (mMultiPurposeListener != null) {
            mMultiPurposeListener.onHeaderReleased(mRefreshHeader, height, height);
        }
        // The content jumps straight to the trigger height, where SmartRefreshLayout animates it
        // there from wherever the finger let go.
        moveSpinner(height, false);
        setState(RefreshState.Refreshing);
        if (mRefreshHeader != null) {
            mRefreshHeader.onStartAnimator(this, height, height);
        }
        if (mMultiPurposeListener != null) {
            mMultiPurposeListener.onHeaderStartAnimator(mRefreshHeader, height, height);
        }
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
        if (mMultiPurposeListener != null) {
            mMultiPurposeListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        int height = footerTrigger();
        if (mRefreshFooter != null) {
            mRefreshFooter.onReleased(this, height, height);
        }
        if (mMultiPurposeListener != null) {
            mMultiPurposeListener.onFooterReleased(mRefreshFooter, height, height);
        }
        moveSpinner(-height, false);
        setState(RefreshState.Loading);
        if (mRefreshFooter != null) {
            mRefreshFooter.onStartAnimator(this, height, height);
        }
        if (mMultiPurposeListener != null) {
            mMultiPurposeListener.onFooterStartAnimator(mRefreshFooter, height, height);
        }
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
        if (mMultiPurposeListener != null) {
            mMultiPurposeListener.onLoadMore(this);
        }
    }

    private boolean isPart(View child) {
        return (mRefreshHeader != null && child == mRefreshHeader.getView())
                || (mRefreshFooter != null && child == mRefreshFooter.getView());
    }

    private View content() {
        if (mContentView == null || mContentView.getParent() != this) {
            mContentView = null;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (!isPart(child)) {
                    mContentView = child;
                    break;
                }
            }
        }
        return mContentView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mState != RefreshState.None) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                View content = content();
                if (dy > mTouchSlop && (mEnableRefresh || mEnableOverScrollDrag) && (content == null || !content.canScrollVertically(-1))) {
                    mDragging = true;
                } else if (dy < -mTouchSlop && (mEnableLoadMore || mEnableOverScrollDrag) && (content == null || !content.canScrollVertically(1))) {
                    mDragging = true;
                }
                break;
            default:
                mDragging = false;
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mDragging) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE: {
                // The offset follows the finger linearly and has no cap. For example, a 300 px
                // pull at the default rate of 0.5 gives a 150 px offset, and 1000 px gives 500.
                // SmartRefreshLayout instead damps the pull once it goes past the header height.
                int spinner = (int) ((ev.getY() - mDownY) * mDragRate);
                if (spinner > 0 && mEnableRefresh) {
                    moveSpinner(spinner, true);
                    setState(spinner >= headerTrigger() ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                } else if (spinner < 0 && mEnableLoadMore) {
                    moveSpinner(spinner, true);
                    setState(-spinner >= footerTrigger() ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                } else if (mEnableOverScrollDrag) {
                    moveSpinner(spinner, true);
                } else {
                    moveSpinner(0, true);
                    setState(RefreshState.None);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                if (mState == RefreshState.ReleaseToRefresh && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    startRefresh();
                } else if (mState == RefreshState.ReleaseToLoad && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    startLoadMore();
                } else {
                    moveSpinner(0, false);
                    setState(RefreshState.None);
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (isPart(child)) {
                measureChild(child, widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            } else {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                width = Math.max(width, child.getMeasuredWidth());
                height = Math.max(height, child.getMeasuredHeight());
            }
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
        if (mRefreshHeader != null && mHeaderHeight != mRefreshHeader.getView().getMeasuredHeight()) {
            mHeaderHeight = mRefreshHeader.getView().getMeasuredHeight();
            mRefreshHeader.onInitialized(mKernel, headerTrigger(), headerTrigger());
        }
        if (mRefreshFooter != null && mFooterHeight != mRefreshFooter.getView().getMeasuredHeight()) {
            mFooterHeight = mRefreshFooter.getView().getMeasuredHeight();
            mRefreshFooter.onInitialized(mKernel, footerTrigger(), footerTrigger());
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = b - t - getPaddingBottom();
        View content = content();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (mRefreshHeader != null && child == mRefreshHeader.getView()) {
                child.layout(left, top + mSpinner - h, left + w, top + mSpinner);
            } else if (mRefreshFooter != null && child == mRefreshFooter.getView()) {
                child.layout(left, bottom + mSpinner, left + w, bottom + mSpinner + h);
            } else if (child == content) {
                child.layout(left, top + mSpinner, left + w, top + mSpinner + h);
            } else {
                child.layout(left, top, left + w, top + h);
            }
        }
    }

}
