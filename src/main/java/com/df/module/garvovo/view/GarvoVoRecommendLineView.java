/*
 * Lays out one white horizontal row of recommendation cells with 10dp of padding on each side. A
 * blank gap view goes between neighbouring cells, and its width is computed once from the screen
 * width. GarvoVoRecommendPageView builds one of these per row and hands it the cell click listener
 * before binding.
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

import java.util.List;

public class GarvoVoRecommendLineView extends LinearLayout {

    public GarvoVoRecommendCellView.OnCellClickListener cellClickListener;

    public int gapWidth;
    public int padding;

    public GarvoVoRecommendLineView(Context context) {
        super(context);
        initView(context);
    }

    public GarvoVoRecommendLineView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    /**
     * Each call makes a new gap view, since a view can have only one parent. The gap fills the
     * row's height.
     */
    private View getGapView() {
        View gapView = new View(getContext());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(gapWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        gapView.setLayoutParams(layoutParams);

        return gapView;
    }

    public final void initView(Context context) {
        // 线性布局
        setOrientation(HORIZONTAL);

        // Example: a 1080px screen at density 3 gives (1080 - 1050) / 2 = 15px per gap.
        int spWidth = DensityUtils.getScreenWidth(context);
        // 白色背景
        setBackgroundColor(Color.WHITE);
        // 左右内边距
        padding = DensityUtils.dp2px(context, 10);
        setPadding(padding, 0, padding, 0);
        // Gap的宽度：屏幕宽度减去350dp后平分为两份
        gapWidth = (spWidth - DensityUtils.dp2px(context, 350)) / 2;
    }

    /**
     * Only affects cells created by later bindData calls, because each cell gets its own copy of
     * the listener when it is built.
     */
    public void setOnCellClickListener(GarvoVoRecommendCellView.OnCellClickListener cellClickListener) {
        this.cellClickListener = cellClickListener;
    }

    /**
     * Appends to the existing children without clearing them, so it is meant to run once per view.
     * The listener must already be set here. Three items produce cell, gap, cell, gap, cell.
     */
    public void bindData(@NonNull List<MoreSurprise> surpriseList) {
        int itemCount = surpriseList.size();

        for (int i = 0; i < itemCount; i++) {
            MoreSurprise surprise = surpriseList.get(i);
            if (i > 0) {
                View gapView = getGapView();
                addView(gapView);
            }

            GarvoVoRecommendCellView cellView = new GarvoVoRecommendCellView(getContext());
            cellView.setOnCellClickListener(cellClickListener);
            cellView.bind(surprise);
            addView(cellView);
        }
    }
}
