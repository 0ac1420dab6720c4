/*
 * The wheel's state is mCurrentItem and mScrollOffset. onTouchEvent changes both, setCurrentItem
 * tells the listeners, and onDraw reads both to paint rows shifted by the drag. With no adapter or
 * an empty one, the wheel draws nothing and ignores touches. Row height and the measured height
 * both follow the centre paint's text size.
 */
package com.df.framework.views.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import ui.datepicker.OnWheelChangedListener;
import ui.datepicker.WheelViewAdapter;

/**
 * A picker wheel: the adapter's items in a vertical column, the current one in the middle row
 * (with the label, if set, after it). Dragging turns the wheel one row per item height; on release
 * it settles on the nearest item and tells the changing listeners. A cyclic wheel wraps around
 * its ends.
 */
public class WheelView extends View {

    private static final int DEFAULT_VISIBLE_ITEMS = 5;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCenterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint();
    /**
     * Told in the order they were added, on each change of the current item, whether it comes from
     * setCurrentItem or from a drag; a listener added twice is told twice.
     */
    private final List<OnWheelChangedListener> mChangingListeners = new ArrayList<>();
    private WheelViewAdapter mViewAdapter;
    private int mCurrentItem;
    private int mVisibleItems = DEFAULT_VISIBLE_ITEMS;
    private boolean mCyclic;
    private String mLabelStr;
    /**
     * Y of the previous touch event, so each move adds only the distance since the last one.
     */
    private float mLastY;
    /**
     * Pixels the wheel is dragged off its rest position; positive means dragged down, toward
     * earlier items. It stays under one row height during a drag and returns to zero on release or
     * when a new adapter is set.
     */
    private float mScrollOffset;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // scaledDensity makes the text follow the user's font size setting, and the row height,
        // derived from mCenterPaint's size, follows it too.
        float density = getResources().getDisplayMetrics().scaledDensity;
        mTextPaint.setTextSize(16 * density);
        mTextPaint.setColor(Color.parseColor("#999999"));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mCenterPaint.setTextSize(18 * density);
        mCenterPaint.setColor(Color.parseColor("#222222"));
        mCenterPaint.setTextAlign(Paint.Align.CENTER);
        mLinePaint.setColor(Color.parseColor("#E5E5E5"));
    }

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        mViewAdapter = viewAdapter;
        // A shorter list (e.g. 31 days to 30) keeps the current item inside it.
        int count = getItemsCount();
        if (count > 0 && mCurrentItem >= count) {
            mCurrentItem = count - 1;
        }
        // Any drag in progress is dropped, since the rows it was over may have changed.
        mScrollOffset = 0;
        invalidate();
    }

    public WheelViewAdapter getViewAdapter() {
        return mViewAdapter;
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    /** Moves to the item; an index outside the list wraps on a cyclic wheel and is ignored otherwise. */
    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (!mCyclic) {
                return;
            }
            // Wraps into range: with 12 items, -1 gives ((-1 % 12) + 12) % 12 = 11, and 13 gives
            // 1.
            index = ((index % count) + count) % count;
        }
        // Listeners hear only of a real change, but the wheel redraws either way.
        if (index != mCurrentItem) {
            int old = mCurrentItem;
            mCurrentItem = index;
            for (OnWheelChangedListener listener : mChangingListeners) {
                listener.onChanged(this, old, index);
            }
        }
        invalidate();
    }

    public boolean isCyclic() {
        return mCyclic;
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
        invalidate();
    }

    /** How many rows the wheel shows; the height follows it when the layout wraps the content. */
    public void setVisibleItems(int count) {
        // At least one row, so the measured height never shrinks to the padding alone.
        mVisibleItems = Math.max(1, count);
        requestLayout();
    }

    /** A unit shown after the current item, e.g. "Year". */
    public void setLabelStr(String labelStr) {
        mLabelStr = labelStr;
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        mChangingListeners.add(listener);
    }

    private int getItemsCount() {
        return mViewAdapter == null ? 0 : mViewAdapter.getItemsCount();
    }

    private int getItemHeight() {
        // Row height is 2.2 times the centre text size: 18 sp at a scaled density of 2 gives 36 px
        // text and rows of round(79.2) = 79 px.
        return Math.round(mCenterPaint.getTextSize() * 2.2f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Five rows of 79 px with no padding ask for 395 px; resolveSize lets an exact or smaller
        // parent size win.
        int height = getItemHeight() * mVisibleItems + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        int itemHeight = getItemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        // These two lines mark the top and bottom of the middle row, where the current item rests.
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, mLinePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, mLinePaint);
        // One extra row beyond the visible half is drawn on each side, so rows sliding in during a
        // drag are already painted; with 5 visible items, i runs from -3 to 3.
        int half = mVisibleItems / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = mCurrentItem + i;
            if (index < 0 || index >= count) {
                if (!mCyclic) {
                    continue;
                }
                index = ((index % count) + count) % count;
            }
            String text = mViewAdapter.getItem(index);
            if (text == null) {
                continue;
            }
            // Only at rest is the middle row drawn in the larger dark paint with the label; during
            // a drag every row uses the grey paint.
            boolean center = i == 0 && mScrollOffset == 0;
            Paint paint = center ? mCenterPaint : mTextPaint;
            if (center && !TextUtils.isEmpty(mLabelStr)) {
                text = text + " " + mLabelStr;
            }
            // drawText takes a baseline, so subtracting half of descent plus ascent centres the
            // glyphs on the row's middle.
            float y = centerY + i * itemHeight + mScrollOffset - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(text, centerX, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getItemsCount() == 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                // Keeps a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                mScrollOffset += event.getY() - mLastY;
                mLastY = event.getY();
                int itemHeight = getItemHeight();
                // Every whole row dragged turns the wheel by one item.
                while (Math.abs(mScrollOffset) >= itemHeight) {
                    // A downward drag (positive offset) moves to the previous item. Taking one row
                    // height off the offset keeps the text in place on screen: with 79 px rows, an
                    // offset of 100 becomes 21 and the current item drops by one.
                    int step = mScrollOffset > 0 ? -1 : 1;
                    // At either end of a non-cyclic list, the leftover drag is dropped, so the
                    // wheel cannot be pulled past its first or last item.
                    if (!canMove(step)) {
                        mScrollOffset = 0;
                        break;
                    }
                    mScrollOffset += step * itemHeight;
                    setCurrentItem(mCurrentItem + step);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Settle on the nearest row.
                if (Math.abs(mScrollOffset) > getItemHeight() / 2f) {
                    int step = mScrollOffset > 0 ? -1 : 1;
                    if (canMove(step)) {
                        setCurrentItem(mCurrentItem + step);
                    }
                }
                mScrollOffset = 0;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private boolean canMove(int step) {
        int next = mCurrentItem + step;
        // A cyclic wheel can always move; a plain one only while the next index stays inside the
        // list.
        return mCyclic || (next >= 0 && next < getItemsCount());
    }
}
