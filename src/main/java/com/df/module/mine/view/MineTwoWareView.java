/*
 * Holds a title and two product images inflated from mine_two_ware_view and exposes them as public
 * fields for callers to fill. Only the title's gravity has its own setter.
 */
package com.df.module.mine.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.df.framework.views.NetImageView;
import com.df.module.mine.R;

import mine.binding.MineTwoWareBinding;

public class MineTwoWareView extends FrameLayout {
    public TextView titleView;
    public NetImageView leftImage;
    public NetImageView rightImage;

    public MineTwoWareView(@NonNull Context context) {
        this(context, null);
    }

    public void setTitleGravity(int gravity) {
        titleView.setGravity(gravity);
    }

    public MineTwoWareView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflation attaches the layout to this view. The binding's first and second images become
        // the left and right image fields.
        MineTwoWareBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.mine_two_ware_view, this, true);
        titleView = binding.titleText;
        leftImage = binding.firstImage;
        rightImage = binding.secondImage;
    }

}
