/*
 * Builds on BasePage to show a full-screen overlay on the cart page view, and overrides BasePage's
 * loading-indicator methods. show() attaches the view only when it has no parent, so repeated
 * calls leave one instance attached. onCreate() runs after the XML view has loaded, and the
 * ProgressDialog is created lazily and then reused.
 */
package com.df.module.cms.views.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.df.framework.BasePage;
import com.df.module.cms.R;

import config.AppConfigHolder;

public abstract class XMLViewShareDialog extends BasePage {

    private ProgressDialog mProgressDialog;

    private FrameLayout.LayoutParams layoutParams;

    public XMLViewShareDialog(Context context) {
        super(context);
    }

    public abstract void onCreate();

    @Override
    public void onXMLViewLoaded() {
        super.onXMLViewLoaded();
        onCreate();
    }

    public void dismiss() {
        AppConfigHolder.getInstance().getCartPageView().removeView(this);
    }

    @Override
    public void dismissLoadingDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    public void show() {
        if (layoutParams == null)
            layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // ViewGroup.addView throws when the child already has a parent, so a second show() while
        // the view is attached is skipped.
        if (getParent() == null) {
            AppConfigHolder.getInstance().getCartPageView().addView(this, layoutParams);
        }
    }

    @Override
    public void showLoadingDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(getContext());
            Window window = mProgressDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
            // 也可以自定义dialog的样式
            View dialogView = LayoutInflater.from(getContext())
                    .inflate(R.layout.common_progressdialog_2, null);
            // Set after show() because the ProgressDialog builds its own default layout when first
            // shown, and that layout would replace a content view set earlier.
            mProgressDialog.setContentView(dialogView);
        }
    }
}
