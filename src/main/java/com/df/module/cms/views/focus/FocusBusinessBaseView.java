/*
 * Abstract FrameLayout base for focus tab views: subclasses take a FocusTabInfo in setData and
 * reload in refresh. activate and deactivate only flip isActive, and onPrepare and onRelease are
 * empty hooks.
 */
package com.df.module.cms.views.focus;

import android.content.Context;
import android.widget.FrameLayout;

import com.df.module.cms.bean.resp.focus.FocusTabInfo;

import app.util.DensityUtils;

public abstract class FocusBusinessBaseView extends FrameLayout {
    public static final String TAG = "FocusBusinessBaseView";

    public int index;

    public boolean isActive;

    /**
     * Field initializers run after super(context), so getContext() is already set here.
     */
    public int navigationHeight = DensityUtils.getNavigationBarHeight(getContext());

    public FocusBusinessBaseView(Context context) {
        super(context);
    }

    public abstract void setData(FocusTabInfo data);

    public void onPrepare() {
    }

    public void deactivate() {
        isActive = false;
    }

    public void activate() {
        isActive = true;
    }

    public void onRelease() {
    }

    public abstract void refresh();
}
