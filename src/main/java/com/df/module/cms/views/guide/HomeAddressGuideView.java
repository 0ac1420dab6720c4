/*
 * Builds a tappable guide overlay holding one background image fixed at 139 by 56 dp, converted to
 * pixels, and passes any tap on the whole view to a registered GuideListener. Taps before a
 * listener is set are ignored, and calling the setter again replaces the previous listener.
 */
package com.df.module.cms.views.guide;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.df.module.cms.R;

import app.util.DensityUtils;

public class HomeAddressGuideView extends RelativeLayout {

    public HomeAddressGuideView(Context context) {
        super(context);
        initView();
    }

    public final void initView() {

        ImageView textIv = new ImageView(getContext());
        // FIT_XY stretches the drawable to exactly the fixed box, so its aspect ratio is not kept.
        textIv.setScaleType(ImageView.ScaleType.FIT_XY);
        textIv.setImageResource(R.drawable.ic_guide_home_address_bg);
        int width = DensityUtils.dp2px(getContext(),139);
        int height = DensityUtils.dp2px(getContext(),56);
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
