/*
 * ListView whose height is capped at 260 dp. Every measure pass replaces the height spec with an
 * AT_MOST spec of 260 dp converted through DensityUtils.dp2px, so the list can grow with its
 * content only up to that height.
 */
package com.df.module.trade.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import app.util.DensityUtils;

public class MaxHeightListView extends ListView {

    public MaxHeightListView( Context context ) {
        super( context );
    }

    public MaxHeightListView( Context context, AttributeSet attrs ) {
        super( context, attrs );
    }

    public MaxHeightListView( Context context, AttributeSet attrs, int defStyle ) {
        super( context, attrs, defStyle );
    }

    @Override
    public void onMeasure( int widthMeasureSpec, int heightMeasureSpec ) {
        int maxHeight = DensityUtils.dp2px( getContext(),260);
        if ( maxHeight > -1 ) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec( maxHeight, MeasureSpec.AT_MOST );
        }
        super.onMeasure( widthMeasureSpec, heightMeasureSpec );
    }
}
