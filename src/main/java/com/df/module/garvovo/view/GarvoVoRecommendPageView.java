/*
 * Builds one page of the recommendation pager as a white vertical stack: up to three cells in a
 * first GarvoVoRecommendLineView row, then a divider, then the remaining items in a second row.
 * When the pager has more than one page, a short page is padded with a divider and an empty
 * placeholder row so every page keeps the two-row shape. The cell click listener must be set
 * before bindData, because createLineView copies it into each row.
 */
package com.df.module.garvovo.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.util.DensityUtils;

import com.df.framework.module.bean.ware.MoreSurprise;
import com.df.module.garvovo.R;

import java.util.List;

public class GarvoVoRecommendPageView extends LinearLayout {

    public GarvoVoRecommendCellView.OnCellClickListener cellClickListener;

    public int lineHolderHeight;

    public GarvoVoRecommendPageView(Context context) {
        super(context);

        initView(context);
    }

    public GarvoVoRecommendPageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    /**
     * The divider is 1 pixel high (not dp), inset 15dp on each side and tinted with the
     * color_divider resource.
     */
    private View getDividerView() {
        View dividerView = new View(getContext());
        int pad = DensityUtils.dp2px(getContext(), 15);
        LayoutParams lp = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                1
        );
        lp.leftMargin = pad;
        lp.rightMargin = pad;
        dividerView.setLayoutParams(lp);
        int color = getContext().getResources().getColor(R.color.color_divider);
        dividerView.setBackgroundColor(color);

        return dividerView;
    }

    /**
     * Blank view that stands in for a missing row. Its height, lineHolderHeight, is 168dp
     * converted to pixels in initView.
     */
    private View getLineHolderView() {
        View lineHolderView = new View(getContext());
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                lineHolderHeight
        );
        lineHolderView.setLayoutParams(lp);

        return lineHolderView;
    }

    /**
     * Sets the listener before binding because the row copies it into each cell as it binds.
     */
    public final GarvoVoRecommendLineView createLineView(@NonNull List<MoreSurprise> surpriseList) {
        GarvoVoRecommendLineView garvoVoRecommendLine = new GarvoVoRecommendLineView(getContext());
        garvoVoRecommendLine.setOnCellClickListener(cellClickListener);
        garvoVoRecommendLine.bindData(surpriseList);

        return garvoVoRecommendLine;
    }

    public void setOnCellClickListener(GarvoVoRecommendCellView.OnCellClickListener cellClickListener) {
        this.cellClickListener = cellClickListener;
    }

    public final void initView(Context context) {
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);

        lineHolderHeight = DensityUtils.dp2px(context, 90 + 78);
    }

    /**
     * Handles three cases. A null or empty list gives one placeholder row, plus a divider and a
     * second placeholder when hasMorePage is true. One to three items give one real row, padded
     * the same way. Four or more items give rows of list[0..3) and list[3..size) with a divider
     * between them, and hasMorePage is ignored; for example, 5 items give rows of 3 and 2.
     */
    public void bindData(@NonNull List<MoreSurprise> list, boolean hasMorePage) {
        if (list == null || list.size() == 0) {
            addView(getLineHolderView());

            if (hasMorePage) {
                addView(getDividerView());
                addView(getLineHolderView());
            }

            return;
        }

        int size = list.size();

        if (size <= 3) {
            addView(createLineView(list));

            if (hasMorePage) {
                addView(getDividerView());
                addView(getLineHolderView());
            }
        } else {
            addView(createLineView(list.subList(0, 3)));

            addView(getDividerView());

            // The second row takes every item from index 3 onward. GarvoVoRecommendView passes
            // at most six items per page.
            addView(createLineView(list.subList(3, size)));
        }
    }
}
