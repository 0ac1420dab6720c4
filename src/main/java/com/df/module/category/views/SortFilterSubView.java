/*
 * Shows a sort, filter and category header and can restore it to its default look. When the layout
 * loads, init caches colours and dp-based sizes, resets the labels and icons, and hides the
 * divider. resetUI can be called again at any time to undo earlier changes to the labels.
 */
package com.df.module.category.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.df.module.category.R;
import com.priberix.gabridge.page.XMLView;

import app.util.DensityUtils;

public class SortFilterSubView extends XMLView {

    /**
     * Public constant for the sort tab's index.
     */
    public static final int INDEX_SORT = 1;
    private TextView tvSortChoose;
    private TextView tvFilter, tvCategory;
    int drawableId;
    Drawable rightDrawable, leftSortDrawable, leftFilterDrawable;
    private LinearLayout llLeft;
    private RelativeLayout rlBrand;
    private View vIndex, vRightBottom, rlDivider;
    /**
     * Public flags that start true; none of the code here changes them.
     */
    public boolean isSortFirstInit = true, isBrandFirstInit = true, isCateFirstInit = true;
    private int selectedTabIndex;
    private int colorMain, colorText;
    private int sortNormalWidth;
    private int sortLongWidth;
    private int dp5;
    private int dp2;
    private int[] posArray;
    private RelativeLayout rlCategory;
    private Context mContext;
    private SpannableString filterSpannableString;

    public SortFilterSubView(Context context) {
        super(context);
    }

    public SortFilterSubView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Called only after the layout has loaded, because resetUI and hideDivider use views from it.
     */
    private void init() {
        colorMain = getResources().getColor(R.color.color_app_main);
        colorText = getResources().getColor(R.color.color_222222);

        //sort 宽度
        sortNormalWidth = DensityUtils.dp2px(getContext(), 50);
        sortLongWidth = DensityUtils.dp2px(getContext(), 65);
        // dp values are converted to pixels once, so they match the screen density.
        dp5 = DensityUtils.dp2px(getContext(), 5);
        dp2 = DensityUtils.dp2px(getContext(), 2);

        // A fresh array of five zeros on every init.
        posArray = new int[5];
        resetUI();
        hideDivider();
    }

    public void hideDivider() {
        rlDivider.setVisibility(GONE);
    }

    @Override
    public void onXMLViewLoaded() {
        super.onXMLViewLoaded();
        init();
    }

    /**
     * Reloads the drawables and the filter label on each call, then restores the default texts,
     * the 222222 text colour and the icons on all three labels.
     */
    public void resetUI() {
        drawableId = R.drawable.category_filter_none_down;
        rightDrawable = getResources().getDrawable(drawableId);
        leftSortDrawable = getResources().getDrawable(R.drawable.category_sort_icon);
        leftFilterDrawable = getResources().getDrawable(R.drawable.category_filter_icon);
        filterSpannableString = new SpannableString(getResources().getString(R.string.category_filter));

        tvSortChoose.setText(getResources().getString(R.string.category_sort_choose));
        tvSortChoose.setTextColor(getResources().getColor(R.color.color_222222));
        tvFilter.setText(filterSpannableString);
        tvFilter.setTextColor(getResources().getColor(R.color.color_222222));
        tvCategory.setText(getResources().getString(R.string.category_category));
        tvCategory.setTextColor(getResources().getColor(R.color.color_222222));

        // The sort label gets the sort icon on the left and the arrow on the right; filter gets
        // only its left icon; category gets only the arrow, the same drawable object as sort's.
        tvSortChoose.setCompoundDrawablesWithIntrinsicBounds(leftSortDrawable, null, rightDrawable, null);
        tvFilter.setCompoundDrawablesWithIntrinsicBounds(leftFilterDrawable, null, null, null);
        tvCategory.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
    }
}
