/*
 * Builds a 65 dp high grey list footer that switches between two bottom-centered children: an
 * animated loading image and a no-more-data text. setChildVisible chooses which one shows, and the
 * view starts in the loading state.
 */
package com.df.module.cms.views.home;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.df.framework.views.NetImageView;
import com.df.module.cms.R;

import app.util.DensityUtils;

public class ThemeRecommendFooterView extends RelativeLayout {

    public NetImageView loadingView;
    public TextView noMoreText;

    public ThemeRecommendFooterView(Context context) {
        super(context);
        initView(context);
    }

    public final void initView(Context context) {

        int height = DensityUtils.dp2px(context, 65);
        setBackgroundColor(Color.parseColor("#f5f5f5"));
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, height));

        loadingView = new NetImageView(context);
        loadingView.setImageUrl(true, R.raw.common_loading_gray);
        int loadSize = DensityUtils.dp2px(context, 40);
        LayoutParams loadParams = new LayoutParams(loadSize, loadSize);
        loadParams.addRule(CENTER_HORIZONTAL);
        loadParams.addRule(ALIGN_PARENT_BOTTOM);
        // The loader is 40 dp with a 20 dp bottom margin, so in the 65 dp footer its top sits 5 dp
        // below the top edge.
        loadParams.bottomMargin = DensityUtils.dp2px(getContext(),20);
        addView(loadingView, loadParams);

        noMoreText = new TextView(context);
        noMoreText.setTextColor(Color.parseColor("#999999"));
        noMoreText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        noMoreText.setText(R.string.no_more_data);
        LayoutParams noParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        noParams.addRule(CENTER_HORIZONTAL);
        noParams.addRule(ALIGN_PARENT_BOTTOM);
        noParams.bottomMargin = DensityUtils.dp2px(getContext(),30);
        addView(noMoreText, noParams);

        // Loading is the default, so the footer shows progress until a caller reports that no more
        // items exist.
        setChildVisible(true);

    }

    /**
     * Passing true shows only the loader and false only the text; the two are never visible
     * together.
     */
    public void setChildVisible(boolean isLoading) {
        if (isLoading) {
            loadingView.setVisibility(View.VISIBLE);
            noMoreText.setVisibility(View.GONE);
        } else {
            loadingView.setVisibility(View.GONE);
            noMoreText.setVisibility(View.VISIBLE);
        }
    }
}
