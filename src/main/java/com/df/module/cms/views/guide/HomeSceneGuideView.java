/*
 * Shows a guide image whose drawable and size are only chosen when setGuideListener is called with
 * an online or offline flag, and passes taps on the whole view to that listener. Until that call
 * the image view has no drawable and uses the container's default layout parameters.
 */
package com.df.module.cms.views.guide;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.df.module.cms.R;

import app.util.DensityUtils;

public class HomeSceneGuideView extends RelativeLayout {

    public ImageView imageView;

    public HomeSceneGuideView(Context context) {
        super(context);
        initView();
    }

    public final void initView() {
        imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // Added without explicit parameters, so RelativeLayout supplies its own LayoutParams type;
        // the cast in setGuideListener depends on that.
        addView(imageView);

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
    /**
     * Each call resizes and reassigns the image: online gives 156 by 69 dp and offline 180 by 69
     * dp, both converted to pixels before use.
     */
    public void setGuideListener(GuideListener guideListener , boolean isOnline) {
        this.guideListener = guideListener;
        if (isOnline) {
            LayoutParams params = (LayoutParams) imageView.getLayoutParams();
            params.width = DensityUtils.dp2px(getContext(),156);
            params.height = DensityUtils.dp2px(getContext(),69);
            imageView.setLayoutParams(params);

            imageView.setImageResource(R.drawable.ic_guide_home_online_scene_bg);
        } else {
            LayoutParams params = (LayoutParams) imageView.getLayoutParams();
            params.width = DensityUtils.dp2px(getContext(),180);
            params.height = DensityUtils.dp2px(getContext(),69);
            imageView.setLayoutParams(params);

            imageView.setImageResource(R.drawable.ic_guide_home_offline_scene_bg);
        }
    }
}
