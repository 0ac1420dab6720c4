/*
 * Shows a cart icon with a count label and a Lottie view, and acts as the landing target of
 * FlyCartAnimator. Construction inflates the layout and gives the Lottie view its asset zip path.
 * Through the CartFlyTarget methods the animator can reach the count TextView and the Lottie view,
 * and callers update the same count view through the two setters. setPage only stores a page
 * reference.
 */
package com.df.framework.views.garvovo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.airbnb.lottie.LottieAnimationView;
import com.df.framework.BasePage;
import com.df.framework.R;

import app.databinding.ViewGarvoVoCartLogoBinding;
import app.media.FlyCartAnimator;

/**
 * Implementing CartFlyTarget lets the fly animator reach this view's count label and Lottie view
 * through the interface alone.
 */
public class CartLogoView extends FrameLayout implements FlyCartAnimator.CartFlyTarget {

    public ViewGarvoVoCartLogoBinding binding;

    public BasePage page;

    public CartLogoView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public CartLogoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CartLogoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.view_garvovo_cart_logo_view, this, true);
        // Sets the asset path once, at construction. No method of this class starts playback on
        // the Lottie view.
        binding.vLottie.setupAssetZipPath("lottie/ware/add_cart.zip");
    }

    public void setPage(BasePage page) {
        this.page = page;
    }

    @Override
    public boolean isFlyable() {
        // Returns true with no condition, so this target accepts a fly animation in every state.
        return true;
    }

    @Override
    public TextView getCountView() {
        return binding.tvCount;
    }


    @Override
    public LottieAnimationView getLottieView() {
        return binding.vLottie;
    }

    /**
     * Writes to the same TextView that getCountView returns, so these setters and the animator
     * share one label.
     */
    public void setCountViewText(String text) {
        binding.tvCount.setText(text);
    }

    public void setCountViewVisibility(int visibility) {
        binding.tvCount.setVisibility(visibility);
    }
}
