/*
 * A custom numeric keypad that inflates its layout and registers itself as the click handler for
 * ten digit keys, a delete key and a toggle. Each key press is forwarded to a PwdInputListener,
 * with digits sent as the one-character strings "0" to "9". The toggle only shows or hides the
 * keypad area and never reaches the listener. Until setPwdListener is called, key presses are
 * ignored.
 */
package com.df.module.pay.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.df.module.pay.R;

import pay.databinding.PayCustomInputBinding;

public class DPayInputKeyboardView extends LinearLayout implements View.OnClickListener {

    public PwdInputListener pwdListener;
    public PayCustomInputBinding binding;

    public DPayInputKeyboardView(Context context) {
        super(context);
        initBinding(context);
    }

    public DPayInputKeyboardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBinding(context);
    }

    /**
     * Inflation must come before bindKeyClicks, because the lookups there search this view's
     * inflated children.
     */
    public final void initBinding(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pay_custom_input, this, true);
        bindKeyClicks();
    }

    /**
     * findViewById returns null for an id missing from the layout, and the chained
     * setOnClickListener call would then throw NullPointerException.
     */
    public final void bindKeyClicks() {
        findViewById(R.id.toggleView).setOnClickListener(this);
        findViewById(R.id.input0).setOnClickListener(this);
        findViewById(R.id.input1).setOnClickListener(this);
        findViewById(R.id.input2).setOnClickListener(this);
        findViewById(R.id.input3).setOnClickListener(this);
        findViewById(R.id.input4).setOnClickListener(this);
        findViewById(R.id.input5).setOnClickListener(this);
        findViewById(R.id.input6).setOnClickListener(this);
        findViewById(R.id.input7).setOnClickListener(this);
        findViewById(R.id.input8).setOnClickListener(this);
        findViewById(R.id.input9).setOnClickListener(this);
        findViewById(R.id.delete).setOnClickListener(this);
    }

    /**
     * A null Boolean throws NullPointerException when it is unboxed in the conditional.
     */
    public void setCardVisible(Boolean cardVisible) {
        if (binding.toggleView == null) {
            return;
        }
        binding.toggleView.setVisibility(cardVisible? VISIBLE : GONE);
    }

    /**
     * Switches between VISIBLE and GONE. INVISIBLE also counts as not visible, so it becomes
     * VISIBLE.
     */
    public final void toggleKeyboard() {
        if (binding.keypadLayout.getVisibility() == View.VISIBLE) {
            binding.keypadLayout.setVisibility(View.GONE);
        } else {
            binding.keypadLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {

        // Ids are checked in turn, and a view with any other id has no effect.
        if (view.getId() == R.id.toggleView) {
            toggleKeyboard();
        } else if (view.getId() == R.id.input0) {
            if (pwdListener != null) pwdListener.onKeyInput("0");
        } else if (view.getId() == R.id.input1) {
            if (pwdListener != null) pwdListener.onKeyInput("1");
        }  else if (view.getId() == R.id.input2) {
            if (pwdListener != null) pwdListener.onKeyInput("2");
        } else if (view.getId() == R.id.input3) {
            if (pwdListener != null) pwdListener.onKeyInput("3");
        } else if (view.getId() == R.id.input4) {
            if (pwdListener != null) pwdListener.onKeyInput("4");
        } else if (view.getId() == R.id.input5) {
            if (pwdListener != null) pwdListener.onKeyInput("5");
        } else if (view.getId() == R.id.input6) {
            if (pwdListener != null) pwdListener.onKeyInput("6");
        } else if (view.getId() == R.id.input7) {
            if (pwdListener != null) pwdListener.onKeyInput("7");
        } else if (view.getId() == R.id.input8) {
            if (pwdListener != null) pwdListener.onKeyInput("8");
        } else if (view.getId() == R.id.input9) {
            if (pwdListener != null) pwdListener.onKeyInput("9");
        } else if (view.getId() == R.id.delete) {
            if (pwdListener != null) pwdListener.onDeleteKey();
        }
    }

    public interface PwdInputListener {
        void onKeyInput(String key);
        void onDeleteKey();
    }

    public void setPwdListener(PwdInputListener pwdListener) {
        this.pwdListener = pwdListener;
    }
}
