/*
 * Shows the member strip in the cart through a data-bound layout and hides its whole root whenever
 * the current user's member info text is empty.
 */
package com.df.module.trade.view.cart;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.df.module.trade.R;

import trade.databinding.CartMemberBinding;

import app.UserSessionManager;

public class CartMemberView extends FrameLayout {

    public boolean memberShown;
    public CartMemberBinding binding;
    public Context context;

    public CartMemberView(Context context) {
        super(context);
        init(context);
    }

    public CartMemberView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CartMemberView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        this.context = context;
        // Attached to this FrameLayout, so the binding's root becomes this view's child.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_cart_member, this, true);
    }


    /**
     * Reads the member text from the session's current user on each call. The inner member view
     * refreshes its own visibility first, then the root's visibility follows whether that text is
     * empty.
     */
    public void refreshMemberInfo() {
        String memberText = UserSessionManager.getInstance().getUser().getMemberInfo();
        binding.memberView.refreshVisibility();
        binding.rootView.setVisibility(TextUtils.isEmpty(memberText) ? GONE : VISIBLE);
    }
}
