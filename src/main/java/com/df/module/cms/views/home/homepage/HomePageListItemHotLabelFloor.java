/*
 * Shows each sub-config's keyword as a centred text label, all in one horizontal row with 8 dp
 * padding around it. Each bind rebuilds the labels. A click reaches the base onClick, which opens
 * the config tagged on the label.
 */
package com.df.module.cms.views.home.homepage;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.DensityUtils;

import com.df.framework.module.bean.cms.resp.IndexConfigPo;
import com.df.module.cms.R;

/**
 * Hot-label floor: the hot keywords in one row of labels; a click on a label opens its resource.
 */
public class HomePageListItemHotLabelFloor extends HomePageListItemView {

    public LinearLayout labelLayout;

    public HomePageListItemHotLabelFloor(Context context) {
        super(context);
        initView(context);
    }

    @Override
    public void initView(Context context) {
        super.initView(context);
        labelLayout = new LinearLayout(context);
        labelLayout.setOrientation(HORIZONTAL);
        int padding = DensityUtils.dip2px(context, 8);
        labelLayout.setPadding(padding, padding, padding, padding);
        addContentView(labelLayout);
    }

    @Override
    public void setData(IndexConfigPo config) {
        // Cleared first so a rebound floor does not keep the previous config's labels.
        labelLayout.removeAllViews();
        if (config.subConfigList == null) {
            return;
        }
        int padding = DensityUtils.dip2px(getContext(), 6);
        for (IndexConfigPo label : config.subConfigList) {
            TextView labelView = new TextView(getContext());
            labelView.setText(label.keyword);
            labelView.setGravity(Gravity.CENTER);
            labelView.setPadding(padding, padding, padding, padding);
            labelView.setTextColor(getContext().getColor(R.color.color_title_important));
            // The tag and the listener together let the base onClick open this label's config.
            labelView.setTag(label);
            labelView.setOnClickListener(this);
            // Zero width with weight 1 splits the row evenly, with no scrolling: four labels each
            // get a quarter of it.
            labelLayout.addView(labelView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
