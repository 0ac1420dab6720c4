/*
 * Lays a white title over the bottom of a picture rounded by 8dp that fills the whole frame, and
 * forwards to the config's resource route on a tap. setData fills the picture from spImgUrl and
 * the title text. setShowShadow changes only the frame's background colour.
 */
package com.df.module.cms.views.focus;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.util.DensityUtils;

import com.df.framework.module.bean.cms.resp.IndexConfigPo;
import com.df.module.cms.R;
import com.df.module.cms.views.RoundImageView;
import com.priberix.garouter.navigator.GANavigator;

/**
 * One topic of the recommend feed's topic row: its picture with its title over the foot, on a
 * shadow card where the floor asks for one; a tap opens the topic.
 */
public class RecommendTopicItemView extends FrameLayout implements View.OnClickListener {

    public RoundImageView imageView;
    public TextView titleView;
    public IndexConfigPo config;

    public RecommendTopicItemView(Context context) {
        super(context);
        imageView = new RoundImageView(context);
        imageView.setRadius(DensityUtils.dip2px(context, 8));
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleView = new TextView(context);
        titleView.setTextColor(context.getColor(R.color.white));
        int padding = DensityUtils.dip2px(context, 8);
        // The title gets 8dp of padding on every side inside the full-width band at the frame's
        // bottom.
        titleView.setPadding(padding, padding, padding, padding);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setOnClickListener(this);
    }

    public void setShowShadow(boolean showShadow) {
        // true gives the neutral background colour; false clears the background to transparent.
        setBackgroundColor(showShadow ? getContext().getColor(R.color.color_neutral_nr_50) : Color.TRANSPARENT);
    }

    public void setData(IndexConfigPo config) {
        this.config = config;
        imageView.setImageUrl(config.spImgUrl);
        titleView.setText(config.title);
    }

    @Override
    public void onClick(View v) {
        // A tap before setData, or on a config with no resource, does nothing.
        if (config != null && config.resource != null) {
            GANavigator.getInstance().forward(config.resource);
        }
    }
}
