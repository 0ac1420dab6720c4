package com.df.framework.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A row of dots, one per page of a {@link ViewPager}, the current page's dot in the fill colour.
 * Without snap the filled dot follows the pager's scroll; with snap it jumps when a page is
 * selected. The pager's page changes are passed on to the listener set through
 * {@link #setOnPageChangeListener}.
 */
public class CirclePageIndicator extends View {

    private final Paint mPagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mListener;
    private int mCurrentPage;
    private float mPageOffset;
    private boolean mSnap;
    private boolean mPill;
    private boolean mRight;
    private int mSelectedWidth;
    private int mDotSize;
    private int mGap;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mDotSize = Math.round(6 * density);
        mSelectedWidth = mDotSize;
        mGap = mDotSize;
        mPagePaint.setStyle(Paint.Style.FILL);
        mPagePaint.setColor(Color.parseColor("#44000000"));
        mStrokePaint.setStyle(Paint.Style.STROKE);
        mStrokePaint.setColor(Color.parseColor("#FFDDDDDD"));
        mStrokePaint.setStrokeWidth(1 * density);
        mFillPaint.setStyle(Paint.Style.FILL);
        mFillPaint.setColor(Color.parseColor("#FFE60012"));
    }

    public void setFillColor(int fillColor) {
        mFillPaint.setColor(fillColor);
        invalidate();
    }

    public void setPageColor(int pageColor) {
        mPagePaint.setColor(pageColor);
        invalidate();
    }

    /** Width of the ring around each dot; 0 draws none. */
    public void setStrokeWidth(float strokeWidth) {
        mStrokePaint.setStrokeWidth(strokeWidth);
        invalidate();
    }

    /** True lines the dots up at the right end (before the right padding), false centres them. */
    public void setRight(boolean right) {
        mRight = right;
        invalidate();
    }

    public void setSnap(boolean snap) {
        mSnap = snap;
        invalidate();
    }

    /**
     * Snap plus the dots' look, in pixels.
     *
     * @param pill          true draws the current page as a rounded bar selectedWidth wide
     * @param selectedWidth width of the current page's mark when pill is set
     * @param dotSize       diameter (height) of each dot
     * @param gap           space between two dots
     */
    public void setSnap(boolean snap, boolean pill, int selectedWidth, int dotSize, int gap) {
        mSnap = snap;
        mPill = pill;
        mSelectedWidth = selectedWidth;
        mDotSize = dotSize;
        mGap = gap;
        requestLayout();
        invalidate();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mListener = listener;
    }

    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        mCurrentPage = viewPager.getCurrentItem();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mCurrentPage = position;
                mPageOffset = positionOffset;
                if (!mSnap) {
                    invalidate();
                }
                if (mListener != null) {
                    mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (mSnap) {
                    mCurrentPage = position;
                    mPageOffset = 0f;
                    invalidate();
                }
                if (mListener != null) {
                    mListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (mListener != null) {
                    mListener.onPageScrollStateChanged(state);
                }
            }
        });
        invalidate();
    }

    private int getPageCount() {
        if (mViewPager == null || mViewPager.getAdapter() == null) {
            return 0;
        }
        return mViewPager.getAdapter().getCount();
    }

    private int selectedWidth() {
        return mPill ? Math.max(mSelectedWidth, mDotSize) : mDotSize;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = mDotSize + getPaddingTop() + getPaddingBottom()
                + Math.round(mStrokePaint.getStrokeWidth() * 2);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getPageCount();
        if (count == 0) {
            return;
        }
        int selectedWidth = selectedWidth();
        int total = (count - 1) * (mDotSize + mGap) + selectedWidth;
        float left;
        if (mRight) {
            left = getWidth() - getPaddingRight() - total;
        } else {
            left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - total) / 2f;
        }
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - mDotSize) / 2f;
        float radius = mDotSize / 2f;
        float x = left;
        for (int i = 0; i < count; i++) {
            float width = i == mCurrentPage ? selectedWidth : mDotSize;
            mRect.set(x, top, x + width, top + mDotSize);
            if (i != mCurrentPage) {
                canvas.drawRoundRect(mRect, radius, radius, mPagePaint);
                if (mStrokePaint.getStrokeWidth() > 0) {
                    canvas.drawRoundRect(mRect, radius, radius, mStrokePaint);
                }
            }
            x += width + mGap;
        }
        // The filled mark sits on the current page's slot, moved along by the scroll offset.
        float fillLeft = left + mCurrentPage * (mDotSize + mGap);
        if (!mSnap) {
            fillLeft += mPageOffset * (mDotSize + mGap);
        }
        mRect.set(fillLeft, top, fillLeft + selectedWidth, top + mDotSize);
        canvas.drawRoundRect(mRect, radius, radius, mFillPaint);
    }
}
