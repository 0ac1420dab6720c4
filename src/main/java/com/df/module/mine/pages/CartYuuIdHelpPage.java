/*
 * Sizes a help banner image to the full screen width with a height scaled from that width, and
 * wires the action bar's back button to leave the page.
 */
package com.df.module.mine.pages;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.util.DensityUtils;

import com.df.framework.BasePage;
import com.df.framework.views.CustomActionBar;

public class CartYuuIdHelpPage extends BasePage {

    private CustomActionBar mCustomActionBar;
    private ImageView mImageOne;

    @Override
    public View getActionBarView() {
        return mCustomActionBar;
    }

    public CartYuuIdHelpPage(Context context) {
        super(context);
    }

    @Override
    public void onPageInit() {
        super.onPageInit();
        setBannerHeight(mImageOne);
        mCustomActionBar.setBackListener(()-> backward());
    }

    private void setBannerHeight(ImageView mImageOne) {
        // The cast requires the image's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mImageOne.getLayoutParams();
        int mWidth = DensityUtils.getScreenWidth(getContext());
        // Height is the width divided by the constant, about 2.03 times the width; a 1080-pixel
        // width gives (int) 2194.56 = 2194.
        int mHeight = (int) (mWidth / 0.492125984251968503937007874015748);
        layoutParams.height = mHeight;
        layoutParams.width = mWidth;
        mImageOne.setLayoutParams(layoutParams);
    }
}
