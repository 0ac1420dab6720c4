/*
 * A row with a left and a right text label. setData fills both and writes an empty string for
 * null, and the four-argument form also sets each label's text colour.
 */
package com.df.module.pay.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.df.module.pay.R;

import pay.databinding.DoubleLRTextViewItemBinding;

public class DoubleLRTextViewItem extends FrameLayout {
    public DoubleLRTextViewItemBinding binding;
    public TextView leftView;
    public TextView rightView;

    public DoubleLRTextViewItem(Context context) {
        super(context);
        initBinding(context);
    }

    public DoubleLRTextViewItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinding(context);
    }

    public final void initBinding(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_double_lr_textview, this, true);
        leftView = binding.leftView;
        rightView = binding.rightView;
    }

    public void setData(String left, String right) {
        leftView.setText(left == null ? "" : left);
        rightView.setText(right == null? "" : right);
    }

    /**
     * The colours are colour ints passed straight to setTextColor, not resource ids.
     */
    public void setData(String left, int leftColor, String right, int rightColor) {
        leftView.setText(left == null ? "" : left);
        leftView.setTextColor(leftColor);
        rightView.setText(right == null? "" : right);
        rightView.setTextColor(rightColor);
    }
}
