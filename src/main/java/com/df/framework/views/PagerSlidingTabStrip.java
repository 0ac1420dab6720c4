/*
 * Keeps the titles as TextViews in one horizontal LinearLayout inside the scroll view, and draws
 * the indicator itself in onDraw. The pager listener added by setViewPager records the current
 * page and scroll offset, which onDraw reads to place the indicator; selecting a page also
 * re-colours the titles and scrolls its tab toward the centre. setViewPager and setTextList work
 * in either order, since each reads the pager's current item when a pager is set, and every pager
 * event is passed to the delegate after the strip's own handling.
 */
package com.df.framework.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * A row of tab titles over a {@link ViewPager}, with an indicator line under the selected tab.
 * Tapping a title turns the pager to its page; turning the pager moves the indicator and tells the
 * listener set through {@link #setOnPageChangeListener}.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    private static final int SELECTED_COLOR = Color.parseColor("#FF680A");
    private static final int NORMAL_COLOR = Color.parseColor("#666666");

    private final LinearLayout mTabsContainer;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mIndicatorHeight;
    private ViewPager mPager;
    private ViewPager.OnPageChangeListener mDelegateListener;
    private int mCurrentPosition;
    private float mCurrentOffset;
    private boolean mIndicatorWrap;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fill viewport stretches the tab row to the strip's width when the titles are narrower,
        // so the equal weights split that width; setWillNotDraw(false) is needed for onDraw to run
        // on this ViewGroup.
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        mTabsContainer = new LinearLayout(context);
        mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // 2 dp in pixels, rounded: 6 at density 3.
        mIndicatorHeight = Math.round(2 * getResources().getDisplayMetrics().density);
        mIndicatorPaint.setColor(SELECTED_COLOR);
    }

    /** Follows the pager: page turns move the indicator and re-colour the titles. */
    public void setViewPager(ViewPager pager) {
        mPager = pager;
        // onPageScrolled only redraws the indicator, and titles change colour only in
        // onPageSelected, so they switch when a page is chosen, not while it is being dragged.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mCurrentPosition = position;
                mCurrentOffset = positionOffset;
                invalidate();
                if (mDelegateListener != null) {
                    mDelegateListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                mCurrentPosition = position;
                mCurrentOffset = 0f;
                updateTabStyles();
                scrollToTab(position);
                if (mDelegateListener != null) {
                    mDelegateListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (mDelegateListener != null) {
                    mDelegateListener.onPageScrollStateChanged(state);
                }
            }
        });
        // Titles are not re-coloured here, so the colours match this page only after setTextList
        // runs or a page is selected.
        mCurrentPosition = pager.getCurrentItem();
    }

    /** The page listener of the strip's user; it hears the pager's turns through the strip. */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mDelegateListener = listener;
    }

    /** True draws the indicator as wide as the title's text, false as wide as the whole tab. */
    public void setIndicatorWrap(boolean indicatorWrap) {
        mIndicatorWrap = indicatorWrap;
        invalidate();
    }

    /** One equal-width tab per title; a tap turns the pager to that page. */
    public void setTextList(List<String> titles) {
        mTabsContainer.removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mPager != null) {
                        mPager.setCurrentItem(position);
                    }
                }
            });
            // A width of 0 with weight 1 gives every tab the same share of the row's width.
            mTabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        }
        // Reading the current item here keeps the colours right when the titles are set after the
        // pager.
        if (mPager != null) {
            mCurrentPosition = mPager.getCurrentItem();
        }
        updateTabStyles();
    }

    private void updateTabStyles() {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) mTabsContainer.getChildAt(i);
            tab.setTextColor(i == mCurrentPosition ? SELECTED_COLOR : NORMAL_COLOR);
        }
        invalidate();
    }

    private void scrollToTab(int position) {
        View tab = mTabsContainer.getChildAt(position);
        if (tab != null) {
            // Centres the tab: a tab at left 400 and width 200 in a 600-wide strip gives scrollX
            // 400 - 200 = 200; HorizontalScrollView clamps the value to its scroll range.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // mCurrentPosition can be past the last tab, for example before any titles are set;
        // getChildAt then returns null and no indicator is drawn.
        View tab = mTabsContainer.getChildAt(mCurrentPosition);
        if (tab == null) {
            return;
        }
        float left = indicatorLeft(tab);
        float right = indicatorRight(tab);
        // Between two pages the indicator slides toward the next tab by the scroll offset.
        View next = mTabsContainer.getChildAt(mCurrentPosition + 1);
        if (next != null && mCurrentOffset > 0f) {
            // Linear interpolation: a left of 0, a next left of 200 and an offset of 0.25 give 50.
            left += (indicatorLeft(next) - left) * mCurrentOffset;
            right += (indicatorRight(next) - right) * mCurrentOffset;
        }
        int height = getHeight();
        // The bar sits on the bottom edge, mIndicatorHeight pixels tall.
        canvas.drawRect(left, height - mIndicatorHeight, right, height, mIndicatorPaint);
    }

    private float indicatorLeft(View tab) {
        // With wrap the indicator spans the centred text: a 200-wide tab with 120-wide text starts
        // 40 in from the tab's left.
        return tab.getLeft() + (mIndicatorWrap ? (tab.getWidth() - textWidth(tab)) / 2f : 0f);
    }

    private float indicatorRight(View tab) {
        return tab.getRight() - (mIndicatorWrap ? (tab.getWidth() - textWidth(tab)) / 2f : 0f);
    }

    private float textWidth(View tab) {
        TextView textView = (TextView) tab;
        // Capped at the tab width, so the inset in indicatorLeft and indicatorRight never goes
        // negative and the indicator never reaches past its tab.
        return Math.min(tab.getWidth(), textView.getPaint().measureText(textView.getText().toString()));
    }
}
