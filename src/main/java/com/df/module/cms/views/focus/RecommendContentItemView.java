/*
 * Shows one content as a vertical card: a cover rounded by 8dp and 160dp tall, a title of at most
 * two lines, and a visitor-count line. setData keeps the config and fills the three views. A tap
 * on the card forwards to the config's resource route when it has one.
 */
package com.df.module.cms.views.focus;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.DensityUtils;

import com.df.framework.module.bean.cms.resp.IndexConfigPo;
import com.df.module.cms.R;
import com.df.module.cms.views.RoundImageView;
import com.priberix.garouter.navigator.GANavigator;

/**
 * One content of the recommend feed: its cover, title and page views; a tap opens the content.
 */
public class RecommendContentItemView extends LinearLayout implements View.OnClickListener {

    public RoundImageView coverView;
    public TextView titleView;
    public TextView visitView;
    public IndexConfigPo config;

    public RecommendContentItemView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        coverView = new RoundImageView(context);
        coverView.setRadius(DensityUtils.dip2px(context, 8));
        addView(coverView, new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.dip2px(context, 160)));
        titleView = new TextView(context);
        titleView.setMaxLines(2);
        titleView.setTextColor(context.getColor(R.color.color_title_important));
        addView(titleView);
        visitView = new TextView(context);
        addView(visitView);
        setOnClickListener(this);
    }

    public void setData(IndexConfigPo config) {
        this.config = config;
        // The cover uses fengmianImgUrl and falls back to spImgUrl when that is null.
        coverView.setImageUrl(config.fengmianImgUrl != null ? config.fengmianImgUrl : config.spImgUrl);
        titleView.setText(config.title);
        visitView.setText(config.visitorCount);
    }

    @Override
    public void onClick(View v) {
        // A tap before setData, or on a config with no resource, does nothing.
        if (config != null && config.resource != null) {
            GANavigator.getInstance().forward(config.resource);
        }
    }
}
