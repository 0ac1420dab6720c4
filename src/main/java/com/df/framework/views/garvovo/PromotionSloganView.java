/*
 * Builds its two text views in code rather than from a layout, and setData fills them from an
 * OfflinePromotionInfo. Each call sets both texts and the tag's visibility again, so one row can
 * be refilled for another promotion.
 */
package com.df.framework.views.garvovo;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.df.framework.R;
import com.df.framework.module.bean.ware.OfflinePromotionInfo;

import app.util.DensityUtils;

/**
 * One promotion row of a ware: its tag in the app's main colour, then its slogan.
 */
public class PromotionSloganView extends LinearLayout {

    private final TextView mTagView;
    private final TextView mSloganView;

    public PromotionSloganView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // The same 4 dp value pads the row at top and bottom and, doubled to 8 dp, separates the
        // tag from the slogan.
        int padding = DensityUtils.dp2px(context, 4);
        setPadding(0, padding, 0, padding);
        mTagView = new TextView(context);
        mTagView.setTextColor(context.getResources().getColor(R.color.color_app_main));
        mTagView.setPadding(0, 0, padding * 2, 0);
        addView(mTagView);
        mSloganView = new TextView(context);
        addView(mSloganView);
    }

    public void setData(OfflinePromotionInfo info) {
        mTagView.setText(info.proTag);
        // An empty or null tag hides the tag view, so the slogan starts at the row's left edge
        // with no gap before it.
        mTagView.setVisibility(TextUtils.isEmpty(info.proTag) ? View.GONE : View.VISIBLE);
        mSloganView.setText(info.proName);
    }
}
