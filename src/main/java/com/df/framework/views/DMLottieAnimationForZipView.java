/*
 * A Lottie view that loads its animation from a zip in the app assets, named by zipPath. The load
 * runs when the view is attached to a window and again when setupAssetZipPath sets a new path. An
 * empty path is ignored, and a load that yields no composition leaves the view as it was.
 */
package com.df.framework.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.LottieComposition;
import com.df.lib.ui.widget.DMLottieAnimationView;

import app.media.LottieAssetLoader;
import app.text.StringHelper;

/**
 * 带自动加载zip动画的动画view
 */
public class DMLottieAnimationForZipView extends DMLottieAnimationView {

    public String zipPath;

    public DMLottieAnimationForZipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DMLottieAnimationForZipView(Context context) {
        super(context);
    }

    public final void loadZipAnimation() {
        if (StringHelper.isEmpty(zipPath)) {
            return;
        }
        LottieResult<LottieComposition> result = LottieAssetLoader.fromAssetsZip(getContext(), zipPath);
        if (result != null) {
            final LottieComposition composition = result.getValue();
            if (null != composition) {
                setComposition(composition);
                // A repeat count of 0 plays the animation once; the view is made visible only
                // after a composition has been set.
                setRepeatCount(0);
                setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        loadZipAnimation();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setupAssetZipPath(String zipPath){
        this.zipPath=zipPath;
        loadZipAnimation();
    }

}
