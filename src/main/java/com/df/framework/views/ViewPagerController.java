/*
 * A page indicator contract that is bound to a ViewPager with an optional start page, hears its
 * page-change callbacks, and passes them on to one extra listener.
 */
package com.df.framework.views;

import androidx.viewpager.widget.ViewPager;

public interface ViewPagerController extends ViewPager.OnPageChangeListener {
    abstract void reset();

    abstract void setViewPager(ViewPager viewPager);

    abstract void setViewPager(ViewPager viewPager, int initialPosition);

    abstract void setCurrentItem(int item);

    abstract void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);
}
