/*
 * Abstract page that is shown as a full-screen overlay: show() adds it to the cart page view held
 * by AppConfigHolder, and dismiss() removes it again. Subclasses build their content in
 * onCreate(), which runs only after the XML view has loaded. Each instance keeps one lazily
 * created ProgressDialog for showing and hiding a loading indicator.
 */
package com.df.module.cms.views.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.df.module.cms.R;
import com.priberix.gabridge.page.Page;

import config.AppConfigHolder;

public abstract class XMLViewDialog extends Page {

    private ProgressDialog mProgressDialog;

    /**
     * Created on the first show() and reused on later calls.
     */
    private FrameLayout.LayoutParams layoutParams;

    public XMLViewDialog(Context context) {
        this(context, null);
    }

    public XMLViewDialog(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract void onCreate();

    @Override
    public void onXMLViewLoaded() {
        // Super runs first so the loaded view is in place before the subclass's onCreate() uses
        // it.
        super.onXMLViewLoaded();
        onCreate();
    }

    public void dismiss() {
        AppConfigHolder.getInstance().getCartPageView().removeView(this);
    }

    public void dismissLoadingDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    public void show() {
        if (layoutParams == null)
            layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        AppConfigHolder.getInstance().getCartPageView().addView(this, layoutParams);
    }

    public void showLoadingDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(getContext());
            Window window = mProgressDialog.getWindow();
            // A transparent window background lets the custom layout set below define what is
            // visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
            // 也可以自定义dialog的样式
            View dialogView = LayoutInflater.from(getContext())
                    .inflate(R.layout.common_progressdialog_2, null);
            mProgressDialog.setContentView(dialogView);
        }
    }
}
