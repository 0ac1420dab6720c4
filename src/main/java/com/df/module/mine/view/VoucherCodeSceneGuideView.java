/*
 * Shows the voucher-code guide layout and turns a tap anywhere on it into one onGuideClick
 * callback. Every constructor inflates the layout through data binding and registers the click
 * handler, so the listener can be set at any time before a tap.
 */
package com.df.module.mine.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import mine.binding.ViewVoucherCodeGuideBinding;

import com.df.module.mine.R;

public class VoucherCodeSceneGuideView extends RelativeLayout {

    public interface GuideListener{
        void onGuideClick();
    }

    public ViewVoucherCodeGuideBinding binding;

    public GuideListener guideListener;

    public VoucherCodeSceneGuideView(Context context) {
        super(context);
        initView(context);
    }

    public VoucherCodeSceneGuideView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public VoucherCodeSceneGuideView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context){
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // attachToRoot true adds the inflated views as children of this layout, and the binding
        // gives typed access to them.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_voucher_code_guide, this, true);

        setOnClickListener(this::onViewClicked);

    }

    /**
     * Taps made before a listener is set are ignored.
     */
    public final void onViewClicked(View view) {
        if (guideListener != null) {
            guideListener.onGuideClick();
        }
    }

    public void setGuideListener(GuideListener guideListener) {
        this.guideListener = guideListener;
    }


}
