/*
 * Footer view whose text and container visibility are set by the caller.
 */
package com.df.module.mine.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.df.module.mine.R;

import mine.binding.FooterViewBinding;

/**
 * @Description: 底部view
 */
public class FooterView extends FrameLayout {
    public TextView footText;
    /**
     * Container of the footer layout; hiding it through setRootVisibility also hides the text,
     * while this FrameLayout keeps its own visibility.
     */
    public View rootView;

    public FooterView(@NonNull Context context) {
        this(context,null);
    }

    public FooterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        FooterViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.footer_view, this, true);
        footText = binding.footerText;
        rootView = binding.container;
    }

    public void setFootText(String text) {
        footText.setText(text);
    }

    /**
     * Expects View.VISIBLE, INVISIBLE or GONE.
     */
    public void setRootVisibility(int visibility) {
        rootView.setVisibility(visibility);
    }
}
