/*
 * Builds a tappable guide overlay with one stretched background image fixed at 165 by 56 dp in
 * pixels, and passes any tap on the container to the GuideListener set through setGuideListener.
 * With no listener registered, taps do nothing; setting a new one replaces the old.
 */
package com.df.module.cms.views.guide;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.df.module.cms.R;

import app.util.DensityUtils;

public class HomeStoreGuideView extends RelativeLayout {

    public HomeStoreGuideView(Context context) {
        super(context);
        initView();
    }

    public final void initView() {

        ImageView textIv = new ImageView(getContext());
        textIv.setScaleType(ImageView.ScaleType.FIT_XY);
        textIv.setImageResource(R.drawable.ic_guide_home_store_bg);
        int width = DensityUtils.dp2px(getContext(),165);
        int height = DensityUtils.dp2px(getContext(),56);
        // The size is fixed rather than wrap content, so the FIT_XY scale type above scales the
        // drawable into this box.
        LayoutParams params = new LayoutParams(width, height);
        addView(textIv, params);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (guideListener != null) {
                    guideListener.onGuideClick();
                }
            }
        });
    }

    public GuideListener guideListener;
    public interface GuideListener{
        public void onGuideClick();
    }
    public void setGuideListener(GuideListener guideListener) {
        this.guideListener = guideListener;
    }

}
