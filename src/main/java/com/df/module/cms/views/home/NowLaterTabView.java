/*
 * A two-tab selector inflated from a data-binding layout, where one tab is drawn as selected and
 * the other as plain grey text. The selectedTab field is the shared state: click handlers,
 * setSelectedTab and setHomeTabCircleStyle read or write it and then restyle both text views. A
 * theme color, once set, replaces the default selected background with a rounded shape in that
 * color, and user switches are reported through StoreSwitchCallback.
 */
package com.df.module.cms.views.home;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.df.framework.module.bean.cms.BusinessInfo;
import com.df.module.cms.R;

import cms.databinding.TabLayoutBindingImpl;

import app.util.DensityUtils;
import app.util.ShapeFactory;

public class NowLaterTabView extends LinearLayout {

    public static final int TAB_NOW = 1;
    public static final int TAB_LATER = 2;
    /**
     * Starts on TAB_NOW, so the first styling pass in initView marks the now tab as selected.
     */
    public int selectedTab = TAB_NOW;

    public Context context;
    public String themeColor;
    public StoreSwitchCallback switchCallback;

    public View nowTabLayout;
    public LinearLayout tabContainer;
    public RelativeLayout nowTabButton;
    public RelativeLayout laterTabButton;
    public TextView nowTabText;
    public TextView laterTabText;
    public int tabSpacing;

    public TabLayoutBindingImpl binding;

    public NowLaterTabView(Context context) {
        super(context);
        initView(context);
    }

    public NowLaterTabView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public NowLaterTabView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void setSwitchStoreCallback(StoreSwitchCallback callback) {
        this.switchCallback = callback;
    }

    public interface StoreSwitchCallback {
        void onSelected(int tab);
    }

    /**
     * With no theme color the bundled rounded drawable is used; otherwise Color.parseColor reads
     * the string and throws IllegalArgumentException for text it cannot parse.
     */
    private void setSelected(TextView tabTextView) {

        if (tabTextView != null) {
            if (TextUtils.isEmpty(themeColor)) {
                tabTextView.setBackground(getContext().getDrawable(R.drawable.common_main_16));
            } else {
                tabTextView.setBackground(createCircleDrawable(Color.parseColor(themeColor)));
            }
            tabTextView.setTextColor(Color.parseColor("#ffffff"));
        }
    }
    private void setUnSelected(TextView tabTextView) {

        if (tabTextView != null) {
            tabTextView.setBackground(null);
            tabTextView.setTextColor(Color.parseColor("#969696"));
        }
    }

    public final GradientDrawable createCircleDrawable(int color) {

        return ShapeFactory.createShape(context, color, color, DensityUtils.dp2px(getContext(),16));
    }

    public final void initView(Context context) {
        this.context = context;
        // Passing true for attachToRoot adds the inflated layout as a child of this LinearLayout,
        // so the bound views below are already in the hierarchy.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.now_later_tab_layout, this, true);
        nowTabLayout = binding.tabContainer;
        tabContainer = binding.tabLayout;
        nowTabButton = binding.leftLayout;
        laterTabButton = binding.rightLayout;
        nowTabText = binding.laterText;
        laterTabText = binding.nowText;
        tabSpacing = DensityUtils.dp2px(getContext(),5);
        // Must run after the text views are assigned, since it styles them; no theme color is
        // known yet, so the default drawable is applied.
        setHomeTabCircleStyle();
        // Clicks act only when a callback is registered: without one a tap neither changes
        // selectedTab nor restyles. Tapping the tab that is already selected returns early, so the
        // callback is not fired again for the same tab.
        nowTabButton.setOnClickListener(v -> {
            if (switchCallback != null) {
                if (selectedTab == TAB_NOW) {
                    return;
                }
                selectedTab = TAB_NOW;
                switchCallback.onSelected(TAB_NOW);
                setSelected(nowTabText);
                setUnSelected(laterTabText);
            }
        });
        laterTabButton.setOnClickListener(v -> {
            if (switchCallback != null) {
                if (selectedTab == TAB_LATER) {
                    return;
                }
                selectedTab = TAB_LATER;
                switchCallback.onSelected(TAB_LATER);
                setSelected(laterTabText);
                setUnSelected(nowTabText);
            }
        });
    }

    /**
     * Restyles right away so a selection already on screen picks up the new color.
     */
    public void setThemeColor(String themeColor) {
        this.themeColor = themeColor;
        setHomeTabCircleStyle();
    }

    /**
     * Both arguments must be non-null, since name is read from each.
     */
    public void setTabNames(BusinessInfo nowInfo, BusinessInfo laterInfo) {
        nowTabText.setText(nowInfo.name);
        laterTabText.setText(laterInfo.name);
    }

    /**
     * Does not notify the callback. Any code other than TAB_NOW is stored as given but styled as
     * the later tab, so passing 3 highlights the later text.
     */
    public void setSelectedTab(int tabCode) {
        selectedTab = tabCode;
        TextView selectTextView = tabCode == TAB_NOW ? nowTabText : laterTabText;
        TextView unSelectTextView = tabCode == TAB_NOW ? laterTabText : nowTabText;
        setSelected(selectTextView);
        setUnSelected(unSelectTextView);
    }

    public void setHomeTabCircleStyle() {
        TextView selectTextView = selectedTab == TAB_NOW ? nowTabText : laterTabText;
        TextView unSelectTextView = selectedTab == TAB_NOW ? laterTabText : nowTabText;
        setSelected(selectTextView);
        setUnSelected(unSelectTextView);
    }
}
