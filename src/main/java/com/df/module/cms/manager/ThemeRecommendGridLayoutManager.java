package com.df.module.cms.manager;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import app.cms.adapter.ThemeRecommendAdapter;

/**
 * The theme page's grid: wares spanCount to a row, while the header and the footer take a whole
 * row each.
 */
public class ThemeRecommendGridLayoutManager extends GridLayoutManager {

    public ThemeRecommendGridLayoutManager(Context context, final int spanCount, final ThemeRecommendAdapter adapter) {
        super(context, spanCount);
        setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = adapter.getItemViewType(position);
                boolean wholeRow = type == ThemeRecommendAdapter.TYPE_HEADER || type == ThemeRecommendAdapter.TYPE_FOOTER;
                return wholeRow ? spanCount : 1;
            }
        });
    }
}
