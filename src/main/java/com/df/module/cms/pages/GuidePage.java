/*
 * Full-screen overlay that attaches itself to the container returned by AppConfigHolder's
 * getCartPageView. show detaches it first if it already has a parent, then adds it with
 * MATCH_PARENT params. remove detaches it from that same container, and isShowing reports a flag
 * the two keep in step.
 */
package com.df.module.cms.pages;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.priberix.gabridge.page.XMLView;

import config.AppConfigHolder;

public class GuidePage extends XMLView {

    private boolean isShowing = false;

    private FrameLayout.LayoutParams layoutParams;

    public GuidePage(Context context) {
        this(context, null);
    }

    public GuidePage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // 按左上角坐标添加子控件，宽高自适应
    @Override
    public void addView(final View child, int x, int y) {
        int width = FrameLayout.LayoutParams.WRAP_CONTENT;
        int height = FrameLayout.LayoutParams.WRAP_CONTENT;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
        layoutParams.leftMargin = x;
        layoutParams.topMargin = y;
        addView(child, layoutParams);
    }


    public void remove() {
        AppConfigHolder.getInstance().getCartPageView().removeView(GuidePage.this);
        isShowing = false;
    }

    public void show() {
        // The params are created on the first show and reused afterwards.
        if (layoutParams == null) {
            layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        }
        if (getParent() != null) {
            // Android throws when a view that still has a parent is added, so it is removed first;
            // an exception there is printed and the add still runs.
            try {
                remove();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        AppConfigHolder.getInstance().getCartPageView().addView(GuidePage.this, layoutParams);
        isShowing = true;
    }

    public boolean isShowing() {
        return isShowing;
    }

}
