/*
 * Draws a horizontal, centered row of small dot images for a page indicator. setCount rebuilds the
 * dots, all shown in the normal drawable. setSelectedIndex then swaps one dot to the selected
 * drawable and resets the rest. Size and margin come from dp values converted once when the view
 * is built.
 */
package com.df.framework.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.df.framework.R;

import app.util.DensityUtils;

public class CircleIndicator extends LinearLayout {

    public static final String TAG = "CircleIndicator";

    /**
     * Field initializers run after the LinearLayout constructor, so getContext() is already set;
     * the constructor's init calls then read these pixel values.
     */
    public int indicatorSize = DensityUtils.dp2px(getContext(), 6);
    public int indicatorMargin = DensityUtils.dp2px(getContext(), 4);
    public LayoutParams indicatorParams;

    public CircleIndicator(Context context) {
        this(context, null);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViewStyle(context);
        initLayoutParams(context);
    }

    //设置选中项目
    public void setSelectedIndex(int position) {
        // Returns only when position is greater than the child count; a position equal to the
        // count, or a negative one, matches no index and leaves every dot normal.
        if (this.getChildCount() < position) return;
        for (int index = 0; index < this.getChildCount(); ++index) {
            ((ImageView) this.getChildAt(index)).setImageResource(index == position ? R.drawable.indicator_circle_selected : R.drawable.indicator_circle_normal);
        }
    }

    //设置布局参数
    public final void initLayoutParams(Context context) {
        // One LayoutParams object is shared by every dot, so each dot is indicatorSize square with
        // indicatorMargin on its right.
        indicatorParams = new LayoutParams(indicatorSize, indicatorSize);
        indicatorParams.rightMargin = indicatorMargin;
    }

    //设置子项目数量
    public void setCount(int count) {
        // Existing dots are dropped first, so count replaces the row rather than extending it, and
        // 0 leaves it empty.
        this.removeAllViews();
        for (int index = 0; index < count; ++index) {
            ImageView childView = new ImageView(getContext());
            childView.setImageResource(R.drawable.indicator_circle_normal);
            childView.setLayoutParams(indicatorParams);
            this.addView(childView, index, indicatorParams);
        }
    }

    // 设置视图样式
    public final void initViewStyle(Context context) {
        // Adds padding only on the left and bottom, using the margin value.
        setPadding(indicatorMargin, 0, 0, indicatorMargin);
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);
    }
}
