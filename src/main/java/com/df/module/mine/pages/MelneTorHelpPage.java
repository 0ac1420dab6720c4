/*
 * Shows a help screen of four images and makes the action bar's back button leave the page. Each
 * image is sized to the screen width minus side margins, with a height that keeps a fixed
 * proportion to that width.
 */
package com.df.module.mine.pages;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.util.DensityUtils;

import com.df.framework.BasePage;
import com.df.framework.views.CustomActionBar;

public class MelneTorHelpPage extends BasePage {
    private CustomActionBar mCustomActionBar;
    private ImageView mImageOne;
    private ImageView mImageTwo;
    private ImageView mImageThree;
    private ImageView mImageFour;

    public MelneTorHelpPage(Context context) {
        super(context);
    }


    @Override
    public void onPageInit() {
        super.onPageInit();
        setBannerHeight(mImageOne);
        setBannerHeight(mImageTwo);
        setBannerHeight(mImageThree);
        setBannerHeight(mImageFour);
        mCustomActionBar.setBackListener(this::backward);
    }

    @Override
    public View getActionBarView() {
        return mCustomActionBar;
    }

    private void setBannerHeight(ImageView image) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) image.getLayoutParams();
        int width = DensityUtils.getScreenWidth(getContext()) - DensityUtils.dp2px(getContext(), 22 * 2);
        // Height is the width divided by the constant. For example, a 1080px screen at density 3
        // gives a width of 1080 - 132 = 948 and a height of 948 / 1.5728 ≈ 602.7, which is
        // truncated to 602. The cast above requires each image's parent to be a LinearLayout.
        layoutParams.height = (int) ((width) / 1.5727699530516432);
        layoutParams.width = width;
        image.setLayoutParams(layoutParams);
    }
}
