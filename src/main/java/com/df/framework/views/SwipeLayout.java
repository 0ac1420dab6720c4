package com.df.framework.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import ads.SwipeManager;

/**
 * A row that slides left to show its delete view. The first child is the row's content, the second
 * the delete view laid out just right of it. Only one row is open at a time: opening one closes
 * the row {@link SwipeManager} holds as open.
 */
public class SwipeLayout extends FrameLayout {

    /** Told when the revealed delete view is tapped. */
    public interface OnDeleteViewClickListener {
        void onDeleteViewClick();
    }

    private final int mTouchSlop;
    private boolean mSwipe = true;
    private boolean mDragging;
    private float mDownX;
    private float mDownY;
    private float mStartOffset;
    private float mOffset;
    private OnDeleteViewClickListener mDeleteListener;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** False keeps the row closed and ignores swipes (e.g. while the cart is edited). */
    public void setSwipe(boolean swipe) {
        mSwipe = swipe;
        if (!swipe) {
            close();
        }
    }

    public void setOnDeleteViewClickListener(OnDeleteViewClickListener listener) {
        mDeleteListener = listener;
        View deleteView = getDeleteView();
        if (deleteView != null) {
            deleteView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    close();
                    if (mDeleteListener != null) {
                        mDeleteListener.onDeleteViewClick();
                    }
                }
            });
        }
    }

    /** Shows the delete view, closing any other open row. */
    public void open() {
        View deleteView = getDeleteView();
        if (deleteView == null) {
            return;
        }
        SwipeManager manager = SwipeManager.getInstance();
        if (manager.isNotCurrent(this)) {
            manager.closeCurrent();
        }
        manager.setCurrent(this);
        setOffset(-deleteView.getWidth());
    }

    public void close() {
        setOffset(0);
        SwipeManager manager = SwipeManager.getInstance();
        if (manager.isCurrent(this)) {
            manager.setCurrent(null);
        }
    }

    private View getDeleteView() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    private void setOffset(float offset) {
        mOffset = offset;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationX(offset);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View deleteView = getDeleteView();
        if (deleteView != null) {
            // The delete view waits beyond the right edge until the row slides.
            int width = right - left;
            deleteView.layout(width, deleteView.getTop(), width + deleteView.getMeasuredWidth(), deleteView.getBottom());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mSwipe || getDeleteView() == null) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mStartOffset = mOffset;
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(ev.getY() - mDownY)) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View deleteView = getDeleteView();
        if (!mSwipe || deleteView == null) {
            return super.onTouchEvent(ev);
        }
        int menuWidth = deleteView.getWidth();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mStartOffset = mOffset;
                return true;
            case MotionEvent.ACTION_MOVE:
                mDragging = true;
                float offset = mStartOffset + ev.getX() - mDownX;
                setOffset(Math.max(-menuWidth, Math.min(0, offset)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Past half the delete view's width the row stays open.
                if (mDragging && -mOffset > menuWidth / 2f) {
                    open();
                } else {
                    close();
                }
                mDragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
