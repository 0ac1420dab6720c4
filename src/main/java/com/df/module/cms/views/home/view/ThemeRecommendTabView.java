/*
 * Tab header for theme recommendations that inflates its layout and shows a theme name. Its title
 * is bold at 23 and normal at 16, and it follows the view's selected state through both
 * setSelected and setData.
 */
package com.df.module.cms.views.home.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import cms.databinding.ThemeRecommendTabBinding;

import com.df.module.cms.R;
import com.df.module.cms.bean.resp.ThemeRecommendInfo;

public class ThemeRecommendTabView extends RelativeLayout {

    public ThemeRecommendTabBinding binding;

    public ThemeRecommendTabView(Context context) {
        super(context);
        initView(context);
    }


    public final void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.theme_recommend_tab_view, this, true);
    }

    public final void updateTextStyle(boolean selected) {
        int sp;
        if (selected) {
            binding.tabTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            sp = 23;
        } else {
            binding.tabTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            sp = 16;
        }
        // Sizes are applied in dp units, so the title does not scale with the user's font-size
        // setting.
        binding.tabTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, sp);
    }

    public void setData(ThemeRecommendInfo info) {
        binding.tabTitle.setText(info.name);
        // Reapplies styling from the current selected state, so a tab bound after being selected
        // keeps its bold look.
        updateTextStyle(isSelected());
    }

    @Override
    public void setSelected(boolean selected) {
        // The super call comes first so isSelected() already reports the new state while styling
        // is updated.
        super.setSelected(selected);
        updateTextStyle(selected);
    }

    public void setTabNameColor(int colorInt) {
        binding.tabTitle.setTextColor(colorInt);
    }
}
