/*
 * Serves a fixed list of prebuilt views as pages: each page object is the view itself, added to
 * the pager when the pager asks for it and removed when the pager drops it, with titles taken by
 * index when present.
 */
package com.df.framework.views;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * A pager over ready-made views, one page each, with optional page titles (for a tab strip).
 */
public class VoucherPagerAdapter extends PagerAdapter {

    private final List<View> mViews;
    private final String[] mTitles;

    public VoucherPagerAdapter(List<View> views) {
        this(views, null);
    }

    public VoucherPagerAdapter(List<View> views, String[] titles) {
        mViews = views;
        mTitles = titles;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so no position is there to instantiate.
        return mViews == null ? 0 : mViews.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity check, matching instantiateItem returning the view itself.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = mViews.get(position);
        // A page view may still sit in the pager from before a data refresh.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles shorter than the view list give null for the pages beyond them; two titles over
        // three views leave page 2 untitled.
        if (mTitles != null && position < mTitles.length) {
            return mTitles[position];
        }
        return null;
    }
}
