/*
 * Puts a switch in front of the pager's touch handling: with mCanSwitch false both overrides
 * return false without calling the pager, so drags neither change pages nor get consumed.
 */
package com.df.framework.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A view pager whose swiping can be turned off (setCanSwitch(false)); pages then change only
 * through setCurrentItem.
 */
public class ViewPagerSetScroll extends ViewPager {

    private boolean mCanSwitch = true;

    public ViewPagerSetScroll(Context context) {
        super(context);
    }

    public ViewPagerSetScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanSwitch(boolean canSwitch) {
        // Needs no relayout; the next touch event reads the flag.
        mCanSwitch = canSwitch;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mCanSwitch && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return mCanSwitch && super.onTouchEvent(ev);
    }
}
