/*
 * One item of the scrolling message strip: an optional key label on a rounded yellow pill next to
 * a value text. setText hides the key when it is null or empty. Otherwise it shows the key and
 * gives it a newly built background.
 */
package com.df.module.cms.views.home.homepage.views;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.df.module.cms.R;

import app.util.DensityUtils;

/**
 * 首页-滚动图文
 */
public class ScrollHorizontalItemView extends RelativeLayout {

    public TextView keyView;
    public TextView valueView;

    public ScrollHorizontalItemView(Context context) {
        super(context);
        initViews();
    }

    public final void initViews() {
        inflate(getContext(), R.layout.item_view_scroll_horizontal, this);
        keyView = findViewById(R.id.scroll_message_key);
        valueView = findViewById(R.id.scroll_message_value);
    }

    public void setText(String key, String value) {
        if (TextUtils.isEmpty(key)) {
            keyView.setVisibility(GONE);
        } else {
            keyView.setVisibility(VISIBLE);
            keyView.setBackground(getDrawable());
            keyView.setText(key);
        }
        // The value is set in both cases, even when the key is hidden.
        valueView.setText(value);
    }

    /**
     * Both gradient stops use the same yellow, so the fill looks solid and the orientation has no
     * visible effect. The 40dp radius rounds a short label into a pill.
     */
    private GradientDrawable getDrawable() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(DensityUtils.dpToPx(getContext(), 40));
        drawable.setColors(new int[]{getContext().getResources().getColor(R.color.color_semantic_yellow_500),
                getContext().getResources().getColor(R.color.color_semantic_yellow_500)});
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        drawable.setOrientation(GradientDrawable.Orientation.RIGHT_LEFT);
        return drawable;
    }
}
