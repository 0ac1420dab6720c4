/*
 * Presets every instance, whichever constructor builds it, to a drag rate of 1.0, no over-scroll
 * drag and load-more off, each applied after the parent constructor has run so these values
 * replace whatever it set up.
 */
package com.df.framework.views.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 在构造时统一应用默认配置的 SmartRefreshLayout
 */
public class CommonSmartRefreshLayout extends SmartRefreshLayout {

    public CommonSmartRefreshLayout(Context context) {
        super(context);
        initDefaults();
    }

    public CommonSmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDefaults();
    }

    public CommonSmartRefreshLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initDefaults();
    }


    /**
     * 应用统一的默认配置
     */
    private void initDefaults(){
        setDragRate(1.0f);

        setEnableOverScrollDrag(false);

        // Only pull-down refresh stays active; pulling up to load more is switched off.
        setEnableLoadMore(false);

    }


}
