/*
 * Wraps an inflated cart-logo layout in a FrameLayout and lets callers set the text and visibility
 * of its unread-count view. Every constructor inflates the binding before returning, so the
 * setters can be called on any constructed instance.
 */
package com.df.module.garvovo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.df.framework.BasePage;
import com.df.module.garvovo.R;

import garvovo.binding.CartLogoBinding;

public class CartLogoDFView extends FrameLayout {
    public CartLogoBinding binding;
    public BasePage page;

    public CartLogoDFView(@NonNull Context context) {
        super(context);
        initBinding(context);
    }

    /**
     * Inflates with attachToRoot true, so the layout becomes this view's child right away; calling
     * this again would add a second copy.
     */
    public final void initBinding(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.view_garvovo_cart_logo_df_view, this, true);
    }

    public void setCountViewText(String paramString) {
        binding.unreadCountView.setText(paramString);
    }

    /**
     * Expects a View visibility constant such as View.VISIBLE or View.GONE.
     */
    public void setCountViewVisibility(int paramInt) {
        binding.unreadCountView.setVisibility(paramInt);
    }

    public CartLogoDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinding(context);
    }

    public CartLogoDFView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding(context);
    }


    public void setPage(BasePage page) {
        this.page = page;
    }
}
