/*
 * A horizontal row of short bars used as a position indicator. setCount rebuilds the row with one
 * unselected bar per item. setCurrentIndex gives one bar the selected drawable and resets the
 * rest. All bars share one LayoutParams built in initView.
 */
package com.df.framework.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.util.DensityUtils;
import com.df.framework.R;

public class LineIndicator extends LinearLayout {
    public static final String TAG = "LineIndicator";

    public LayoutParams layoutParams;
    /**
     * These dp sizes are converted to pixels during field initialization, which runs after the
     * superclass constructor and before initView reads them.
     */
    public int marginRight = DensityUtils.dip2px(getContext(), 5);
    public int itemWidth = DensityUtils.dip2px(getContext(), 9);
    public int itemHeight = DensityUtils.dip2px(getContext(), 3);

    public LineIndicator(Context context) {
        this(context, null);
    }

    public LineIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    // 初始化视图
    public final void initView(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // One params object is shared by every bar, so changing it later affects all bars.
        layoutParams = new LayoutParams(itemWidth, itemHeight);
        layoutParams.rightMargin = marginRight;
    }

    /**
     * 设置可用的点
     */
    public void setCount(int iCount) {
        // Old bars are removed first so repeated calls don't add more. A count of zero or less
        // leaves the row empty.
        removeAllViews();
        for (int iIndex = 0; iIndex < iCount; iIndex++) {
            ImageView ivPoint = new ImageView(getContext());
            ivPoint.setImageResource(R.drawable.common_ffeeeeee_2);
            ivPoint.setLayoutParams(layoutParams);
            addView(ivPoint, iIndex, layoutParams);
        }
    }

    /**
     * 设置选中的点
     */
    public void setCurrentIndex(int iIndex) {
        int iCount = getChildCount();
        if (iCount == 0) {
            return;
        }
        // The index wraps around. With 4 bars, -1 becomes 3 and 6 becomes 2. An index below -count
        // is still negative after this step, so no bar matches and every bar is drawn unselected.
        if (iIndex < 0) {
            iIndex = iIndex + iCount;
        }
        if (iIndex >= iCount) {
            iIndex = iIndex % iCount;
        }
        for (int i = 0; i < iCount; i++) {
            // The cast relies on setCount having added only ImageView children.
            ImageView pv = (ImageView) getChildAt(i);
            if (i == iIndex) {
                pv.setImageResource(R.drawable.common_ffff680a_2);
            } else {
                pv.setImageResource(R.drawable.common_ffeeeeee_2);
            }
        }
    }
}
