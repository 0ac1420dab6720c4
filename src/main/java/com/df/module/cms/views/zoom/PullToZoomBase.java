package com.df.module.cms.views.zoom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * A scrolling view whose header zooms when the content is pulled down at its top. Subclasses give
 * the scrolling view and how the header grows and settles back.
 */
public abstract class PullToZoomBase<T extends View> extends LinearLayout {

    /** A pull moves the header by half the finger's travel. */
    private static final float FRICTION = 2.0f;

    protected T mRootView;
    protected boolean isZoomEnabled = true;
    protected boolean isParallax = true;
    protected boolean isZooming = false;
    protected OnPullZoomListener onPullZoomListener;

    private final int mTouchSlop;
    private boolean mIsBeingDragged = false;
    private float mLastMotionY;
    private float mInitialMotionY;

    public PullToZoomBase(Context context) {
        this(context, null);
    }

    public PullToZoomBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mRootView = createRootView(context, attrs);
        addView(mRootView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnPullZoomListener(OnPullZoomListener listener) {
        onPullZoomListener = listener;
    }

    public void setZoomEnabled(boolean zoomEnabled) {
        isZoomEnabled = zoomEnabled;
    }

    public void setParallax(boolean parallax) {
        isParallax = parallax;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!isZoomEnabled) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            mIsBeingDragged = false;
            return false;
        }
        if (action != MotionEvent.ACTION_DOWN && mIsBeingDragged) {
            return true;
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                if (isReadyForPullStart()) {
                    mLastMotionY = mInitialMotionY = event.getY();
                    mIsBeingDragged = false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (isReadyForPullStart()) {
                    float y = event.getY();
                    float diff = y - mLastMotionY;
                    // Only a downward move past the touch slop starts a zoom.
                    if (diff > mTouchSlop) {
                        mLastMotionY = y;
                        mIsBeingDragged = true;
                    }
                }
                break;
            default:
                break;
        }
        return mIsBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isZoomEnabled) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (isReadyForPullStart()) {
                    mLastMotionY = mInitialMotionY = event.getY();
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mIsBeingDragged) {
                    mLastMotionY = event.getY();
                    int newScrollValue = Math.round(Math.min(mInitialMotionY - mLastMotionY, 0) / FRICTION);
                    if (!isZooming && onPullZoomListener != null) {
                        onPullZoomListener.onPullZoomStart(newScrollValue);
                    }
                    isZooming = true;
                    pullHeaderToZoom(newScrollValue);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mIsBeingDragged) {
                    mIsBeingDragged = false;
                    if (isZooming) {
                        smoothScrollToTop();
                        if (onPullZoomListener != null) {
                            onPullZoomListener.onPullZoomRelease();
                        }
                        isZooming = false;
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    /** The scrolling view that this layout holds. */
    protected abstract T createRootView(Context context, AttributeSet attrs);

    /** Grows the header by the pull; newScrollValue is 0 or negative (a pull down). */
    protected abstract void pullHeaderToZoom(int newScrollValue);

    /** Brings the header back to its size at rest. */
    protected abstract void smoothScrollToTop();

    /** Whether the content is at its very top, so that a pull down zooms the header. */
    protected abstract boolean isReadyForPullStart();

    /**
     * Told when a pull on the header starts and when it is let go.
     */
    public interface OnPullZoomListener {
        void onPullZoomStart(int top);

        void onPullZoomRelease();
    }
}
